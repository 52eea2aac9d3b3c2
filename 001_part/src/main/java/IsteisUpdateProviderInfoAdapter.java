/*
 * Sends a job provider's profile details to a remote service and, after a successful call, shows
 * them on another page. The setters fill the fields. update_provider_info connects with
 * system-property credentials and builds a JobProviderDetails document from those fields. It then
 * invokes the service and disconnects. Afterwards it copies the same fields into the show-info
 * adapter obtained from findAdapter and switches to that page. goback and logoff instead hand
 * control to the main page and the login page.
 */
import com.zallador.cis.server.Adapter;

public class IsteisUpdateProviderInfoAdapter extends Adapter { 

	
	// FIELDs
	String m_company_address;
	/**
	 * Each of these maps to one key of JobProviderDetails, with the names changed in places, such
	 * as m_tcid sent as tid and m_company_name as companyname.
	 */
	String m_company_name;
	String m_company_webaddress;
	String m_consultantname;
	String m_consultantsurname;
	String m_email1;
	String m_email2;
	String m_password;
	String m_secret_answer;
	String m_secret_question;
	String m_tcid;
	String m_username;
	
	
	/*
	 * Getter and Setter Methods for the fields
	 */
	
	public String getCompany_address() {
		return m_company_address;
	}

	public void setCompany_address(String value) {
		m_company_address = value;
	}

	public String getCompany_name() {
		return m_company_name;
	}

	public void setCompany_name(String value) {
		m_company_name = value;
	}

	public String getCompany_webaddress() {
		return m_company_webaddress;
	}

	public void setCompany_webaddress(String value) {
		m_company_webaddress = value;
	}

	public String getConsultantname() {
		return m_consultantname;
	}

	public void setConsultantname(String value) {
		m_consultantname = value;
	}

	public String getConsultantsurname() {
		return m_consultantsurname;
	}

	public void setConsultantsurname(String value) {
		m_consultantsurname = value;
	}

	public String getEmail1() {
		return m_email1;
	}

	public void setEmail1(String value) {
		m_email1 = value;
	}

	public String getEmail2() {
		return m_email2;
	}

	public void setEmail2(String value) {
		m_email2 = value;
	}

	public String getPassword() {
		return m_password;
	}

	public void setPassword(String value) {
		m_password = value;
	}

	public String getSecret_answer() {
		return m_secret_answer;
	}

	public void setSecret_answer(String value) {
		m_secret_answer = value;
	}

	public String getSecret_question() {
		return m_secret_question;
	}

	public void setSecret_question(String value) {
		m_secret_question = value;
	}

	public String getTcid() {
		return m_tcid;
	}

	public void setTcid(String value) {
		m_tcid = value;
	}

	public String getUsername() {
		return m_username;
	}

	public void setUsername(String value) {
		m_username = value;
	}

	
	
	/**
	 * Writes the welcome text, made by prefixing m_company_name, and the identifier and names into
	 * the main-page adapter before switching, so that page opens with them in place. The cast
	 * relies on findAdapter returning that adapter type for the class passed.
	 */
	public void goback() {
			
		IsteisJobProviderMainPageAdapter next = (IsteisJobProviderMainPageAdapter)
	             findAdapter(IsteisJobProviderMainPageAdapter.class);
		next.setWelcome_text("Hos geldin " + m_company_name);
		next.my_tid= m_tcid;
		next.my_companyname=m_company_name ;
		next.my_consultantname = m_consultantname; 
		next.my_consultantsurname = m_consultantsurname; 
		
	     switchToPage("Isteis_Job_Provider_Main_Page.html"); 
		}
	 
	 /**
	  * make_null is called on the login adapter before the switch, so that adapter has already
	  * been changed when the login page is shown.
	  */
	 public void logoff(){
			
		 IsteisLoginAdapter next = (IsteisLoginAdapter)
	             findAdapter(IsteisLoginAdapter.class);
	     next.make_null();
	     
	     switchToPage("Isteis_login.html"); 
	 }
	
	 
	/**
	 * On a connect failure, or on an IOException or ServiceException during the call, it prints
	 * the error and returns, and the current page stays. For the last two, the finally block
	 * disconnects before the return completes. Only a completed invoke reaches the page switch
	 * below.
	 */
	public void update_provider_info() {
		
		
 	   com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();

	      String server = "203.0.113.15:5555";
	      String username = System.getProperty("isteis.user");
	      String password = System.getProperty("isteis.password");
	    
	      try {
	         context.connect(server, username, password);

	        
	      }
	      catch(com.wm.app.b2b.client.ServiceException e) {
	         System.out.println("\n\tCannot connect to server "+"\""+server+"\"");
	         return;
	      }

	     
	      try  {

	         com.wm.data.IData inputDocument = getInputs();
	         IsteisUpdateProviderInfoAdapter.invoke(context, inputDocument);

	         System.out.println("\n********* Successful invoke **********");
	         System.out.println("\n************* Inputs *****************");
	         // The input record holds the password and secret answer, so it is not printed
	         System.out.println("\n************* Outputs *****************");
	         System.out.println("This Service has no outputs.");
	         
	         
	        
	      }
	      catch(java.io.IOException e) {
	         System.err.println(e);
	         return;
	      }
	      catch(com.wm.app.b2b.client.ServiceException e) {
	         System.err.println(e);
	         return;
	      }
	      finally {
	         context.disconnect();
	      }
	      
	      
	      // Hands over every value just sent, password and secret answer included, so the show
	      // page displays what this adapter held rather than a fresh read from the service.
	      IsteisShowJobProviderInfoAdapter next = (IsteisShowJobProviderInfoAdapter)
	             findAdapter(IsteisShowJobProviderInfoAdapter.class);
	 
	     next.setWelcome_text("Hos geldin " + m_company_name);
	     next.setTcid(m_tcid);
	     next.setCompany_name(m_company_name);
	     next.setCompany_address(m_company_address);
	     next.setConsultantname(m_consultantname);
	     next.setConsultantsurname(m_consultantsurname);
	     next.setUsername(m_username);
	     next.setPassword(m_password);
	     next.setEmail1(m_email1);
	     next.setEmail2(m_email2);
	     next.setSecret_question(m_secret_question);
	     next.setSecret_answer(m_secret_answer);
	     
	     
	     
	     switchToPage("Isteis_Show_Job_Provider_Info.html");  
	  
	       
	}

	public void init() {
	
	}
	
	public void reactOnDataTransferStart() {
		super.reactOnDataTransferStart();
		
	}

	
	public void reactOnDataTransferEnd() {
		super.reactOnDataTransferEnd();
		
	}

	
	public void reactOnDataCollectionStart() {
		super.reactOnDataCollectionStart();
		
	}

	
	public void reactOnDataCollectionEnd() {
		super.reactOnDataCollectionEnd();
		
	}

	public com.wm.data.IData getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r = Input_getInputs();
	   return _r;

	}

	/**
	 * Puts the details document under the single key JobProviderDetails.
	 */
	public com.wm.data.IData Input_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("JobProviderDetails", isteis_documents_JobProvider_Login_SignUp_docs_isteis_JobProviderDetails_JobProviderDetails_getInputs());
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Reads the fields at call time and inserts them in this order. Unset fields go out as null,
	 * and m_company_webaddress is not placed in the document.
	 */
	public com.wm.data.IData isteis_documents_JobProvider_Login_SignUp_docs_isteis_JobProviderDetails_JobProviderDetails_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("tid", m_tcid);
	   _rc.insertAfter("username", m_username);
	   _rc.insertAfter("password", m_password);
	   _rc.insertAfter("companyname", m_company_name);
	   _rc.insertAfter("companyaddress", m_company_address);
	   _rc.insertAfter("consultantname", m_consultantname);
	   _rc.insertAfter("consultantsurname", m_consultantsurname);
	   _rc.insertAfter("email1", m_email1);
	   _rc.insertAfter("email2", m_email2);
	   _rc.insertAfter("secret_question", m_secret_question);
	   _rc.insertAfter("secret_answer", m_secret_answer);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Builds a new BufferedReader over System.in on every call and returns one line, or null at
	 * end of input.
	 */
	public static String getString(String name) throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   System.out.print(name+" =");
	   String _str = new java.io.BufferedReader(
	      new java.io.InputStreamReader(System.in)).readLine();

	   return _str;

	}

	/**
	 * Parses a size, then prompts once per slot: an input of 3 prompts name[0] to name[2]. A
	 * non-numeric size throws NumberFormatException.
	 */
	public static String[] getStringArray(String name) throws
	  java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   System.out.print(name+": how large? ");
	   String tmp = new java.io.BufferedReader(
	      new java.io.InputStreamReader(System.in)).readLine();

	   int size = Integer.parseInt(tmp);
	   String[] strArray = new String[size];

	   for (int i=0; i<size; i++)
	      strArray[i] = getString(name+"["+i+"]");

	   return strArray;

	}

	/**
	 * Asks for rows, then cols, then prompts per cell row by row; for 1 row and 2 cols it prompts
	 * name[0][0] and name[0][1].
	 */
	public static String[][] getStringTable(String name) throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   int rows = 0, cols = 0;

	   System.out.print(name+": how many rows? ");
	   String tmp = new java.io.BufferedReader(
	      new java.io.InputStreamReader(System.in)).readLine();
	   rows = Integer.parseInt(tmp);

	   System.out.print(name+": how many cols? ");
	   tmp = new java.io.BufferedReader(
	      new java.io.InputStreamReader(System.in)).readLine();
	   cols = Integer.parseInt(tmp);

	   String[][] strTable = new String[rows][cols];

	   for (int i=0; i<rows; i++)
	      for (int j=0; j<cols; j++)
	         strTable[i][j] = getString(name+"["+i+"]["+j+"]");

	   return strTable;

	}

	/**
	 * Calls isteis_updateProviderInfo in the isteis.work.JobProvider.Login_SignUp_services folder;
	 * the returned IData is not kept.
	 */
	public static void invoke(
	   com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument)
	   throws java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   context.invoke("isteis.work.JobProvider.Login_SignUp_services","isteis_updateProviderInfo",inputDocument);

	}

}
