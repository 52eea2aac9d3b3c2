/*
 * Builds a nested CV input document from the personal fields held on this page and, on the
 * "update_next" click, sends it to a fixed service on a remote server. The setters hold the field
 * values between requests, and update_next reads them when the input document is built. The
 * document has one "cv" key holding fourteen sections. Only Personal_Information takes values from
 * the fields; every other section lists its keys with null values. After a successful call, the
 * identity number is handed to the work experience adapter and the page switches. The static
 * getString helpers read values typed at the console.
 */
import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.app.b2b.util.GenUtil;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Each m_ field holds one page value as entered through its setter, and stays null until that
 * setter is called. Of these, only the nine read by
 * isteis_documents_isteis_cv_cv_Personal_Information_getInputs reach the service, and m_tc_no is
 * also passed on to the next adapter.
 */
public class IsteisUpdateCvPersonalAdapter extends Adapter {
	//Global session variables declared below.
	//Properties for: 1
	String m_1;
	public String get1()
	{
		return m_1;
	}
	public void set1(String value)
	{
		m_1 = value;
	}
	//Properties for: 5
	String m_5;
	public String get5()
	{
		return m_5;
	}
	public void set5(String value)
	{
		m_5 = value;
	}
	//Properties for: birthday
	String m_birthday;
	public String getBirthday()
	{
		return m_birthday;
	}
	public void setBirthday(String value)
	{
		m_birthday = value;
	}
	//Properties for: birthplace
	String m_birthplace;
	public String getBirthplace()
	{
		return m_birthplace;
	}
	public void setBirthplace(String value)
	{
		m_birthplace = value;
	}
	//Properties for: district
	String m_district;
	public String getDistrict()
	{
		return m_district;
	}
	public void setDistrict(String value)
	{
		m_district = value;
	}
	//Properties for: gender
	String m_gender;
	public String getGender()
	{
		return m_gender;
	}
	public void setGender(String value)
	{
		m_gender = value;
	}
	//Properties for: handphone_no
	String m_handphone_no;
	public String getHandphone_no()
	{
		return m_handphone_no;
	}
	public void setHandphone_no(String value)
	{
		m_handphone_no = value;
	}
	//Properties for: marital_status
	String m_marital_status;
	public String getMarital_status()
	{
		return m_marital_status;
	}
	public void setMarital_status(String value)
	{
		m_marital_status = value;
	}
	//Properties for: military_status
	String m_military_status;
	public String getMilitary_status()
	{
		return m_military_status;
	}
	public void setMilitary_status(String value)
	{
		m_military_status = value;
	}
	//Properties for: name
	String m_name;
	public String getName()
	{
		return m_name;
	}
	public void setName(String value)
	{
		m_name = value;
	}
	//Properties for: phone_no
	String m_phone_no;
	public String getPhone_no()
	{
		return m_phone_no;
	}
	public void setPhone_no(String value)
	{
		m_phone_no = value;
	}
	//Properties for: province
	String m_province;
	public String getProvince()
	{
		return m_province;
	}
	public void setProvince(String value)
	{
		m_province = value;
	}
	//Properties for: surname
	String m_surname;
	public String getSurname()
	{
		return m_surname;
	}
	public void setSurname(String value)
	{
		m_surname = value;
	}
	//Properties for: tc_no
	String m_tc_no;
	/**
	 * m_tc_no is read twice in update_next: as the "tcid" entry of the personal section and as the
	 * value copied into the next adapter's my_tid.
	 */
	public String getTc_no()
	{
		return m_tc_no;
	}
	public void setTc_no(String value)
	{
		m_tc_no = value;
	}
	//Properties for: welcome_text
	String m_welcome_text;
	public String getWelcome_text()
	{
		return m_welcome_text;
	}
	public void setWelcome_text(String value)
	{
		m_welcome_text = value;
	}
	//Properties for: country
	String m_country;
	public String getCountry()
	{
		return m_country;
	}
	public void setCountry(String value)
	{
		m_country = value;
	}
	/**
	 * Click event - "goback"
	 */
	public void goback()
	{
	}
	/**
	 * Click event - "update_next"
	 */
	public void update_next()
	{
			{
			// The same host string is used for the connection and in the failure message.
			String m_host = "203.0.113.10:5555"; 
			
				//Connect to the server and get the inputs
			Context ctx;
			
			ctx = new Context();
			
			// Credentials come from JVM system properties, and getProperty returns null for a
			// property that was never set, so connect then receives null.
			String m_user= System.getProperty("isteis.user");
			
			String m_pw = System.getProperty("isteis.password");
			
			try
			{
				// If the connection fails, a message is printed and the method returns at once.
				// Nothing is invoked, no page switch happens, and no disconnect is attempted,
				// because the try below is never entered.
				ctx.connect( m_host, m_user, m_pw );
			}
			catch (ServiceException e) {
				System.out.println("\n\tCannot connect to server \"" + m_host + "\"");
				return;
			}
			try {
				
				// The input is built from the field values as they stand at click time, so every
				// setter must have run before this point for the fields to appear.
				IData input  = getInputs();
				invoke(ctx,input);
				
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				// printRec writes the whole input record under the label "Input" to standard
				// output; it does this only after invoke returns without throwing.
				GenUtil.printRec(input, "Input");
				System.out.println("\n************* Outputs *****************");
				// invoke discards whatever the service returns, so there is nothing to print here.
				System.out.println("This Service has no outputs.");
				
				
			}
			catch (IOException e) {
				// Any IOException from building the input or ServiceException from the call is
				// printed and the method returns. This skips the adapter hand-off and the page
				// switch below, while the finally block still disconnects.
				System.err.println(e);
				return;
			}
			catch (ServiceException e) {
				System.err.println(e);
				return;
			}
			finally {
				// This runs on success and on both catch paths, so the context opened above is
				// always closed before the method leaves the block or returns.
				ctx.disconnect();
			}
			
			}
			// findAdapter looks up the adapter instance for the work experience page, and the cast
			// relies on it being that class. It copies m_tc_no into that instance's my_tid before
			// the switch, so the value is in place when the new page is shown.
			IsteisUpdateCvWorkexperienceAdapter     adptObj =  (IsteisUpdateCvWorkexperienceAdapter)
                  this.findAdapter( IsteisUpdateCvWorkexperienceAdapter.class);
			adptObj.my_tid = m_tc_no;
			switchToPage("Isteis_Update_Cv_Workexperience.html");
	}
	/**
	 * Click event - "create_cv"
	 */
	public void create_cv()
	{
	}
	/**
	 * Click event - "logoff"
	 */
	public void logoff()
	{
	}
	/**
	 * Initialization of the <code>Adapter</code> object.
	 */
	public void init()
	{
	}

	/**
	 * Notification that Data transfer is about to start.
	 */
	public void reactOnDataTransferStart()
	{
		// Each of these four lifecycle hooks only delegates to the base class and adds no
		// behaviour.
		super.reactOnDataTransferStart();
	}

	/**
	 * Notification that Data transfer is completed.
	 */
	public void reactOnDataTransferEnd()
	{
		super.reactOnDataTransferEnd();
	}

	/**
	 * Notification that Data collection is about to start.
	 */
	public void reactOnDataCollectionStart()
	{
		super.reactOnDataCollectionStart();
	}

	/**
	 * Notification that Data collection is completed.
	 */
	public void reactOnDataCollectionEnd()
	{
		super.reactOnDataCollectionEnd();
	}
	/**
	 * Generate the input document for the mapped service
	 */
	public com.wm.data.IData getInputs() throws IOException, ServiceException
	{
		// The result has the shape {cv: {Personal_Information: {...}, Educational_Information:
		// {...}, ...}}, built by Input_getInputs, which in turn calls the cv builder.
		return Input_getInputs();
	}
	
	public com.wm.data.IData isteis_documents_isteis_cv_cv_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		// insertAfter appends at the cursor, so the order of these lines is the key order of the
		// cv document. Each value is a freshly created nested IData.
		idc.insertAfter("Personal_Information",isteis_documents_isteis_cv_cv_Personal_Information_getInputs());
		idc.insertAfter("Educational_Information",isteis_documents_isteis_cv_cv_Educational_Information_getInputs());
		idc.insertAfter("Work_Experience_Information",isteis_documents_isteis_cv_cv_Work_Experience_Information_getInputs());
		idc.insertAfter("Language_Information",isteis_documents_isteis_cv_cv_Language_Information_getInputs());
		idc.insertAfter("Computer_Programs",isteis_documents_isteis_cv_cv_Computer_Programs_getInputs());
		idc.insertAfter("Programing_Languages",isteis_documents_isteis_cv_cv_Programing_Languages_getInputs());
		idc.insertAfter("Operating_Network_Systems",isteis_documents_isteis_cv_cv_Operating_Network_Systems_getInputs());
		idc.insertAfter("Databases",isteis_documents_isteis_cv_cv_Databases_getInputs());
		idc.insertAfter("Institutional_Software",isteis_documents_isteis_cv_cv_Institutional_Software_getInputs());
		idc.insertAfter("Office_Utilities",isteis_documents_isteis_cv_cv_Office_Utilities_getInputs());
		idc.insertAfter("Certificate_Information",isteis_documents_isteis_cv_cv_Certificate_Information_getInputs());
		idc.insertAfter("Seminar_Information",isteis_documents_isteis_cv_cv_Seminar_Information_getInputs());
		idc.insertAfter("Examinations",isteis_documents_isteis_cv_cv_Examinations_getInputs());
		idc.insertAfter("Referanslar",isteis_documents_isteis_cv_cv_Referanslar_getInputs());
		
		// Destroying the cursor releases it, but the filled document is kept and returned.
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Seminar_Information_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		// The static section builders read no fields. Each key is present with a null value, so
		// the service receives every section's structure with no data in it.
		idc.insertAfter("seminar_name",null);
		idc.insertAfter("sem_date",null);
		idc.insertAfter("sem_institution",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Databases_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("DBMS_name",null);
		idc.insertAfter("db_knowledge_ievel",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Institutional_Software_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("software_name",null);
		idc.insertAfter("soft_knowledge_level",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Office_Utilities_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("utility_name",null);
		
		idc.destroy();
		
		return out;
	}
	public com.wm.data.IData isteis_documents_isteis_cv_cv_Personal_Information_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		// Two of these keys differ from the field names: m_tc_no is sent as "tcid" and
		// m_handphone_no as "mobile_no". A field whose setter was never called is sent as null.
		idc.insertAfter("tcid",m_tc_no);
		idc.insertAfter("gender",m_gender);
		idc.insertAfter("phone_no",m_phone_no);
		idc.insertAfter("mobile_no",m_handphone_no);
		idc.insertAfter("military_status",m_military_status);
		idc.insertAfter("marital_status",m_marital_status);
		idc.insertAfter("country",m_country);
		idc.insertAfter("province",m_province);
		idc.insertAfter("district",m_district);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Operating_Network_Systems_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("system_name",null);
		idc.insertAfter("os_knowledge_ievel",null);
		
		idc.destroy();
		
		return out;
	}
	public com.wm.data.IData Input_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		// The whole CV document sits under the single top-level key "cv", which is the one input
		// that invoke passes on.
		idc.insertAfter("cv",isteis_documents_isteis_cv_cv_getInputs());
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Examinations_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("examination_name",null);
		idc.insertAfter("examination_grade",null);
		idc.insertAfter("exam_institution",null);
		idc.insertAfter("exam_date",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Programing_Languages_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("pr_language_name",null);
		idc.insertAfter("pr_knowledge_ievel",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Certificate_Information_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("certificate_name",null);
		idc.insertAfter("cer_date",null);
		idc.insertAfter("cer_institution",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Work_Experience_Information_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("company_name",null);
		idc.insertAfter("business_sector",null);
		idc.insertAfter("work_area",null);
		idc.insertAfter("city_country",null);
		idc.insertAfter("start_date",null);
		idc.insertAfter("end_date",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Educational_Information_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("education_level",null);
		idc.insertAfter("status",null);
		idc.insertAfter("graduation_date",null);
		idc.insertAfter("department",null);
		idc.insertAfter("school",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Language_Information_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("language_name",null);
		idc.insertAfter("reading_level",null);
		idc.insertAfter("writng_level",null);
		idc.insertAfter("speaking_level",null);
		idc.insertAfter("place_learned",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Referanslar_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("reference_name",null);
		idc.insertAfter("reference_last_name",null);
		idc.insertAfter("company",null);
		idc.insertAfter("position",null);
		idc.insertAfter("phone",null);
		idc.insertAfter("email",null);
		idc.insertAfter("reference_type",null);
		
		idc.destroy();
		
		return out;
	}
	public static com.wm.data.IData isteis_documents_isteis_cv_cv_Computer_Programs_getInputs() throws IOException, ServiceException
	{
		com.wm.data.IData out = IDataFactory.create();
		com.wm.data.IDataCursor idc = out.getCursor();
		
		idc.insertAfter("program_name",null);
		idc.insertAfter("knowledge_ievel",null);
		
		idc.destroy();
		
		return out;
	}
	String my_tid; 
	IDataCursor idc;
	
	/**
	 * Get input values for interactive mode
	 *
	 * @param	String name	Name of the input values
	 *
	 * @return	The input string
	 */
	public static String getString(String name) throws IOException, ServiceException
	{
		System.out.print( name + " =");
		// A new reader wraps System.in on each call. readLine returns null at end of input instead
		// of throwing.
		return ( new BufferedReader(new InputStreamReader(System.in)) ).readLine();
	}
	
	/**
	 * Get input values for interactive mode
	 *
	 * @param	String name		Name of the input values
	 *
	 * @return	The array of input strings
	 */
	public static String[] getStringArray(String name) throws IOException, ServiceException
	{
		System.out.print(name + ": how large? ");
	String tmp = (new BufferedReader( new InputStreamReader(System.in)) ).readLine();
	
	// Integer.parseInt throws NumberFormatException for non-numeric text, and a negative size
	// makes the array allocation throw NegativeArraySizeException.
	int size = Integer.parseInt(tmp);
	String[] strArray = new String[size];
	for ( int i = 0; i < size; i++ ) {
	// For example, with name "x" and size 2 this prompts "x[0] =" and then "x[1] =", storing the
	// two lines read in that order.
	strArray[i] = getString(name + "[" + i + "]");
	}
	return strArray;
	}
	
	/**
	 * Get input values for interactive mode
	 *
	 * @param	String name		Name of the input values
	 *
	 * @return	The two dimensional array of input strings
	 */
	public static String[][] getStringTable(String name) throws IOException, ServiceException
	{
		int rows = 0, cols = 0;
		System.out.print(name + ": how many rows? ");
	String tmp = (new BufferedReader( new InputStreamReader(System.in)) ).readLine();
	
	// Both counts are parsed the same way as in getStringArray, so the same exceptions apply to
	// bad or negative input.
	rows = Integer.parseInt(tmp);
	System.out.print(name + ": how many cols? ");
	tmp = (new BufferedReader( new InputStreamReader(System.in)) ).readLine();
	
	cols = Integer.parseInt(tmp);
	String[][] strTable = new String[rows][cols];
	for ( int i = 0; i < rows; i++ ) {
	for ( int j = 0; j < cols; j++ ) {
	// The table is filled row by row. With rows 2 and cols 3 there are six prompts, from "x[0][0]
	// =" through "x[1][2] =".
	strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
	}
	}
	return strTable;
	}
	
	/**
	 * Invoke a service
	 */
	public static void invoke ( Context ctx, IData input  ) throws IOException, ServiceException
	{
				// Service and folder names are fixed. Context.invoke throws ServiceException when
				// the call fails, and that is passed to update_next, whose catch block prints it.
				String service = "cv_personalinfo";
				String folder = "isteis.work";
				
				ctx.invoke(folder, service, input);
	}
}
