/*
 * Loads the applicants of one job offer into a selectable grid and, on a double-click, fetches
 * that applicant's CV section by section from a remote service server through the com.wm client
 * Context, then copies it into IsteisJobSeekerShowCvAdapter. list_all sends my_jid as "id" to
 * GetApplies and fills tcid_strign, three parallel name and date arrays, and the grid rows.
 * doubleClick maps the selected row back to an entry of tcid_strign, stores it in my_tid and calls
 * show_cv, which clears the display adapter and runs fourteen get_* fetches in a fixed order. Each
 * fetch opens its own connection, sends my_tid under "TCID", disconnects, and copies up to three
 * or five entries into numbered setters. The cursor idc and the counter length are fields that
 * every fetch overwrites, and list_all must run before doubleClick so that tcid_strign is filled.
 */
import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.TEXTGRIDCollection;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.app.b2b.util.GenUtil;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsteisJobProviderGetAppliersAdapter extends Adapter
{

    //temp variables to hold data
    IDataCursor idc;
    /**
     * Sent to GetApplies under the key "id" by Input_getInputs and echoed in the log line at the
     * end of list_all.
     */
    String my_jid = "2";
    /**
     * Applicant ids read from the "tcids" output in list_all, index-aligned with firstname_string,
     * lastname_string and applieddate_string; doubleClick searches it to turn the selected grid
     * row back into an id.
     */
    String[] tcid_strign;
    String[] firstname_string;
    String[] lastname_string;
    String[] applieddate_string;
    /**
     * Id the CV fetches run for: every *_Input_getInputs method sends it under "TCID". doubleClick
     * overwrites it before show_cv, so the initial value only reaches the server if a fetch runs
     * before any row is chosen.
     */
    String my_tid = "12345678901";
    /**
     * Element count of the first array read by the latest array-based fetch; each such get_* sets
     * it and then uses it within the same method to decide how many numbered slots to fill.
     */
    int length=0;



    /**
     * Section arrays filled by the CV fetches; within each group the arrays are index-aligned with
     * the first one read, and they hold only the values of the last fetch for that section.
     */
    String[] certificate_name_string;
    String[] certificate_date_string;
    String[] certificate_inst_string;

    String[] exam_date_string;
    String[] exam_grade_string;
    String[] exam_inst_string;
    String[] exam_name_string;

    String[] company_name_string;
    String[] company_sector_string;
    String[] company_area_string;
    String[] company_city_country_string;
    String[] company_start_date_string;
    String[] company_end_date_string;

    String[] seminar_name_string;
    String[] seminar_date_string;
    String[] seminar_inst_string;

    String[] ref_name_string;
    String[] ref_last_name_string;
    String[] ref_company_string;
    String[] ref_position_string;
    String[] ref_phone_string;
    String[] ref_email_string;
    String[] ref_reftype_string;
    
    /**
     * Programming-language names and levels from SeekerGetProgLangs; up to five of these reach the
     * display adapter, where most other sections stop at three.
     */
    String[] prog_name_string;
    String[] prog_level_string;
    
    String[] network_name_string;
    String[] network_level_string;
    
    String[] office_utility_string;
    
    String[] language_name_string;
    String[] language_rlevel_string;
    String[] language_wlevel_string;
    String[] language_slevel_string;
    String[] language_place_string;
    
    String[] inst_soft_name_string;
    String[] inst_soft_level_string;
    
    String[] edu_level_string;
    String[] edu_status_string;
    String[] edu_gradu_date_string;
    String[] edu_dept_string;
    String[] edu_school_string;
    
    String[] databas_name_string;
    String[] database_level_string;
    
    /**
     * com_prog_name_sring pairs by index with com_prog_level_string; like the programming-language
     * pair, up to five entries are shown.
     */
    String[] com_prog_name_sring;
    String[] com_prog_level_string;

    //setters and getters for table design
    public class Search_grid_tableItem 
    {
        /**
         * One grid row. list_all fills all four fields from the same index of the four applicant
         * arrays, and getId is the value doubleClick looks up in tcid_strign.
         */
        String m_applied_date;
        String m_first_name;
        String m_id;
        String m_last_name;

        public Search_grid_tableItem ()
        {
        }
        
        public String getApplied_date() 
        {
            return m_applied_date;
        }
        
        public void setApplied_date(String value) 
        {
            m_applied_date = value;
        }
        
        public String getFirst_name() 
        {
            return m_first_name;
        }
        
        public void setFirst_name(String value) 
        {
            m_first_name = value;
        }
        
        public String getId() 
        {
            return m_id;
        }
        
        public void setId(String value) 
        {
            m_id = value;
        }
        
        public String getLast_name() 
        {
            return m_last_name;
        }
        
        public void setLast_name(String value) 
        {
            m_last_name = value;
        }
    }

    /**
     * Backing collection of the applicant grid; list_all clears and refills it, and doubleClick
     * reads the row at its last selected index.
     */
    TEXTGRIDCollection m_search_grid_table = new TEXTGRIDCollection();

    //setters and getters
    public TEXTGRIDCollection getSearch_grid_table() 
    {
        return m_search_grid_table;
    }

    String m_city;
    public String getCity()
    {
        return m_city;
    }
    public void setCity(String value)
    {
        m_city = value;
    }

    String m_keyword;
    public String getKeyword()
    {
        return m_keyword;
    }
    public void setKeyword(String value)
    {
        m_keyword = value;
    }

    boolean m_result_visibility;
    public boolean getResult_visibility()
    {
        return m_result_visibility;
    }
    public void setResult_visibility(boolean value)
    {
        m_result_visibility = value;
    }

    String m_sector;
    public String getSector()
    {
        return m_sector;
    }
    public void setSector(String value)
    {
        m_sector = value;
    }

    /**
     * Warning text for the page; list_all resets it to null first and sets it only when connecting
     * to the server fails.
     */
    String m_warning;
    public String getWarning()
    {
        return m_warning;
    }
    public void setWarning(String value)
    {
        m_warning = value;
    }

    String m_position;
    public String getPosition()
    {
        return m_position;
    }
    public void setPosition(String value)
    {
        m_position = value;
    }


    /**
     * Opens the CV of the selected applicant. It looks up the CV page adapter, reads the selected
     * grid row, finds that row's id in tcid_strign, makes it my_tid and hands it to the CV
     * adapter, loads the CV and then switches page. tcid_strign is filled by list_all, so list_all
     * has to have run first.
     */
    public void doubleClick() 
    {
        // -1 means not found yet; the loop condition stops at the first match, so with a repeated
        // id the earliest index is used.
        int table_index = -1;
        IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
        // The row fetched is the one at getLastSelectedIndex; the cast holds because list_all adds
        // only Search_grid_tableItem objects to this collection.
        Search_grid_tableItem item = (Search_grid_tableItem)getSearch_grid_table().get(getSearch_grid_table().getLastSelectedIndex());
        // length is overwritten by the CV queries, so iterate over the applicant ids themselves
        for(int i=0;i<tcid_strign.length && table_index<0;i++)
        	if(tcid_strign[i]==item.getId())
        		table_index=i;
        
        // Relies on the loop having found a match; with table_index still at -1 this access throws
        // ArrayIndexOutOfBoundsException.
        my_tid = tcid_strign[table_index];
        // The CV adapter gets the id in its own my_tcid field, while my_tid here is what the
        // fetches in show_cv send as "TCID".
        next.my_tcid = my_tid;
        System.out.println("before show cv "+my_tid);
        // show_cv runs before switchToPage so that the CV adapter already holds the new
        // applicant's data when its page is shown.
        show_cv();
        switchToPage("Isteis_Job_Seeker_Show_CV");
		
        
    }

    public void search() 
    {

    }

    /**
     * Reloads the grid with every applicant GetApplies returns for my_jid. Because the grid is
     * cleared and the warning reset first, a failed connection leaves an empty grid with a
     * warning, while a service or I/O failure leaves an empty grid, no warning and one line on
     * standard error.
     */
    public void list_all() 
    {
    	getSearch_grid_table().clear();
    	setWarning(null);
    	
    	
    	String server     = "203.0.113.15:5555";
    		    Context context = new Context();
    		    // Credentials come from the JVM system properties isteis.user and isteis.password;
    		    // if a property is unset, System.getProperty returns null and that null is passed
    		    // to connect.
    		    String username   = System.getProperty("isteis.user");
    		    String password   = System.getProperty("isteis.password");

    		    // try to connect
    		    try {
    		        // A fresh Context is built and connected on every call; this method and each
    		        // get_* share only the server string and the property names, never a
    		        // connection.
    		        context.connect(server, username, password);
    		    }
    		    catch (ServiceException e) {
    		        System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
    		        setWarning( "Cannot connect to server" );
    		        return;
    		    }

    		    // invoke the service
    		    try {
    		        // The request is built only after connect succeeds, so a connection failure
    		        // returns before Input_getInputs runs.
    		        IData inputDocument = getInputs();
    		        IData outputDocument;
    		        try {
    		            outputDocument = invoke( context, inputDocument );
    		        }
    		        finally {
    		            // Disconnecting in finally releases the session whether invoke returns or
    		            // throws; the output is read only after this, so everything used below
    		            // must already be inside the returned IData.
    		            context.disconnect();
    		        }

    		        System.out.println(  "\n********* Successful invoke **********" );

    		        
    		        
    		  
    		        System.out.println( "\n************* Inputs *****************" );
    		        // printRec writes both documents to standard output for tracing; it has no
    		        // effect on the grid.
    		        GenUtil.printRec( inputDocument, "Input" );
    		        System.out.println( "\n************* Outputs *****************" );
    		        GenUtil.printRec( outputDocument, "Output" );
    		        
    		        // store all necessary data
    		        idc = outputDocument.getCursor();
    		        
    		        // first(key) positions the cursor on the entry with that key before getValue
    		        // reads it, so the order of these reads does not depend on the order of keys
    		        // in the output.
    		        idc.first("tcids");
    		        // The row count comes from "tcids" alone; the other three arrays are indexed
    		        // up to the same count, so each must be at least that long.
    		        length = ((String[])idc.getValue()).length;
    		        tcid_strign = new String[length];
    		        // The freshly allocated array is replaced by the reference getValue returns,
    		        // so the field ends up holding the output document's array.
    		        tcid_strign = (String[]) idc.getValue();
    		        
    		        // The array under "basvurutarihleri" feeds the applied-date column, "isimler"
    		        // the first names and "soyadlar" the last names, as the setters in the loop
    		        // below show.
    		        idc.first("basvurutarihleri");
    		        applieddate_string = new String[length];
    		        applieddate_string = (String[]) idc.getValue();
    		        
    		        idc.first("isimler");
    		        firstname_string = new String[length];
    		        firstname_string = (String[]) idc.getValue();
    		        
    		        idc.first("soyadlar");
    		        lastname_string = new String[length];
    		        lastname_string = (String[]) idc.getValue();
    		        
    		        Search_grid_tableItem new_item;
    		        // One row per id, in the order the service returned them: with three ids, rows
    		        // for indexes 0, 1 and 2 are added.
    		        for(int i=0;i<length;i++)
    		        {
    		        	new_item = new Search_grid_tableItem();
    		        	new_item.setId(tcid_strign[i]);
    		        	new_item.setFirst_name(firstname_string[i]);
    		        	new_item.setLast_name(lastname_string[i]);
    		        	new_item.setApplied_date(applieddate_string[i]);
    		        	this.getSearch_grid_table().add(new_item);
    		        }
    		        
    	        // Logs my_jid, the value that was sent as "id", once the grid has been filled.
    	        System.out.println("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\njid is "+my_jid);
    		        

    		    }
    		    catch (IOException e) {
    		        System.err.println( e );
    		    }
    		    catch (ServiceException e) {
    		        System.err.println( e );
    		    }
    		    
        
    }

    public void init()
    {

    }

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
    
    
    /**
     * Delegates to Input_getInputs, whose document holds my_jid; Output_getInputs is a separate
     * console builder keyed like the GetApplies output.
     */
    public IData getInputs() throws IOException, ServiceException {

        return   (Input_getInputs());

    }
    
    /**
     * Builds a pipeline with the four keys GetApplies returns, each filled through getStringArray,
     * so every key first prompts for a size on the console and then for each element.
     */
    public static IData Output_getInputs() throws IOException, ServiceException {

        // create an IData object to store the pipeline inputs
        IData out = IDataFactory.create();

        // get a cursor to manage the IData
        IDataCursor idc = out.getCursor();

        // add the inputs
        idc.insertAfter("tcids"              , getStringArray("tcids" ));
        idc.insertAfter("basvurutarihleri"              , getStringArray("basvurutarihleri" ));
        idc.insertAfter("isimler"              , getStringArray("isimler" ));
        idc.insertAfter("soyadlar"              , getStringArray("soyadlar" ));

        // destroy the cursor
        idc.destroy();

        return out;

    }

    /**
     * Request for GetApplies: one "id" entry holding my_jid. Only the cursor is destroyed; the
     * entry stays in the returned IData.
     */
    public IData Input_getInputs() throws IOException, ServiceException {

        // create an IData object to store the pipeline inputs
        IData out = IDataFactory.create();

        // get a cursor to manage the IData
        IDataCursor idc = out.getCursor();

        // add the inputs
        idc.insertAfter("id"              , my_jid);

        // destroy the cursor
        idc.destroy();

        return out;

    }

    /**
     * Prints the name as a prompt and returns one line from standard input, or null at end of
     * input, as BufferedReader.readLine does.
     */
    public static String getString (String name) throws IOException, ServiceException {

        // fetch the value for 'name' from the user
        System.out.print( name + " =" );

        return new BufferedReader( new InputStreamReader( System.in ) ).readLine();

    }

    /**
     * Prompts for a size, then for that many elements named name[0], name[1] and so on. Entering 2
     * for "tcids" gives prompts tcids[0] and tcids[1] and a two-element array.
     */
    public static String[] getStringArray (String name) throws IOException, ServiceException {
        int size         = 0;
        String tmp = null;

        // how large is the array?
        System.out.print( name + ": how large? " );

        // A non-numeric line makes Integer.parseInt throw NumberFormatException, and a negative
        // size makes the array allocation throw NegativeArraySizeException; a size of 0 returns an
        // empty array with no further prompts.
        tmp = new BufferedReader( new InputStreamReader( System.in ) ).readLine();

        // convert the input to an int
        size = Integer.parseInt(tmp);

        // create an array of the appropriate size
        String[] strArray = new String[size];

        // for each entry of the array, fetch a string from the user
        for ( int i=0; i < size; i++ )
            strArray[i] = getString( name + "[" + i + "]" );

        return strArray;

    }

    /**
     * Reads a rows-by-cols table in row-major order: rows 2 and cols 3 give prompts name[0][0],
     * name[0][1], name[0][2], then name[1][0] to name[1][2], six in all.
     */
    public static String[][] getStringTable (String name) throws IOException, ServiceException {
        int rows         = 0;
        int cols         = 0;
        String tmp = null;

        // how many rows?
        System.out.print( name + ": how many rows? " );

        tmp = new BufferedReader( new InputStreamReader( System.in ) ).readLine();

        // convert the input to an int
        rows = Integer.parseInt(tmp);

        // how many cols?
        System.out.print( name + ": how many cols? " );
        // The column count is read on its own line after the row count; a zero in either means the
        // loops below issue no element prompts.
        tmp = new BufferedReader( new InputStreamReader( System.in ) ).readLine();
        // convert the input to an int
        cols = Integer.parseInt(tmp);

        // create a String table of the appropriate size
        String[][] strTable = new String[rows][cols];

        // fetch a string from the user for each element
        for ( int i=0; i < rows; i++ )
            for ( int j=0; j < cols; j++ )
                strTable[i][j] = getString( name + "[" + i + "][" + j + "]" );

        return strTable;
    }

    /**
     * Calls the GetApplies service in the isteis.work.JobProvider.JobOffer_services folder on the
     * connected context and returns its output document as received.
     */
    public static IData invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

        IData out = context.invoke("isteis.work.JobProvider.JobOffer_services","GetApplies", inputDocument);
        IData outputDocument = out;
        return outputDocument;

    }
    
    /**
     * Loads every CV section for my_tid into IsteisJobSeekerShowCvAdapter. The adapter is cleared
     * first, so slots that a shorter section does not reach keep their cleared values instead of
     * the previous applicant's. Each get_* catches its own connection and service errors, so one
     * failing section does not stop the ones after it.
     */
    public void show_cv()
    {
    	// clear receives the adapter instance found by class, the same lookup every get_* uses
    	// afterwards to set the slots.
    	IsteisJobSeekerShowCvAdapter.clear(findAdapter(IsteisJobSeekerShowCvAdapter.class));
    	get_certificate();
    	get_exam();
    	get_workexperience();
    	get_seminar();
    	get_reference();
    	get_prolang();
    	get_personal_info();
    	get_network();
    	get_office_utility();
    	get_language();
    	get_inst_software();
    	get_education();
    	get_database();
    	get_com_prog();
    }
    
    /**
     * Fetches certificate names, dates and institutions for my_tid from SeekerGetCertificateInfo
     * and copies up to three into the numbered certificate setters. A connection failure only
     * prints a line to standard output and returns; unlike list_all, no warning is set.
     */
    public void get_certificate()
    {
    	
    	String server     = "203.0.113.15:5555";
    	Context context = new Context();
    	String username   = System.getProperty("isteis.user");
    	String password   = System.getProperty("isteis.password");

    	// try to connect
    	try {
    		context.connect(server, username, password);
    	}
    	catch (ServiceException e) {
    		System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
    		return;
    	}

    	// invoke the service
    	try {
    		IData inputDocument = cert_getInputs();
    		IData outputDocument;
    		try {
    			outputDocument = cert_invoke( context, inputDocument );
    		}
    		finally {
    			// The connection is closed before the output is parsed, so each section holds a
    			// connection only for the length of its invoke.
    			context.disconnect();
    		}

    		System.out.println(  "\n********* Successful invoke **********" );



    		System.out.println( "\n************* Inputs *****************" );
    		GenUtil.printRec( inputDocument, "Input" );
    		System.out.println( "\n************* Outputs *****************" );
    		GenUtil.printRec( outputDocument, "Output" );

    		// store all necessary data
    		idc = outputDocument.getCursor();
    		
    	
    		// length comes from "cername"; "cerdate" and "cerinst" are indexed as if they have at
    		// least that many entries.
    		idc.first("cername");
    		length = ((String[])idc.getValue()).length;
    		certificate_name_string = new String[length];
    		certificate_name_string = (String[]) idc.getValue();

    		idc.first("cerdate");
    		certificate_date_string = new String[length];
    		certificate_date_string = (String[]) idc.getValue();

    		idc.first("cerinst");
    		certificate_inst_string = new String[length];
    		certificate_inst_string = (String[]) idc.getValue();

    		IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
    		IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
    		// The three blocks fill slots 1 to 3 by index: with four certificates, slots 1 to 3
    		// get indexes 0 to 2 and the fourth is not shown; with one, only slot 1 is set.
    		if(length>0)
    		{
    			next.setCertificate_name1(certificate_name_string[0]);
    			next.setCertificate_date1(certificate_date_string[0]);
    			next.setCertificate_institution1(certificate_inst_string[0]);

    		}
    		if(length>1)
    		{
    			next.setCertificate_name2(certificate_name_string[1]);
    			next.setCertificate_date2(certificate_date_string[1]);
    			next.setCertificate_institution2(certificate_inst_string[1]);
    		}
    		if(length>2)
    		{
    			next.setCertificate_name3(certificate_name_string[2]);
    			next.setCertificate_date3(certificate_date_string[2]);
    			next.setCertificate_institution3(certificate_inst_string[2]);
    		}

    	}
    	catch (IOException e) {
    		System.err.println( e );
    	}
    	catch (ServiceException e) {
    		System.err.println( e );
    	}


    }
    
	public IData cert_getInputs() throws IOException, ServiceException {

		// Returns the "TCID" request built by cert_Input_getInputs from the current my_tid.
		return   (cert_Input_getInputs());

	}

	/**
	 * Console builder keyed like the certificate output; each of cername, cerdate and cerinst
	 * prompts for its own size, so the three arrays it builds can differ in length.
	 */
	public static IData cert_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("cername"              , getStringArray("cername" ));
		idc.insertAfter("cerdate"              , getStringArray("cerdate" ));
		idc.insertAfter("cerinst"              , getStringArray("cerinst" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Every CV section uses a request of this same form: one "TCID" entry holding my_tid as it is
	 * when the fetch runs, which is why doubleClick sets my_tid before calling show_cv.
	 */
	public IData cert_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}
	
	/**
	 * Invokes SeekerGetCertificateInfo in isteis.work.JobSeeker.cv_services; a ServiceException
	 * thrown here reaches get_certificate's catch after its finally block has disconnected.
	 */
	public static IData cert_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetCertificateInfo", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
    
	/**
	 * Reads four parallel arrays from SeekerGetExams, keyed exams, grades, institutions and dates,
	 * and copies up to three entries into the exam name, grade, institution and date setters.
	 */
	public void get_exam()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = exam_getInputs();
			IData outputDocument;
			try {
				outputDocument = exam_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length is set from "exams", replacing the certificate count left by the previous
			// fetch in show_cv; grades, institutions and dates are indexed up to it.
			idc.first("exams");
			length = ((String[])idc.getValue()).length;
			exam_name_string = new String[length];
			exam_name_string = (String[]) idc.getValue();

			idc.first("grades");
			exam_grade_string = new String[length];
			exam_grade_string = (String[]) idc.getValue();


			idc.first("institutions");
			exam_inst_string = new String[length];
			exam_inst_string = (String[]) idc.getValue();


			idc.first("dates");
			exam_date_string = new String[length];
			exam_date_string = (String[]) idc.getValue();

			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// With two exams, slots 1 and 2 get indexes 0 and 1, and slot 3 keeps whatever
			// show_cv's clear left there.
			if(length>0)
			{
				next.setExam_name1(exam_name_string[0]);
				next.setExam_grade1(exam_grade_string[0]);
				next.setExam_institution1(exam_inst_string[0]);
				next.setExam_date1(exam_date_string[0]);
			}
			if(length>1)
			{
				next.setExam_name2(exam_name_string[1]);
				next.setExam_grade2(exam_grade_string[1]);
				next.setExam_institution2(exam_inst_string[1]);
				next.setExam_date2(exam_date_string[1]);
			}
			if(length>2)
			{
				next.setExam_name3(exam_name_string[2]);
				next.setExam_grade3(exam_grade_string[2]);
				next.setExam_institution3(exam_inst_string[2]);
				next.setExam_date3(exam_date_string[2]);
			}
			

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}

	public IData exam_getInputs() throws IOException, ServiceException {

		return   (exam_Input_getInputs());

	}

	/**
	 * Console builder with the exam output keys; "dates" and "institutions" also appear in the
	 * seminar output, but each belongs to its own service's document, so the names do not clash.
	 */
	public static IData exam_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("exams"              , getStringArray("exams" ));
		idc.insertAfter("grades"           , getStringArray("grades" ));
		idc.insertAfter("institutions"           , getStringArray("institutions" ));
		idc.insertAfter("dates"           , getStringArray("dates" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Same single-entry "TCID" request as the other sections, read from my_tid when get_exam runs.
	 */
	public IData exam_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetExams in isteis.work.JobSeeker.cv_services and returns the output
	 * unchanged.
	 */
	public static IData exam_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetExams", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads six parallel work-experience arrays from SeekerGetWorkExpInfo and copies up to three
	 * jobs into the display adapter: companies to setCompany_name, sectors to setBusiness_sector,
	 * areas to setWorking_area, cities_countries to setCity_country, then start and end dates.
	 */
	public void get_workexperience()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = exp_getInputs();
			IData outputDocument;
			try {
				outputDocument = exp_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "companies"; the five other arrays must have at least as many
			// entries or the slot copies below throw ArrayIndexOutOfBoundsException.
			idc.first("companies");
			length = ((String[])idc.getValue()).length;
			company_name_string = new String[length];
			company_name_string = (String[]) idc.getValue();

			idc.first("sectors");
			company_sector_string = new String[length];
			company_sector_string = (String[]) idc.getValue();


			idc.first("areas");
			company_area_string = new String[length];
			company_area_string = (String[]) idc.getValue();


			idc.first("cities_countries");
			company_city_country_string = new String[length];
			company_city_country_string = (String[]) idc.getValue();

			idc.first("start_dates");
			company_start_date_string = new String[length];
			company_start_date_string = (String[]) idc.getValue();

			idc.first("end_dates");
			company_end_date_string = new String[length];
			company_end_date_string = (String[]) idc.getValue();

			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Each block sets all six fields of one slot from the same index, so a displayed job
			// never mixes values from two array positions.
			if(length>0)
			{
				next.setCompany_name1(company_name_string[0]);
				next.setBusiness_sector1(company_sector_string[0]);
				next.setWorking_area1(company_area_string[0]);
				next.setCity_country1(company_city_country_string[0]);
				next.setStart_date1(company_start_date_string[0]);
				next.setEnd_date1(company_end_date_string[0]);
			}
			if(length>1)
			{

				next.setCompany_name2(company_name_string[1]);
				next.setBusiness_sector2(company_sector_string[1]);
				next.setWorking_area2(company_area_string[1]);
				next.setCity_country2(company_city_country_string[1]);
				next.setStart_date2(company_start_date_string[1]);
				next.setEnd_date2(company_end_date_string[1]);
			}
			if(length>2)
			{
				next.setCompany_name3(company_name_string[2]);
				next.setBusiness_sector3(company_sector_string[2]);
				next.setWorking_area3(company_area_string[2]);
				next.setCity_country3(company_city_country_string[2]);
				next.setStart_date3(company_start_date_string[2]);
				next.setEnd_date3(company_end_date_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

	}
    
	public IData exp_getInputs() throws IOException, ServiceException {

		return   (exp_Input_getInputs());

	}

	/**
	 * Console builder for the six work-experience keys, one getStringArray prompt sequence per key
	 * in the order they are inserted.
	 */
	public static IData exp_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("companies"              , getStringArray("companies" ));
		idc.insertAfter("sectors"           , getStringArray("sectors" ));
		idc.insertAfter("areas"           , getStringArray("areas" ));
		idc.insertAfter("cities_countries"           , getStringArray("cities_countries" ));
		idc.insertAfter("start_dates"           , getStringArray("start_dates" ));
		idc.insertAfter("end_dates"           , getStringArray("end_dates" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Request carrying my_tid under "TCID" for SeekerGetWorkExpInfo.
	 */
	public IData exp_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetWorkExpInfo in isteis.work.JobSeeker.cv_services.
	 */
	public static IData exp_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetWorkExpInfo", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads seminar names, dates and institutions from SeekerGetSeminarInfo and fills up to three
	 * seminar slots through setSeminar_name, setSeminar_date and setSeminar_instituation.
	 */
	public void get_seminar()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = semi_getInputs();
			IData outputDocument;
			try {
				outputDocument = semi_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length is taken from "seminars"; "dates" and "institutions" here come from the
			// seminar output, not the exam output read earlier under the same key names.
			idc.first("seminars");
			length = ((String[])idc.getValue()).length;
			seminar_name_string = new String[length];
			seminar_name_string = (String[]) idc.getValue();

			idc.first("dates");
			seminar_date_string = new String[length];
			seminar_date_string = (String[]) idc.getValue();


			idc.first("institutions");
			seminar_inst_string = new String[length];
			seminar_inst_string = (String[]) idc.getValue();


			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Slots 1 to 3 map to indexes 0 to 2; an empty "seminars" array leaves length at 0 and
			// sets no slot.
			if(length>0)
			{
				next.setSeminar_name1(seminar_name_string[0]);
				next.setSeminar_date1(seminar_date_string[0]);
				next.setSeminar_instituation1(seminar_inst_string[0]);
			}
			if(length>1)
			{

				next.setSeminar_name2(seminar_name_string[1]);
				next.setSeminar_date2(seminar_date_string[1]);
				next.setSeminar_instituation2(seminar_inst_string[1]);
			}
			if(length>2)
			{
				next.setSeminar_name3(seminar_name_string[2]);
				next.setSeminar_date3(seminar_date_string[2]);
				next.setSeminar_instituation3(seminar_inst_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

	}
    
	public IData semi_getInputs() throws IOException, ServiceException {

		return   (semi_Input_getInputs());

	}

	/**
	 * Console builder for the three seminar keys, each with its own size prompt.
	 */
	public static IData semi_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("seminars"              , getStringArray("seminars" ));
		idc.insertAfter("dates"           , getStringArray("dates" ));
		idc.insertAfter("institutions"           , getStringArray("institutions" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetSeminarInfo built from the current my_tid.
	 */
	public IData semi_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetSeminarInfo in isteis.work.JobSeeker.cv_services.
	 */
	public static IData semi_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetSeminarInfo", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads seven parallel reference arrays from SeekerGetReference, namely names, last names,
	 * companies, positions, phones, emails and types, and fills up to three reference slots.
	 */
	public void get_reference()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = ref_getInputs();
			IData outputDocument;
			try {
				outputDocument = ref_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "refnames"; the six arrays after it are indexed up to the same
			// count.
			idc.first("refnames");
			length = ((String[])idc.getValue()).length;
			ref_name_string = new String[length];
			ref_name_string = (String[]) idc.getValue();

			idc.first("reflastnames");
			ref_last_name_string = new String[length];
			ref_last_name_string = (String[]) idc.getValue();


			idc.first("companies");
			ref_company_string = new String[length];
			ref_company_string = (String[]) idc.getValue();


			idc.first("positions");
			ref_position_string = new String[length];
			ref_position_string = (String[]) idc.getValue();

			idc.first("phones");
			ref_phone_string = new String[length];
			ref_phone_string = (String[]) idc.getValue();

			idc.first("emails");
			ref_email_string = new String[length];
			ref_email_string = (String[]) idc.getValue();

			idc.first("reftypes");
			ref_reftype_string = new String[length];
			ref_reftype_string = (String[]) idc.getValue();
			
			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Each slot receives all seven fields from one index, with "reftypes" going to
			// setRef_type; with five references only the first three are shown.
			if(length>0)
			{
				next.setRef_name1(ref_name_string[0]);
				next.setRef_last_name1(ref_last_name_string[0]);
				next.setRef_company1(ref_company_string[0]);
				next.setRef_position1(ref_position_string[0]);
				next.setRef_phone1(ref_phone_string[0]);
				next.setRef_email1(ref_email_string[0]);
				next.setRef_type1(ref_reftype_string[0]);
			}
			if(length>1)
			{
				next.setRef_name2(ref_name_string[1]);
				next.setRef_last_name2(ref_last_name_string[1]);
				next.setRef_company2(ref_company_string[1]);
				next.setRef_position2(ref_position_string[1]);
				next.setRef_phone2(ref_phone_string[1]);
				next.setRef_email2(ref_email_string[1]);
				next.setRef_type2(ref_reftype_string[1]);
			}
			if(length>2)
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
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

	}
    
	public IData ref_getInputs() throws IOException, ServiceException {

		return   (ref_Input_getInputs());

	}

	/**
	 * Console builder for the seven reference keys; "companies" here is a different document entry
	 * from the work-experience "companies".
	 */
	public static IData ref_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("refnames"              , getStringArray("refnames" ));
		idc.insertAfter("reflastnames"           , getStringArray("reflastnames" ));
		idc.insertAfter("companies"           , getStringArray("companies" ));
		idc.insertAfter("positions"           , getStringArray("positions" ));
		idc.insertAfter("phones"           , getStringArray("phones" ));
		idc.insertAfter("emails"           , getStringArray("emails" ));
		idc.insertAfter("reftypes"           , getStringArray("reftypes" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetReference built from my_tid.
	 */
	public IData ref_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetReference in isteis.work.JobSeeker.cv_services.
	 */
	public static IData ref_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetReference", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads programming-language names and levels from SeekerGetProgLangs and fills up to five
	 * slots, two more than most sections.
	 */
	public void get_prolang()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = prolang_getInputs();
			IData outputDocument;
			try {
				outputDocument = prolang_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "languages" in this service's output; get_language later reads a
			// "languages" key of its own from a different service.
			idc.first("languages");
			length = ((String[])idc.getValue()).length;
			prog_name_string = new String[length];
			prog_name_string = (String[]) idc.getValue();

			idc.first("levels");
			prog_level_string = new String[length];
			prog_level_string = (String[]) idc.getValue();


			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Five slots here: with six languages, indexes 0 to 4 fill slots 1 to 5 and index 5 is
			// not shown; with two, slots 3 to 5 keep their cleared values.
			if(length>0)
			{
				next.setPro_language_name1(prog_name_string[0]);
				next.setPro_language_knowledge_level1(prog_level_string[0]);
			}
			if(length>1)
			{
				next.setPro_language_name2(prog_name_string[1]);
				next.setPro_language_knowledge_level2(prog_level_string[1]);
			}
			if(length>2)
			{
				next.setPro_language_name3(prog_name_string[2]);
				next.setPro_language_knowledge_level3(prog_level_string[2]);
			}
			if(length>3)
			{
				next.setPro_language_name4(prog_name_string[3]);
				next.setPro_language_knowledge_level4(prog_level_string[3]);
			}
			if(length>4)
			{
				next.setPro_language_name5(prog_name_string[4]);
				next.setPro_language_knowledge_level5(prog_level_string[4]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

	}
    
	public IData prolang_getInputs() throws IOException, ServiceException {

		return   (prolang_Input_getInputs());

	}

	/**
	 * Console builder with the two programming-language keys.
	 */
	public static IData prolang_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("languages"              , getStringArray("languages" ));
		idc.insertAfter("levels"           , getStringArray("levels" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetProgLangs built from my_tid.
	 */
	public IData prolang_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetProgLangs in isteis.work.JobSeeker.cv_services.
	 */
	public static IData prolang_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetProgLangs", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads nine single values for my_tid from SeekerGetPersonalInfo and passes each to one setter
	 * of the display adapter; unlike the other sections there are no arrays and no slot numbering.
	 */
	public void get_personal_info()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = per_info_getInputs();
			IData outputDocument;
			try {
				outputDocument = per_info_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );
			
			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			
			// Every key is cast to a single String, so length is left as the previous fetch set
			// it, and each value goes straight to its setter; a key holding anything other than a
			// String makes the cast throw ClassCastException.
			String tmp = null;
			idc = outputDocument.getCursor();

			// The "tcid" value returned by the service goes to setTc_no, separate from the my_tid
			// that was sent.
			idc.first("tcid");
			tmp = (String) idc.getValue();
			next.setTc_no(tmp);

			idc.first("gender");
			tmp = (String) idc.getValue();
			next.setGender(tmp);


			idc.first("phone_no");
			tmp = (String) idc.getValue();
			next.setPhone_no(tmp);
			

			// The "mobile_no" value is stored through setHandphone_no.
			idc.first("mobile_no");
			tmp = (String) idc.getValue();
			next.setHandphone_no(tmp);
			
			idc.first("military_status");
			tmp = (String) idc.getValue();
			next.setMilitary_status(tmp);
			
			idc.first("marital_status");
			tmp = (String) idc.getValue();
			next.setMarital_status(tmp);
			
			idc.first("country");
			tmp = (String) idc.getValue();
			next.setCountry(tmp);
			
			idc.first("province");
			tmp = (String) idc.getValue();
			next.setProvince(tmp);

			idc.first("district");
			tmp = (String) idc.getValue();
			next.setDistrict(tmp);
		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}
    
	public IData per_info_getInputs() throws IOException, ServiceException {

		return   (per_info_Input_getInputs());

	}

	/**
	 * Console builder using getString instead of getStringArray: one prompt per key, nine prompts
	 * in all, matching the nine scalar keys read by get_personal_info.
	 */
	public static IData per_info_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("tcid"              , getString("tcid" ));
		idc.insertAfter("gender"              , getString("gender" ));
		idc.insertAfter("phone_no"              , getString("phone_no" ));
		idc.insertAfter("mobile_no"              , getString("mobile_no" ));
		idc.insertAfter("military_status"              , getString("military_status" ));
		idc.insertAfter("marital_status"              , getString("marital_status" ));
		idc.insertAfter("country"              , getString("country" ));
		idc.insertAfter("province"              , getString("province" ));
		idc.insertAfter("district"              , getString("district" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetPersonalInfo built from my_tid.
	 */
	public IData per_info_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetPersonalInfo in isteis.work.JobSeeker.cv_services.
	 */
	public static IData per_info_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetPersonalInfo", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads system names and levels from SeekerGetOpNetworkSys and fills up to three slots through
	 * setOs_name and setOs_knowledge_name.
	 */
	public void get_network()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = network_getInputs();
			IData outputDocument;
			try {
				outputDocument = network_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "systems"; "levels" is this service's own entry, even though
			// several other sections use the same key name.
			idc.first("systems");
			length = ((String[])idc.getValue()).length;
			network_name_string = new String[length];
			network_name_string = (String[]) idc.getValue();

			idc.first("levels");
			network_level_string = new String[length];
			network_level_string = (String[]) idc.getValue();


			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Index 0 goes to slot 1, index 1 to slot 2 and index 2 to slot 3; entries from index
			// 3 on are not shown.
			if(length>0)
			{
				next.setOs_name1(network_name_string[0]);
				next.setOs_knowledge_name1(network_level_string[0]);
			}
			if(length>1)
			{
				next.setOs_name2(network_name_string[1]);
				next.setOs_knowledge_name2(network_level_string[1]);
			}
			if(length>2)
			{
				next.setOs_name3(network_name_string[2]);
				next.setOs_knowledge_name3(network_level_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}
    
	public IData network_getInputs() throws IOException, ServiceException {

		return   (network_Input_getInputs());

	}

	/**
	 * Console builder with the "systems" and "levels" keys.
	 */
	public static IData network_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("systems"              , getStringArray("systems" ));
		idc.insertAfter("levels"           , getStringArray("levels" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetOpNetworkSys built from my_tid.
	 */
	public IData network_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetOpNetworkSys in isteis.work.JobSeeker.cv_services.
	 */
	public static IData network_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetOpNetworkSys", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads one array, "utilities", from SeekerGetOfficeUti and passes up to three of its entries
	 * to setUtility_name1 to setUtility_name3.
	 */
	public void get_office_utility()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = off_util_getInputs();
			IData outputDocument;
			try {
				outputDocument = off_util_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// With a single array there is no alignment to keep; length is simply the number of
			// utilities returned.
			idc.first("utilities");
			length = ((String[])idc.getValue()).length;
			office_utility_string = new String[length];
			office_utility_string = (String[]) idc.getValue();

			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Three utilities fill all three slots; a fourth is not shown.
			if(length>0)
			{
				next.setUtility_name1(office_utility_string[0]);
			}
			if(length>1)
			{
				next.setUtility_name2(office_utility_string[1]);
			}
			if(length>2)
			{
				next.setUtility_name3(office_utility_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}
    
	public IData off_util_getInputs() throws IOException, ServiceException {

		return   (off_util_Input_getInputs());

	}

	/**
	 * Console builder with the single "utilities" key.
	 */
	public static IData off_util_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("utilities"              , getStringArray("utilities" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetOfficeUti built from my_tid.
	 */
	public IData off_util_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetOfficeUti in isteis.work.JobSeeker.cv_services.
	 */
	public static IData off_util_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetOfficeUti", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads five parallel arrays from SeekerGetLanguageInfo, namely language names, reading,
	 * writing and speaking levels, and places, and fills up to three language slots.
	 */
	public void get_language()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = lang_getInputs();
			IData outputDocument;
			try {
				outputDocument = lang_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "languages" in this output; "rlevels", "wlevels", "slevels" and
			// "places" are indexed up to the same count.
			idc.first("languages");
			length = ((String[])idc.getValue()).length;
			language_name_string = new String[length];
			language_name_string = (String[]) idc.getValue();

			idc.first("rlevels");
			language_rlevel_string = new String[length];
			language_rlevel_string = (String[]) idc.getValue();
			
			idc.first("wlevels");
			language_wlevel_string = new String[length];
			language_wlevel_string = (String[]) idc.getValue();
			
			idc.first("slevels");
			language_slevel_string = new String[length];
			language_slevel_string = (String[]) idc.getValue();
			
			idc.first("places");
			language_place_string = new String[length];
			language_place_string = (String[]) idc.getValue();

			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Slot 1 is set through setLanguage_name, setReading_level, setWriting_level1,
			// setSpeaking_level and setPlace_learned; slots 2 and 3 use the numbered setters.
			if(length>0)
			{
				next.setLanguage_name(language_name_string[0]);
				next.setReading_level(language_rlevel_string[0]);
				next.setWriting_level1(language_wlevel_string[0]);
				next.setSpeaking_level(language_slevel_string[0]);
				next.setPlace_learned(language_place_string[0]);
			}
			if(length>1)
			{
				next.setLanguage_name2(language_name_string[1]);
				next.setReading_level2(language_rlevel_string[1]);
				next.setWriting_level2(language_wlevel_string[1]);
				next.setSpeaking_level2(language_slevel_string[1]);
				next.setPlace_learned2(language_place_string[1]);
			}
			if(length>2)
			{
				next.setLanguage_name3(language_name_string[2]);
				next.setReading_level3(language_rlevel_string[2]);
				next.setWriting_level3(language_wlevel_string[2]);
				next.setSpeaking_level3(language_slevel_string[2]);
				next.setPlace_learned3(language_place_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}
    
	public IData lang_getInputs() throws IOException, ServiceException {

		return   (lang_Input_getInputs());

	}

	/**
	 * Console builder with the five language keys in the order get_language reads them.
	 */
	public static IData lang_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("languages"              , getStringArray("languages" ));
		idc.insertAfter("rlevels"           , getStringArray("rlevels" ));
		idc.insertAfter("wlevels"           , getStringArray("wlevels" ));
		idc.insertAfter("slevels"           , getStringArray("slevels" ));
		idc.insertAfter("places"           , getStringArray("places" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetLanguageInfo built from my_tid.
	 */
	public IData lang_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetLanguageInfo in isteis.work.JobSeeker.cv_services.
	 */
	public static IData lang_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetLanguageInfo", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads installed-software names and levels from SeekerGetInstSoftware and fills up to three
	 * slots on the display adapter, with one extra write to IsteisJobSeekerUpdateCvAdapter for the
	 * third entry.
	 */
	public void get_inst_software()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = inst_soft_getInputs();
			IData outputDocument;
			try {
				outputDocument = inst_soft_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "softwares"; "levels" is read from this service's output and
			// indexed up to the same count.
			idc.first("softwares");
			length = ((String[])idc.getValue()).length;
			inst_soft_name_string = new String[length];
			inst_soft_name_string = (String[]) idc.getValue();

			idc.first("levels");
			inst_soft_level_string = new String[length];
			inst_soft_level_string = (String[]) idc.getValue();
			
			
			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			if(length>0)
			{
				next.setInst_software_name1(inst_soft_name_string[0]);
				next.setInst_software_knowledge_level1(inst_soft_level_string[0]);
			}
			if(length>1)
			{
				next.setInst_software_name2(inst_soft_name_string[1]);
				next.setInst_software_knowledge_level2(inst_soft_level_string[1]);
			}
			// With three or more entries, the third name also goes into index 2 of next2's
			// software_name_string, which requires that array to exist with at least three
			// elements.
			if(length>2)
			{
				next.setInst_software_name3(inst_soft_name_string[2]);
				next.setInst_software_knowledge_level3(inst_soft_level_string[2]);
				next2.software_name_string[2] = inst_soft_name_string[2];
			}


		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}
    
	public IData inst_soft_getInputs() throws IOException, ServiceException {

		return   (inst_soft_Input_getInputs());

	}

	/**
	 * Console builder with the "softwares" and "levels" keys.
	 */
	public static IData inst_soft_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("softwares"              , getStringArray("softwares" ));
		idc.insertAfter("levels"           , getStringArray("levels" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetInstSoftware built from my_tid.
	 */
	public IData inst_soft_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetInstSoftware in isteis.work.JobSeeker.cv_services.
	 */
	public static IData inst_soft_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetInstSoftware", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads five parallel education arrays from SeekerGetEducationalInfo, namely levels, statuses,
	 * graduation dates, departments and schools, and fills up to three education slots.
	 */
	public void get_education()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = edu_getInputs();
			IData outputDocument;
			try {
				outputDocument = edu_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "education_levels"; the four arrays after it are indexed up to the
			// same count.
			idc.first("education_levels");
			length = ((String[])idc.getValue()).length;
			edu_level_string = new String[length];
			edu_level_string = (String[]) idc.getValue();

			idc.first("statuses");
			edu_status_string = new String[length];
			edu_status_string = (String[]) idc.getValue();
			
			idc.first("graduation_dates");
			edu_gradu_date_string = new String[length];
			edu_gradu_date_string = (String[]) idc.getValue();
			
			idc.first("departments");
			edu_dept_string = new String[length];
			edu_dept_string = (String[]) idc.getValue();
			
			idc.first("schools");
			edu_school_string = new String[length];
			edu_school_string = (String[]) idc.getValue();
			
			
			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// The graduation date goes to setGraduate_date1 for slot 1 and to setGraduation_date2
			// and setGraduation_date3 for slots 2 and 3.
			if(length>0)
			{
				next.setEducation_level1(edu_level_string[0]);
				next.setStatus1(edu_status_string[0]);
				next.setGraduate_date1(edu_gradu_date_string[0]);
				next.setDepartment1(edu_dept_string[0]);
				next.setSchool1(edu_school_string[0]);
				
			}
			if(length>1)
			{
				next.setEducation_level2(edu_level_string[1]);
				next.setStatus2(edu_status_string[1]);
				next.setGraduation_date2(edu_gradu_date_string[1]);
				next.setDepartment2(edu_dept_string[1]);
				next.setSchool2(edu_school_string[1]);
			}
			if(length>2)
			{
				next.setEducation_level3(edu_level_string[2]);
				next.setStatus3(edu_status_string[2]);
				next.setGraduation_date3(edu_gradu_date_string[2]);
				next.setDepartment3(edu_dept_string[2]);
				next.setSchool3(edu_school_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}


	}
    
	public IData edu_getInputs() throws IOException, ServiceException {

		return   (edu_Input_getInputs());

	}

	/**
	 * Console builder with the five education keys.
	 */
	public static IData edu_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("education_levels"              , getStringArray("education_levels" ));
		idc.insertAfter("statuses"           , getStringArray("statuses" ));
		idc.insertAfter("graduation_dates"           , getStringArray("graduation_dates" ));
		idc.insertAfter("departments"           , getStringArray("departments" ));
		idc.insertAfter("schools"           , getStringArray("schools" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetEducationalInfo built from my_tid.
	 */
	public IData edu_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetEducationalInfo in isteis.work.JobSeeker.cv_services.
	 */
	public static IData edu_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetEducationalInfo", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Reads database names and levels from SeekerGetDatabases and fills up to three slots through
	 * setDbms_name and setDbms_knowledge_level.
	 */
	public void get_database()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = data_getInputs();
			IData outputDocument;
			try {
				outputDocument = data_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "databases"; the paired "levels" array is indexed up to the same
			// count.
			idc.first("databases");
			length = ((String[])idc.getValue()).length;
			databas_name_string = new String[length];
			databas_name_string = (String[]) idc.getValue();

			idc.first("levels");
			database_level_string = new String[length];
			database_level_string = (String[]) idc.getValue();


			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Two databases fill slots 1 and 2, and slot 3 keeps the value left by show_cv's
			// clear.
			if(length>0)
			{
				next.setDbms_name1(databas_name_string[0]);
				next.setDbms_knowledge_level1(database_level_string[0]);
			}
			if(length>1)
			{
				next.setDbms_name2(databas_name_string[1]);
				next.setDbms_knowledge_level2(database_level_string[1]);
			}
			if(length>2)
			{
				next.setDbms_name3(databas_name_string[2]);
				next.setDbms_knowledge_level3(database_level_string[2]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}

		
	}
	
	
	public IData data_getInputs() throws IOException, ServiceException {

		return   (data_Input_getInputs());

	}

	/**
	 * Console builder with the "databases" and "levels" keys.
	 */
	public static IData data_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("databases"              , getStringArray("databases" ));
		idc.insertAfter("levels"           , getStringArray("levels" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetDatabases built from my_tid.
	 */
	public IData data_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Invokes SeekerGetDatabases in isteis.work.JobSeeker.cv_services.
	 */
	public static IData data_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetDatabases", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
	
	/**
	 * Last fetch in show_cv: reads program names and levels from SeekerGetCompProgs and fills up
	 * to five slots, like get_prolang.
	 */
	public void get_com_prog()
	{
		String server     = "203.0.113.15:5555";
		Context context = new Context();
		String username   = System.getProperty("isteis.user");
		String password   = System.getProperty("isteis.password");

		// try to connect
		try {
			context.connect(server, username, password);
		}
		catch (ServiceException e) {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		}

		// invoke the service
		try {
			IData inputDocument = com_prog_getInputs();
			IData outputDocument;
			try {
				outputDocument = com_prog_invoke( context, inputDocument );
			}
			finally {
				context.disconnect();
			}

			System.out.println(  "\n********* Successful invoke **********" );



			System.out.println( "\n************* Inputs *****************" );
			GenUtil.printRec( inputDocument, "Input" );
			System.out.println( "\n************* Outputs *****************" );
			GenUtil.printRec( outputDocument, "Output" );

			// store all necessary data
			idc = outputDocument.getCursor();
			

			// length comes from "programs" and is the value left in the field once show_cv
			// finishes, unless this fetch fails before reaching this point.
			idc.first("programs");
			length = ((String[])idc.getValue()).length;
			com_prog_name_sring = new String[length];
			com_prog_name_sring = (String[]) idc.getValue();

			idc.first("levels");
			com_prog_level_string = new String[length];
			com_prog_level_string = (String[]) idc.getValue();


			IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter)findAdapter(IsteisJobSeekerShowCvAdapter.class);
			IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter)findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
			// Five slots: indexes 0 to 4 fill slots 1 to 5; with seven programs the last two are
			// not shown.
			if(length>0)
			{
				next.setProgram_name1(com_prog_name_sring[0]);
				next.setProgram_knowledge_level1(com_prog_level_string[0]);
			}
			if(length>1)
			{
				next.setProgram_name2(com_prog_name_sring[1]);
				next.setProgram_knowledge_level2(com_prog_level_string[1]);
			}
			if(length>2)
			{
				next.setProgram_name3(com_prog_name_sring[2]);
				next.setProgram_knowledge_level3(com_prog_level_string[2]);
			}
			if(length>3)
			{
				next.setProgram_name4(com_prog_name_sring[3]);
				next.setProgram_knowledge_level4(com_prog_level_string[3]);
			}
			if(length>4)
			{
				next.setProgram_name5(com_prog_name_sring[4]);
				next.setProgram_knowledge_level5(com_prog_level_string[4]);
			}

		}
		catch (IOException e) {
			System.err.println( e );
		}
		catch (ServiceException e) {
			System.err.println( e );
		}


	}
    
	public IData com_prog_getInputs() throws IOException, ServiceException {

		return   (com_prog_Input_getInputs());

	}

	/**
	 * Console builder with the "programs" and "levels" keys.
	 */
	public static IData com_prog_Output_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("programs"              , getStringArray("programs" ));
		idc.insertAfter("levels"           , getStringArray("levels" ));

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * "TCID" request for SeekerGetCompProgs built from my_tid.
	 */
	public IData com_prog_Input_getInputs() throws IOException, ServiceException {

		// create an IData object to store the pipeline inputs
		IData out = IDataFactory.create();

		// get a cursor to manage the IData
		IDataCursor idc = out.getCursor();

		// add the inputs
		idc.insertAfter("TCID"              , my_tid);

		// destroy the cursor
		idc.destroy();

		return out;

	}

	/**
	 * Works like getString: prints the name as a prompt and returns one line from standard input,
	 * or null at end of input.
	 */
	public static String com_prog_getString (String name) throws IOException, ServiceException {

        // fetch the value for 'name' from the user
        System.out.print( name + " =" );

        return new BufferedReader( new InputStreamReader( System.in ) ).readLine();

    }

	/**
	 * Invokes SeekerGetCompProgs in isteis.work.JobSeeker.cv_services and returns the output
	 * unchanged.
	 */
	public static IData com_prog_invoke( Context context, IData inputDocument ) throws IOException, ServiceException {

		IData out = context.invoke("isteis.work.JobSeeker.cv_services","SeekerGetCompProgs", inputDocument);
		IData outputDocument = out;
		return outputDocument;

	}
    
}
