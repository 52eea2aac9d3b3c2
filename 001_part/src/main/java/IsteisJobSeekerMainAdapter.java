/*
 * Drives the job seeker's main page. The navigation actions look up a sibling page adapter with
 * findAdapter, copy the seeker's identifier and profile values into it, and show the matching
 * inner page; logoff switches the whole page instead. Profile and CV data come from remote
 * services. Each loader opens a fresh Context with credentials from the isteis.user and
 * isteis.password system properties, sends a one-key pipeline holding my_tid under TCID, reads the
 * reply through the shared idc cursor, and disconnects once the call finishes. The CV loaders
 * write to the update adapter or the show adapter, chosen by is_cv_update, which cv_update raises
 * to 1 around its fourteen loader calls and show_cv holds at 0. Static console helpers build
 * pipelines from lines typed on standard input.
 */
import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.SUBCISPAGEInfo;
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
 * Page adapter whose state mixes three things: bean properties exposed through get/set pairs, the
 * logged-in seeker's profile copied from the profile service, and per-section CV arrays filled by
 * the get_* loaders. Sibling adapters are reached through the inherited findAdapter call and are
 * written to directly, both through their setters and through their package-visible fields.
 */
public class IsteisJobSeekerMainAdapter extends Adapter {

	// fields
	SUBCISPAGEInfo m_innerPage = new SUBCISPAGEInfo();
	/**
	 * Backing values for the get1/set1, get2/set2 and getT/setT accessor pairs; this class only
	 * stores and returns them.
	 */
	String text1;
	String text2;
	String text;
	/**
	 * Read and written only through the welcome-text accessors. The navigation methods set welcome
	 * text on their target adapters, not on this field.
	 */
	String m_welcome_text;
	/**
	 * Cursor over the most recent service reply, shared by all loaders. Each loader reassigns it
	 * after its own call. The field is never passed to destroy, so it stays positioned on the last
	 * reply read.
	 */
	IDataCursor idc;

	// getter for field
	public SUBCISPAGEInfo getInnerPage() {
		// Inner-page handle. Every navigation method except logoff uses it to show its target
		// page.
		return m_innerPage;
	}

	// adapter field properties
	public String get1() {
		return text1;
	}

	public void set1(String value) {
		text1 = value;
	}

	public String get2() {
		return text2;
	}

	public void set2(String value) {
		text2 = value;
	}

	public String getT() {
		return text;
	}

	public void setT(String value) {
		text = value;
	}

	public String getWelcome_text() {
		return m_welcome_text;
	}

	public void setWelcome_text(String value) {
		m_welcome_text = value;
	}

	// 1 while the CV data is loaded into the update page, 0 for the show page
	int is_cv_update = 0;
	/**
	 * Identifier sent as TCID in every request pipeline. Its initial value is non-null, so init
	 * goes on to load the profile. show_seeker_info and update_seeker_info then replace it with
	 * whatever the reply holds under tcid.
	 */
	String my_tid = "12345678901";
	/**
	 * Profile fields are filled by show_seeker_info and update_seeker_info from reply keys of
	 * matching names and copied onto the info page adapters. my_name also builds the welcome text
	 * passed on by create_cv.
	 */
	String my_name; 
	String my_surname;
	String my_username;
	String my_password;
	String my_email1;
	String my_email2;
	/**
	 * Filled from the reply key father_name, which differs from the field name.
	 */
	String my_fathername;
	String my_birthdate;
	String my_secret_question;
	String my_secret_answer;
	/**
	 * Filled from the reply key employer_id. It is passed to setEmployee_no on the show page but
	 * to setEmployee_id on the update page.
	 */
	String my_employeeid;
	
	/**
	 * Certificate arrays, filled from the reply keys cername, cerdate and cerinst; cername decides
	 * how many entries are copied to the page.
	 */
	String[] certificate_name_string;
	String[] certificate_date_string;
	String[] certificate_inst_string;
	
	/**
	 * Exam arrays, filled from the reply keys dates, grades, institutions and exams; exams decides
	 * the count.
	 */
	String[] exam_date_string;
	String[] exam_grade_string;
	String[] exam_inst_string;
	String[] exam_name_string;
	
	/**
	 * Work experience arrays from the keys companies, sectors, areas, cities_countries,
	 * start_dates and end_dates, with companies setting the count. The seminar, reference, skill,
	 * language and education arrays below follow the same pattern, each set owned by one get_*
	 * loader.
	 */
	String[] company_name_string ; 
	String[] company_sector_string; 
	String[] company_area_string; 
	String[] company_city_country_string; 
	String[] company_start_date_string; 
	String[] company_end_date_string; 
	String[] seminar_name_string; 
	String[] seminar_date_string; 
	String[] seminar_inst_string; 
	/**
	 * Reference arrays from refnames, reflastnames, companies, positions, phones, emails and
	 * reftypes; refnames sets the count.
	 */
	String[] ref_name_string; 
	String[] ref_last_name_string; 
	String[] ref_company_string; 
	String[] ref_position_string; 
	String[] ref_phone_string; 
	String[] ref_email_string; 
	String[] ref_reftype_string; 
	/**
	 * Programming language names and levels from the keys languages and levels; up to five are
	 * copied to the page.
	 */
	String[] prog_name_string; 
	String[] prog_level_string; 
	String[] network_name_string; 
	String[] network_level_string; 
	String[] office_utility_string; 
	/**
	 * Foreign language arrays from languages, rlevels, wlevels, slevels and places; languages sets
	 * the count.
	 */
	String[] language_name_string; 
	String[] language_rlevel_string; 
	String[] language_wlevel_string; 
	String[] language_slevel_string; 
	String[] language_place_string; 
	String[] inst_soft_name_string; 
	String[] inst_soft_level_string; 
	/**
	 * Education arrays from education_levels, statuses, graduation_dates, departments and schools;
	 * education_levels sets the count.
	 */
	String[] edu_level_string; 
	String[] edu_status_string; 
	String[] edu_gradu_date_string; 
	String[] edu_dept_string; 
	String[] edu_school_string; 
	String[] databas_name_string; 
	String[] database_level_string; 
	/**
	 * Computer program names and levels from programs and levels; like the programming languages,
	 * up to five are copied.
	 */
	String[] com_prog_name_sring; 
	String[] com_prog_level_string; 
	
	/**
	 * Entry count of the section being loaded, taken from the first array of each reply. Every
	 * loader overwrites it, so it holds the count of whichever loader ran last and is meaningful
	 * only inside that loader.
	 */
	int length=0;
	
	/**
	 * Passes the current identifier through the applications adapter's my_tcid field before
	 * calling refresh_table. The table is therefore rebuilt for this seeker before its page is
	 * shown.
	 */
	public void list_applies()
	{
		IsteisJobSeekerGetAppliesAdapter next = (IsteisJobSeekerGetAppliesAdapter)findAdapter(IsteisJobSeekerGetAppliesAdapter.class);
		next.my_tcid = my_tid;
		next.refresh_table();
		
		m_innerPage.showPage("Isteis_Job_Seeker_Get_Applies");
	}
	
	/**
	 * Prepares the CV creation page without any service call, using whatever the last profile load
	 * left in the fields. The identifier goes in twice, as the my_tid field and through setTc_no.
	 */
	public void create_cv()
	{
		IsteisJobSeekerCreateCvAdapter next = (IsteisJobSeekerCreateCvAdapter)findAdapter(IsteisJobSeekerCreateCvAdapter.class);

		// The welcome text is a fixed prefix followed by my_name. A null name is concatenated as
		// the text null.
		next.setWelcome_text("Hos geldin "+my_name);
		next.my_tid = my_tid;
		next.my_name = my_name;
		next.my_surname = my_surname;
		
		next.setTc_no(my_tid);
		
		m_innerPage.showPage("Isteis_Job_Seeker_Create_CV");
	}
	
	/**
	 * Only the identifier is handed over, through the search adapter's my_tcid field, before its
	 * page is shown.
	 */
	public void search_job()
	{
		IsteisJobSeekerSearchJobAdapter next = (IsteisJobSeekerSearchJobAdapter)findAdapter(IsteisJobSeekerSearchJobAdapter.class);

		next.my_tcid = my_tid;
		
		m_innerPage.showPage("Isteis_Job_Seeker_Search_Job");
	}
	
	/**
	 * Prints the current name, id and surname to standard output, then calls make_null on the
	 * login adapter and switches the whole page to the login file rather than an inner page. This
	 * adapter's own fields are left as they are.
	 */
	public void logoff()
	{
System.out.println("\n\n\n\n my output"+this.my_name+this.my_tid+this.my_surname);
		
		IsteisLoginAdapter next = (IsteisLoginAdapter)findAdapter(IsteisLoginAdapter.class);
		next.make_null();
		
		switchToPage("Isteis_login.html");
	}
	
	/**
	 * Fetches the profile for my_tid from the profile service and copies it onto the info display
	 * adapter. If the connect fails, or the call throws a caught exception, the method prints the
	 * problem and returns before touching the display adapter, so that page keeps its earlier
	 * values and is not shown.
	 */
	public void show_seeker_info()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		Context context = new Context();
		// Credentials come from JVM system properties. If either property is unset, null is passed
		// to connect.
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			// A ServiceException from connect is reported on standard output and ends the method.
			// The disconnect in the later finally block is not reached, because that block belongs
			// to the second try.
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument = invoke( context, inputDocument );
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				// Only the request pipeline is printed here. The reply is not dumped, unlike in
				// the CV loaders.
				GenUtil.printRec( inputDocument, "Input" );
				
// Each first(key) call positions the shared cursor on that key, and getValue returns the stored
// value cast to String. A value of another type would throw ClassCastException, which these catch
// blocks do not handle.
idc = outputDocument.getCursor();
					
		idc.first("tcid");
		my_tid = (String)idc.getValue();
		idc.first("name");
		my_name = (String)idc.getValue();
		idc.first("surname");
		my_surname = (String)idc.getValue();
		idc.first("username");
		my_username = (String)idc.getValue();
		idc.first("password");
		my_password = (String)idc.getValue();
		idc.first("email1");
		my_email1 = (String)idc.getValue();
		idc.first("email2");
		my_email2 = (String)idc.getValue();
		idc.first("father_name");
		my_fathername = (String)idc.getValue();
		idc.first("birthdate");
		my_birthdate = (String)idc.getValue();
		idc.first("secret_question");
		my_secret_question = (String)idc.getValue();
		idc.first("secret_answer");
		my_secret_answer = (String)idc.getValue();
		idc.first("employer_id");
		my_employeeid = (String)idc.getValue();
				
} catch ( IOException e ) {
	// I/O and service errors go to standard error and end the method. The finally block still
	// disconnects before the return completes.
	System.err.println( e );
	return;
} catch ( ServiceException e ) {
	System.err.println( e );
	return;
} finally {
	// Runs on success and on both caught errors, so the session is closed before the display
	// adapter is written.
	context.disconnect();
}

// Reached only after a successful call. The setters below receive the fields just read from the
// reply.
IsteisShowJobSeekerInfoAdapter next = (IsteisShowJobSeekerInfoAdapter)findAdapter(IsteisShowJobSeekerInfoAdapter.class);

// The greeting is the fixed prefix plus my_name. With a name of Ali the text ends in Ali; with a
// null name it ends in null.
next.setWelcome_text("Hos geldin "+my_name);
next.setTcid(my_tid);
next.setName(my_name);
next.setSurname(my_surname);
next.setUsername(my_username);
next.setPassword(my_password);
next.setEmail1(my_email1);
next.setEmail2(my_email2);
next.setFather_name(my_fathername);
next.setBirthdate(my_birthdate);
next.setSecret_question(my_secret_question);
next.setSecret_answer(my_secret_answer);
// Here the employer_id value goes through setEmployee_no; update_seeker_info uses setEmployee_id
// for the same value.
next.setEmployee_no(my_employeeid);

   // This target and the update page target carry a .html suffix, unlike the other inner page
   // names.
   m_innerPage.showPage("Isteis_Show_Job_Seeker_Info.html");
					
	}
	
	/**
	 * Performs the same fetch as show_seeker_info, calling the same profile service through
	 * invoke, but hands the values to the update adapter's setters. The failure paths match: the
	 * update adapter is left untouched and its page is not shown.
	 */
	public void update_seeker_info()
	{
		//connection onjects
		String server = "203.0.113.15:5555";
		Context context = new Context();
		// Uses the same system properties as every other loader, so one pair of credentials serves
		// all calls.
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument = invoke( context, inputDocument );
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
// Reuses the shared cursor field and replaces whatever cursor a previous loader left there.
idc = outputDocument.getCursor();
					
		idc.first("tcid");
		my_tid = (String)idc.getValue();
		idc.first("name");
		my_name = (String)idc.getValue();
		idc.first("surname");
		my_surname = (String)idc.getValue();
		idc.first("username");
		my_username = (String)idc.getValue();
		idc.first("password");
		my_password = (String)idc.getValue();
		idc.first("email1");
		my_email1 = (String)idc.getValue();
		idc.first("email2");
		my_email2 = (String)idc.getValue();
		idc.first("father_name");
		my_fathername = (String)idc.getValue();
		idc.first("birthdate");
		my_birthdate = (String)idc.getValue();
		idc.first("secret_question");
		my_secret_question = (String)idc.getValue();
		idc.first("secret_answer");
		my_secret_answer = (String)idc.getValue();
		idc.first("employer_id");
		my_employeeid = (String)idc.getValue();
				
} catch ( IOException e ) {
	// Errors are printed to standard error and end the method after the finally block disconnects.
	System.err.println( e );
	return;
} catch ( ServiceException e ) {
	System.err.println( e );
	return;
} finally {
	context.disconnect();
}

// The setter names mostly match the show adapter's. The employer_id value goes through
// setEmployee_id.
IsteisUpdateSeekerInfoAdapter  next = (IsteisUpdateSeekerInfoAdapter )findAdapter(IsteisUpdateSeekerInfoAdapter.class);

next.setWelcome_text("Hos geldin "+my_name);
next.setTcid(my_tid);
next.setName(my_name);
next.setSurname(my_surname);
next.setUsername(my_username);
next.setPassword(my_password);
next.setEmail1(my_email1);
next.setEmail2(my_email2);
next.setFather_name(my_fathername);
next.setBirthdate(my_birthdate);
next.setSecret_question(my_secret_question);
next.setSecret_answer(my_secret_answer);
next.setEmployee_id(my_employeeid);

   m_innerPage.showPage("Isteis_Update_Seeker_Info.html");
					
	}
	
	/**
	 * Loads the profile only when an identifier is present. With the initial my_tid value this
	 * goes straight to show_seeker_info, which also shows the info page. If a reply later left
	 * my_tid null, init does nothing.
	 */
	public void init()
	{
		if(my_tid != null)
		{
			show_seeker_info();
		}
	}

	/**
	 * The data transfer and data collection hooks only delegate to the base class, so the
	 * inherited behaviour runs unchanged.
	 */
	@Override
	public void reactOnDataTransferStart()
	{
		super.reactOnDataTransferStart();
	}
	
	@Override
	public void reactOnDataTransferEnd()
	{
		super.reactOnDataTransferEnd();
	}
	
	@Override
	public void reactOnDataCollectionStart()
	{
		super.reactOnDataCollectionStart();
	}
	
	@Override
	public void reactOnDataCollectionEnd()
	{
		super.reactOnDataCollectionEnd();
	}
	
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	public IData getInputs() throws IOException, ServiceException
	{
		// Request pipeline used by show_seeker_info and update_seeker_info. It comes from
		// Input_getInputs, so it holds only the current my_tid and no console input.
		return Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData Output_getInputs() throws IOException, ServiceException 
	{
		// Static builder that prompts on the console for each profile key in turn and stores the
		// typed lines in a new pipeline, in the same key order the reply is read in. It uses no
		// instance state. Each getString call blocks until a line arrives on standard input.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "tcid", getString( "tcid" ) );
		idc.insertAfter( "name", getString( "name" ) );
		idc.insertAfter( "surname", getString( "surname" ) );
		idc.insertAfter( "username", getString( "username" ) );
		idc.insertAfter( "password", getString( "password" ) );
		idc.insertAfter( "email1", getString( "email1" ) );
		idc.insertAfter( "email2", getString( "email2" ) );
		idc.insertAfter( "father_name", getString( "father_name" ) );
		idc.insertAfter( "birthdate", getString( "birthdate" ) );
		idc.insertAfter( "secret_question", getString( "secret_question" ) );
		idc.insertAfter( "secret_answer", getString( "secret_answer" ) );
		idc.insertAfter( "employer_id", getString( "employer_id" ) );
		// The cursor is destroyed once every key is inserted, and the pipeline is returned with
		// its entries.
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the one-entry request pipeline that maps TCID to the current my_tid. The request
		// key is upper-case TCID while the profile reply is read under lower-case tcid. These are
		// separate names, so renaming either one changes what is sent or read.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public static String getString(String name) throws IOException, ServiceException 
	{
		// Prints the key followed by a space and an equals sign, without a newline, as a prompt,
		// then reads one line from standard input. At end of input readLine yields null, and that
		// null is returned as is.
		System.out.print(name+" =");
		return new BufferedReader( new InputStreamReader( System.in) ).readLine();
	}
	/////////////////////////////////////////////////////////////////////
	
	public static String [] getStringArray(String name) throws IOException, ServiceException 
	{
		// Asks for a size first, then prompts once per element with the name and index. For
		// example, size 2 for cername prompts cername[0] and then cername[1]. A size of 0 gives an
		// empty array with no further prompts. A non-numeric or null line throws
		// NumberFormatException, and a negative size throws NegativeArraySizeException.
		String tmp = null;
		int size = 0;
		int i = 0;
		
		System.out.print( name+": how large? ");
		// read the next line from the keyboard
		tmp = new BufferedReader( new InputStreamReader( System.in) ).readLine();
		// convert tmp to an int and store it in size
		size = Integer.parseInt( tmp );
		// declare array to be of size specified by size (above)
		String [] strArray = new String[size];
		for (i=0;i<size ;i++ )
		{
			strArray[i] = getString( name + "[" + i + "]" );
		}
		return strArray;
	}
	/////////////////////////////////////////////////////////////////////
	
	public static String [][] getStringTable(String name) throws IOException, ServiceException 
	{
		// Reads a row count, then a column count, each on its own line, and fills the table row by
		// row. For example, rows 2 and cols 3 give six prompts, from name[0][0] to name[1][2]. A
		// zero in either count yields a table with no cells and no element prompts.
		int rows = 0;
		int cols = 0;
		int i = 0;
		int j = 0;
		String tmp=null;
		
		System.out.print( name+": how many rows? ");
		// read the next line from the keyboard
		tmp = new BufferedReader( new InputStreamReader( System.in) ).readLine();
		// convert tmp to an int and store it in rows
		rows = Integer.parseInt( tmp );
		
		System.out.print( name+": how many cols? ");
		// read the next line from the keyboard
		tmp = new BufferedReader( new InputStreamReader( System.in) ).readLine();
		// convert tmp to an int and store it in cols
		cols = Integer.parseInt( tmp );
		
		// declare table to be of size specified by rows and cols (above)
		String [][] strTable = new String[rows][cols];
		for (i=0;i<rows ;i++ )
		{
			for (j=0;j<cols;j++ )
			{
				strTable[i][j] = getString( name + "[" + i + "][" + j + "]" );
			}
		}
		return strTable;
	}
	/////////////////////////////////////////////////////////////////////
	
	public static IData invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.Login_SignUp_services","isteis_showSeekerInfo2", Input);
		// Returns the reply pipeline of isteis_showSeekerInfo2 in the Login_SignUp_services
		// namespace unchanged. Being static, the method depends only on the context and input it
		// is given.
		IData Output = out;
		return Output;
	}
	
	/**
	 * Loads every CV section into the update page. is_cv_update is raised before the fourteen
	 * loaders run, so each loader writes to the update adapter. Each loader opens and closes its
	 * own connection, in the order listed.
	 */
	public void cv_update()
	{
		IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
		// The update adapter gets the identifier directly. The loaders themselves send this
		// adapter's my_tid, not the update adapter's copy.
		next2.my_tcid = my_tid;
		
		is_cv_update = 1;
		// The update adapter is cleared through the show adapter's static clear before any loader
		// writes to it. Slots that a short section leaves unset keep whatever clear left there.
		IsteisJobSeekerShowCvAdapter.clear(next2);
		this.get_certificate();
		this.get_exam();
		this.get_workexperience();
		this.get_seminar();
		this.get_reference();
		this.get_prolang();
		this.get_personal_info();
		this.get_network();
		this.get_office_utility();
		this.get_language();
		this.get_inst_software();
		this.get_education();
		this.get_database();
		this.get_com_prog();
		// Runs only if all fourteen loaders return normally. It sends later show_cv or single
		// loader calls back to the show adapter.
		is_cv_update = 0;
		
		m_innerPage.showPage("Isteis_Job_Seeker_Update_CV");
	}
	
	/**
	 * Runs the same loader sequence as cv_update but aimed at the show adapter. The flag is forced
	 * to 0 first, so even a flag left at 1 is overridden, and no reset is needed afterwards.
	 */
	public void show_cv()
	{
		IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
		next.my_tcid = my_tid;
		
		is_cv_update = 0;
		// Clears the show adapter before the loaders refill it.
		IsteisJobSeekerShowCvAdapter.clear(next);
		this.get_certificate();
		this.get_exam();
		this.get_workexperience();
		this.get_seminar();
		this.get_reference();
		this.get_prolang();
		this.get_personal_info();
		this.get_network();
		this.get_office_utility();
		this.get_language();
		this.get_inst_software();
		this.get_education();
		this.get_database();
		this.get_com_prog();
				
		m_innerPage.showPage("Isteis_Job_Seeker_Show_CV");
	}
	

	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_certificate()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads the certificate entries for my_tid and fills up to three slots on whichever CV
		// adapter is_cv_update selects. If the connect fails, a message is printed and the method
		// returns with the arrays unchanged. I/O and service errors from building or sending the
		// request go to standard error, and neither adapter is written.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = cert_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				// The inner try closes the connection as soon as the call returns or fails. A
				// failing invoke therefore disconnects before its exception reaches the outer
				// catches, and the printing and copying below run with the session already closed.
				try {
					outputDocument = cert_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				// Both pipelines are dumped to standard output on every successful call.
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("cername");
	// The count comes from the cername array alone. cerdate and cerinst are read at the same
	// indexes, so each must hold at least that many entries. A null under cername makes this line
	// throw NullPointerException, which propagates because only IOException and ServiceException
	// are caught.
	length = ((String[])idc.getValue()).length;
	certificate_name_string = new String [length];
	certificate_name_string = (String[])idc.getValue();
	idc.first("cerdate");
	// The array allocated with length is replaced on the next line by the reply's cerdate value.
	// This field therefore takes whatever length the reply gives.
	certificate_date_string = new String [length];
	certificate_date_string = (String[])idc.getValue();
	idc.first("cerinst");
	certificate_inst_string = new String [length];
	certificate_inst_string = (String[])idc.getValue();
	
// Both adapters are looked up on every call. For each slot, is_cv_update decides which one is
// written.
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Slots are filled by position: entry 0 goes to slot 1, entry 1 to slot 2, entry 2 to slot 3.
	// With length 2, only the first two blocks run and slot 3 keeps its previous value. With
	// length 5, entries 3 and 4 are not shown.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setCertificate_name1(certificate_name_string[0]);
			next2.setCertificate_date1(certificate_date_string[0]);
			next2.setCertificate_institution1(certificate_inst_string[0]);
			// In update mode the name is also stored at the same index in the update adapter's
			// certi_name_string array, which must therefore have at least three elements.
			next2.certi_name_string[0]=certificate_name_string[0];
		}
		else 
		{
			next.setCertificate_name1(certificate_name_string[0]);
			next.setCertificate_date1(certificate_date_string[0]);
			next.setCertificate_institution1(certificate_inst_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setCertificate_name2(certificate_name_string[1]);
			next2.setCertificate_date2(certificate_date_string[1]);
			next2.setCertificate_institution2(certificate_inst_string[1]);
			next2.certi_name_string[1]=certificate_name_string[1];
		}
		else 
		{
			next.setCertificate_name2(certificate_name_string[1]);
			next.setCertificate_date2(certificate_date_string[1]);
			next.setCertificate_institution2(certificate_inst_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setCertificate_name3(certificate_name_string[2]);
			next2.setCertificate_date3(certificate_date_string[2]);
			next2.setCertificate_institution3(certificate_inst_string[2]);
			next2.certi_name_string[2]=certificate_name_string[2];
		}
		else 
		{
			next.setCertificate_name3(certificate_name_string[2]);
			next.setCertificate_date3(certificate_date_string[2]);
			next.setCertificate_institution3(certificate_inst_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// Errors are only reported and not rethrown, so cv_update and show_cv carry on with the next
	// section.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData cert_getInputs() throws IOException, ServiceException
	{
		// The certificate request pipeline holds only TCID and is built by cert_Input_getInputs.
		return cert_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData cert_Output_getInputs() throws IOException, ServiceException 
	{
		// Console builder with the shape of the certificate reply: three arrays under cername,
		// cerdate and cerinst. Each array is sized and filled by its own getStringArray prompts,
		// so the three sizes can differ.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "cername", getStringArray( "cername" ) );
		idc.insertAfter( "cerdate", getStringArray( "cerdate" ) );
		idc.insertAfter( "cerinst", getStringArray( "cerinst" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData cert_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the same one-key TCID pipeline as the other request builders. my_tid is read at
		// call time, so the pipeline reflects the latest profile load.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData cert_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetCertificateInfo", Input);
		// Returns the reply of SeekerGetCertificateInfo in the cv_services namespace unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////

	public void get_exam()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads exams and fills up to three slots, each with name, grade, institution and date.
		// The failure handling and connection lifetime match the certificate loader.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
		  		// A failed connect leaves the exam arrays and both adapters as they were.
		  		return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = exam_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = exam_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("exams");	
	// Four arrays are read. length comes from exams, and grades, institutions and dates are
	// indexed up to the same count. For example, two exams fill slots 1 and 2 and read indexes 0
	// and 1 of the other three arrays.
	length = ((String[])idc.getValue()).length;
	exam_name_string = new String [length];
	exam_name_string = (String[])idc.getValue();
	idc.first("grades");
	exam_grade_string = new String [length];
	exam_grade_string = (String[])idc.getValue();
	idc.first("institutions");
	exam_inst_string = new String [length];
	exam_inst_string = (String[])idc.getValue();
	idc.first("dates");
	exam_date_string = new String [length];
	exam_date_string = (String[])idc.getValue();	
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// In each block the date is set last. In update mode the exam name is also copied into
	// next2.exam_name_string, which is the update adapter's field, not this class's array of the
	// same name.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setExam_name1(exam_name_string[0]);
			next2.setExam_grade1(exam_grade_string[0]);
			next2.setExam_institution1(exam_inst_string[0]);
			next2.setExam_date1(exam_date_string[0]);
			next2.exam_name_string[0]=exam_name_string[0];
		}
		else 
		{
			next.setExam_name1(exam_name_string[0]);
			next.setExam_grade1(exam_grade_string[0]);
			next.setExam_institution1(exam_inst_string[0]);
			next.setExam_date1(exam_date_string[0]);			
		}
	}
	// A second exam reaches slot 2 only when the reply has at least two entries. Otherwise slot 2
	// keeps what clear left.
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setExam_name2(exam_name_string[1]);
			next2.setExam_grade2(exam_grade_string[1]);
			next2.setExam_institution2(exam_inst_string[1]);
			next2.setExam_date2(exam_date_string[1]);		
			next2.exam_name_string[1]=exam_name_string[1];
		}
		else 
		{
			next.setExam_name2(exam_name_string[1]);
			next.setExam_grade2(exam_grade_string[1]);
			next.setExam_institution2(exam_inst_string[1]);
			next.setExam_date2(exam_date_string[1]);			
		}
	}
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setExam_name3(exam_name_string[2]);
			next2.setExam_grade3(exam_grade_string[2]);
			next2.setExam_institution3(exam_inst_string[2]);
			next2.setExam_date3(exam_date_string[2]);
			next2.exam_name_string[2]=exam_name_string[2];
		}
		else 
		{
			next.setExam_name3(exam_name_string[2]);
			next.setExam_grade3(exam_grade_string[2]);
			next.setExam_institution3(exam_inst_string[2]);
			next.setExam_date3(exam_date_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// As in the other loaders, the failure is printed and swallowed, and the caller goes on.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData exam_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the exam service, holding only TCID.
		return exam_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData exam_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for exams, grades, institutions and dates in the order the loader reads them,
		// each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "exams", getStringArray( "exams" ) );
		idc.insertAfter( "grades", getStringArray( "grades" ) );
		idc.insertAfter( "institutions", getStringArray( "institutions" ) );
		idc.insertAfter( "dates", getStringArray( "dates" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData exam_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData exam_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetExams", Input);
		// Returns the reply of SeekerGetExams unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_workexperience()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads work history: six parallel arrays per company, with up to three companies copied
		// to the chosen adapter.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = exp_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = exp_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("companies");
	// companies sets the count. sectors, areas, cities_countries, start_dates and end_dates are
	// read at the same indexes, so for a length of 3 each needs indexes 0 to 2.
	length = ((String[])idc.getValue()).length;
	company_name_string = new String [length];
	company_name_string = (String[])idc.getValue();
	idc.first("sectors");
	company_sector_string = new String [length];
	company_sector_string = (String[])idc.getValue();
	idc.first("areas");
	company_area_string = new String [length];
	company_area_string = (String[])idc.getValue();
	idc.first("cities_countries");
	company_city_country_string = new String [length];
	company_city_country_string = (String[])idc.getValue();
	idc.first("start_dates");
	company_start_date_string = new String [length];
	company_start_date_string = (String[])idc.getValue();
	idc.first("end_dates");
	company_end_date_string = new String [length];
	company_end_date_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Besides the six setters per slot, update mode copies the company name and start date into
	// next2's work_company_name_string and work_startdate_string at the slot's index.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setCompany_name1(company_name_string[0]);
			next2.setBusiness_sector1(company_sector_string[0]);
			next2.setWorking_area1(company_area_string[0]);
			next2.setCity_country1(company_city_country_string[0]);
			next2.setStart_date1(company_start_date_string[0]);
			next2.setEnd_date1(company_end_date_string[0]);
			next2.work_company_name_string[0]=company_name_string[0];
			next2.work_startdate_string[0]=company_start_date_string[0];
		}
		else 
		{
			next.setCompany_name1(company_name_string[0]);
			next.setBusiness_sector1(company_sector_string[0]);
			next.setWorking_area1(company_area_string[0]);
			next.setCity_country1(company_city_country_string[0]);
			next.setStart_date1(company_start_date_string[0]);
			next.setEnd_date1(company_end_date_string[0]);
		}
	}
	// The second company block needs at least two entries; missing entries leave their slots
	// untouched.
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setCompany_name2(company_name_string[1]);
			next2.setBusiness_sector2(company_sector_string[1]);
			next2.setWorking_area2(company_area_string[1]);
			next2.setCity_country2(company_city_country_string[1]);
			next2.setStart_date2(company_start_date_string[1]);
			next2.setEnd_date2(company_end_date_string[1]);
			next2.work_company_name_string[1]=company_name_string[1];
			next2.work_startdate_string[1]=company_start_date_string[1];
		}
		else 
		{
			next.setCompany_name2(company_name_string[1]);
			next.setBusiness_sector2(company_sector_string[1]);
			next.setWorking_area2(company_area_string[1]);
			next.setCity_country2(company_city_country_string[1]);
			next.setStart_date2(company_start_date_string[1]);
			next.setEnd_date2(company_end_date_string[1]);
		}
	}
	// A fourth or later company in the reply is read into the arrays but never reaches either
	// page.
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setCompany_name3(company_name_string[2]);
			next2.setBusiness_sector3(company_sector_string[2]);
			next2.setWorking_area3(company_area_string[2]);
			next2.setCity_country3(company_city_country_string[2]);
			next2.setStart_date3(company_start_date_string[2]);
			next2.setEnd_date3(company_end_date_string[2]);
			next2.work_company_name_string[2]=company_name_string[2];
			next2.work_startdate_string[2]=company_start_date_string[2];
		}
		else 
		{
			next.setCompany_name3(company_name_string[2]);
			next.setBusiness_sector3(company_sector_string[2]);
			next.setWorking_area3(company_area_string[2]);
			next.setCity_country3(company_city_country_string[2]);
			next.setStart_date3(company_start_date_string[2]);
			next.setEnd_date3(company_end_date_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// Errors are printed and swallowed like in every CV loader.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData exp_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the work experience service, holding only TCID.
		return exp_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData exp_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for all six work arrays in reply order, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "companies", getStringArray( "companies" ) );
		idc.insertAfter( "sectors", getStringArray( "sectors" ) );
		idc.insertAfter( "areas", getStringArray( "areas" ) );
		idc.insertAfter( "cities_countries", getStringArray( "cities_countries" ) );
		idc.insertAfter( "start_dates", getStringArray( "start_dates" ) );
		idc.insertAfter( "end_dates", getStringArray( "end_dates" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData exp_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData exp_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetWorkExpInfo", Input);
		// Returns the reply of SeekerGetWorkExpInfo unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////

	public void get_seminar()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads seminars with name, date and institution, filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = semi_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = semi_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("seminars");
	// seminars sets the count; dates and institutions are read at the same indexes.
	length = ((String[])idc.getValue()).length;
	seminar_name_string = new String [length];
	seminar_name_string = (String[])idc.getValue();
	idc.first("dates");
	seminar_date_string = new String [length];
	seminar_date_string = (String[])idc.getValue();
	idc.first("institutions");
	seminar_inst_string = new String [length];
	seminar_inst_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// There are three seminar slots. Entries beyond the third are dropped.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setSeminar_name1(seminar_name_string[0]);
			next2.setSeminar_date1(seminar_date_string[0]);
			next2.setSeminar_instituation1(seminar_inst_string[0]);
			// Update mode also records the seminar name in next2.seminar_name_string at the same
			// index.
			next2.seminar_name_string[0]=seminar_name_string[0];
		}
		else 
		{
			next.setSeminar_name1(seminar_name_string[0]);
			next.setSeminar_date1(seminar_date_string[0]);
			next.setSeminar_instituation1(seminar_inst_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setSeminar_name2(seminar_name_string[1]);
			next2.setSeminar_date2(seminar_date_string[1]);
			next2.setSeminar_instituation2(seminar_inst_string[1]);
			next2.seminar_name_string[1]=seminar_name_string[1];
		}
		else 
		{
			next.setSeminar_name2(seminar_name_string[1]);
			next.setSeminar_date2(seminar_date_string[1]);
			next.setSeminar_instituation2(seminar_inst_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setSeminar_name3(seminar_name_string[2]);
			next2.setSeminar_date3(seminar_date_string[2]);
			next2.setSeminar_instituation3(seminar_inst_string[2]);
			next2.seminar_name_string[2]=seminar_name_string[2];
		}
		else 
		{
			next.setSeminar_name3(seminar_name_string[2]);
			next.setSeminar_date3(seminar_date_string[2]);
			next.setSeminar_instituation3(seminar_inst_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// Reported and swallowed, so the CV sequence continues with the references.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData semi_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the seminar service, holding only TCID.
		return semi_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData semi_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for seminars, dates and institutions, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "seminars", getStringArray( "seminars" ) );
		idc.insertAfter( "dates", getStringArray( "dates" ) );
		idc.insertAfter( "institutions", getStringArray( "institutions" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData semi_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData semi_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetSeminarInfo", Input);
		// Returns the reply of SeekerGetSeminarInfo unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_reference()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads referees, with seven parallel arrays per referee and up to three referees copied
		// to the chosen adapter.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = ref_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = ref_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("refnames");
	// refnames sets the count. The other six arrays are read at the same indexes and must each
	// hold at least that many entries.
	length = ((String[])idc.getValue()).length;
	ref_name_string = new String [length];
	ref_name_string = (String[])idc.getValue();
	idc.first("reflastnames");
	ref_last_name_string = new String [length];
	ref_last_name_string = (String[])idc.getValue();
	idc.first("companies");
	ref_company_string = new String [length];
	ref_company_string = (String[])idc.getValue();
	idc.first("positions");
	ref_position_string = new String [length];
	ref_position_string = (String[])idc.getValue();
	idc.first("phones");
	ref_phone_string = new String [length];
	ref_phone_string = (String[])idc.getValue();
	idc.first("emails");
	ref_email_string = new String [length];
	ref_email_string = (String[])idc.getValue();
	idc.first("reftypes");
	ref_reftype_string = new String [length];
	ref_reftype_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Update mode also records the first and last names in next2's ref_first_name_string and
	// ref_last_name_string at the slot's index, so those arrays need three elements.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setRef_name1(ref_name_string[0]);
			next2.setRef_last_name1(ref_last_name_string[0]);
			next2.setRef_company1(ref_company_string[0]);
			next2.setRef_position1(ref_position_string[0]);
			next2.setRef_phone1(ref_phone_string[0]);
			next2.setRef_email1(ref_email_string[0]);
			next2.setRef_type1(ref_reftype_string[0]);
			next2.ref_first_name_string[0]=ref_name_string[0];
			next2.ref_last_name_string[0]=ref_last_name_string[0];
		}
		else 
		{
			next.setRef_name1(ref_name_string[0]);
			next.setRef_last_name1(ref_last_name_string[0]);
			next.setRef_company1(ref_company_string[0]);
			next.setRef_position1(ref_position_string[0]);
			next.setRef_phone1(ref_phone_string[0]);
			next.setRef_email1(ref_email_string[0]);
			next.setRef_type1(ref_reftype_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setRef_name2(ref_name_string[1]);
			next2.setRef_last_name2(ref_last_name_string[1]);
			next2.setRef_company2(ref_company_string[1]);
			next2.setRef_position2(ref_position_string[1]);
			next2.setRef_phone2(ref_phone_string[1]);
			next2.setRef_email2(ref_email_string[1]);
			next2.setRef_type2(ref_reftype_string[1]);
			next2.ref_first_name_string[1]=ref_name_string[1];
			next2.ref_last_name_string[1]=ref_last_name_string[1];
		}
		else 
		{
			next.setRef_name2(ref_name_string[1]);
			next.setRef_last_name2(ref_last_name_string[1]);
			next.setRef_company2(ref_company_string[1]);
			next.setRef_position2(ref_position_string[1]);
			next.setRef_phone2(ref_phone_string[1]);
			next.setRef_email2(ref_email_string[1]);
			next.setRef_type2(ref_reftype_string[1]);
		}
	}
	// The third referee is copied only when the reply lists three or more.
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setRef_name3(ref_name_string[2]);
			next2.setRef_last_name3(ref_last_name_string[2]);
			next2.setRef_company3(ref_company_string[2]);
			next2.setRef_position3(ref_position_string[2]);
			next2.setRef_phone3(ref_phone_string[2]);
			next2.setRef_email3(ref_email_string[2]);
			next2.setRef_type3(ref_reftype_string[2]);
			next2.ref_first_name_string[2]=ref_name_string[2];
			next2.ref_last_name_string[2]=ref_last_name_string[2];
		}
		else 
		{
			next.setRef_name3(ref_name_string[2]);
			next.setRef_last_name3(ref_last_name_string[2]);
			next.setRef_company3(ref_company_string[2]);
			next.setRef_position3(ref_position_string[2]);
			next.setRef_phone3(ref_phone_string[2]);
			next.setRef_email3(ref_email_string[2]);
			next.setRef_type3(ref_reftype_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData ref_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the reference service, holding only TCID.
		return ref_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData ref_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the seven reference arrays in reply order.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "refnames", getStringArray( "refnames" ) );
		idc.insertAfter( "reflastnames", getStringArray( "reflastnames" ) );
		idc.insertAfter( "companies", getStringArray( "companies" ) );
		idc.insertAfter( "positions", getStringArray( "positions" ) );
		idc.insertAfter( "phones", getStringArray( "phones" ) );
		idc.insertAfter( "emails", getStringArray( "emails" ) );
		idc.insertAfter( "reftypes", getStringArray( "reftypes" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData ref_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData ref_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetReference", Input);
		// Returns the reply of SeekerGetReference unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	public void get_prolang()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads programming languages with their levels. This section has five slots rather than
		// three.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = prolang_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = prolang_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("languages");	
	// The count comes from languages; levels is read at the same indexes.
	length = ((String[])idc.getValue()).length;
	prog_name_string = new String [length];
	prog_name_string = (String[])idc.getValue();
	idc.first("levels");
	prog_level_string = new String [length];
	prog_level_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// In update mode each name is also copied into next2.prog_lang_name_string, which must
	// therefore hold five elements.
	if(length>0)
	{
		if(is_cv_update == 1)
		{
			next2.setPro_language_name1(prog_name_string[0]);
			next2.setPro_language_knowledge_level1(prog_level_string[0]);
			next2.prog_lang_name_string[0]=prog_name_string[0];
		}
		else 
		{
			next.setPro_language_name1(prog_name_string[0]);
			next.setPro_language_knowledge_level1(prog_level_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update == 1)
		{
			next2.setPro_language_name2(prog_name_string[1]);
			next2.setPro_language_knowledge_level2(prog_level_string[1]);
			next2.prog_lang_name_string[1]=prog_name_string[1];
		}
		else 
		{
			next.setPro_language_name2(prog_name_string[1]);
			next.setPro_language_knowledge_level2(prog_level_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update == 1)
		{
			next2.setPro_language_name3(prog_name_string[2]);
			next2.setPro_language_knowledge_level3(prog_level_string[2]);
			next2.prog_lang_name_string[2]=prog_name_string[2];
		}
		else 
		{
			next.setPro_language_name3(prog_name_string[2]);
			next.setPro_language_knowledge_level3(prog_level_string[2]);
		}
	}
	// Slots 4 and 5 exist only in this section and the computer programs section; the other
	// sections stop at three.
	if(length>3)
	{
		if(is_cv_update == 1)
		{
			next2.setPro_language_name4(prog_name_string[3]);
			next2.setPro_language_knowledge_level4(prog_level_string[3]);
			next2.prog_lang_name_string[3]=prog_name_string[3];
		}
		else 
		{
			next.setPro_language_name4(prog_name_string[3]);
			next.setPro_language_knowledge_level4(prog_level_string[3]);
		}
	}
	// A length of 5 runs all five blocks. A length of 6 leaves index 5 unused.
	if(length>4)
	{
		if(is_cv_update == 1)
		{
			next2.setPro_language_name5(prog_name_string[4]);
			next2.setPro_language_knowledge_level5(prog_level_string[4]);
			next2.prog_lang_name_string[4]=prog_name_string[4];
		}
		else 
		{
			next.setPro_language_name5(prog_name_string[4]);
			next.setPro_language_knowledge_level5(prog_level_string[4]);
		}
	}	
} catch ( IOException e ) {
	// Reported and swallowed; the personal info loader runs next in both sequences.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData prolang_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the programming language service, holding only TCID.
		return prolang_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData prolang_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the languages and levels arrays, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "languages", getStringArray( "languages" ) );
		idc.insertAfter( "levels", getStringArray( "levels" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData prolang_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData prolang_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetProgLangs", Input);
		// Returns the reply of SeekerGetProgLangs unchanged.
		IData Output = out;
		return Output;
	}
	///////////////////
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	public void get_personal_info()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads nine single-valued personal fields instead of arrays. No count is involved, and
		// each key is copied to one setter on the adapter chosen by is_cv_update.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = per_info_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = per_info_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
// tmp holds each value in turn. The adapter choice is repeated for every key rather than made
// once.
String tmp = null;
													
idc = outputDocument.getCursor();

// The reply's tcid goes to setTc_no on the chosen CV adapter; my_tid itself is not updated here.
idc.first("tcid");
tmp = (String)idc.getValue();
// Each value is cast to String, so a value of another type would throw ClassCastException, which
// these catches do not handle.
if(is_cv_update == 1)
	next2.setTc_no(tmp);
else next.setTc_no(tmp);	

idc.first("gender");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setGender(tmp);
else next.setGender(tmp);

idc.first("phone_no");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setPhone_no(tmp);
else next.setPhone_no(tmp);

// The mobile_no value is passed to setHandphone_no.
idc.first("mobile_no");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setHandphone_no(tmp);
else next.setHandphone_no(tmp);

idc.first("military_status");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setMilitary_status(tmp);
else next.setMilitary_status(tmp);

idc.first("marital_status");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setMarital_status(tmp);
else next.setMarital_status(tmp);

idc.first("country");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setCountry(tmp);
else next.setCountry(tmp);

idc.first("province");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setProvince(tmp);
else next.setProvince(tmp);

idc.first("district");
tmp = (String)idc.getValue();
if(is_cv_update == 1)
	next2.setDistrict(tmp);
else next.setDistrict(tmp);

} catch ( IOException e ) {
	// Reported and swallowed; the adapters keep whatever fields were already set before the
	// failure point.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData per_info_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the personal info service, holding only TCID.
		return per_info_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData per_info_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the same nine keys as the loader reads, one line each.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "tcid", getString( "tcid" ) );
		idc.insertAfter( "gender", getString( "gender" ) );
		idc.insertAfter( "phone_no", getString( "phone_no" ) );
		idc.insertAfter( "mobile_no", getString( "mobile_no" ) );
		idc.insertAfter( "military_status", getString( "military_status" ) );
		idc.insertAfter( "marital_status", getString( "marital_status" ) );
		idc.insertAfter( "country", getString( "country" ) );
		idc.insertAfter( "province", getString( "province" ) );
		idc.insertAfter( "district", getString( "district" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData per_info_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData per_info_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetPersonalInfo", Input);
		// Returns the reply of SeekerGetPersonalInfo unchanged.
		IData Output = out;
		return Output;
	}
	///////////////////
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_network()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads operating and network system entries with levels, filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = network_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = network_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("systems");
	// The count comes from systems; levels is read at the same indexes.
	length = ((String[])idc.getValue()).length;
	network_name_string = new String [length];
	network_name_string = (String[])idc.getValue();
	idc.first("levels");
	network_level_string = new String [length];
	network_level_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Names go to setOs_name and levels to setOs_knowledge_name. Update mode also copies the names
	// into next2.os_name_string.
	if(length>0)
	{
		if(is_cv_update == 1)
		{
			next2.setOs_name1(network_name_string[0]);
			next2.setOs_knowledge_name1(network_level_string[0]);
			next2.os_name_string[0]=network_name_string[0];
		}
		else 
		{
			next.setOs_name1(network_name_string[0]);
			next.setOs_knowledge_name1(network_level_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update == 1)
		{
			next2.setOs_name2(network_name_string[1]);
			next2.setOs_knowledge_name2(network_level_string[1]);
			next2.os_name_string[1]=network_name_string[1];
		}
		else 
		{
			next.setOs_name2(network_name_string[1]);
			next.setOs_knowledge_name2(network_level_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update == 1)
		{
			next2.setOs_name3(network_name_string[2]);
			next2.setOs_knowledge_name3(network_level_string[2]);
			next2.os_name_string[2]=network_name_string[2];
		}
		else 
		{
			next.setOs_name3(network_name_string[2]);
			next.setOs_knowledge_name3(network_level_string[2]);
		}
	}	
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData network_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the network system service, holding only TCID.
		return network_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData network_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the systems and levels arrays, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "systems", getStringArray( "systems" ) );
		idc.insertAfter( "levels", getStringArray( "levels" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData network_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData network_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetOpNetworkSys", Input);
		// Returns the reply of SeekerGetOpNetworkSys unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_office_utility()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads office utility names, a single array filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = off_util_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = off_util_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("utilities");	
	// With a single array there is no parallel-length requirement; utilities alone sets the count.
	length = ((String[])idc.getValue()).length;
	office_utility_string = new String [length];
	office_utility_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Update mode sets the name and copies it into next2.office_util_name_string. Show mode only
	// sets the name.
	if(length>0)
	{
		if(is_cv_update == 1)
		{
			next2.setUtility_name1(office_utility_string[0]);
			next2.office_util_name_string[0]=office_utility_string[0];
		}
		else next.setUtility_name1(office_utility_string[0]);
	}
	if(length>1)
	{
		if(is_cv_update == 1)
		{
			next2.setUtility_name2(office_utility_string[1]);	
			next2.office_util_name_string[1]=office_utility_string[1];
		}
		else next.setUtility_name2(office_utility_string[1]);
	}
	if(length>2)
	{
		if(is_cv_update == 1)
		{
			next2.setUtility_name3(office_utility_string[2]);
			next2.office_util_name_string[2]=office_utility_string[2];
		}
		else next.setUtility_name3(office_utility_string[2]);
	}	
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData off_util_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the office utility service, holding only TCID.
		return off_util_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData off_util_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the utilities array only.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "utilities", getStringArray( "utilities" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData off_util_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData off_util_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetOfficeUti", Input);
		// Returns the reply of SeekerGetOfficeUti unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_language()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads foreign languages with reading, writing and speaking levels and where each was
		// learned, filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = lang_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = lang_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("languages");	
	// languages sets the count. rlevels, wlevels, slevels and places are read at the same indexes.
	length = ((String[])idc.getValue()).length;
	language_name_string = new String [length];
	language_name_string = (String[])idc.getValue();
	idc.first("rlevels");
	language_rlevel_string = new String [length];
	language_rlevel_string = (String[])idc.getValue();
	idc.first("wlevels");
	language_wlevel_string = new String [length];
	language_wlevel_string = (String[])idc.getValue();
	idc.first("slevels");
	language_slevel_string = new String [length];
	language_slevel_string = (String[])idc.getValue();
	idc.first("places");
	language_place_string = new String [length];
	language_place_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);	
	// Slot 1 uses setLanguage_name, setReading_level, setSpeaking_level and setPlace_learned
	// without a number but setWriting_level1 with one. Slots 2 and 3 number every setter.
	if(length>0)
	{
		if(is_cv_update == 1)
		{
			next2.setLanguage_name(language_name_string[0]);
			next2.setReading_level(language_rlevel_string[0]);
			next2.setWriting_level1(language_wlevel_string[0]);
			next2.setSpeaking_level(language_slevel_string[0]);
			next2.setPlace_learned(language_place_string[0]);
			// Update mode also stores the language name in next2.lang_name_string at the same
			// index.
			next2.lang_name_string[0]=language_name_string[0];
		}
		else 
		{
			next.setLanguage_name(language_name_string[0]);
			next.setReading_level(language_rlevel_string[0]);
			next.setWriting_level1(language_wlevel_string[0]);
			next.setSpeaking_level(language_slevel_string[0]);
			next.setPlace_learned(language_place_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update == 1)
		{
			next2.setLanguage_name2(language_name_string[1]);
			next2.setReading_level2(language_rlevel_string[1]);
			next2.setWriting_level2(language_wlevel_string[1]);
			next2.setSpeaking_level2(language_slevel_string[1]);
			next2.setPlace_learned2(language_place_string[1]);
			next2.lang_name_string[1]=language_name_string[1];
		}
		else 
		{
			next.setLanguage_name2(language_name_string[1]);
			next.setReading_level2(language_rlevel_string[1]);
			next.setWriting_level2(language_wlevel_string[1]);
			next.setSpeaking_level2(language_slevel_string[1]);
			next.setPlace_learned2(language_place_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update == 1)
		{
			next2.setLanguage_name3(language_name_string[2]);
			next2.setReading_level3(language_rlevel_string[2]);
			next2.setWriting_level3(language_wlevel_string[2]);
			next2.setSpeaking_level3(language_slevel_string[2]);
			next2.setPlace_learned3(language_place_string[2]);
			next2.lang_name_string[2]=language_name_string[2];
		}
		else 
		{
			next.setLanguage_name3(language_name_string[2]);
			next.setReading_level3(language_rlevel_string[2]);
			next.setWriting_level3(language_wlevel_string[2]);
			next.setSpeaking_level3(language_slevel_string[2]);
			next.setPlace_learned3(language_place_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData lang_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the language service, holding only TCID.
		return lang_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData lang_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the five language arrays in reply order.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "languages", getStringArray( "languages" ) );
		idc.insertAfter( "rlevels", getStringArray( "rlevels" ) );
		idc.insertAfter( "wlevels", getStringArray( "wlevels" ) );
		idc.insertAfter( "slevels", getStringArray( "slevels" ) );
		idc.insertAfter( "places", getStringArray( "places" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData lang_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData lang_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetLanguageInfo", Input);
		// Returns the reply of SeekerGetLanguageInfo unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_inst_software()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads installed software names with levels, filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = inst_soft_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = inst_soft_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("softwares");	
	// The count comes from softwares; levels is read at the same indexes.
	length = ((String[])idc.getValue()).length;
	inst_soft_name_string = new String [length];
	inst_soft_name_string = (String[])idc.getValue();
	idc.first("levels");
	inst_soft_level_string = new String [length];
	inst_soft_level_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Update mode also copies each name into next2.software_name_string at the slot's index.
	if(length>0)
	{
		if(is_cv_update == 1)
		{
			next2.setInst_software_name1(inst_soft_name_string[0]);
			next2.setInst_software_knowledge_level1(inst_soft_level_string[0]);
			next2.software_name_string[0]=inst_soft_name_string[0];
		}
		else 
		{
			next.setInst_software_name1(inst_soft_name_string[0]);
			next.setInst_software_knowledge_level1(inst_soft_level_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update == 1)
		{
			next2.setInst_software_name2(inst_soft_name_string[1]);
			next2.setInst_software_knowledge_level2(inst_soft_level_string[1]);
			next2.software_name_string[1]=inst_soft_name_string[1];
		}
		else 
		{
			next.setInst_software_name2(inst_soft_name_string[1]);
			next.setInst_software_knowledge_level2(inst_soft_level_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update == 1)
		{
			next2.setInst_software_name3(inst_soft_name_string[2]);
			next2.setInst_software_knowledge_level3(inst_soft_level_string[2]);
			next2.software_name_string[2]=inst_soft_name_string[2];
		}
		else 
		{
			next.setInst_software_name3(inst_soft_name_string[2]);
			next.setInst_software_knowledge_level3(inst_soft_level_string[2]);
		}
	}
	
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData inst_soft_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the installed software service, holding only TCID.
		return inst_soft_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData inst_soft_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the softwares and levels arrays, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "softwares", getStringArray( "softwares" ) );
		idc.insertAfter( "levels", getStringArray( "levels" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData inst_soft_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData inst_soft_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetInstSoftware", Input);
		// Returns the reply of SeekerGetInstSoftware unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
	public void get_education()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads education entries with level, status, graduation date, department and school,
		// filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = edu_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = edu_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("education_levels");
	// education_levels sets the count. The other four arrays are read at the same indexes.
	length = ((String[])idc.getValue()).length;
	edu_level_string = new String [length];
	edu_level_string = (String[])idc.getValue();
	idc.first("statuses");
	edu_status_string = new String [length];
	edu_status_string = (String[])idc.getValue();
	idc.first("graduation_dates");
	edu_gradu_date_string = new String [length];
	edu_gradu_date_string = (String[])idc.getValue();
	idc.first("departments");
	edu_dept_string = new String [length];
	edu_dept_string = (String[])idc.getValue();
	idc.first("schools");
	edu_school_string = new String [length];
	edu_school_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Slot 1 uses setGraduate_date1, while slots 2 and 3 use setGraduation_date2 and
	// setGraduation_date3. Update mode also stores the school name and graduation date in next2's
	// edu_school_name_string and edu_grad_date_string.
	if(length>0)
	{
		if(is_cv_update == 1)
		{
			next2.setEducation_level1(edu_level_string[0]);
			next2.setStatus1(edu_status_string[0]);
			next2.setGraduate_date1(edu_gradu_date_string[0]);
			next2.setDepartment1(edu_dept_string[0]);
			next2.setSchool1(edu_school_string[0]);
			next2.edu_school_name_string[0]=edu_school_string[0];
			next2.edu_grad_date_string[0]=edu_gradu_date_string[0];
		}
		else 
		{
			next.setEducation_level1(edu_level_string[0]);
			next.setStatus1(edu_status_string[0]);
			next.setGraduate_date1(edu_gradu_date_string[0]);
			next.setDepartment1(edu_dept_string[0]);
			next.setSchool1(edu_school_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update == 1)
		{
			next2.setEducation_level2(edu_level_string[1]);
			next2.setStatus2(edu_status_string[1]);
			next2.setGraduation_date2(edu_gradu_date_string[1]);
			next2.setDepartment2(edu_dept_string[1]);
			next2.setSchool2(edu_school_string[1]);
			next2.edu_school_name_string[1]=edu_school_string[1];
			next2.edu_grad_date_string[1]=edu_gradu_date_string[1];
		}
		else 
		{
			next.setEducation_level2(edu_level_string[1]);
			next.setStatus2(edu_status_string[1]);
			next.setGraduation_date2(edu_gradu_date_string[1]);
			next.setDepartment2(edu_dept_string[1]);
			next.setSchool2(edu_school_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update == 1)
		{
			next2.setEducation_level3(edu_level_string[2]);
			next2.setStatus3(edu_status_string[2]);
			next2.setGraduation_date3(edu_gradu_date_string[2]);
			next2.setDepartment3(edu_dept_string[2]);
			next2.setSchool3(edu_school_string[2]);
			next2.edu_school_name_string[2]=edu_school_string[2];
			next2.edu_grad_date_string[2]=edu_gradu_date_string[2];
		}
		else 
		{
			next.setEducation_level3(edu_level_string[2]);
			next.setStatus3(edu_status_string[2]);
			next.setGraduation_date3(edu_gradu_date_string[2]);
			next.setDepartment3(edu_dept_string[2]);
			next.setSchool3(edu_school_string[2]);
		}
	}
		
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData edu_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the education service, holding only TCID.
		return edu_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData edu_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the five education arrays in reply order.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "education_levels", getStringArray( "education_levels" ) );
		idc.insertAfter( "statuses", getStringArray( "statuses" ) );
		idc.insertAfter( "graduation_dates", getStringArray( "graduation_dates" ) );
		idc.insertAfter( "departments", getStringArray( "departments" ) );
		idc.insertAfter( "schools", getStringArray( "schools" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData edu_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData edu_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetEducationalInfo", Input);
		// Returns the reply of SeekerGetEducationalInfo unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	public void get_database()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads database systems with levels, filling up to three slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = data_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = data_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("databases");	
	// The count comes from databases; levels is read at the same indexes.
	length = ((String[])idc.getValue()).length;
	databas_name_string = new String [length];
	databas_name_string = (String[])idc.getValue();
	idc.first("levels");
	database_level_string = new String [length];
	database_level_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Update mode also copies each name into next2.data_name_string at the slot's index.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setDbms_name1(databas_name_string[0]);
			next2.setDbms_knowledge_level1(database_level_string[0]);
			next2.data_name_string[0]=databas_name_string[0];
		}
		else 
		{
			next.setDbms_name1(databas_name_string[0]);
			next.setDbms_knowledge_level1(database_level_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setDbms_name2(databas_name_string[1]);
			next2.setDbms_knowledge_level2(database_level_string[1]);
			next2.data_name_string[1]=databas_name_string[1];
		}
		else 
		{
			next.setDbms_name2(databas_name_string[1]);
			next.setDbms_knowledge_level2(database_level_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setDbms_name3(databas_name_string[2]);
			next2.setDbms_knowledge_level3(database_level_string[2]);
			next2.data_name_string[2]=databas_name_string[2];
		}
		else 
		{
			next.setDbms_name3(databas_name_string[2]);
			next.setDbms_knowledge_level3(database_level_string[2]);
		}
	}
} catch ( IOException e ) {
	// Reported and swallowed like the other loaders.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData data_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the database service, holding only TCID.
		return data_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData data_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the databases and levels arrays, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "databases", getStringArray( "databases" ) );
		idc.insertAfter( "levels", getStringArray( "levels" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData data_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////

	public static IData data_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetDatabases", Input);
		// Returns the reply of SeekerGetDatabases unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	public void get_com_prog()
	{
		
		//connection onjects
		String server = "203.0.113.15:5555";
		// Loads computer programs with levels. This is the last section in both CV sequences, and
		// one of the two with five slots.
		Context context = new Context();
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");

		try // open a connection to your Integration Server
		{
			context.connect(server, username, password);
		}	catch (ServiceException e) 
			{
				// handle error
				System.out.println("\n\tCannot connect to server \"" + server + "\"");
				return;
			}
		
			// use the context.invoke method
			try 
			{
				// create input structure called inputDocument
				IData inputDocument = com_prog_getInputs();
				
				// assign input structure and invoke the folder base setvice
				IData outputDocument;
				try {
					outputDocument = com_prog_invoke( context, inputDocument );
				} finally {
					context.disconnect();
				}
				
				// print the results
				System.out.println("\n********* Successful invoke **********");
				System.out.println("\n************* Inputs *****************");
				GenUtil.printRec( inputDocument, "Input" );
				
				System.out.println("\n************* Outputs *****************");
				GenUtil.printRec( outputDocument, "Output" );
				
idc = outputDocument.getCursor();
					
	idc.first("programs");
	// The count comes from programs; levels is read at the same indexes.
	length = ((String[])idc.getValue()).length;
	com_prog_name_sring = new String [length];
	com_prog_name_sring = (String[])idc.getValue();
	idc.first("levels");
	com_prog_level_string = new String [length];
	com_prog_level_string = (String[])idc.getValue();
	
IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
	// Update mode also copies each name into next2.program_name_string, which must therefore hold
	// five elements.
	if(length>0)
	{
		if(is_cv_update==1)
		{
			next2.setProgram_name1(com_prog_name_sring[0]);
			next2.setProgram_knowledge_level1(com_prog_level_string[0]);
			next2.program_name_string[0]=com_prog_name_sring[0];
		}
		else 
		{
			next.setProgram_name1(com_prog_name_sring[0]);
			next.setProgram_knowledge_level1(com_prog_level_string[0]);
		}
	}
	if(length>1)
	{
		if(is_cv_update==1)
		{
			next2.setProgram_name2(com_prog_name_sring[1]);
			next2.setProgram_knowledge_level2(com_prog_level_string[1]);
			next2.program_name_string[1]=com_prog_name_sring[1];
		}
		else 
		{
			next.setProgram_name2(com_prog_name_sring[1]);
			next.setProgram_knowledge_level2(com_prog_level_string[1]);
		}
	}
	if(length>2)
	{
		if(is_cv_update==1)
		{
			next2.setProgram_name3(com_prog_name_sring[2]);
			next2.setProgram_knowledge_level3(com_prog_level_string[2]);
			next2.program_name_string[2]=com_prog_name_sring[2];
		}
		else 
		{
			next.setProgram_name3(com_prog_name_sring[2]);
			next.setProgram_knowledge_level3(com_prog_level_string[2]);
		}
	}
	// Slots 4 and 5 are filled only when the reply lists at least four and five programs
	// respectively. A sixth program is not shown.
	if(length>3)
	{
		if(is_cv_update==1)
		{
			next2.setProgram_name4(com_prog_name_sring[3]);
			next2.setProgram_knowledge_level4(com_prog_level_string[3]);
			next2.program_name_string[3]=com_prog_name_sring[3];
		}
		else 
		{
			next.setProgram_name4(com_prog_name_sring[3]);
			next.setProgram_knowledge_level4(com_prog_level_string[3]);
		}
	}	
	if(length>4)
	{
		if(is_cv_update==1)
		{
			next2.setProgram_name5(com_prog_name_sring[4]);
			next2.setProgram_knowledge_level5(com_prog_level_string[4]);
			next2.program_name_string[4]=com_prog_name_sring[4];
		}
		else 
		{
			next.setProgram_name5(com_prog_name_sring[4]);
			next.setProgram_knowledge_level5(com_prog_level_string[4]);
		}
	}	
} catch ( IOException e ) {
	// Reported and swallowed. cv_update then resets the flag and shows its page as usual.
	System.err.println( e );
} catch ( ServiceException e ) {
	System.err.println( e );
}
	}
	/////////////////////////////////////////////////////////////////////
	public IData com_prog_getInputs() throws IOException, ServiceException
	{
		// Request pipeline for the computer program service, holding only TCID.
		return com_prog_Input_getInputs();				
	}
	/////////////////////////////////////////////////////////////////////
	public static IData com_prog_Output_getInputs() throws IOException, ServiceException 
	{
		// Prompts for the programs and levels arrays, each with its own size.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter() e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "programs", getStringArray( "programs" ) );
		idc.insertAfter( "levels", getStringArray( "levels" ) );
		idc.destroy();
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public IData com_prog_Input_getInputs() throws IOException, ServiceException 
	{
		// Builds the TCID-only request pipeline from the current my_tid.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		/* Specify the ordering of idc using insertAfter e.g.
		*  idc.insertAfter( key, String ) or idc.insertAfter( key, double )
		*/
		idc.insertAfter( "TCID", my_tid);
		idc.destroy();
	  
		return out;
	}
	/////////////////////////////////////////////////////////////////////
	
	public static String com_prog_getString(String name) throws IOException, ServiceException 
	{
		// Behaves like getString: it prints the name followed by a space and an equals sign, and
		// returns the next input line, or null at end of input.
		System.out.print(name+" =");
		return new BufferedReader( new InputStreamReader( System.in) ).readLine();
	}
	/////////////////////////////////////////////////////////////////////

	public static IData com_prog_invoke( Context context, IData Input ) throws IOException, ServiceException 
	{
		// using context.invoke method...
		//pass in uri, service name and pipeline
		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetCompProgs", Input);
		// Returns the reply of SeekerGetCompProgs unchanged.
		IData Output = out;
		return Output;
	}
	/////////// DEFAULT METHODS
	/////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////
	
}
