/*
 * Backs a login page with two actions, provider_loggin and seeker_loggin. Each one connects a
 * Context client to a fixed server, builds an IData request from credential fields filled through
 * the setters, calls a service in the isteis.work folder and looks for a login key in the reply.
 * The getInputs, Input_getInputs and isteis_documents_* methods nest username and password under
 * one wrapper key, and invoke or invoke1 sends the request. A confirmed login switches the page.
 * The static console helpers and the Output_* builders instead assemble documents from answers
 * typed at standard input.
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

public class MainPageAdapter extends Adapter
{
	/**
	 * Read only by isteis_documents_JobSeekerlogin_doc_login_getInputs at request time, so it must
	 * be set before seeker_loggin runs.
	 */
	String m_seeker_username;

	public String getProvider_password()
	{
		return m_provider_password;
	}

	public void setProvider_password(String value)
	{
		m_provider_password = value;
	}

	/**
	 * Read only by isteis_documents_JobProviderlogin_doc_JobProviderlogin_getInputs when
	 * provider_loggin builds its request.
	 */
	String m_provider_username;

	public String getProvider_username()
	{
		return m_provider_username;
	}

	public void setProvider_username(String value)
	{
		m_provider_username = value;
	}

	String m_provider_password;

	public String getSeeker_password()
	{
		return m_seeker_password;
	}

	public void setSeeker_password(String value)
	{
		m_seeker_password = value;
	}

	String m_seeker_password;

	public String getSeeker_username()
	{
		return m_seeker_username;
	}

	public void setSeeker_username(String value)
	{
		m_seeker_username = value;
	}

	public void provider_loggin()
	{

		// logic invocation statement
		String server = new String("203.0.113.10:5555");
		Context context = new Context();

		// System.getProperty returns null for an unset property, so each of these is null unless
		// the JVM was started with it, and the comment below says null is accepted.
		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");
		// connect to server.
		// username and password are optional - otherwise null
		try
		{
			context.connect(server, username, password);
		}
		catch (ServiceException e)
		{
			// A failed connect is only printed here, and execution carries on to the invoke
			// attempt below, unlike seeker_loggin, which returns.
			System.out.println("\n\tCannot connect to server \"" + server + "\"");
		}

		// Stays false unless a non-null loginResult comes back, so any exception or empty reply
		// leaves the current page shown.
		boolean loggedIn = false;
		try
		{
			IData outputDocument;
			// The inner finally disconnects the Context whether the invoke succeeds or throws, and
			// it runs before the outer catch blocks.
			try
			{
				IData inputDocument = getInputs();
				outputDocument = invoke(context, inputDocument);
			}
			finally
			{
				// close the Context
				context.disconnect();
			}

			System.out.println("\n********* Successful invoke **********");

			System.out.println("\n************* Outputs *****************");
			GenUtil.printRec(outputDocument, "Output");
			if (outputDocument != null)
			{
				IDataCursor odc = outputDocument.getCursor();
				// first moves the cursor to the first entry with that key and returns false if
				// there is none, and the && keeps getValue from running in that case. For example,
				// a reply holding loginResult mapped to null gives false.
				loggedIn = odc.first("loginResult") && odc.getValue() != null;
				// Releases the cursor once the one key has been read.
				odc.destroy();
			}
			 
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
		catch (ServiceException e)
		{
			System.err.println(e);
		}
		// end of logic invocation statement
		
		setProvider_username(null);
		// All four credential fields, the seeker ones included, are cleared on both success and
		// failure, before the loggedIn check.
		setProvider_password(null);
		setSeeker_password(null);
		setSeeker_username(null);
		
		if (!loggedIn)
		{
			return;
		}
		// Reached only after a confirmed login.
		switchToPage("main_page3.html");
	}

	public void seeker_loggin()
	{
	
		
		// logic invocation statement
		String server = new String("203.0.113.10:5555");
		Context context = new Context();

		String username = System.getProperty("isteis.user");
		String password = System.getProperty("isteis.password");
		// connect to server.
		// username and password are optional - otherwise null
		try
		{
			context.connect(server, username, password);
		}
		catch (ServiceException e)
		{
			System.out.println("\n\tCannot connect to server \"" + server + "\"");
			// Here a failed connect ends the action, so no invoke is attempted and the page stays
			// as it is.
			return;
		}

		// This path leaves the credential fields untouched and tests the key loginOutput instead
		// of loginResult.
		boolean loggedIn = false;
		try
		{
			IData outputDocument;
			try
			{
				IData inputDocument = getInputs1();
				outputDocument = invoke1(context, inputDocument);
			}
			finally
			{
				// close the Context
				context.disconnect();
			}

			System.out.println("\n********* Successful invoke **********");

			System.out.println("\n************* Outputs *****************");
			GenUtil.printRec(outputDocument, "Output");
			if (outputDocument != null)
			{
				IDataCursor odc = outputDocument.getCursor();
				loggedIn = odc.first("loginOutput") && odc.getValue() != null;
				odc.destroy();
			}
			 
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
		catch (ServiceException e)
		{
			System.err.println(e);
		}
		// end of logic invocation statement
	
		
		if (!loggedIn)
		{
			return;
		}
		// The cast expects findAdapter to yield a JobSeekerMainAdapter. The fixed string is set on
		// it before the switch to Job_Seeker_Main_Page.html.
		JobSeekerMainAdapter next = (JobSeekerMainAdapter) findAdapter(JobSeekerMainAdapter.class);
		next.setT("haha");
		
		switchToPage("Job_Seeker_Main_Page.html");
	}

	public void init()
	{
		
	}

	public MainPageAdapter()
	{

	}

	/**
	 *
	 * invoke
	 *
	 * Logic invocation
	 *
	 */
	public static IData invoke(Context c, IData inputDocument) throws IOException, ServiceException
	{
		// Needs a Context that is already connected, and the caller disconnects afterwards, as
		// provider_loggin does in its finally block.
		IData out = c.invoke("isteis.work", "JobProviderlogin", inputDocument);
		IData outputDocument = out;
		return outputDocument;
	}

	/**
	 *
	 * invoke1
	 *
	 * Logic invocation
	 *
	 */
	public static IData invoke1(Context c, IData inputDocument) throws IOException, ServiceException
	{
		// Same contract as invoke, but it calls the JobSeekerLogin2 service, and seeker_loggin
		// reads loginOutput from its reply.
		IData out = c.invoke("isteis.work", "JobSeekerLogin2", inputDocument);
		IData outputDocument = out;
		return outputDocument;
	}

	/**
	 *
	 * getInputs
	 *
	 * Builds the inputs needed for the service JobProviderlogin
	 *
	 */
	public IData getInputs() throws IOException, ServiceException
	{
		// Resulting shape: a JobProviderlogin entry holding a document with username and password.
		return Input_getInputs();
	}

	/**
	 *
	 * getInputs1
	 *
	 * Builds the inputs needed for the service JobSeekerLogin2
	 *
	 */
	public IData getInputs1() throws IOException, ServiceException
	{
		return Input_getInputs1();
	}

	/**
	 *
	 * Input_getInputs1
	 *
	 * child method
	 *
	 */
	public IData Input_getInputs1() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		// Resulting shape: a login entry holding a document with the seeker username and password
		// as they are at call time.
		idc.insertAfter("login", isteis_documents_JobSeekerlogin_doc_login_getInputs());
		idc.destroy();
		return out;
	}

	/**
	 *
	 * Input_getInputs
	 *
	 * child method
	 *
	 */
	public IData Input_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		idc.insertAfter("JobProviderlogin", isteis_documents_JobProviderlogin_doc_JobProviderlogin_getInputs());
		idc.destroy();
		return out;
	}

	/**
	 *
	 * getString(String name)
	 *
	 * Prompts user for an input using the property name as the prompt
	 * Read and return user response
	 *
	 */
	public static String getString(String name) throws IOException, ServiceException
	{
		System.out.print(name + " =");
		// A new reader wraps System.in on every prompt. readLine returns null at end of input, and
		// that null is passed back unchanged.
		String stringURead = new BufferedReader(new InputStreamReader(System.in)).readLine();
		return stringURead;
	}

	/**
	 *
	 * getStringArray
	 *
	 * Reads in a list of inputs and stores them in a in a string array.
	 *
	 */
	public static String[] getStringArray(String name) throws IOException, ServiceException
	{
		System.out.print(name + ": how large? ");
		String tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
		// Non-numeric input makes Integer.valueOf throw NumberFormatException, and a negative size
		// makes the array allocation throw. For example, answering 2 prompts for name[0] and then
		// name[1].
		Integer tmpInt = Integer.valueOf(tmp);
		int size = tmpInt.intValue();
		String strArray[] = new String[size];
		for (int i = 0; i < size; i++)
		{
			strArray[i] = getString(name + "[" + i + "]");
		}
		return strArray;
	}

	/**
	 *
	 * getStringTable
	 *
	 * Reads in a table of strings
	 *
	 */
	public static String[][] getStringTable(String name) throws IOException, ServiceException
	{
		int rows = 0;
		int cols = 0;
		System.out.print(name + ": how many rows? ");
		String tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
		Integer tmpInt = Integer.valueOf(tmp);
		rows = tmpInt.intValue();
		System.out.print(name + ": how many cols? ");
		tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
		tmpInt = Integer.valueOf(tmp);
		cols = tmpInt.intValue();
		// For example, 2 rows and 3 cols give six prompts, from name[0][0] through name[1][2],
		// filled row by row.
		String strTable[][] = new String[rows][cols];
		for (int i = 0; i < rows; i++)
		{
			for (int j = 0; j < cols; j++)
			{
				strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
			}
		}
		return strTable;
	}

	public IData isteis_documents_JobProviderlogin_doc_JobProviderlogin_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String username = m_provider_username;
		// insertAfter places each new key after the cursor's position, so username comes before
		// password in the document.
		idc.insertAfter("username", username);
		String password = m_provider_password;
		idc.insertAfter("password", password);
		idc.destroy();
		return out;
	}

	public IData isteis_documents_JobSeekerlogin_doc_login_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String username = m_seeker_username;
		idc.insertAfter("username", username);
		String password = m_seeker_password;
		idc.insertAfter("password", password);
		idc.destroy();
		return out;
	}

	public static IData isteis_documents_JobProviderlogin_result_doc_loginResult_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		// The nested loginResult document gets its only key, tid, from a console prompt.
		idc.insertAfter("loginResult", isteis_documents_JobProviderlogin_result_doc_loginResult_loginResult_getInputs());
		idc.destroy();
		return out;
	}

	public static IData isteis_documents_JobProviderlogin_result_doc_loginResult_loginResult_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tid = getString("tid");
		idc.insertAfter("tid", tid);
		idc.destroy();
		return out;
	}

	public static IData isteis_documents_isteis_SeekerLogin_return_loginOutput_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		// loginOutput1 and loginOutput2 are each a one-element IData array whose values come from
		// console prompts.
		IData loginOutput1[] = new IData[1];
		loginOutput1[0] = isteis_documents_isteis_SeekerLogin_return_loginOutput_loginOutput1_getInputs();
		idc.insertAfter("loginOutput1", loginOutput1);
		IData loginOutput2[] = new IData[1];
		loginOutput2[0] = isteis_documents_isteis_SeekerLogin_return_loginOutput_loginOutput2_getInputs();
		idc.insertAfter("loginOutput2", loginOutput2);
		idc.destroy();
		return out;
	}

	public static IData isteis_documents_isteis_SeekerLogin_return_loginOutput_loginOutput1_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tcid = getString("tcid");
		idc.insertAfter("tcid", tcid);
		idc.destroy();
		return out;
	}

	public static IData isteis_documents_isteis_SeekerLogin_return_loginOutput_loginOutput2_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String name = getString("name");
		idc.insertAfter("name", name);
		String surname = getString("surname");
		idc.insertAfter("surname", surname);
		idc.destroy();
		return out;
	}

	/**
	 * Wraps one console-built element in an array under loginResult, the key that provider_loggin
	 * tests. Output_getInputs1 does the same under loginOutput.
	 */
	public static IData Output_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData loginResult[] = new IData[1];
		loginResult[0] = isteis_documents_JobProviderlogin_result_doc_loginResult_getInputs();
		idc.insertAfter("loginResult", loginResult);
		idc.destroy();
		return out;
	}

	public static IData Output_getInputs1() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		IData loginOutput[] = new IData[1];
		loginOutput[0] = isteis_documents_isteis_SeekerLogin_return_loginOutput_getInputs();
		idc.insertAfter("loginOutput", loginOutput);
		idc.destroy();
		return out;
	}

	/**
	 *
	 * reactOnDataTransferStart
	 *
	 * reactOnDataTransferStart() reacts on the event "Data transfer start".
	 * This event is fired before the data is transferred to the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataTransferStart()
	{
		super.reactOnDataTransferStart();
	}

	/**
	 *
	 * reactOnDataTransferEnd
	 *
	 * reactOnDataTransferEnd() reacts on the event "Data transfer end".
	 * This event is fired after the data is transferred to the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataTransferEnd()
	{
		super.reactOnDataTransferEnd();
	}

	/**
	 *
	 * reactOnDataCollectionStart
	 *
	 * reactOnDataCollectionStart() reacts on the event "Data collection start".
	 * This event is fired before the data is collected from the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataCollectionStart()
	{
		super.reactOnDataCollectionStart();
	}

	/**
	 *
	 * reactOnDataCollectionEnd
	 *
	 * reactOnDataCollectionEnd() reacts on the event "Data collection end".
	 * This event is fired after the data is collected from the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataCollectionEnd()
	{
		super.reactOnDataCollectionEnd();
	}
}
