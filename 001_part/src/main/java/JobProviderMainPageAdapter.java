import com.zallador.cis.server.Adapter;

public class JobProviderMainPageAdapter extends Adapter {
	
	/**
    * You can use the following methods to initialize your page
    * after receiving data, or to handle your data before sending
    * it back to the client:
    * void init() - called after receiveing data from client, before any are set in the page variables.
    * void reactOnInputsReset() - called after the inputs have been reset to default values.
    * void reactOnDataTransferStart() - called after page variables are set but before any data is returned to client.
    * void reactOnDataTransferEnd() - called after all data is returned to client.
    * void reactOnDataCollectionStart() - called before data is received from client - only when pagewithdata.
    * void reactOnDataCollectionEnd() - called after all data is received from client - only when pagewithdata.
    */
   String first;
   public String get1() { return first; }
   public void set1( String first ) { this.first = first; }
   
   String second;
   public String get2() { return second; }
   public void set2( String second ) { this.second = second; }
   

   String m_welcome_text="welcome Test User";
   public String getWelcome_text(){ return m_welcome_text; }
   public void setWelcome_text(String welcome_text){m_welcome_text = welcome_text;}
    
    public void create_cv()
    {
    }


   public void init() {
   } // the end of init

	 

   /*************************************************************************
    * Methods you can use to react on certain events
    *************************************************************************/
   @Override
   public void reactOnDataTransferStart() {
      super.reactOnDataTransferStart();
   }

   @Override
   public void reactOnDataTransferEnd() {
      super.reactOnDataTransferEnd();
   }

   @Override
   public void reactOnDataCollectionStart() {
      super.reactOnDataCollectionStart();
   }

   @Override
   public void reactOnDataCollectionEnd() {
      super.reactOnDataCollectionEnd();
   }


}
