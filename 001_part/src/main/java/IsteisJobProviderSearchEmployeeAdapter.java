/*
 * Runs an employee search screen and loads a chosen person's CV for display. search() sends
 * school, department, status and language criteria to a remote search service, drops repeated IDs
 * and fills a text grid. doubleClick() takes the selected row's ID and runs fourteen section
 * fetchers, then switches to the CV page. Each fetcher opens its own connection, sends my_tid as
 * TCID, invokes one service and copies a fixed number of entries into numbered setters on the
 * show-CV adapter. Three criteria are indexes into static option tables that init() fills, so
 * init() must run before search(), and the fetchers overwrite the shared idc and length fields.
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

// *********************************************************************
// This is the Adapter class
// *********************************************************************

public class IsteisJobProviderSearchEmployeeAdapter extends Adapter {
	
	// Adapter fields
 
	IDataCursor idc;
	/**
	 * Parallel arrays filled by search(). tcid_string, firstname_string and lastname_string come
	 * straight from the service output. my_selected_tcid_string collects the IDs kept after
	 * repeats are dropped, packed into its first search_table_length slots, so it lines up with
	 * the grid rows rather than with the service arrays.
	 */
	String[] my_selected_tcid_string;
    String[] tcid_string;
    String[] firstname_string;
    String[] lastname_string;
    /**
     * Static option tables shared by every instance of this adapter. The department, status and
     * language properties hold a decimal index into them, resolved in Input_getInputs. init() sets
     * only slots 0 to 2 here and in combo_status, and slots 0 to 3 in combo_language, so other
     * indexes up to 9 resolve to null and 10 or more throw ArrayIndexOutOfBoundsException.
     */
    static String combo_department[] = new String[10];
    static String combo_status[] = new String[10];
    static String combo_language[] = new String[10];
    /**
     * length is shared scratch: search() sets it to the number of names returned, and each section
     * fetcher overwrites it with its own entry count. After a full CV load it therefore holds the
     * count from the last fetcher that got that far. search_table_length counts the grid rows
     * actually added.
     */
    int length = 0, search_table_length = 0;
    String tcid_strign[];
    String applieddate_string[];
    // Holder class for the properties of one grid row
	public class Search_grid_tableItem {
		String m_employee_lastname;
		String m_employee_name;
		String m_id;
		
		public String getEmployee_lastname() {
			return m_employee_lastname;
		}

		public void setEmployee_lastname(String value) {
			m_employee_lastname = value;
		}

		public String getEmployee_name() {
			return m_employee_name;
		}

		public void setEmployee_name(String value) {
			m_employee_name = value;
		}

		public String getId() {
			return m_id;
		}

		public void setId(String value) {
			m_id = value;
		}
	}
	
	/**
	 * ID sent as the TCID key by all fourteen section request builders. It keeps this initial
	 * value until doubleClick() copies in the selected row's ID, so show_cv() loads the right
	 * person only when it runs after that assignment.
	 */
	String my_tid = "10000000000";
	/**
	 * Grid model behind the result table. search() clears it before each query so rows from an
	 * earlier search do not remain, and doubleClick() reads from it using the grid's last selected
	 * index.
	 */
	TEXTGRIDCollection m_search_grid_table = new TEXTGRIDCollection();
	/**
	 * Per-section arrays, each replaced by the matching fetcher with the string array taken from
	 * that service's output. Within a section they are parallel, indexed by entry number. Only the
	 * first three entries reach the show-CV adapter, or the first five for programming languages
	 * and computer programs.
	 */
	String certificate_name_string[],certificate_date_string[],certificate_inst_string[],exam_date_string[],exam_grade_string[],exam_inst_string[],exam_name_string[];
	String company_name_string[], company_sector_string[],company_area_string[],company_city_country_string[],company_start_date_string[],company_end_date_string[];
	String seminar_name_string[], seminar_date_string[], seminar_inst_string[];
	String ref_name_string[], ref_last_name_string[], ref_company_string[], ref_position_string[], ref_phone_string[], ref_email_string[], ref_reftype_string[];
	String prog_name_string[],prog_level_string[];
	String network_name_string[], network_level_string[];
	String office_utility_string[];
	String language_name_string[], language_rlevel_string[], language_wlevel_string[], language_slevel_string[], language_place_string[];
	String inst_soft_name_string[], inst_soft_level_string[];
	String edu_level_string[], edu_status_string[], edu_gradu_date_string[], edu_dept_string[], edu_school_string[];
	String databas_name_string[],database_level_string[];
	String com_prog_name_sring[],com_prog_level_string[];
	
	// Adapter properties
	String m_languag;

	/**
	 * Language criterion, held as the decimal index of an entry in combo_language rather than as a
	 * language name. search() treats null here as a missing field.
	 */
	public String getLanguag() {
		return m_languag;
	}
	public void setLanguag(String value) {
		m_languag = value;
	}
	String m_department;

	/**
	 * Department criterion, a decimal index string into combo_department. For example "1" selects
	 * the second entry that init() sets.
	 */
	public String getDepartment() {
		return m_department;
	}
	public void setDepartment(String value) {
		m_department = value;
	}
	boolean m_result_visibility;

	/**
	 * Controls whether the result area is shown. init() turns it off, search() turns it on once
	 * every criterion is present, and a failed invoke turns it off again.
	 */
	public boolean getResult_visibility() {
		return m_result_visibility;
	}
	public void setResult_visibility(boolean value) {
		m_result_visibility = value;
	}
	String m_school;

	/**
	 * School criterion. Unlike the other three criteria, it is sent to the service unchanged
	 * rather than looked up in an option table.
	 */
	public String getSchool() {
		return m_school;
	}
	public void setSchool(String value) {
		m_school = value;
	}

	// Grid access
	public TEXTGRIDCollection getSearch_grid_table() {
		// Returns the field itself, so search() and doubleClick() add to and read from the same
		// row collection the grid displays.
		return m_search_grid_table;
	}
	
	
	String m_status;
	// Adapter properties

	public String getStatus() {
		// Status criterion, an index string into combo_status, resolved the same way as
		// department.
		return m_status;
	}
	public void setStatus(String value) {
		m_status = value;
	}
	
	String m_warning;

	/**
	 * Text shown to the user. search() clears it when all criteria are present, sets one message
	 * when a field is missing and another when the invoke fails.
	 */
	public String getWarning() {
		return m_warning;
	}
	public void setWarning(String value) {
		m_warning = value;
	}

	//Actions
	public void search() {
		// Resets all per-search state first, so a search that stops early leaves an empty grid
		// rather than the previous results. That includes a search with missing criteria or a
		// failed connection.
		my_selected_tcid_string=null; tcid_string=null; firstname_string=null; lastname_string=null; length=0; search_table_length=0;
		getSearch_grid_table().clear();
		// All four criteria must be non-null. An empty string passes this check; for the three
		// indexed criteria, Integer.parseInt then throws NumberFormatException, which neither
		// catch clause below handles, though the finally block still disconnects.
		if( getDepartment()!=null && getSchool()!=null && getStatus()!=null && getLanguag()!=null)
		{
			setWarning(null);
			// Visibility is switched on before connecting. If the connection fails and the method
			// returns, the result area stays visible with an empty grid and no warning.
			setResult_visibility(true);
    		String server = "203.0.113.15:5555";
        	Context context = new Context();
        	// Credentials come from the JVM system properties isteis.user and isteis.password. An
        	// unset property yields null, which is passed to connect as is.
        	String username = System.getProperty("isteis.user");
        	String password = System.getProperty("isteis.password");
        
        	try {
            	// A failed connect only prints a message to standard output and returns from
            	// search(). The disconnect in the later finally block is not reached because that
            	// try block has not started.
            	context.connect(server, username, password);	
        	}
        	catch (ServiceException e) {
            	System.out.println("\n\tCannot connect to server \"" + server + "\"");
            	return;
        	}
       
        	try {
            	// Builds the request from the current property values. Any index that is not
            	// numeric, or is out of range for its option table, throws here, before the
            	// service is called.
            	IData inputDocument = getInputs();
            	IData outputDocument = invoke(context,inputDocument);
            	System.out.println("\n********* Successful invoke **********");
            	System.out.println("\n************* Inputs *****************");
            	// Both documents are dumped to standard output with printRec as a trace of each
            	// search.
            	GenUtil.printRec(inputDocument,"Input");
            	System.out.println("\n************* Outputs *****************");
            	GenUtil.printRec(outputDocument,"Output");
            	idc = outputDocument.getCursor();
            	idc.first("employeeNames");
            	// The row count comes from employeeNames. The TCID and surname arrays read next
            	// are indexed up to the same count, so the service must return them at least as
            	// long. An empty names array gives zero rows and an empty grid.
            	length=(((String[])idc.getValue())).length;
            
            	idc.first("employeeTCIDs");
            	tcid_string = new String[length];
            	// The cursor is repositioned with first(key) before each read, so every array is
            	// found by its key name whatever its position in the output document.
            	tcid_string = (String[])idc.getValue();  
            
            	idc.first("employeeNames");
            	firstname_string = new String[length];
            	firstname_string = (String[])idc.getValue();
            
            	idc.first("employeeSurnames");
            	lastname_string = new String[length];
            	lastname_string = (String[])idc.getValue();
            
            	 my_selected_tcid_string = new String[length];
            	   // For each returned row, a scan of the earlier TCIDs decides whether the row
            	   // repeats one already seen; only the first occurrence of each TCID becomes a
            	   // grid row. Example: TCIDs [A, B, A] with names [x, y, z] give rows (A, x) and
            	   // (B, y), and search_table_length ends at 2.
            	   for (int i=0; i<length; i++){
            		   boolean is_included = false;
            		   Search_grid_tableItem new_item = new Search_grid_tableItem();
            		   // skip rows whose TCID already appeared earlier
            		   for (int j=0;j<i&&is_included!=true;j++){
            			   // The == test matches two null TCIDs and identical references, and
            			   // equals matches equal strings, so several rows that all have a null
            			   // TCID collapse into one grid row.
            			   if(tcid_string[j]==tcid_string[i] || (tcid_string[j]!=null && tcid_string[j].equals(tcid_string[i])))
            				   is_included=true;
            		   }
            		   if(!is_included){
            			   // Kept IDs are stored at search_table_length rather than at i, so the
            			   // array stays packed. With [A, B, A], A goes to slot 0 and B to slot 1,
            			   // and nothing is written for the repeat.
            			   my_selected_tcid_string[search_table_length]=tcid_string[i];
            			   new_item.setId(my_selected_tcid_string[search_table_length]);
            			   new_item.setEmployee_name(firstname_string[i]);
            			   new_item.setEmployee_lastname(lastname_string[i]);
            			   // Rows are added in service order, so a grid index equals the row's
            			   // position in my_selected_tcid_string.
            			   getSearch_grid_table().add(new_item);
            			   search_table_length++;
           		   		}
            		   	is_included=true;
            	   }
			}
        	catch (IOException e) {
            	// Both checked exception types get the same handling: the error goes to standard
            	// error, the result area is hidden and the warning text is set. The grid stays
            	// empty because rows are added only after the invoke has returned.
            	System.err.println(e);
            	setResult_visibility(false);
            	setWarning("Arama Yapilamadi");
        	}
        	catch (ServiceException e) {
            	System.err.println(e);
            	setResult_visibility(false);
            	setWarning("Arama Yapilamadi");
        	}
        	finally {
            	// The connection is closed whether the invoke succeeds, fails with a checked
            	// exception or throws a runtime exception.
            	context.disconnect();
        	}
		}
		else{
			// Missing criteria produce only a warning. No connection is opened, the grid already
			// cleared above stays empty, and result visibility keeps whatever value it had.
			setWarning("Lutfen Butun Alanlari Doldurunuz");
		}
	}

	public void doubleClick() {
		int table_index=-1;
		// Looks up the show-CV adapter instance. Its my_tcid field receives the same ID, so that
		// page holds the ID whose CV it displays.
		IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
		// The selected row is fetched by the grid's last selected index. The cast relies on
		// search() having put only Search_grid_tableItem objects into the grid.
		Search_grid_tableItem item = (Search_grid_tableItem) getSearch_grid_table().get(getSearch_grid_table().getLastSelectedIndex());
		// my_tid must be set before show_cv(), because every section request built there sends
		// my_tid as its TCID.
		my_tid = item.getId();
		System.out.println("my tidi is "+my_tid);
		next.my_tcid = my_tid;
		show_cv();
		// The page switch comes last, after all fourteen section fetches have returned and filled
		// the show-CV adapter.
		switchToPage("Isteis_Job_Seeker_Show_CV");
		
	}
	
	public void init() {
		// Hides the result area and fills the option tables that Input_getInputs indexes into. A
		// search run before init() would send null for every indexed criterion.
		setResult_visibility(false);
		
		// Departments occupy indexes 0 to 2 only; slots 3 to 9 stay null.
		combo_department[0]="bilgisayar";
		combo_department[1]="electronic";
		combo_department[2]="insaat muhendisligi";
		
		// Statuses occupy indexes 0 to 2 only; the remaining slots stay null.
		combo_status[0]="master";
		combo_status[1]="mezun";
		combo_status[2]="doctor";
		
		// Languages occupy indexes 0 to 3; the other six of the ten slots stay null.
		combo_language[0]="ingilizce";
		combo_language[1]="almanca";
		combo_language[2]="FRENCH";
		combo_language[3]="italyanca";
		
	}

    /**
	 * React on a data transfer start event. This method may change the state of the adapter 
	 */
	@Override
	public void reactOnDataTransferStart() {
		// Passes the event to the base adapter and changes nothing in this adapter's own state.
		super.reactOnDataTransferStart();
	}//reactOnDataTransferStart
	 
	/**
	 * React on a data transfer end event. This method may change the state of the adapter.
	 */
	@Override
	public void reactOnDataTransferEnd() {
		// Delegates to the base adapter only; none of the search or CV fields are touched here.
		super.reactOnDataTransferEnd();
	}//reactOnDataTransferEnd
	 
	/** 
	 * React on a data collection start event. This method is allow to change the state of this adapter.
	 */
	@Override
	public void reactOnDataCollectionStart() {
		// Delegates to the base adapter only.
		super.reactOnDataCollectionStart();
	}//reactOnDataCollectionStart
		     
	/**
	 * React on a data collection end event. This method is allow to change the state of this adapter.
	 */
	@Override
   	public void reactOnDataCollectionEnd() {
	   // Delegates to the base adapter only.
	   super.reactOnDataCollectionEnd();
	}//reactOnDataCollectionEnd
   	
   	public IData getInputs() throws IOException,ServiceException
   	{
   		// search() gets its request through this method, which builds it from the current property
   		// values in Input_getInputs.
   		return Input_getInputs();
   	}
    /**
     * Get the service "isteis_employeeSearch" output parameters.
     *   @return IData
     *         employeeTCIDs - (java.lang.String[]) 
     *         employeeNames - (java.lang.String[]) 
     *         employeeSurnames - (java.lang.String[]) 
     *
     */
   	public static IData Output_getInputs() throws IOException,ServiceException
   	{
            // Builds a document shaped like the search service's output, with employeeTCIDs,
            // employeeNames and employeeSurnames each read from the console through
            // getStringArray. Each key prompts for its own size, so the three arrays can differ in
            // length.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("employeeTCIDs",getStringArray("employeeTCIDs"));
			idc.insertAfter("employeeNames",getStringArray("employeeNames"));
			idc.insertAfter("employeeSurnames",getStringArray("employeeSurnames"));
			// Destroying the cursor releases it; the document it wrote into is still returned
			// intact.
			idc.destroy();
			return out;
   	}
   
    /**
     * Get the service "isteis_employeeSearch" input parameters.
     *   @return IData
     *         school - (java.lang.String) 
     *         department - (java.lang.String) 
     *         status - (java.lang.String) 
     *         language_name - (java.lang.String) 
     *
     */
   	public IData Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// school goes in unchanged, while the next three keys turn index strings into option names
   		// from the static tables.
   		idc.insertAfter("school",getSchool());
   		// Example: department "2" parses to 2 and sends combo_department[2]. "5" sends null
   		// because init() leaves that slot empty, and "-1" or "10" throws
   		// ArrayIndexOutOfBoundsException.
   		idc.insertAfter("department",combo_department[Integer.parseInt(getDepartment())]);
   		idc.insertAfter("status",combo_status[Integer.parseInt(getStatus())]);
   		// The property is named languag, but the service key it fills is language_name.
   		idc.insertAfter("language_name",combo_language[Integer.parseInt(getLanguag())]);
   		idc.destroy();
   		return out;
   	}

    static public String getString(String name) throws IOException,ServiceException
    {
        // Prints the name and " =" without a newline, then returns one line from standard input,
        // or null once input has ended.
        System.out.print(name+" =");
        String tmp=new BufferedReader(new InputStreamReader(System.in)).readLine();
        return tmp;
    }
    static public String[] getStringArray(String name) throws IOException,ServiceException
    {
        int size = 0;
        System.out.print(name+": how large? ");
        String tmp=new BufferedReader(new InputStreamReader(System.in)).readLine();
        // The first line read is the element count. A non-numeric line, or end of input, throws
        // NumberFormatException, and a negative count throws NegativeArraySizeException. Example:
        // name "cername" with count 2 prompts "cername[0] =" and "cername[1] =" and returns those
        // two lines.
        size=Integer.parseInt(tmp);
        String strArray[] = new String[size];
        // A count of zero skips the loop and returns an empty array without further prompts.
        for (int i=0;i<size;i++) {
                strArray[i]=getString(name+"["+i+"]");
            }
        return strArray;
    }
    static public String[][] getStringTable(String name) throws IOException,ServiceException
  	{
        int rows=0,cols=0;
        System.out.print(name+": how many rows? ");
        String tmp=new BufferedReader(new InputStreamReader(System.in)).readLine();
        // Reads a row count, then a column count, each with the same parse failures as
        // getStringArray.
        rows=Integer.parseInt(tmp);
        System.out.print(name+": how many cols? ");
        tmp=new BufferedReader(new InputStreamReader(System.in)).readLine();
        cols=Integer.parseInt(tmp);
        String strTable[][]=new String[rows][cols];
        // Fills the table row by row, prompting name[i][j]. With 2 rows and 3 columns that is six
        // prompts, from name[0][0] to name[1][2]; zero in either count means no element prompts.
        for (int i=0;i<rows;i++) {
      		for(int j=0;j<cols;j++) {
  				strTable[i][j]=getString(name+"["+i+"]["+j+"]");
  			}
        }
  		return strTable;
  	}
    /**
     * Calls the employee search service by folder and service name over a context the caller has
     * already connected. The caller also disconnects, and checked failures propagate back to
     * search().
     */
    public static IData invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobProvider.EmployeeSearch_services", "isteis_employeeSearch", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    public void show_cv()
	{
			// Clears the show-CV adapter first, because the fetchers below only set slots for
			// entries they receive. Without this, a person with fewer entries would still show
			// fields left over from the previous CV.
			IsteisJobSeekerShowCvAdapter.clear(findAdapter(IsteisJobSeekerShowCvAdapter.class));
			// Each fetch opens and closes its own connection and catches its own checked errors,
			// so a failed section is logged and the remaining ones still run. A runtime exception,
			// such as a failed cast, would stop the chain at that point.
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
     * Loads up to three certificates for my_tid. It connects, invokes the certificate service,
     * reads the parallel cername, cerdate and cerinst arrays, and copies entry k into the show-CV
     * setters numbered k+1. A fourth or later entry is not shown, and zero entries leave the
     * cleared fields untouched.
     */
    public void get_certificate()
    {
    	// create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	// Server address and credentials match those in search(); a connect failure skips only
        	// this section.
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = cert_getInputs();
        // now invoke the service
        	IData outputDocument = cert_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("cername");
        	// The entry count is taken from cername. cerdate and cerinst are indexed up to the
        	// same count, so the service must return them at least as long.
        	length=(((String[])idc.getValue())).length;
        
        	certificate_name_string = new String[length];
    		certificate_name_string = (String[])idc.getValue();
    		
    		idc.first("cerdate");
    		certificate_date_string = new String[length];
    		certificate_date_string = (String[])idc.getValue();
    		
    		idc.first("cerinst");
        	certificate_inst_string = new String[length];
        	certificate_inst_string = (String[])idc.getValue();
        	
        	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	// Each guard checks the count before indexing. With length 2 the first two blocks run
        	// and the third is skipped.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// Runs after a success or a caught failure alike, so each section leaves no open
        	// connection behind.
        	context.disconnect();
    	}
    }
    
    public IData cert_getInputs() throws IOException,ServiceException
   	{
   		// The request is the TCID-only document built by cert_Input_getInputs.
   		return cert_Input_getInputs();
   	}
    
    public static IData cert_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the three keys get_certificate reads; each key prompts
            // for its own count.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("cername",getStringArray("cername"));
			idc.insertAfter("cerdate",getStringArray("cerdate"));
			idc.insertAfter("cerinst",getStringArray("cerinst"));
			idc.destroy();
			return out;
   	}
    
    public IData cert_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// The only request field is TCID, copied from my_tid at the moment the request is built.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetCertificateInfo in the CV services folder over the caller's open connection
     * and returns its output unchanged.
     */
    public static IData cert_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetCertificateInfo", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Same connect, invoke, copy and disconnect sequence as get_certificate, applied to exams.
     * Four parallel arrays (exams, grades, institutions, dates) fill up to three numbered exam
     * slots.
     */
    public void get_exam()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = exam_getInputs();
        // now invoke the service
        	IData outputDocument = exam_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("exams");
        	// The count comes from exams. The keys institutions and dates also appear in the
        	// seminar output, but each fetch reads its own output document, so the names do not
        	// collide.
        	length=(((String[])idc.getValue())).length;
        	
        	exam_name_string = new String[length];
        	exam_name_string = (String[])idc.getValue();
        
        	idc.first("grades");
        	exam_grade_string = new String[length];
        	exam_grade_string = (String[])idc.getValue();
        	
        	idc.first("institutions");
            exam_inst_string = new String[length];
            exam_inst_string = (String[])idc.getValue();    
        	
        	idc.first("dates");
        	exam_date_string = new String[length];
        	exam_date_string = (String[])idc.getValue();
        	
        	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	// Slot n receives name, grade, institution and date from index n-1. A fourth exam is
        	// dropped.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on success and on any caught failure.
        	context.disconnect();
    	}
    }
    
    
    public IData exam_getInputs() throws IOException,ServiceException
	{
		// Delegates to exam_Input_getInputs, so the request depends only on my_tid.
		return exam_Input_getInputs();
	}
    
    public static IData exam_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the four exam keys; each array is sized by its own
            // prompt.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
    		idc.insertAfter("exams",getStringArray("exams"));
    		idc.insertAfter("grades",getStringArray("grades"));
    		idc.insertAfter("institutions",getStringArray("institutions"));
    		idc.insertAfter("dates",getStringArray("dates"));
    		idc.destroy();
    		return out;
   	}
    
    public IData exam_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid under the key TCID, the same single-field request as every other section.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetExams over the caller's open connection.
     */
    public static IData exam_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetExams", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three work experience entries. The request and connection handling are the same
     * as in the other sections, and six parallel arrays are read from the output.
     */
    public void get_workexperience()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = exp_getInputs();
        // now invoke the service
        	IData outputDocument = exp_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("companies");
        	// The count comes from companies. The other five arrays are indexed up to the same
        	// count.
        	length=(((String[])idc.getValue())).length;
        	
        	company_name_string = new String[length];
        	company_name_string = (String[])idc.getValue();
        	
        	idc.first("sectors");
         	company_sector_string = new String[length];
         	company_sector_string = (String[])idc.getValue();
         	
         	idc.first("areas");
         	company_area_string = new String[length];
         	company_area_string = (String[])idc.getValue();
         	
         	idc.first("cities_countries");
         	company_city_country_string = new String[length];
         	company_city_country_string = (String[])idc.getValue();
         	
         	idc.first("start_dates");
         	company_start_date_string = new String[length];
         	company_start_date_string = (String[])idc.getValue();
         	
			idc.first("end_dates");
        	company_end_date_string = new String[length];
        	company_end_date_string = (String[])idc.getValue();    
        	
        	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	// Entry 0 fills the setters numbered 1: company name, business sector from sectors,
        	// working area from areas, city and country, and start and end dates.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// Closes the connection opened at the top of this method whether or not the copy
        	// succeeded.
        	context.disconnect();
    	}
    }
    
    public IData exp_getInputs() throws IOException,ServiceException
   	{
   		// The request is the TCID-only document from exp_Input_getInputs.
   		return exp_Input_getInputs();
   	}
    
    public static IData exp_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the six work experience keys; each key prompts for its
            // own count.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
            idc.insertAfter("companies",getStringArray("companies"));
            idc.insertAfter("sectors",getStringArray("sectors"));
            idc.insertAfter("areas",getStringArray("areas"));
            idc.insertAfter("cities_countries",getStringArray("cities_countries"));
            idc.insertAfter("start_dates",getStringArray("start_dates"));
            idc.insertAfter("end_dates",getStringArray("end_dates"));
             idc.destroy();
    		return out;
   	}
    
    public IData exp_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// TCID is the only request field, taken from my_tid.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetWorkExpInfo over the caller's open connection.
     */
    public static IData exp_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetWorkExpInfo", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three seminars from the parallel seminars, dates and institutions arrays into
     * the numbered seminar setters.
     */
    public void get_seminar()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = semi_getInputs();
        // now invoke the service
        	IData outputDocument = semi_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("seminars");
        	// The count comes from seminars. dates and institutions must be at least as long.
        	length=(((String[])idc.getValue())).length;
        
        	seminar_name_string = new String[length];
        	seminar_name_string = (String[])idc.getValue();
        	
        	idc.first("dates");
         	seminar_date_string = new String[length];
         	seminar_date_string = (String[])idc.getValue();
         	
         	idc.first("institutions");
         	seminar_inst_string = new String[length];
         	seminar_inst_string = (String[])idc.getValue();
         	
         	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	if(length>0)
        	{
        		// The institution value goes through the setters spelled setSeminar_instituation,
        		// numbered like the others.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on every path that got past connect.
        	context.disconnect();
    	}
    }
    
    public IData semi_getInputs() throws IOException,ServiceException
   	{
   		return semi_Input_getInputs();
   	}
    
    public static IData semi_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the three seminar keys.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("seminars",getStringArray("seminars"));
			idc.insertAfter("dates",getStringArray("dates"));
			idc.insertAfter("institutions",getStringArray("institutions"));
			idc.destroy();
    		return out;
   	}
    
    public IData semi_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetSeminarInfo over the caller's open connection.
     */
    public static IData semi_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetSeminarInfo", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }

    /**
     * Loads up to three references. Seven parallel arrays (names, last names, companies,
     * positions, phones, emails, types) fill the numbered reference setters.
     */
    public void get_reference()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = ref_getInputs();
        // now invoke the service
        	IData outputDocument = ref_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        idc = outputDocument.getCursor();
        idc.first("refnames");
        // The count comes from refnames. The other six arrays are indexed up to that count.
        length=(((String[])idc.getValue())).length;
        
        ref_name_string = new String[length];
        ref_name_string = (String[])idc.getValue();
        
        idc.first("reflastnames");
        ref_last_name_string = new String[length];
        ref_last_name_string = (String[])idc.getValue();
        
        idc.first("companies");
        ref_company_string = new String[length];
        ref_company_string = (String[])idc.getValue();
        
        idc.first("positions");
        ref_position_string = new String[length];
        ref_position_string = (String[])idc.getValue();
        
        idc.first("phones");
        ref_phone_string = new String[length];
        ref_phone_string = (String[])idc.getValue();
        
        idc.first("emails");
        ref_email_string = new String[length];
        ref_email_string = (String[])idc.getValue();
        
        idc.first("reftypes");
        ref_reftype_string = new String[length];
        ref_reftype_string = (String[])idc.getValue();  
        
        IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
    	// Each slot takes all seven fields from the same index, so one reference's data stays
    	// together. With length 1, only the setters numbered 1 are called.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// Closes the connection whether the reference copy finished or a checked exception was
        	// caught.
        	context.disconnect();
    	}
    }
    
    public IData ref_getInputs() throws IOException,ServiceException
   	{
   		return ref_Input_getInputs();
   	}
    
    public static IData ref_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the seven reference keys, each sized by its own prompt.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("refnames",getStringArray("refnames"));
			idc.insertAfter("reflastnames",getStringArray("reflastnames"));
			idc.insertAfter("companies",getStringArray("companies"));
			idc.insertAfter("positions",getStringArray("positions"));
			idc.insertAfter("phones",getStringArray("phones"));
			idc.insertAfter("emails",getStringArray("emails"));
			idc.insertAfter("reftypes",getStringArray("reftypes"));
			idc.destroy();
			return out;
   	}
    
    public IData ref_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetReference over the caller's open connection.
     */
    public static IData ref_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetReference", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    /**
     * Loads programming languages from the parallel languages and levels arrays. This section has
     * five slots rather than three.
     */
    public void get_prolang()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = prolang_getInputs();
        // now invoke the service
        	IData outputDocument = prolang_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("languages");
        	// The count comes from languages. levels must be at least as long.
        	length=(((String[])idc.getValue())).length;
        
        	prog_name_string = new String[length];
        	prog_name_string = (String[])idc.getValue();
        	
        	idc.first("levels");
         	prog_level_string = new String[length];
         	prog_level_string = (String[])idc.getValue();
         	
         	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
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
        	// Slots four and five exist only here and in the computer program section. A sixth
        	// entry is dropped.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on every path past connect.
        	context.disconnect();
    	}
    }
    
    public IData prolang_getInputs() throws IOException,ServiceException
   	{
   		return prolang_Input_getInputs();
   	}
    
    public static IData prolang_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the languages and levels keys.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
            idc.insertAfter("languages",getStringArray("languages"));
            idc.insertAfter("levels",getStringArray("levels"));
            idc.destroy();
    		return out;
   	}
    
    public IData prolang_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetProgLangs over the caller's open connection.
     */
    public static IData prolang_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetProgLangs", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads the personal details. Unlike the other sections, the output holds single values rather
     * than arrays, so each key maps straight to one setter with no count or guards.
     */
    public void get_personal_info()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = per_info_getInputs();
        // now invoke the service
        	IData outputDocument = per_info_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	// tmp is reused for every field. Each value is read by key with first(key) and then
        	// handed to its setter before the next read.
        	String tmp = null;
        
        	idc = outputDocument.getCursor();
        	idc.first("tcid");
        	// Each value is cast to String. A value of another type would throw
        	// ClassCastException, which the catch clauses below do not handle, and that would also
        	// stop the remaining fetches in show_cv().
        	tmp = (String) idc.getValue();
        	next.setTc_no(tmp);
        	
        	idc.first("gender");
        	tmp = (String) idc.getValue();
        	next.setGender(tmp);
         
        	idc.first("phone_no");
        	tmp = (String) idc.getValue();
        	next.setPhone_no(tmp);
    
    		idc.first("mobile_no");
        	tmp = (String) idc.getValue();
        	// The service key mobile_no feeds setHandphone_no.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e); 
    	}
    	finally {
        	// Closes the connection opened for the personal details.
        	context.disconnect();
    	}
    }
    
    public IData per_info_getInputs() throws IOException,ServiceException
   	{
   		return per_info_Input_getInputs();
   	}
    
    /**
     * Console-filled document with the nine personal keys. Each prompts for one line through
     * getString, with no size prompt, matching the single values get_personal_info reads.
     */
    public static IData per_info_Output_getInputs() throws IOException,ServiceException
   	{
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("tcid",getString("tcid"));
			idc.insertAfter("gender",getString("gender"));
			idc.insertAfter("phone_no",getString("phone_no"));
			idc.insertAfter("mobile_no",getString("mobile_no"));
			idc.insertAfter("military_status",getString("military_status"));
			idc.insertAfter("marital_status",getString("marital_status"));
			idc.insertAfter("country",getString("country"));
			idc.insertAfter("province",getString("province"));
			idc.insertAfter("district",getString("district"));
            idc.destroy();
			return out;
   	}
    
    public IData per_info_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetPersonalInfo over the caller's open connection.
     */
    public static IData per_info_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetPersonalInfo", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three entries from the parallel systems and levels arrays into the numbered
     * setOs_name and setOs_knowledge_name setters.
     */
    public void get_network()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = network_getInputs();
        // now invoke the service
        	IData outputDocument = network_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("systems");
        	// The count comes from systems. levels must be at least as long.
        	length=(((String[])idc.getValue())).length;
        
        	network_name_string = new String[length];
        	network_name_string = (String[])idc.getValue();
        
        	idc.first("levels");
         	network_level_string = new String[length];
         	network_level_string = (String[])idc.getValue(); 
         	
         	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	// Entry n-1 fills slot n. Extra entries beyond three are not shown.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on every path past connect.
        	context.disconnect();
    	}
    }
    
    public IData network_getInputs() throws IOException,ServiceException
   	{
   		return network_Input_getInputs();
   	}
    
    public static IData network_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the systems and levels keys.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("systems",getStringArray("systems"));
			idc.insertAfter("levels",getStringArray("levels"));
			idc.destroy();
    		return out;
   	}
    
    public IData network_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetOpNetworkSys over the caller's open connection.
     */
    public static IData network_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetOpNetworkSys", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three office utilities from a single utilities array; there is no parallel level
     * array here.
     */
    public void get_office_utility()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = off_util_getInputs();
        // now invoke the service
        	IData outputDocument = off_util_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("utilities");
        	// The count and the values both come from utilities.
        	length=(((String[])idc.getValue())).length;
        
        	office_utility_string = new String[length];
        	office_utility_string = (String[])idc.getValue();
        	
        	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
        	// Only the name setters are called; slots beyond the count keep the values left by the
        	// clear in show_cv().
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on every path past connect.
        	context.disconnect();
    	}
    }
    
    public IData off_util_getInputs() throws IOException,ServiceException
   	{
   		return off_util_Input_getInputs();
   	}
    
    public static IData off_util_Output_getInputs() throws IOException,ServiceException
   	{
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			// Console-filled document with the single utilities key.
			idc.insertAfter("utilities",getStringArray("utilities"));
			idc.destroy();
    		return out;
   	}
    
    public IData off_util_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetOfficeUti over the caller's open connection.
     */
    public static IData off_util_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetOfficeUti", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three spoken languages. Five parallel arrays (name, reading, writing and
     * speaking levels, and place learned) fill the language setters.
     */
    public void get_language()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
    	
    	try {
            // first get the service's inputs
            	IData inputDocument = lang_getInputs();
            // now invoke the service
            	IData outputDocument = lang_invoke(context,inputDocument);
            	System.out.println("\n********* Successful invoke **********");
            	System.out.println("\n************* Inputs *****************");
            	GenUtil.printRec(inputDocument,"Input");
            	System.out.println("\n************* Outputs *****************");
            	GenUtil.printRec(outputDocument,"Output");
            
            	idc = outputDocument.getCursor();
            	idc.first("languages");
            	// The count comes from languages. rlevels, wlevels, slevels and places are indexed
            	// up to the same count.
            	length=(((String[])idc.getValue())).length;
            
            	language_name_string = new String[length];
            	language_name_string = (String[])idc.getValue();
            
            	idc.first("rlevels");
             	language_rlevel_string = new String[length];
             	language_rlevel_string = (String[])idc.getValue();
             	
             	idc.first("wlevels");
              	language_wlevel_string = new String[length];
              	language_wlevel_string = (String[])idc.getValue();
              	
              	idc.first("slevels");
               	language_slevel_string = new String[length];
               	language_slevel_string = (String[])idc.getValue();
               	
               	idc.first("places");
                language_place_string = new String[length];
                language_place_string = (String[])idc.getValue(); 
                
                IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
            	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
            	if(length>0)
            	{
            		// Slot one uses the setters without a number for name, reading, speaking and
            		// place, and setWriting_level1 for writing. Slots two and three use numbered
            		// setters throughout.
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
            	System.err.println(e);
        	}
        	catch (ServiceException e) {
            	System.err.println(e);
        	}
        	finally {
            	// The connection is closed on every path past connect.
            	context.disconnect();
        	}
        }
    
    public IData lang_getInputs() throws IOException,ServiceException
   	{
   		return lang_Input_getInputs();
   	}
    
    public static IData lang_Output_getInputs() throws IOException,ServiceException
   	{
            // Console-filled document with the five language keys, each sized by its own prompt.
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			idc.insertAfter("languages",getStringArray("languages"));
			idc.insertAfter("rlevels",getStringArray("rlevels"));
			idc.insertAfter("wlevels",getStringArray("wlevels"));
			idc.insertAfter("slevels",getStringArray("slevels"));
			idc.insertAfter("places",getStringArray("places"));
			idc.destroy();
			return out;
   	}
    
    public IData lang_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetLanguageInfo over the caller's open connection.
     */
    public static IData lang_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetLanguageInfo", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three installed software entries from the parallel softwares and levels arrays.
     */
    public void get_inst_software()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = inst_soft_getInputs();
        // now invoke the service
        	IData outputDocument = inst_soft_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("softwares");
        	// The count comes from softwares. levels must be at least as long.
        	length=(((String[])idc.getValue())).length;
        
        	inst_soft_name_string = new String[length];
        	inst_soft_name_string = (String[])idc.getValue();
        	
        	idc.first("levels");
         	inst_soft_level_string = new String[length];
         	inst_soft_level_string = (String[])idc.getValue();
         	
         	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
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
        	if(length>2)
        	{
        		next.setInst_software_name3(inst_soft_name_string[2]);
        		next.setInst_software_knowledge_level3(inst_soft_level_string[2]);
        		// When a third entry exists, its name is also written to index 2 of the update-CV
        		// adapter's software_name_string array. That array must already exist with at
        		// least three slots, or this line throws a runtime exception.
        		next2.software_name_string[2]=inst_soft_name_string[2];
        	}
    	}
    	catch (IOException e) {
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on every path past connect.
        	context.disconnect();
    	}
    }
    
    public IData inst_soft_getInputs() throws IOException,ServiceException
   	{
   		return inst_soft_Input_getInputs();
   	}
    
    public static IData inst_soft_Output_getInputs() throws IOException,ServiceException
   	{
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			// Console-filled document with the softwares and levels keys.
			idc.insertAfter("softwares",getStringArray("softwares"));
			idc.insertAfter("levels",getStringArray("levels"));
			idc.destroy();
    		return out;
   	}
    
    public IData inst_soft_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetInstSoftware over the caller's open connection.
     */
    public static IData inst_soft_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetInstSoftware", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three education entries. Five parallel arrays (level, status, graduation date,
     * department, school) fill the numbered education setters.
     */
    public void get_education()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
    	 
    	try {
            // first get the service's inputs
            	IData inputDocument = edu_getInputs();
            // now invoke the service
            	IData outputDocument = edu_invoke(context,inputDocument);
            	System.out.println("\n********* Successful invoke **********");
            	System.out.println("\n************* Inputs *****************");
            	GenUtil.printRec(inputDocument,"Input");
            	System.out.println("\n************* Outputs *****************");
            	GenUtil.printRec(outputDocument,"Output");
            
            	idc = outputDocument.getCursor();
            	idc.first("education_levels");
            	// The count comes from education_levels. The other four arrays are indexed up to
            	// the same count.
            	length=(((String[])idc.getValue())).length;
            
            	edu_level_string = new String[length];
            	edu_level_string = (String[])idc.getValue();
            
            	idc.first("statuses");
             	edu_status_string = new String[length];
             	edu_status_string = (String[])idc.getValue();
             	
             	idc.first("graduation_dates");
              	edu_gradu_date_string = new String[length];
              	edu_gradu_date_string = (String[])idc.getValue();
              	
              	idc.first("departments");
               	edu_dept_string = new String[length];
               	edu_dept_string = (String[])idc.getValue();
               	
               	idc.first("schools");
                edu_school_string = new String[length];
                edu_school_string = (String[])idc.getValue(); 
                
                IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
            	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
            	if(length>0)
            	{
            		// Slot one's graduation date goes through setGraduate_date1, while slots two
            		// and three use setGraduation_date2 and setGraduation_date3.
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
            	System.err.println(e);
        	}
        	catch (ServiceException e) {
            	System.err.println(e);
        	}
        	finally {
            	// The connection is closed on every path past connect.
            	context.disconnect();
        	}
    	}
    
    public IData edu_getInputs() throws IOException,ServiceException
   	{
   		return edu_Input_getInputs();
   	}
    
    public static IData edu_Output_getInputs() throws IOException,ServiceException
   	{
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			// Console-filled document with the five education keys.
			idc.insertAfter("education_levels",getStringArray("education_levels"));
			idc.insertAfter("statuses",getStringArray("statuses"));
			idc.insertAfter("graduation_dates",getStringArray("graduation_dates"));
			idc.insertAfter("departments",getStringArray("departments"));
			idc.insertAfter("schools",getStringArray("schools"));
			idc.destroy();
    		return out;
   	}
    
    public IData edu_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetEducationalInfo over the caller's open connection.
     */
    public static IData edu_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetEducationalInfo", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads up to three database entries from the parallel databases and levels arrays into the
     * numbered DBMS setters.
     */
    public void get_database()
    {
    	// create an instance of Context
        	String server = "203.0.113.15:5555";
        	Context context = new Context();
        	String username = System.getProperty("isteis.user");
        	String password = System.getProperty("isteis.password");
     
        	try{
            	context.connect(server, username, password);	
        	}
        	catch (ServiceException e)
        	{
            	System.out.println("\n\tCannot connect to server \"" + server + "\"");
            	return;
        	}
     
        	try {
            // first get the service's inputs
            	IData inputDocument = data_getInputs();
            // now invoke the service
            	IData outputDocument = data_invoke(context,inputDocument);
            	System.out.println("\n********* Successful invoke **********");
            	System.out.println("\n************* Inputs *****************");
            	GenUtil.printRec(inputDocument,"Input");
            	System.out.println("\n************* Outputs *****************");
            	GenUtil.printRec(outputDocument,"Output");
            
            	idc = outputDocument.getCursor();
            	idc.first("databases");
            	// The count comes from databases. levels must be at least as long.
            	length=(((String[])idc.getValue())).length;
            
            	databas_name_string = new String[length];
            	databas_name_string = (String[])idc.getValue();
            	
            	idc.first("levels");
             	database_level_string = new String[length];
             	database_level_string = (String[])idc.getValue();
             	
             	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
            	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
            	// Entry n-1 fills DBMS slot n. A fourth entry is not shown.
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
            	System.err.println(e);
        	}
        	catch (ServiceException e) {
            	System.err.println(e);
        	}
        	finally {
            	// The connection is closed on every path past connect.
            	context.disconnect();
        	}
    
    }
    
    public IData data_getInputs() throws IOException,ServiceException
   	{
   		return data_Input_getInputs();
   	}
    
    public static IData data_Output_getInputs() throws IOException,ServiceException
   	{
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			// Console-filled document with the databases and levels keys.
			idc.insertAfter("databases",getStringArray("databases"));
			idc.insertAfter("levels",getStringArray("levels"));
			idc.destroy();
    		return out;
   	}
    
    public IData data_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    /**
     * Invokes SeekerGetDatabases over the caller's open connection.
     */
    public static IData data_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetDatabases", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
    
    /**
     * Loads computer programs from the parallel programs and levels arrays. It has five slots, as
     * the programming language section does, and it is the last fetch that show_cv() runs.
     */
    public void get_com_prog()
    {
    // create an instance of Context
    	String server = "203.0.113.15:5555";
    	Context context = new Context();
    	String username = System.getProperty("isteis.user");
    	String password = System.getProperty("isteis.password");
 
    	try{
        	context.connect(server, username, password);	
    	}
    	catch (ServiceException e)
    	{
        	System.out.println("\n\tCannot connect to server \"" + server + "\"");
        	return;
    	}
 
    	try {
        // first get the service's inputs
        	IData inputDocument = com_prog_getInputs();
        // now invoke the service
        	IData outputDocument = com_prog_invoke(context,inputDocument);
        	System.out.println("\n********* Successful invoke **********");
        	System.out.println("\n************* Inputs *****************");
        	GenUtil.printRec(inputDocument,"Input");
        	System.out.println("\n************* Outputs *****************");
        	GenUtil.printRec(outputDocument,"Output");
        
        	idc = outputDocument.getCursor();
        	idc.first("programs");
        	// The count comes from programs. levels must be at least as long.
        	length=(((String[])idc.getValue())).length;
        
        	com_prog_name_sring = new String[length];
        	com_prog_name_sring = (String[])idc.getValue();
        	
        	idc.first("levels");
         	com_prog_level_string = new String[length];
         	com_prog_level_string = (String[])idc.getValue();
         	
         	IsteisJobSeekerShowCvAdapter next = (IsteisJobSeekerShowCvAdapter) findAdapter(IsteisJobSeekerShowCvAdapter.class);
        	IsteisJobSeekerUpdateCvAdapter next2 = (IsteisJobSeekerUpdateCvAdapter) findAdapter(IsteisJobSeekerUpdateCvAdapter.class);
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
        	// Slots four and five are filled only when the service returns more than three and
        	// more than four programs respectively.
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
        	System.err.println(e);
    	}
    	catch (ServiceException e) {
        	System.err.println(e);
    	}
    	finally {
        	// The connection is closed on every path past connect.
        	context.disconnect();
    	}
    }
    
    public IData com_prog_getInputs() throws IOException,ServiceException
   	{
   		return com_prog_Input_getInputs();
   	}
    
    public static IData com_prog_Output_getInputs() throws IOException,ServiceException
   	{
            IData out = IDataFactory.create();
            IDataCursor idc = out.getCursor();
			// Console-filled document with the programs and levels keys.
			idc.insertAfter("programs",getStringArray("programs"));
			idc.insertAfter("levels",getStringArray("levels"));
			idc.destroy();
    		return out;
   	}
    
    public IData com_prog_Input_getInputs() throws IOException,ServiceException
   	{
   		IData out = IDataFactory.create();
   		IDataCursor idc = out.getCursor();
   		// Sends my_tid as TCID.
   		idc.insertAfter("TCID",my_tid);
   		idc.destroy();
   		return out;
   	}
    
    static public String com_prog_getString(String name) throws IOException,ServiceException
    {
        // Behaves like getString: prints the prompt, then returns one line from standard input, or
        // null once input has ended.
        System.out.print(name+" =");
        String tmp=new BufferedReader(new InputStreamReader(System.in)).readLine();
        return tmp;
    }
    
    /**
     * Invokes SeekerGetCompProgs over the caller's open connection.
     */
    public static IData com_prog_invoke(Context context,IData  inputDocument ) throws IOException,ServiceException 
    {
       // do the invoke
       IData out = context.invoke("isteis.work.JobSeeker.cv_services", "SeekerGetCompProgs", inputDocument);
       // put the outputDocument into a local scope
	   IData outputDocument = out;
       return outputDocument;
    }
}
