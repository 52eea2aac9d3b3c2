/*
 * Collects a new job provider's sign-up data through bean-style getters and setters and sends it
 * to the remote sign-up service. create connects a client Context, wraps the form fields in a
 * JobProviderDetails sub-document, invokes the service, and on success switches to the login page.
 * Once connect succeeds, the connection is closed on every path through create.
 */
import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsteisJobProviderSignupAdapter extends Adapter  {

   String m_company_address;
   public String getCompany_address() { return m_company_address; }
   public void setCompany_address(String value) {m_company_address = value; }

   String m_company_name;
   public String getCompany_name() { return m_company_name; }
   public void setCompany_name(String value) {m_company_name = value; }

   String m_company_webaddress;
   public String getCompany_webaddress() { return m_company_webaddress; }
   public void setCompany_webaddress(String value) {m_company_webaddress = value; }

   String m_consultantname;
   public String getConsultantname() { return m_consultantname; }
   public void setConsultantname(String value) {m_consultantname = value; }

   String m_consultantsurname;
   public String getConsultantsurname() { return m_consultantsurname; }
   public void setConsultantsurname(String value) {m_consultantsurname = value; }

   String m_email1;
   public String getEmail1() { return m_email1; }
   public void setEmail1(String value) {m_email1 = value; }

   String m_email2;
   public String getEmail2() { return m_email2; }
   public void setEmail2(String value) {m_email2 = value; }

   String m_password;
   public String getPassword() { return m_password; }
   public void setPassword(String value) {m_password = value; }

   String m_secret_answer;
   public String getSecret_answer() { return m_secret_answer; }
   public void setSecret_answer(String value) {m_secret_answer = value; }

   String m_secret_question;
   public String getSecret_question() { return m_secret_question; }
   public void setSecret_question(String value) {m_secret_question = value; }

   /**
    * Sent to the service under the key tid, not tcid.
    */
   String m_tcid;
   public String getTcid() { return m_tcid; }
   public void setTcid(String value) {m_tcid = value; }

   String m_username;
   public String getUsername() { return m_username; }
   public void setUsername(String value) {m_username = value; }

  /**
   * On a failed connect it prints a message and returns without disconnecting. On an IOException
   * or ServiceException it prints the error and the page is not switched. Once connected, the
   * finally block disconnects on every path.
   */
  public void create() {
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
                     // The sign-up service has no outputs, so the call's result is not kept.
                     invoke(context, inputDocument);
	            System.out.println("\n********* Successful invoke **********");
	            System.out.println("\n************* Inputs *****************");
	            System.out.println("\n************* Outputs *****************");
	            System.out.println("This Service has no outputs.");
	            // Runs before the finally block, so the page switch is requested while the
	            // connection is still open.
	            switchToPage("Isteis_login.html");
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
		catch (ServiceException e)
		{
			System.err.println(e);
		}
		finally
		{
			context.disconnect();
		}
  }
   /**
    * No setup is done on init.
    */
   public void init() {
   }
	
	/**
	 * These four overrides only delegate to the base Adapter.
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
	// Returns the nested document that create sends.
	return Input_getInputs();
}
// Method to generate inputs for this invoker
public IData isteis_documents_isteis_JobProviderDetails_JobProviderDetails_getInputs() throws IOException, ServiceException
{
	// Maps each field to the service's key name; a field that was never set is inserted as null,
	// and setCompany_name(X) ends up under companyname.
	IData out = IDataFactory.create();
	IDataCursor idc = out.getCursor();
		
	idc.insertAfter("tid", m_tcid);
	idc.insertAfter("username", m_username);
	idc.insertAfter("password", m_password);
	idc.insertAfter("companyname", m_company_name);
	idc.insertAfter("companyaddress", m_company_address);
	idc.insertAfter("consultantname", m_consultantname);
	idc.insertAfter("consultantsurname", m_consultantsurname);
	idc.insertAfter("email1", m_email1);
	idc.insertAfter("email2", m_email2);
	idc.insertAfter("secret_question", m_secret_question);
	idc.insertAfter("secret_answer", m_secret_answer);
	idc.destroy();
	
	return out;
}
public IData Input_getInputs() throws IOException, ServiceException
{
	IData out = IDataFactory.create();
	IDataCursor idc = out.getCursor();
		
	// Nests the details one level down, so the service receives a single JobProviderDetails entry
	// with the fields inside it.
	idc.insertAfter("JobProviderDetails", isteis_documents_isteis_JobProviderDetails_JobProviderDetails_getInputs());

	idc.destroy();
	
	return out;
}
public static String getString(String name) throws IOException, ServiceException
{
	// The prompt is printed without a newline, and a new reader wraps System.in on each call;
	// readLine returns null at end of input.
	System.out.print(name + " =");
	return (new BufferedReader(new InputStreamReader(System.in))).readLine();
}

// Method to generate an array of Strings for the interactive test
public static String[] getStringArray(String name) throws IOException, ServiceException
{
	System.out.print(name + ": how large? ");
	String tmp = (new BufferedReader(new InputStreamReader(System.in))).readLine();
	// Integer.parseInt throws NumberFormatException for non-numeric text, and a negative size
	// throws NegativeArraySizeException; a size of 3 prompts name[0] to name[2].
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
	// Filled row by row: 1 row and 2 cols prompt name[0][0] then name[0][1].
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
 * Calls JobProvidersignup in the named folder on the connected context; it returns nothing, and
 * service failures reach create as ServiceException.
 */
public static void invoke(Context context, IData inputDocument) throws IOException, ServiceException
{

	// Call service
	// Expect context to be an initialized context
	// Expect inputDocument to be an initialized document

  context.invoke("isteis.work.JobProvider.Login_SignUp_services", "JobProvidersignup", inputDocument);
}
}
