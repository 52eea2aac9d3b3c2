import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SignUp extends Adapter
{
	String m_1;

	public String get1()
	{
		return m_1;
	}

	public void set1(String value)
	{
		m_1 = value;
	}

	String m_2;

	public String get2()
	{
		return m_2;
	}

	public void set2(String value)
	{
		m_2 = value;
	}

	String m_3;

	public String get3()
	{
		return m_3;
	}

	public void set3(String value)
	{
		m_3 = value;
	}

	String m_4;

	public String get4()
	{
		return m_4;
	}

	public void set4(String value)
	{
		m_4 = value;
	}

	String m_5;

	public String get5()
	{
		return m_5;
	}

	public void set5(String value)
	{
		m_5 = value;
	}

	String m_6;

	public String get6()
	{
		return m_6;
	}

	public void set6(String value)
	{
		m_6 = value;
	}

	String m_name;

	public String getName()
	{
		return m_name;
	}

	public void setName(String value)
	{
		m_name = value;
	}

	private static final BufferedReader s_in = new BufferedReader(new InputStreamReader(System.in));

	public SignUp()
	{

	}

	public void init()
	{
	}

	/**
	 *
	 * main
	 *
	 * Invokes the service signup in the folder isteis.work with inputs
	 * read from the console.
	 *
	 */
	public static void main(String args[])
	{

		// logic invocation statement
		String server = new String("203.0.113.10:5555");
		Context context = new Context();

		String username = null;
		String password = null;
		// connect to server.
		// username and password are optional - otherwise null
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
			invoke(context, inputDocument);
			// close the Context
			context.disconnect();

			System.out.println("\n********* Successful invoke **********");

			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");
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
	}

	/**
	 *
	 * invoke
	 *
	 * Logic invocation
	 *
	 */
	public static void invoke(Context c, IData inputDocument) throws IOException, ServiceException
	{
		c.invoke("isteis.work", "signup", inputDocument);
	}

	/**
	 *
	 * getInputs
	 *
	 * Asks user for the inputs needed for the service
	 *
	 */
	public static IData getInputs() throws IOException, ServiceException
	{
		return Input_getInputs();
	}

	public static IData isteis_documents_seekerDetails_seekerDetails_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String tcid = getString("tcid");
		idc.insertAfter("tcid", tcid);
		String name = getString("name");
		idc.insertAfter("name", name);
		String surname = getString("surname");
		idc.insertAfter("surname", surname);
		String username = getString("username");
		idc.insertAfter("username", username);
		String password = getString("password");
		idc.insertAfter("password", password);
		String email1 = getString("email1");
		idc.insertAfter("email1", email1);
		String email2 = getString("email2");
		idc.insertAfter("email2", email2);
		String father_name = getString("father_name");
		idc.insertAfter("father_name", father_name);
		String birthdate = getString("birthdate");
		idc.insertAfter("birthdate", birthdate);
		String secret_question = getString("secret_question");
		idc.insertAfter("secret_question", secret_question);
		String secret_answer = getString("secret_answer");
		idc.insertAfter("secret_answer", secret_answer);
		String employer_id = getString("employer_id");
		idc.insertAfter("employer_id", employer_id);
		idc.destroy();
		return out;
	}

	public static IData Input_getInputs() throws IOException, ServiceException
	{
		IData out = IDataFactory.create();
		IDataCursor idc = out.getCursor();
		String _version = getString("@version");
		idc.insertAfter("@version", _version);
		idc.insertAfter("seekerDetails", isteis_documents_seekerDetails_seekerDetails_getInputs());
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
		String stringURead = s_in.readLine();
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
