/*
 * Builds a nested IData request for a CV work-experience update and sends it to a remote service
 * through a com.wm client Context. update_next connects with credentials taken from system
 * properties and calls getInputs. getInputs goes through Input_getInputs to a single cv entry
 * holding fourteen section documents. update_next then passes that document to invoke and
 * disconnects in a finally block. Only the work-experience section carries values from this
 * object's fields, set beforehand through the setters; the personal section carries my_tid as its
 * identifier, and every other key in every section is inserted as null. The static console helpers
 * all read from one shared buffered reader over standard input.
 */
import com.zallador.cis.server.Adapter;

public class IsteisUpdateCvWorkexperienceAdapter extends Adapter { 

	
	// FIELDs
	
	String m_country;
	String m_district;
	String m_gender;
	String m_handphone_no;
	String m_marital_status;
	String m_military_status;
	String m_phone_no;
	String m_province;
	String m_tc_no;
	String m_welcome_text;
	String m_work_are;
	
	/**
	 * Read at build time into the Work_Experience_Information section, so whatever was last set,
	 * including null, is what the service receives.
	 */
	String m_start_date;
	String m_end_date;
	String m_company_name;
	String m_city_country;
	String m_business_sector;
	
	com.wm.data.IDataCursor idc;
	
	/*
	 * Getter and Setter Methods for the fields
	*/
	
	public String getCountry() {
		return m_country;
	}

	public void setCountry(String value) {
		m_country = value;
	}

	public String getDistrict() {
		return m_district;
	}

	public void setDistrict(String value) {
		m_district = value;
	}

	public String getGender() {
		return m_gender;
	}

	public void setGender(String value) {
		m_gender = value;
	}

	public String getHandphone_no() {
		return m_handphone_no;
	}

	public void setHandphone_no(String value) {
		m_handphone_no = value;
	}

	public String getMarital_status() {
		return m_marital_status;
	}

	public void setMarital_status(String value) {
		m_marital_status = value;
	}

	public String getMilitary_status() {
		return m_military_status;
	}

	public void setMilitary_status(String value) {
		m_military_status = value;
	}

	public String getPhone_no() {
		return m_phone_no;
	}

	public void setPhone_no(String value) {
		m_phone_no = value;
	}

	public String getProvince() {
		return m_province;
	}

	public void setProvince(String value) {
		m_province = value;
	}

	public String getTc_no() {
		return m_tc_no;
	}

	public void setTc_no(String value) {
		m_tc_no = value;
	}

	public String getWelcome_text() {
		
		return m_welcome_text;
	}

	public void setWelcome_text(String value) {
	 
		m_welcome_text = value;
	}

	/**
	 * Backs the work_area key of the request, not a key spelled work_are.
	 */
	public String getWork_are() {
		return m_work_are;
	}

	public void setWork_are(String value) {
		m_work_are = value;
	}

	

	public String getStart_date() {
		return m_start_date;
	}

	public void setStart_date(String value) {
		m_start_date = value;
	}

	public String getEnd_date() {
		return m_end_date;
	}

	public void setEnd_date(String value) {
		m_end_date = value;
	}

	public String getCompany_name() {
		return m_company_name;
	}

	public void setCompany_name(String value) {
		m_company_name = value;
	}

	public String getCity_country() {
		return m_city_country;
	}

	public void setCity_country(String value) {
		m_city_country = value;
	}

	public String getBusiness_sector() {
		return m_business_sector;
	}

	public void setBusiness_sector(String value) {
		m_business_sector = value;
	}

	
	/**
	 * Inserted as the tcid key of the Personal_Information section; it is an instance field with
	 * package access, so any value assigned before update_next runs is the one sent.
	 */
	String my_tid="12345";
	
	/**
	 * Static and created once, so every prompt in the class reads through the same buffer;
	 * characters buffered past one line stay available to the next getString call instead of being
	 * lost.
	 */
	private static final java.io.BufferedReader m_stdin = new java.io.BufferedReader(
	   new java.io.InputStreamReader(System.in));
	 
	 public void goback() {
	 }
	 
	 public void logoff(){
	 }
	 
	/**
	 * Runs one round trip. A failed connect prints a message and returns before any document is
	 * built. An IOException or ServiceException from building or invoking is printed to standard
	 * error and the method falls through to the finally block. No page switch follows on any path.
	 */
	public void update_next(){
		 
		 
 	   com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();

	      String server = "203.0.113.15:5555";
	      // If either system property is unset, the value here is null and is handed to connect
	      // unchanged.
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

	         // Built only after the connection succeeds, so the field values captured are those
	         // current at this point, not at page load.
	         com.wm.data.IData inputDocument = getInputs();
	         IsteisUpdateCvWorkexperienceAdapter.invoke(context, inputDocument);

	         System.out.println("\n********* Successful invoke **********");
	         System.out.println("\n************* Inputs *****************");
	         // Dumps the whole input record, every CV section included, after the service call has
	         // returned.
	         com.wm.app.b2b.util.GenUtil.printRec(inputDocument, "Input");
	         System.out.println("\n************* Outputs *****************");
	         System.out.println("This Service has no outputs.");
	         
	         
	        
	      }
	      catch(java.io.IOException e) {
	         System.err.println(e);
	     
	      }
	      catch(com.wm.app.b2b.client.ServiceException e) {
	         System.err.println(e);
	       
	      }
	      finally {
	         // Runs after success and after either catch, so the connection opened above is closed
	         // once per call.
	         context.disconnect();
	      }
	      
	  
	}
	
     public void init() {
	
	}
	
	/**
	 * Each of the four data hooks below only forwards to the Adapter base class and adds nothing
	 * of its own.
	 */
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

	/**
	 * Entry point used by update_next; delegating to Input_getInputs makes the outer document hold
	 * exactly one key, cv.
	 */
	public com.wm.data.IData getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r = Input_getInputs();
	   return _r;

	}
	
	/**
	 * insertAfter on a fresh cursor appends in call order, so the fourteen sections appear in the
	 * order written here. Each section builder runs at this moment, so the work-experience fields
	 * are read now. The cursor is destroyed once all keys are in; the returned IData stays usable.
	 */
	public com.wm.data.IData isteis_documents_isteis_cv_cv_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("Personal_Information", isteis_documents_isteis_cv_cv_Personal_Information_getInputs());
	   _rc.insertAfter("Educational_Information", isteis_documents_isteis_cv_cv_Educational_Information_getInputs());
	   _rc.insertAfter("Work_Experience_Information", isteis_documents_isteis_cv_cv_Work_Experience_Information_getInputs());
	   _rc.insertAfter("Language_Information", isteis_documents_isteis_cv_cv_Language_Information_getInputs());
	   _rc.insertAfter("Computer_Programs", isteis_documents_isteis_cv_cv_Computer_Programs_getInputs());
	   _rc.insertAfter("Programing_Languages", isteis_documents_isteis_cv_cv_Programing_Languages_getInputs());
	   _rc.insertAfter("Operating_Network_Systems", isteis_documents_isteis_cv_cv_Operating_Network_Systems_getInputs());
	   _rc.insertAfter("Databases", isteis_documents_isteis_cv_cv_Databases_getInputs());
	   _rc.insertAfter("Institutional_Software", isteis_documents_isteis_cv_cv_Institutional_Software_getInputs());
	   _rc.insertAfter("Office_Utilities", isteis_documents_isteis_cv_cv_Office_Utilities_getInputs());
	   _rc.insertAfter("Certificate_Information", isteis_documents_isteis_cv_cv_Certificate_Information_getInputs());
	   _rc.insertAfter("Seminar_Information", isteis_documents_isteis_cv_cv_Seminar_Information_getInputs());
	   _rc.insertAfter("Examinations", isteis_documents_isteis_cv_cv_Examinations_getInputs());
	   _rc.insertAfter("Referanslar", isteis_documents_isteis_cv_cv_Referanslar_getInputs());
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Static because it reads no instance state; all three keys are inserted with null values, so
	 * the section reaches the service with its key names but no data.
	 */
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Seminar_Information_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("seminar_name", null);
	   _rc.insertAfter("sem_date", null);
	   _rc.insertAfter("sem_institution", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Same pattern as the other static sections: two keys, both null.
	 */
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Databases_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("DBMS_name", null);
	   _rc.insertAfter("db_knowledge_ievel", null);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Institutional_Software_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("software_name", null);
	   _rc.insertAfter("soft_knowledge_level", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Only one key, utility_name, inserted as null.
	 */
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Office_Utilities_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("utility_name", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Instance method because it reads my_tid. tcid is the only key given a value; the other eight
	 * keys are inserted as null, and m_gender, m_phone_no and the other personal fields are not
	 * read here.
	 */
	public com.wm.data.IData isteis_documents_isteis_cv_cv_Personal_Information_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("tcid", my_tid);
	   _rc.insertAfter("gender", null);
	   _rc.insertAfter("phone_no", null);
	   _rc.insertAfter("mobile_no", null);
	   _rc.insertAfter("military_status", null);
	   _rc.insertAfter("marital_status", null);
	   _rc.insertAfter("country", null);
	   _rc.insertAfter("province", null);
	   _rc.insertAfter("district", null);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Operating_Network_Systems_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("system_name", null);
	   _rc.insertAfter("os_knowledge_ievel", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Wraps the full cv document under the single key cv; its declared exceptions are those of the
	 * nested builders it calls.
	 */
	public com.wm.data.IData Input_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("cv", isteis_documents_isteis_cv_cv_getInputs());
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Four examination keys, all null, in the order shown.
	 */
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Examinations_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("examination_name", null);
	   _rc.insertAfter("examination_grade", null);
	   _rc.insertAfter("exam_institution", null);
	   _rc.insertAfter("exam_date", null);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Programing_Languages_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("pr_language_name", null);
	   _rc.insertAfter("pr_knowledge_ievel", null);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Certificate_Information_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("certificate_name", null);
	   _rc.insertAfter("cer_date", null);
	   _rc.insertAfter("cer_institution", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Reads the six work-experience fields at call time. For example, after setCompany_name("A")
	 * and setBusiness_sector("B") with nothing else set, the section holds company_name=A,
	 * business_sector=B and null for work_area, city_country, start_date and end_date.
	 */
	public com.wm.data.IData isteis_documents_isteis_cv_cv_Work_Experience_Information_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("company_name", m_company_name);
	   _rc.insertAfter("business_sector", m_business_sector);
	   // The key is work_area while the backing field is named m_work_are.
	   _rc.insertAfter("work_area", m_work_are);
	   _rc.insertAfter("city_country", m_city_country);
	   _rc.insertAfter("start_date", m_start_date);
	   _rc.insertAfter("end_date", m_end_date);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Educational_Information_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("education_level", null);
	   _rc.insertAfter("status", null);
	   _rc.insertAfter("graduation_date", null);
	   _rc.insertAfter("department", null);
	   _rc.insertAfter("school", null);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Language_Information_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("language_name", null);
	   _rc.insertAfter("reading_level", null);
	   _rc.insertAfter("writng_level", null);
	   _rc.insertAfter("speaking_level", null);
	   _rc.insertAfter("place_learned", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Seven reference keys, all inserted as null.
	 */
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Referanslar_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("reference_name", null);
	   _rc.insertAfter("reference_last_name", null);
	   _rc.insertAfter("company", null);
	   _rc.insertAfter("position", null);
	   _rc.insertAfter("phone", null);
	   _rc.insertAfter("email", null);
	   _rc.insertAfter("reference_type", null);
	   _rc.destroy();
	   return _r;

	}

	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Computer_Programs_getInputs() throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   com.wm.data.IData _r;
	   com.wm.data.IDataCursor _rc;

	   _r = com.wm.data.IDataFactory.create();
	   _rc = _r.getCursor();
	   _rc.insertAfter("program_name", null);
	   _rc.insertAfter("knowledge_ievel", null);
	   _rc.destroy();
	   return _r;

	}

	/**
	 * Prints the name followed by = with no newline, then returns the next line from the shared
	 * reader, or null once standard input is exhausted.
	 */
	public static String getString(String name) throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   System.out.print(name+" =");
	   String _str = m_stdin.readLine();

	   return _str;

	}

	/**
	 * Reads a size line and parses it with Integer.parseInt: a non-numeric line throws
	 * NumberFormatException, and a negative number throws NegativeArraySizeException. It then
	 * prompts once per slot, so an input of 2 prompts name[0] then name[1]; 0 returns an empty
	 * array with no further prompts.
	 */
	public static String[] getStringArray(String name) throws
	  java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   System.out.print(name+": how large? ");
	   String tmp = m_stdin.readLine();

	   int size = Integer.parseInt(tmp);
	   String[] strArray = new String[size];

	   for (int i=0; i<size; i++)
	      strArray[i] = getString(name+"["+i+"]");

	   return strArray;

	}

	/**
	 * Reads rows, then cols, then fills row by row. For 2 rows and 3 cols it prompts six times,
	 * from name[0][0] through name[1][2]. A zero in either count gives no cell prompts, and a
	 * non-numeric count throws NumberFormatException.
	 */
	public static String[][] getStringTable(String name) throws
	   java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   int rows = 0, cols = 0;

	   System.out.print(name+": how many rows? ");
	   String tmp = m_stdin.readLine();
	   rows = Integer.parseInt(tmp);

	   System.out.print(name+": how many cols? ");
	   tmp = m_stdin.readLine();
	   cols = Integer.parseInt(tmp);

	   String[][] strTable = new String[rows][cols];

	   for (int i=0; i<rows; i++)
	      for (int j=0; j<cols; j++)
	         strTable[i][j] = getString(name+"["+i+"]["+j+"]");

	   return strTable;

	}

	/**
	 * Calls the cv_workexperience service in the isteis.work folder with the given document; the
	 * IData it returns is not kept, and failures surface only as the declared exceptions.
	 */
	public static void invoke(
	   com.wm.app.b2b.client.Context context, com.wm.data.IData inputDocument)
	   throws java.io.IOException, com.wm.app.b2b.client.ServiceException
	{

	   context.invoke("isteis.work","cv_workexperience",inputDocument);

	}

}
