/*
 * Backs the login page for two roles, job providers and job seekers. Each login method opens a
 * client Context to a fixed server, builds a nested input document from the stored username and
 * password, and invokes a remote service. It then disconnects and copies fields from the output
 * document into this adapter's fields. If the key field is still null afterwards (company name for
 * providers, name for seekers), the login counts as failed: all fields are cleared and an error
 * message is set. Otherwise the values are handed to the next page's adapters, found through
 * findAdapter, and the page switches. The static helpers prompt for values on the console.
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

public class IsteisLoginAdapter extends Adapter
{
	public IsteisLoginAdapter()
	{
	}

	/**
	 * Credentials entered for each role; the input builders read them and make_null clears them.
	 */
	String m_provider_password;
	String m_provider_username;
	String m_seeker_password;
	String m_seeker_username;
	/**
	 * Per-role error text, set only on a failed login.
	 */
	String m_seeker_error_message;
	String m_provider_error_message;
	/**
	 * Cursor over the last service output; each login replaces it, while the document builders use
	 * their own local cursor instead of this field.
	 */
	IDataCursor idc;
	/**
	 * Values read from the service output and copied to the next page's adapters; provider login
	 * fills tid, company and consultant names, and seeker login fills tid, name and surname.
	 */
	String my_tid;
	String my_companyname;
	String my_consultantname;
	String my_consultantsurname;
	String my_name;
	String my_surname;
	
	public String getProvider_password()
	{
		return m_provider_password;
	}

	public void setProvider_password(String value)
	{
		m_provider_password = value;
	}
	
	public String getProvider_username()
	{
		return m_provider_username;
	}

	public void setProvider_username(String value)
	{
		m_provider_username = value;
	}
	
	public String getSeeker_password()
	{
		return m_seeker_password;
	}

	public void setSeeker_password(String value)
	{
		m_seeker_password = value;
	}
	
	public String getSeeker_username()
	{
		return m_seeker_username;
	}

	public void setSeeker_username(String value)
	{
		m_seeker_username = value;
	}
	
	public String getSeeker_error_message()
	{
		return m_seeker_error_message;
	}

	public void setSeeker_error_message(String value)
	{
		m_seeker_error_message = value;
	}
	
	public String getProvider_error_message()
	{
		return m_provider_error_message;
	}

	public void setProvider_error_message(String value)
	{
		m_provider_error_message = value;
	}
	
	//sets all member varios to null
	public void make_null()
	{
		
		// Both roles' values are cleared together, error messages included, so a caller that wants
		// to show an error must set it after this call, as both login methods do.
		my_tid = null;
		my_companyname =null;
		my_consultantname = null;
		my_consultantsurname = null;
		m_seeker_username = null;
		m_seeker_password = null;
		m_provider_username = null;
		m_provider_password = null;
		m_seeker_error_message = null;
		m_provider_error_message = null;
		my_name = null;
		my_surname = null;
	}
	
	//provider login calls the "isteis_JPLOGIN" service
	//if the username and password correct, user is sent to the job provider main page
	//if wrong, jp loging page stays, with an error message under the login form
	public void provider_loggin()
	{
	// Fixed host:port of the server; the account used to connect comes from the isteis.user and
	// isteis.password system properties, not from the form.
	String server = "203.0.113.15:5555";
	Context context = new Context();
	String username = System.getProperty("isteis.user");
	String password = System.getProperty("isteis.password");
	try{
		context.connect( server, username, password );
		}catch( ServiceException e2)
		 		{
		 		System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
		 		// On a failed connect the method returns before any lookup, so no error message is
		 		// set and the page stays as it is.
		 		return;
		 		}
	// Cleared before the call so that a company name left from an earlier login cannot make a
	// failed call look successful.
	my_companyname = null;
	
	   try 
	   {
	   	      // Builds { JobProviderlogin: { username, password } } from the provider fields.
	   	      IData inputDocument = getInputs();
	   	      IData outputDocument;
	   	      try {
	   	         outputDocument = invoke(context, inputDocument);
	   	      } finally {
	   	         // Disconnecting in finally releases the connection even when the invoke throws.
	   	         context.disconnect();
	   	      }
	   	      System.out.println("\n********* Successful invoke **********");
	   	      System.out.println("\n************* Outputs *****************");
	   	      GenUtil.printRec(outputDocument, "Output");
	   	      // Each first(key) moves the cursor to that key in the output before getValue reads
	   	      // it; the casts assume every value is a String.
	   	      idc = outputDocument.getCursor();
	   	      idc.first("tid");
	   	      my_tid = (String)idc.getValue();
	   	      idc.first("companyname");
	   	      my_companyname = (String)idc.getValue();
	   	      idc.first("consultantname");
	   	      my_consultantname = (String)idc.getValue();
	   	      idc.first("consultantsurname");
	   	      my_consultantsurname = (String)idc.getValue();
	   	   
	   } catch (IOException e) {
   	      // IO and service failures are only printed; my_companyname then stays null, so the check
   	      // below treats them like wrong credentials.
   	      System.err.println( e );
   	   } catch (ServiceException ex) {
   	      System.err.println( ex );
   	   }
	   //wrong username or password
	   if(my_companyname == null)
	   {
		   // Example: if the output has no companyname, all fields are cleared, the provider error
		   // text is set, and no page switch happens.
		   make_null();
		   setProvider_error_message("Kullanici Adi Ya Da Sifre Yanlis");
	   }
	   //correct, go to provider main page
	   else
	   {
		   // On success the main page adapter gets a welcome text built from the company name
		   // (company X gives "Hos geldin X") plus the four identity values.
		   IsteisJobProviderMainPageAdapter next=(IsteisJobProviderMainPageAdapter)findAdapter(IsteisJobProviderMainPageAdapter.class);
		   next.setWelcome_text(new StringBuilder().append("Hos geldin ").append(my_companyname).toString());
		   next.my_tid = my_tid;
		   next.my_companyname =my_companyname;
		   next.my_consultantname = my_consultantname;
		   next.my_consultantsurname = my_consultantsurname;
		   // refresh_table is called only after the company name has been assigned to this
		   // adapter.
		   IsteisJobProviderAddJobOfferAdapter next2=(IsteisJobProviderAddJobOfferAdapter)findAdapter(IsteisJobProviderAddJobOfferAdapter.class);
		   next2.my_company_name = my_companyname;
		   next2.refresh_table();
		   // The page switch comes last, after both adapters hold the new values.
		   switchToPage("Isteis_Job_Provider_Main_Page.html");
		   
		   
	   }
		
	}
	
	//seeker login calls the "isteis_JobSeekerLogin" service
	//if the username and password correct, user is sent to the job seeker main page
	//if wrong, js loging page stays, with an error message under the login form
	public void seeker_loggin()
	{
	// Same connection steps as provider login, used here for the seeker service.
	String server = "203.0.113.15:5555";
	Context context = new Context();
	String username = System.getProperty("isteis.user");
	String password = System.getProperty("isteis.password");
	try{
		context.connect( server, username, password );
	    }catch( ServiceException e2)
		   {
			System.out.println( "\n\tCannot connect to server \"" + server + "\"" );
			return;
		   }
	// my_name is the success marker on this path and is cleared for the same reason as
	// my_companyname above.
	my_name = null;
		
	   try 
	   {
	   	      // Builds { login: { username, password } } from the seeker fields.
	   	      IData inputDocument = getInputs2();
	   	      IData outputDocument;
	   	      try {
	   	         outputDocument = invoke2(context, inputDocument);
	   	      } finally {
	   	         context.disconnect();
	   	      }
	   	      System.out.println("\n********* Successful invoke **********");
	   	      System.out.println("\n************* Outputs *****************");
	   	      GenUtil.printRec(outputDocument, "Output");
	   	      idc = outputDocument.getCursor();
	   	      // The seeker output key is tcid, stored in the same my_tid field that the provider
	   	      // path uses.
	   	      idc.first("tcid");
	   	      my_tid = (String)idc.getValue();
	   	      idc.first("name");
	   	      my_name = (String)idc.getValue();
	   	      idc.first("surname");
	   	      my_surname = (String)idc.getValue();
	   } 
	   catch (IOException e) 
	   {
   	      // As above, a caught failure leaves my_name null and falls into the error branch.
   	      System.err.println( e );
       } 
	   catch (ServiceException ex) 
	   {
   	      System.err.println( ex );
       }
	   //wrong username or password
		if(my_name == null)
		{
		   make_null();
		   setSeeker_error_message("Kullanici Adi Ya Da Sifre Yanlis");
		}
	  //correct, go to seeker main page page
		else
		{
		   // Copies tid, name and surname to the seeker main adapter, then calls show_seeker_info
		   // once those fields are set.
		   IsteisJobSeekerMainAdapter next=(IsteisJobSeekerMainAdapter)findAdapter(IsteisJobSeekerMainAdapter.class);
		   next.setWelcome_text(new StringBuilder().append("Hos geldin ").append(my_name).toString());
		   next.my_tid = my_tid;
		   next.my_name =my_name;
		   next.my_surname = my_surname;
		   System.out.println(new StringBuilder().append("my tid ").append(my_tid).toString());
		   next.show_seeker_info();
		   switchToPage("Isteis_Job_Seeker_Main_Page.html");
		   
		   
		}
		
	}
	
    //goes to job seeker signup page
	public void job_seeker_signup()
    {
       switchToPage("Isteis_Job_Seeker_Signup_Page.html");
    }
	//goes to job provider signup page
	public void job_provider_signup()
	{
	       switchToPage("Isteis_Job_Provider_Signup_Page.html");
	}
	
	
	/**
	 * No setup is needed here; each login method builds its own context.
	 */
	public void init() { }
	/**
	 * Provider input builder used by provider_loggin.
	 */
	public IData getInputs() throws IOException, ServiceException { return Input_getInputs(); }
	/**
	 * Builds a document with the four provider output keys, reading each value from the console
	 * through getString.
	 */
	public static IData Output_getInputs() throws IOException, ServiceException {
	   IData out = IDataFactory.create();
	   IDataCursor idc = out.getCursor();
	   idc.insertAfter("tid", getString("tid"));
	   idc.insertAfter("companyname", getString("companyname"));
	   idc.insertAfter("consultantname", getString("consultantname"));
	   idc.insertAfter("consultantsurname", getString("consultantsurname"));
	   idc.destroy(); return out;
	}
	/**
	 * Wraps the credential document under the JobProviderlogin key, the shape passed to the
	 * provider service.
	 */
	public IData Input_getInputs() throws IOException, ServiceException {
	   IData out = IDataFactory.create();
	   IDataCursor idc = out.getCursor();
	   idc.insertAfter("JobProviderlogin", isteis_documents_JobProviderlogin_doc_JobProviderlogin_getInputs());
	   idc.destroy(); return out;
	}
	/**
	 * Username and password are inserted as they are, null included.
	 */
	public IData isteis_documents_JobProviderlogin_doc_JobProviderlogin_getInputs() throws IOException, ServiceException {
	   IData out = IDataFactory.create();
	   IDataCursor idc = out.getCursor();
	   idc.insertAfter("username", m_provider_username);
	   idc.insertAfter("password", m_provider_password);
	   idc.destroy(); return out;
	}
	/**
	 * Prints the prompt name followed by " =" and returns one console line, or null at end of
	 * input.
	 */
	public static String	getString (String name) throws IOException, ServiceException {
	   System.out.print (name + " =");
	   return (new BufferedReader(new InputStreamReader(System.in))).readLine();
	}
	/**
	 * Reads a size, then that many strings prompted as name[0], name[1] and so on; size 2 prompts
	 * for name[0] and name[1]. A non-numeric size throws NumberFormatException and a negative one
	 * NegativeArraySizeException.
	 */
	public static String[] getStringArray(String name) throws IOException,ServiceException {
	   System.out.print(name + ": how large? ");
	   String tmp = (new BufferedReader
	   (new InputStreamReader(System.in))).readLine();
	   int size = Integer.parseInt(tmp);
	   String[] strArray = new String[size];
	   for(int i=0; i<size; i++) {
	      strArray[i]=getString(name+"["+i+"]");
	   }
	   return strArray;
	}
	/**
	 * Reads row and column counts, then prompts for each cell in row-major order; 2 rows by 1
	 * column prompts name[0][0] and then name[1][0].
	 */
	public static String[][] getStringTable(String name) throws IOException,ServiceException {
	   int rows=0; int cols=0;
	   System.out.print(name + ": how many rows? ");
	   String tmp = (new BufferedReader(new InputStreamReader(System.in))).readLine();
	   rows = Integer.parseInt(tmp);
	   System.out.print(name + ": how many cols? ");
	   tmp = (new BufferedReader
	   (new InputStreamReader(System.in))).readLine();
	   cols = Integer.parseInt(tmp);
	   String[][] strTable = new String[rows][cols];
	   for(int i=0; i<rows; i++) {
	      for(int j=0; j<cols; j++) {
	         strTable[i][j]=getString(name + "[" + i + "][" + j + "]");
	      }
	   }
	   return strTable;
	}
	/**
	 * Calls service isteis_JPLOGIN of isteis.work.JobProvider.Login_SignUp_services and returns
	 * its output unchanged; exceptions pass to the caller.
	 */
	public static IData invoke( Context context, IData inputDocument )
	                     throws IOException, ServiceException {
	   IData out = context.invoke ("isteis.work.JobProvider.Login_SignUp_services", "isteis_JPLOGIN", inputDocument);
	   IData outputDocument = out;
	   return outputDocument;
	}
	public IData getInputs2() throws IOException, ServiceException { return Input_getInputs2(); }
	/**
	 * Seeker counterpart of Output_getInputs, prompting for tcid, name and surname.
	 */
	public static IData Output_getInputs2() throws IOException, ServiceException {
	   IData out = IDataFactory.create();
	   IDataCursor idc = out.getCursor();
	   idc.insertAfter("tcid", getString("tcid"));
	   idc.insertAfter("name", getString("name"));
	   idc.insertAfter("surname", getString("surname"));
	   idc.destroy(); return out;
	}
	public IData isteis_documents_JobSeekerlogin_doc_login_getInputs() throws IOException, ServiceException {
	   IData out = IDataFactory.create();
	   IDataCursor idc = out.getCursor();
	   idc.insertAfter("username", m_seeker_username);
	   idc.insertAfter("password", m_seeker_password);
	   idc.destroy(); return out;
	}
	/**
	 * Wraps the seeker credentials under the key login.
	 */
	public IData Input_getInputs2() throws IOException, ServiceException {
	   IData out = IDataFactory.create();
	   IDataCursor idc = out.getCursor();
	   idc.insertAfter("login", isteis_documents_JobSeekerlogin_doc_login_getInputs());
	   idc.destroy(); return out;
	}
	/**
	 * Calls isteis_JobSeekerLogin of isteis.work.JobSeeker.Login_SignUp_services and returns its
	 * output as is.
	 */
	public static IData invoke2( Context context, IData inputDocument )
	                     throws IOException, ServiceException {
	   IData out = context.invoke ("isteis.work.JobSeeker.Login_SignUp_services", "isteis_JobSeekerLogin", inputDocument);
	   IData outputDocument = out;
	   return outputDocument;
	}


	/**
	 * The four data transfer and collection hooks only delegate to Adapter.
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


}
