import com.zallador.cis.server.Adapter;

public class JobSeekerCvUpdateAdapter extends Adapter {
	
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
   String first,
          fifth;
  
   public String get1() { return first; }
   public void set1( String first ) { this.first = first; }
   
   public String get5() { return fifth; }
   public void set5( String fifth ) { this.fifth = fifth; }

    String m_birthday,
        m_birthplace,
        m_district,
        m_gender,
        m_handphone_no,
        m_marital_status,
        m_military_status,
        m_name,
        m_phone_no,
        m_province,
        m_surname,
        m_tc_no;

    public String getBirthday(){ return m_birthday; }
    public void setBirthday(String birthday){ m_birthday = birthday; }

    public String getBirthplace(){ return m_birthplace; }
    public void setBirthplace(String birthplace){ m_birthplace = birthplace; }

    public String getDistrict(){ return m_district; }
    public void setDistrict(String district){ m_district = district; }

    public String getGender(){ return m_gender; }
    public void setGender(String gender){ m_gender = gender; }

    public String getHandphone_no(){ return m_handphone_no; }
    public void setHandphone_no(String handphone_no){ m_handphone_no = handphone_no; }

    public String getMarital_status(){ return m_marital_status; }
    public void setMarital_status(String marital_status){ m_marital_status = marital_status; }

    public String getMilitary_status(){ return m_military_status; }
    public void setMilitary_status(String military_status){ m_military_status = military_status; }

    public String getName(){ return m_name; }
    public void setName(String name){ m_name = name; }

    public String getPhone_no(){ return m_phone_no; }
    public void setPhone_no(String phone_no){ m_phone_no = phone_no; }

    public String getProvince(){ return m_province; }
    public void setProvince(String province){ m_province = province; }

    public String getSurname(){ return m_surname; }
    public void setSurname(String surname){ m_surname = surname; }

    public String getTc_no(){ return m_tc_no; }
    public void setTc_no(String tc_no){ m_tc_no = tc_no; }


// ------------- script function for the job seeker cv update button -------------------

    public void job_seeker_update_cv()
    {
    }

    String  m_welcome_text="welcome Test User";
    public String getWelcome_text(){ return m_welcome_text; }
    public void setWelcome_text(String welcome_text){m_welcome_text = welcome_text;}
    
    public void logoff()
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
