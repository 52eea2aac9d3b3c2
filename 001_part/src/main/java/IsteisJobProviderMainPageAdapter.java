/*
 * Drives the job provider's main page. Each public action does one of three things: shows another
 * page inside the embedded m_innerPage, hands values to another adapter obtained through
 * findAdapter, or calls a remote service. The two provider-info actions share one path. They
 * connect a client Context, send a document holding only my_tid, copy eleven keyed strings from
 * the reply into the my_* fields and disconnect. Only then do they push those fields into the show
 * or update adapter and show its page. The static console helpers read values from standard input,
 * and invoke performs the remote call.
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

public class IsteisJobProviderMainPageAdapter extends Adapter  {

   /**
    * Sub-page container; every navigation in this class except logoff goes through its showPage,
    * so the surrounding page stays in place.
    */
   SUBCISPAGEInfo m_innerPage = new SUBCISPAGEInfo();
   public SUBCISPAGEInfo getInnerPage() { return m_innerPage; }

   String m_1;
   public String get1() { return m_1; }
   public void set1(String value) {m_1 = value; }

   String m_2;
   public String get2() { return m_2; }
   public void set2(String value) {m_2 = value; }

   String m_welcome_text;
   public String getWelcome_text() { return m_welcome_text; }
   public void setWelcome_text(String value) {m_welcome_text = value; }

   /**
    * Sent as the only input of the lookup in both provider-info methods, then overwritten by the
    * tid the service returns.
    */
   String my_tid;
   /**
    * Default that add_job_offer passes on until a successful lookup replaces it with the service's
    * companyname value.
    */
   String my_companyname="acme";
   String my_consultantname;                /*isim*/
   String my_consultantsurname;             /*soyadi  */
   String my_username;             /* kullanici adi            */
   String my_password;            /* password */
   String my_companyaddress;
   String my_email1;
   String my_email2;
   String my_secret_question;
   String my_secret_answer;

   /**
    * Shared cursor field written by both provider-info methods; each assigns it a fresh cursor on
    * the reply and destroys it after the last read.
    */
   IDataCursor idc ;

   public void search_employee() {
      m_innerPage.showPage("Isteis_Job_Provider_Search_Employee");
   }

  public void add_job_offer() {
      // findAdapter returns the adapter instance for the given class, and the company name is
      // written straight into its package-visible field before its page is shown.
      IsteisJobProviderAddJobOfferAdapter next = (IsteisJobProviderAddJobOfferAdapter)findAdapter(IsteisJobProviderAddJobOfferAdapter.class);
      next.my_company_name = my_companyname;
      m_innerPage.showPage("Isteis_Job_Provider_Add_Job_Offer");
   }
  public void show_appliers() {
   }
  public void logoff()
    {
         // The login adapter's state is cleared through make_null before leaving, and then the
         // whole page is replaced by the login page, not just the inner page.
         IsteisLoginAdapter next = (IsteisLoginAdapter)findAdapter(IsteisLoginAdapter.class);
         next.make_null();
         switchToPage("Isteis_login.html");
    }
/**
 * Loads the provider's record for my_tid and shows it. On a failed connect it returns before the
 * try, so disconnect is not called. On an IOException or ServiceException it prints the error and
 * returns once the finally block has disconnected, leaving the current page shown.
 */
public void show_provider_info() {
        String server="203.0.113.10:5555";
	Context context = new Context();
        // Credentials come from JVM system properties; if a property is unset, getProperty yields
        // null and that null is passed to connect.
        String username=System.getProperty("isteis.user");
	String password=System.getProperty("isteis.password");
	try
        {
			context.connect(server, username, password);
	}
	catch (ServiceException e)
        {
			System.out.println("\n\tCannot connect to server \"" + server + "\"");
			return;
        }

        try
            {
                    IData inputDocument = getInputs();
                    // Blocking remote call; its reply is the document read field by field below.
                    IData outputDocument = invoke(context, inputDocument);
	            System.out.println("\n********* Successful invoke **********");
	            System.out.println("\n************* Inputs *****************");
	            // Only the input document is printed; nothing follows the Outputs banner.
	            GenUtil.printRec(inputDocument, "Input");
	            System.out.println("\n************* Outputs *****************");
            /***** Outputparametersetting *****/
                   idc = outputDocument.getCursor();
                   // first(key) moves the cursor to the first entry with that key and getValue
                   // reads it; each key is looked up anew, so the order of these pairs does not
                   // matter. Each value is cast to String, and a ClassCastException is not caught
                   // here, so it leaves the method after the finally block disconnects.
                   idc.first("tid");
                        my_tid =(String)idc.getValue();
                   idc.first("username");
                        my_username =(String)idc.getValue();
                   idc.first("password");
                        my_password =(String)idc.getValue();
                   idc.first("companyname");
                        my_companyname =(String)idc.getValue();
                   idc.first("companyaddress");
                        my_companyaddress = (String)idc.getValue();
                   idc.first("consultantname");
                        my_consultantname = (String)idc.getValue();
                   idc.first("consultantsurname");
                      my_consultantsurname =(String)idc.getValue();
                   idc.first("email1");
                      my_email1 =(String)idc.getValue();
                   idc.first("email2");
                      my_email2 =(String)idc.getValue();
                   idc.first("secret_question");
                      my_secret_question =(String)idc.getValue();
                   idc.first("secret_answer");
                      my_secret_answer =(String)idc.getValue();
                   idc.destroy();

		}
		catch (IOException e)
		{
			System.err.println(e);
			return;
		}
		catch (ServiceException e)
		{
			System.err.println(e);
			return;
		}
		finally
		{
			context.disconnect();
		}
            // Reached only after a successful call; every loaded field is copied into the display
            // adapter, and the welcome text is the fixed prefix followed by companyname, e.g.
            // companyname X gives the prefix then X.
            IsteisShowJobProviderInfoAdapter next = (IsteisShowJobProviderInfoAdapter)findAdapter(IsteisShowJobProviderInfoAdapter.class);
            next.setWelcome_text("Hos geldin "+my_companyname);
            next.setTcid(my_tid);
            next.setCompany_name(my_companyname);
            next.setCompany_address(my_companyaddress);
            next.setConsultantname(my_consultantname);
            next.setConsultantsurname(my_consultantsurname);
            next.setUsername(my_username);
            next.setPassword(my_password);
            next.setEmail1(my_email1);
            next.setEmail2(my_email2);
            next.setSecret_question(my_secret_question);
            next.setSecret_answer(my_secret_answer);
      m_innerPage.showPage("Isteis_Show_Job_Provider_Info.html");
  }
/**
 * Same connect, lookup and field copy as show_provider_info, calling the same ShowProviderinfo
 * service through invoke, but it fills the update adapter and sets no welcome text.
 */
public void update_provider_info() {
        String server="203.0.113.10:5555";
	Context context = new Context();
        String username=System.getProperty("isteis.user");
	String password=System.getProperty("isteis.password");
	try
        {
			context.connect(server, username, password);
	}
	catch (ServiceException e)
        {
			System.out.println("\n\tCannot connect to server \"" + server + "\"");
			return;
        }

        try
            {
                    IData inputDocument = getInputs();
                    IData outputDocument = invoke(context, inputDocument);
	            System.out.println("\n********* Successful invoke **********");
	            System.out.println("\n************* Inputs *****************");
	            GenUtil.printRec(inputDocument, "Input");
	            System.out.println("\n************* Outputs *****************");
            /***** Outputparametersetting *****/
                   idc = outputDocument.getCursor();
                   idc.first("tid");
                        my_tid =(String)idc.getValue();
                   idc.first("username");
                        my_username =(String)idc.getValue();
                   idc.first("password");
                        my_password =(String)idc.getValue();
                   idc.first("companyname");
                        my_companyname =(String)idc.getValue();
                   idc.first("companyaddress");
                        my_companyaddress = (String)idc.getValue();
                   idc.first("consultantname");
                        my_consultantname = (String)idc.getValue();
                   idc.first("consultantsurname");
                      my_consultantsurname =(String)idc.getValue();
                   idc.first("email1");
                      my_email1 =(String)idc.getValue();
                   idc.first("email2");
                      my_email2 =(String)idc.getValue();
                   idc.first("secret_question");
                      my_secret_question =(String)idc.getValue();
                   idc.first("secret_answer");
                      my_secret_answer =(String)idc.getValue();
                   idc.destroy();

		}
		catch (IOException e)
		{
			System.err.println(e);
			return;
		}
		catch (ServiceException e)
		{
			System.err.println(e);
			return;
		}
		finally
		{
			context.disconnect();
		}
            // Pre-fills the update adapter with the values just loaded, so its page opens showing
            // the current record.
            IsteisUpdateProviderInfoAdapter next = (IsteisUpdateProviderInfoAdapter)findAdapter(IsteisUpdateProviderInfoAdapter.class);
            next.setTcid(my_tid);
            next.setCompany_name(my_companyname);
            next.setCompany_address(my_companyaddress);
            next.setConsultantname(my_consultantname);
            next.setConsultantsurname(my_consultantsurname);
            next.setUsername(my_username);
            next.setPassword(my_password);
            next.setEmail1(my_email1);
            next.setEmail2(my_email2);
            next.setSecret_question(my_secret_question);
            next.setSecret_answer(my_secret_answer);
      m_innerPage.showPage("Isteis_Update_Provider_Info.html");
  }
   /**
    * The first inner page shown is the add-job-offer page.
    */
   public void init() {
      m_innerPage.showPage("Isteis_Job_Provider_Add_Job_Offer");
   }
	
	/**
	 * These four overrides only delegate to the base Adapter, so behaviour matches not overriding
	 * them.
	 */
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

// Method to generate inputs for this invoker
public IData getInputs() throws IOException, ServiceException
{
	// Delegates to Input_getInputs, so the service receives the tid-only document.
	return Input_getInputs();
}
// Method to generate inputs for this invoker
public static IData Output_getInputs() throws IOException, ServiceException
{
	// Builds a document with the same eleven keys as the lookup reply from console input, one
	// prompt per key in this order; readLine yields null at end of input and that null is stored.
	IData out = IDataFactory.create();
	IDataCursor idc = out.getCursor();
		
	idc.insertAfter("tid", getString("tid"));
	idc.insertAfter("username", getString("username"));
	idc.insertAfter("password", getString("password"));
	idc.insertAfter("companyname", getString("companyname"));
	idc.insertAfter("companyaddress", getString("companyaddress"));
	idc.insertAfter("consultantname", getString("consultantname"));
	idc.insertAfter("consultantsurname", getString("consultantsurname"));
	idc.insertAfter("email1", getString("email1"));
	idc.insertAfter("email2", getString("email2"));
	idc.insertAfter("secret_question", getString("secret_question"));
	idc.insertAfter("secret_answer", getString("secret_answer"));

	idc.destroy();
	
	return out;
}
public IData Input_getInputs() throws IOException, ServiceException
{
	IData out = IDataFactory.create();
	IDataCursor idc = out.getCursor();
		
	// Single-entry document; a null my_tid is inserted as a null value.
	idc.insertAfter("tid", my_tid);

	idc.destroy();
	
	return out;
}
public static String getString(String name) throws IOException, ServiceException
{
	// The prompt is printed without a newline, and a new reader wraps System.in on each call.
	System.out.print(name + " =");
	return (new BufferedReader(new InputStreamReader(System.in))).readLine();
}

// Method to generate an array of Strings for the interactive test
public static String[] getStringArray(String name) throws IOException, ServiceException
{
	System.out.print(name + ": how large? ");
	String tmp = (new BufferedReader(new InputStreamReader(System.in))).readLine();
	// Integer.parseInt throws NumberFormatException for non-numeric text, and a negative size
	// throws NegativeArraySizeException; a size of 2 prompts name[0] then name[1].
	int size = Integer.parseInt(tmp);
	String[] strArray = new String[size];
	for (int i=0; i<size; i++)
	{
		strArray[i] = getString(name + "[" + i + "]");
	}
	return strArray;
}

// Method to generate a table of Strings for the interactive test
public static String[][] getStringTable(String name) throws IOException, ServiceException
{
	int rows = 0;
	int cols = 0;
	System.out.print(name + ": how many rows? ");
	String tmp = (new BufferedReader(new InputStreamReader(System.in))).readLine();
	rows = Integer.parseInt(tmp);
	System.out.print(name + ": how many cols? ");
	tmp = (new BufferedReader(new InputStreamReader(System.in))).readLine();
	cols = Integer.parseInt(tmp);
	// Filled row by row: 2 rows and 2 cols prompt name[0][0], name[0][1], name[1][0], name[1][1].
	String[][] strTable = new String[rows][cols];
	for (int i=0; i<rows; i++)
	{
		for (int j=0; j<cols; j++)
		{
			strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
		}
	}
	return strTable;
}
/**
 * Runs ShowProviderinfo in the named folder on the already connected context and returns its reply
 * document as is; service failures propagate as ServiceException.
 */
public static IData invoke(Context context, IData inputDocument) throws IOException, ServiceException
{

	// Call service
	// Expect context to be an initialized context
	// Expect inputDocument to be an initialized document

  IData out = context.invoke("isteis.work.JobProvider.Login_SignUp_services", "ShowProviderinfo", inputDocument);
  IData outputDocument = out;

	// Return the result
	return outputDocument;
}
}
