/*
 * Drives a page where one company lists its job offers and adds new ones by calling services on a
 * remote integration server. list_job_offer connects with credentials from system properties,
 * sends the company name to a listing service, caches the returned parallel string arrays in
 * fields and fills the grid with one row per offer. add_offer checks that every form field is set,
 * sends them as one nested document to an insert service, clears the form once the call returns
 * and then reloads the grid through refresh_table. doubleClick maps the selected grid row back to
 * its index in the cached arrays and passes that offer's values to the update/delete page before
 * switching to it. The static console readers prompt on standard input, and lis_Output_getInputs
 * builds its document from them.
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

public class IsteisJobProviderAddJobOfferAdapter extends Adapter{
	/**
	 * These fields belong to this adapter, the page of one session: its cached listing and
	 * cursor.
	 */
	IDataCursor idc;
	/**
	 * Company key for the whole page: sent as firma_adi to both the listing and the insert
	 * service, and copied to the update/delete page by doubleClick.
	 */
	String my_company_name="ornekfirma";
	/**
	 * Parallel arrays from the last listing: index i in every array describes the same offer.
	 * list_job_offer fills them and doubleClick reads them.
	 */
	String[] jids_string;	
	String[] sector_string;
	String[] city_string;
	String[] country_string;
	String[] startdate_string;
	String[] duedate_string;
	String[] position_string;
	String[] personalsayils_string;
	String[] aranannitelikler_string;
	String[] tanimlar_string;
	/**
	 * Number of offers in the last listing, taken from the jids array. It bounds the grid-filling
	 * loop and the search in doubleClick, and it is reset to 0 before each listing.
	 */
	int length=0;
	
	
		public String getAranannitelikler() {
		return m_aranannitelikler;
	}
	public void setAranannitelikler(String value) {
		m_aranannitelikler = value;
	}
	public String getCity() {
		return m_city;
	}
	public void setCity(String value) {
		m_city = value;
	}
	public String getCompany_name() {
		return m_company_name;
	}
	public void setCompany_name(String value) {
		m_company_name = value;
	}
	public String getCountry() {
		return m_country;
	}
	public void setCountry(String value) {
		m_country = value;
	}
	public String getDue_date() {
		return m_due_date;
	}
	public void setDue_date(String value) {
		m_due_date = value;
	}
	public String getElemansayisi() {
		return m_elemansayisi;
	}
	public void setElemansayisi(String value) {
		m_elemansayisi = value;
	}
	public String getIstanimi() {
		return m_istanimi;
	}
	public void setIstanimi(String value) {
		m_istanimi = value;
	}
	public String getJid() {
		return m_jid;
	}
	public void setJid(String value) {
		m_jid = value;
	}
	public String getPosition() {
		return m_position;
	}
	public void setPosition(String value) {
		m_position = value;
	}
	public boolean getResult_visibility() {
		return m_result_visibility;
	}
	public void setResult_visibility(boolean value) {
		m_result_visibility = value;
	}
	public String getStart_date() {
		return m_start_date;
	}
	public void setStart_date(String value) {
		m_start_date = value;
	}
	public String getSector() {
		return m_sector;
	}
	public void setSector(String value) {
		m_sector = value;
	}
	public String getWarning() {
		return m_warning;
	}
	public void setWarning(String value) {
		m_warning = value;
	}
	/**
	 * One grid row: the id comes from jids, the position from pozisyonlar and the number of
	 * positions from personelsayilari, all at the same index.
	 */
	public class Search_grid_tableItem {
		String m_id;
		String m_number_of_position;
		String m_position;

		public String getId() {
			return m_id;
		}

		public void setId(String id) {
			m_id = id;
		}

		public String getNumber_of_position() {
			return m_number_of_position;
		}

		public void setNumber_of_position(String number_of_position) {
			m_number_of_position = number_of_position;
		}

		public String getPosition() {
			return m_position;
		}

		public void setPosition(String position) {
			m_position = position;
		}
	}
	
    /**
     * Rows are added in the order the listing service returns them, so a row's index matches the
     * array index until the next listing.
     */
    TEXTGRIDCollection m_search_grid_table = new TEXTGRIDCollection();

    public TEXTGRIDCollection getSearch_grid_table() {
        return m_search_grid_table;
    }
	
	
	/**
	 * Form state is kept like the listing cache; the setters above write here.
	 */
	boolean m_result_visibility = false;
	String m_jid;
	String m_sector;
	String m_city;
	String m_country;
	String m_start_date;
	String m_due_date;
	String m_position;
	String m_elemansayisi;
	String m_istanimi;
	String m_aranannitelikler;
	String m_company_name;
	/**
	 * Message for the page. It is set on a failed connect, on missing fields or on a failed
	 * insert, and add_offer resets it to null before connecting.
	 */
	String m_warning;
	
	public void doubleClick(){
		// Stays -1 until a match is found; the loop condition stops at the first matching index.
		int table_index=-1;
		IsteisJobProviderUpdateDeleteJobOfferAdapter next=(IsteisJobProviderUpdateDeleteJobOfferAdapter) findAdapter(IsteisJobProviderUpdateDeleteJobOfferAdapter.class);
		Search_grid_tableItem item = (Search_grid_tableItem)getSearch_grid_table().get(getSearch_grid_table().getLastSelectedIndex());
		// grid ids are taken from jids_string, so the same references are found here
		for(int i=0; i<length && (table_index<0) ; i++){
			if(jids_string[i]==item.getId())table_index=i;
		}
		// The id is written both to the my_jid field and through setJid on the next page.
		next.my_jid=item.getId();
		next.setJid(item.getId());
		next.setCity(city_string[table_index]);
		next.setSector(sector_string[table_index]);
		next.setCountry(country_string[table_index]);
		next.setStart_date(startdate_string[table_index]);
		next.setDue_date(duedate_string[table_index]);
		// Read from the grid item, which was built from position_string at the same index, so it
		// equals position_string[table_index].
		next.setPosition(item.getPosition());
		next.setElemansayisi(personalsayils_string[table_index]);
		next.setAranannitelikler(aranannitelikler_string[table_index]);
		next.setIstanimi(tanimlar_string[table_index]);
		next.my_company_name=my_company_name;
		// Switching comes last so the next page already holds every value when it is shown.
		switchToPage("Isteis_Job_Provider_Update_Delete_Job_Offer");
		
	}
	
	public void list_job_offer(){
		// Caches and the grid are emptied before connecting, so a failed connect or invoke leaves
		// an empty grid instead of rows that no longer match the arrays.
		jids_string=null;
		sector_string=null;
		city_string=null;
		country_string=null;
		startdate_string=null;
		duedate_string=null;
		position_string=null;
		personalsayils_string=null;
		aranannitelikler_string=null;
		tanimlar_string=null;
		length=0;
		this.getSearch_grid_table().clear();
		String server = "203.0.113.10:5555" ;
		Context context = new Context() ;
		// Read from system properties; if a property is unset the value is null and is passed to
		// connect as it is.
		String username = System.getProperty("isteis.user") ;
		String password = System.getProperty("isteis.password") ;
		
		// A failed connect sets a warning and ends the listing.
		try {
			// Logon to the server
			context.connect(server, username, password) ;
		} catch (ServiceException e) {
			System.out.println("\n\tCannot connect to server \"" +
				server + "\"") ;
			setWarning("Sunucuya baglanilamadi");
			// Returning here skips the second try, so disconnect is only reached after a
			// successful connect.
			return;
			} 
		
		try {
			// Invoke a service on the server
			IData input = lis_getInputs() ;
			IData output = lis_invoke(context, input) ;
			
			System.out.println("\n********* Successful invoke **********");
			
			System.out.println("\n************* Inputs *****************");
			GenUtil.printRec(input, "Input") ;

			System.out.println("\n************* Outputs *****************");
		
			GenUtil.printRec(output, "Output") ;
			 // The cursor is kept in the field; each first(key) below moves it to that key before
			 // getValue reads the array.
			 idc = output.getCursor();
			 idc.first("jids");
			 // Every other array is indexed with this count. Example: three jids give length 3,
			 // and the loop reads index 0 to 2 from each array.
			 length=((String[])idc.getValue()).length;
			 jids_string=new String[length];
			 // The array created on the line before is replaced at once; the field ends up holding
			 // the array taken from the output document.
			 jids_string=(String[])idc.getValue();
			 idc.first("sehirler");
			 city_string=new String[length];
			 city_string=(String[])idc.getValue();
			 idc.first("sektorler");
			 sector_string=new String[length];
			 sector_string=(String[])idc.getValue();
			 idc.first("ulkeler");
			 country_string=new String[length];
			 country_string=(String[])idc.getValue();
			 idc.first("bastarihi");
			 startdate_string=new String[length];
			 startdate_string=(String[])idc.getValue();
			 idc.first("bitistarihi");
			 duedate_string=new String[length];
			 duedate_string=(String[])idc.getValue();
			 idc.first("pozisyonlar");
			 position_string=new String[length];
			 position_string=(String[])idc.getValue();
			 idc.first("personelsayilari");
			 personalsayils_string=new String[length];
			 personalsayils_string=(String[])idc.getValue();
			 idc.first("aranannitelikler");
			 aranannitelikler_string=new String[length];
			 aranannitelikler_string=(String[])idc.getValue();
			 idc.first("tanimlar");
			 tanimlar_string=new String[length];
			 tanimlar_string=(String[])idc.getValue();
			 
			 // Builds one grid row per offer index from the id, position and staff-count arrays.
			 for(int i=0;i<length;i++){
				 Search_grid_tableItem new_item=new Search_grid_tableItem();
	        new_item.setId(jids_string[i]);
	        new_item.setPosition(position_string[i]);
	        new_item.setNumber_of_position(personalsayils_string[i]);
	        getSearch_grid_table().add(new_item);	
				 
			 }	
			
			
			
		} catch (IOException e) { System.err.println(e); 
			} catch (ServiceException e) { System.err.println(e); }
		finally { context.disconnect(); }
		
	}
	
	
public void add_offer(){
	System.out.println("my company name is "+my_company_name);
	
	// All ten form fields must be non-null; an empty string passes. Example: only sector left null
	// gives the warning and no server call.
	if(getAranannitelikler()==null || getJid()==null || getSector()==null || getCity()==null || getCountry()==null || getPosition()==null || getIstanimi()==null || getElemansayisi()==null || getStart_date()==null || getDue_date()==null){
	setWarning("Lutfen Butun Alanlari Doldurunuz");
	}else{
	// Clears a warning from an earlier attempt before trying again.
	setWarning(null);
	String server = "203.0.113.10:5555" ;
	Context context = new Context() ;
	String username = System.getProperty("isteis.user") ;
	String password = System.getProperty("isteis.password") ;
	
	try {
		// Logon to the server
		context.connect(server, username, password) ;
	} catch (ServiceException e) {
		System.out.println("\n\tCannot connect to server \"" +
			server + "\"") ;
		setWarning("Sunucuya baglanilamadi");
		// A failed connect returns before refresh_table, so the grid keeps its current rows.
		return;
		} 
	
	try {
		// Invoke a service on the server
		IData input = getInputs() ;
		// The insert service's output is not read; if it throws, the lines that clear the form are
		// skipped.
		invoke(context, input) ;
		// The form is cleared only once the insert has succeeded.
		setJid(null);
		setSector(null);
		setCity(null);
		setCountry(null);
		setPosition(null);
		setAranannitelikler(null);
		setIstanimi(null);
		setElemansayisi(null);
		setStart_date(null);
		setDue_date(null);
		
		System.out.println("\n********* Successful invoke **********");
		
		System.out.println("\n************* Inputs *****************");
		GenUtil.printRec(input, "Input") ;

		System.out.println("\n************* Outputs *****************");
		System.out.println("This Service has no outputs.");
		
		
	} catch (IOException e) { System.err.println(e); setWarning("Ilan eklenemedi");
		} catch (ServiceException e) { System.err.println(e); setWarning("Ilan eklenemedi"); }
	finally { context.disconnect(); }
	// Runs after a successful insert and after a failed one, because both catch blocks only set a
	// warning. A failed reconnect inside the listing replaces that warning.
	refresh_table();
	}
	
		
}

public void refresh_table(){
	// Shows the grid area before the listing refills it.
	this.setResult_visibility(true);
	this.getSearch_grid_table().removeAll(m_search_grid_table);
	// list_job_offer clears the caches and the grid itself before it reloads them.
	this.list_job_offer();
}	
	
	
		

	public void init() {
		// The grid area is shown from the page's first display.
		this.setResult_visibility(true);
	}

	/**
	 * Each of these four callbacks only passes through to the superclass.
	 */
	public void reactOnDataTransferStart() {super.reactOnDataTransferStart();}
	public void reactOnDataTransferEnd() {super.reactOnDataTransferEnd();}
	public void reactOnDataCollectionStart() {super.reactOnDataCollectionStart();}
	public void reactOnDataCollectionEnd() {super.reactOnDataCollectionEnd();}

    
	
	
	
	
	/******************************************************************/

	// Methods to build input data for webMethods services
	
	public IData getInputs() throws IOException,ServiceException {
		// Used by add_offer to build the insert request.
		return Input_getInputs();
	}

	// Get "Input" for service "isteis.work.JobProvider.JobOffer_services:JobOffers_insert"
	public IData Input_getInputs() throws IOException,ServiceException {

		IData out = IDataFactory.create();
		// This local cursor hides the field idc, so building input leaves the listing cursor
		// alone.
		IDataCursor idc = out.getCursor();
			
		
		{
			// The form values sit inside a nested document under the key isteis_JobOffer rather
			// than at the top level.
			IData isteis_JobOffer = isteis_documents_JobProvider_Job_Offer_docs_isteis_JobOffer_isteis_JobOffer_getInputs();
			idc.insertAfter("isteis_JobOffer", isteis_JobOffer);
		}
		
		// The cursor is released only after all insertions; the document stays usable.
		idc.destroy();
		
		
		return out;
	}

	// Get "isteis_JobOffer" from the form fields
	public IData isteis_documents_JobProvider_Job_Offer_docs_isteis_JobOffer_isteis_JobOffer_getInputs() throws IOException,ServiceException {

		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
			
		
		
		
		// Each key is a field name of the insert service, and each value comes from the matching
		// form getter.
		idc.insertAfter("jid", getJid());
		
		
		
		// The company comes from the page field, not from the form's company_name value.
		idc.insertAfter("firma_adi", my_company_name);
		
		
		
		
		idc.insertAfter("sektor", getSector());
		
		
		
		
		idc.insertAfter("sehir", getCity());
		
		
		
		
		idc.insertAfter("ulke", getCountry());
		
		
		
		
		idc.insertAfter("pozisyon", getPosition());
		
		
		
		
		idc.insertAfter("aranannitelikler", getAranannitelikler());
		
		
		
		
		idc.insertAfter("istanimi", getIstanimi());
		
		
		
		
		idc.insertAfter("elemansayisi", getElemansayisi());
		
		
		
		
		// The start date goes under ilantarihi, while the listing service returns start dates
		// under bastarihi.
		idc.insertAfter("ilantarihi", getStart_date());
		
		
		
		
		idc.insertAfter("bitistarihi", getDue_date());
		
		
		
		idc.destroy();
		
		
		// The form fields are cleared by add_offer once the insert has succeeded.

		
		
		return out;
	}

	/**
	 * Opens a new reader on standard input for each call; readLine returns null at end of stream.
	 */
	public static String getString(String name) throws IOException,ServiceException {
		System.out.print(name + " =") ;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		return in.readLine();			
	}

	public static String[] getStringArray(String name) throws IOException,ServiceException {
		System.out.print(name + ": how large? ");
		BufferedReader tmpBR = new BufferedReader(new InputStreamReader(System.in));
		String tmp = tmpBR.readLine();
		// A non-numeric answer throws NumberFormatException and a negative one fails at array
		// creation. Example: answering 2 prompts for name[0] and name[1].
		int tmpInt  = Integer.parseInt(tmp);
		String[] strArray = new String[tmpInt];
		for (int i=0; i<tmpInt; i++) {
			strArray[i] = getString(name + "[" + i + "]");
		}
		return strArray;
	}

	/**
	 * Prompts in row-major order. Example: 2 rows and 3 columns prompt six times, from name[0][0]
	 * to name[1][2].
	 */
	public static String[][] getStringTable(String name) throws IOException,ServiceException {
		int tmpRowInt = 0;
		int tmpColInt = 0;

		System.out.print(name + ": how many rows? ");
		BufferedReader tmpRowBR = new BufferedReader(new InputStreamReader(System.in));
		String tmpRow = tmpRowBR.readLine();
		tmpRowInt = Integer.parseInt(tmpRow);

		System.out.print(name + ": how many cols? ");
		BufferedReader tmpColBR = new BufferedReader(new InputStreamReader(System.in));
		String tmpCol = tmpColBR.readLine();
		tmpColInt = Integer.parseInt(tmpCol);

		String[][] strTable = new String[tmpRowInt][tmpColInt];
		for (int i=0; i<tmpRowInt; i++) {
			for (int j=0; j<tmpColInt; j++) {
				strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
			}
		}
		return strTable;
	}

	// Invokes the insert service
	public static void invoke(Context context, IData inputDocument) throws IOException,ServiceException {
		// Invokes the insert operation on the server that context is connected to and discards its
		// output.
		context.invoke("isteis.work.JobProvider.JobOffer_services", "JobOffers_insert", inputDocument);
	}

	public IData lis_getInputs() throws IOException,ServiceException {
		return lis_Input_getInputs();
	}

	// Get "Output" for service "isteis.work.JobProvider.JobOffer_services:GetJobOffers"
	public static IData lis_Output_getInputs() throws IOException,ServiceException {

		// Builds a document with the listing service's output keys by prompting on the console for
		// each array in turn.
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
			
		
		idc.insertAfter("jids", getStringArray("jids"));
		
		
		
		idc.insertAfter("sehirler", getStringArray("sehirler"));
		
		
		
		idc.insertAfter("ulkeler", getStringArray("ulkeler"));
		
		
		
		idc.insertAfter("bastarihi", getStringArray("bastarihi"));
		
		
		
		idc.insertAfter("bitistarihi", getStringArray("bitistarihi"));
		
		
		
		idc.insertAfter("pozisyonlar", getStringArray("pozisyonlar"));
		
		
		
		idc.insertAfter("personelsayilari", getStringArray("personelsayilari"));
		
		
		
		idc.insertAfter("aranannitelikler", getStringArray("aranannitelikler"));
		
		
		
		idc.insertAfter("tanımlar", getStringArray("tanımlar"));
		
		
		
		idc.destroy();
		
		
		
		
		return out;
	}

	// Get "Input" for service "isteis.work.JobProvider.JobOffer_services:GetJobOffers"
	public IData lis_Input_getInputs() throws IOException,ServiceException {

		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
			
		
		
		
		// The company name is the only input of the listing service.
		idc.insertAfter("firma_adi", my_company_name);
		
		
		
		idc.destroy();
		
		
		return out;
	}
	
	// Invokes the job offer listing service
		public static IData lis_invoke(Context context, IData inputDocument) throws IOException,ServiceException {
			IData outputDocument = null;
			// Returns the service's output document, which list_job_offer reads by key.
			outputDocument = context.invoke("isteis.work.JobProvider.JobOffer_services", "GetJobOffers", inputDocument);
			return outputDocument;
		}

	

}
