import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Job_Provider_Signup_Adapter extends Adapter { 

	String m_company_address;
	String m_company_name;
	String m_company_webaddress;
	String m_consultantname;
	String m_consultantsurname;
	String m_email1;
	String m_email2;
	String m_password;
	String m_secret_answer;
	String m_secret_question;
	String m_tcid;
	String m_username;
	

	public String getCompany_address() {
		return m_company_address;
	}

	public void setCompany_address(String value) {
		m_company_address = value;
	}

	


	public String getCompany_name() {
		return m_company_name;
	}

	public void setCompany_name(String value) {
		m_company_name = value;
	}

	

	public String getCompany_webaddress() {
		return m_company_webaddress;
	}

	public void setCompany_webaddress(String value) {
		m_company_webaddress = value;
	}

	

	public String getConsultantname() {
		return m_consultantname;
	}

	public void setConsultantname(String value) {
		m_consultantname = value;
	}

	

	public String getConsultantsurname() {
		return m_consultantsurname;
	}

	public void setConsultantsurname(String value) {
		m_consultantsurname = value;
	}

	

	public String getEmail1() {
		return m_email1;
	}

	public void setEmail1(String value) {
		m_email1 = value;
	}

	

	public String getEmail2() {
		return m_email2;
	}

	public void setEmail2(String value) {
		m_email2 = value;
	}

	

	public String getPassword() {
		return m_password;
	}

	public void setPassword(String value) {
		m_password = value;
	}

	

	public String getSecret_answer() {
		return m_secret_answer;
	}

	public void setSecret_answer(String value) {
		m_secret_answer = value;
	}

	

	public String getSecret_question() {
		return m_secret_question;
	}

	public void setSecret_question(String value) {
		m_secret_question = value;
	}

	

	public String getTcid() {
		return m_tcid;
	}

	public void setTcid(String value) {
		m_tcid = value;
	}

	

	public String getUsername() {
		return m_username;
	}

	public void setUsername(String value) {
		m_username = value;
	}

	
	public void create() {
		String server = "203.0.113.15:5555";
		String username;
		String password;

		Context context = new Context();

		username = System.getProperty("isteis.user");
		password = System.getProperty("isteis.password");

		/**
		 * Tries to start a connection to the Integration Server.
		 **/
		try {
			context.connect(server, username, password);
		} catch (ServiceException se) {
			System.out.println("\n\tCannot connect to server \"" + server
					+ "\"");
			return;
		}

		try {
			// Get service inputs
			IData inputDocument = getInputs();

			// Call the webMethods Integration Server service
			invoke(context, inputDocument);

			// Print service call result
			System.out.println("\n********* Successful invoke **********");

			// Print inputs
			System.out.println("\n************* Inputs *****************");
			System.out.println("Input: JobProviderDetails for username " + m_username);

			// Print outputs
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");


		} catch (IOException ioe) {
			System.err.println(ioe);
		} catch (ServiceException se) {
			System.err.println(se);
		} finally {
			// Disconnect from server
			context.disconnect();
		}
    }

	public void init() {
    }

    // This method returns all the specified service inputs
	public IData getInputs() throws IOException, ServiceException {
		return Input_getInputs();
	}


	public IData isteis_documents_isteis_JobProviderDetails_JobProviderDetails_getInputs()
			throws IOException, ServiceException {
		/** Set name service inputs **/
		IData out = IDataFactory.create();

		/** Get a cursor used to access the data **/
		IDataCursor idc = out.getCursor();

		/** Insert tid into the data object cursor **/
			idc.insertAfter("tid", m_tcid);
		/** Insert username into the data object cursor **/
		idc.insertAfter("username", m_username);
		/** Insert password into the data object cursor **/
		idc.insertAfter("password", m_password);
		/** Insert companyname into the data object cursor **/
		idc.insertAfter("companyname", m_company_name);
		/** Insert companyaddress into the data object cursor **/
		idc.insertAfter("companyaddress", m_company_address);
		/** Insert consultantname into the data object cursor **/
		idc.insertAfter("consultantname", m_consultantname);
		/** Insert consultantsurname into the data object cursor **/
		idc.insertAfter("consultantsurname", m_consultantsurname);
		/** Insert email1 into the data object cursor **/
		idc.insertAfter("email1", m_email1);
		/** Insert email2 into the data object cursor **/
		idc.insertAfter("email2", m_email2);
		/** Insert secret_question into the data object cursor **/
		idc.insertAfter("secret_question", m_secret_question);
		/** Insert secret_answer into the data object cursor **/
		idc.insertAfter("secret_answer", m_secret_answer);

		idc.destroy();
		return out;
	}

	public IData Input_getInputs() throws IOException, ServiceException {
		/** Set name service inputs **/
		IData out = IDataFactory.create();

		/** Get a cursor used to access the data **/
		IDataCursor idc = out.getCursor();

		/** Insert JobProviderDetails into the data object cursor **/
		idc
				.insertAfter(
						"JobProviderDetails",
						isteis_documents_isteis_JobProviderDetails_JobProviderDetails_getInputs());

		idc.destroy();
		return out;
	}



	// This method returns a string read from the given input stream
	public static String getString(String name) throws IOException,
			ServiceException {
		System.out.print(name + " =");

		BufferedReader reader = new BufferedReader(new InputStreamReader(
				System.in));
		String str = reader.readLine();
		return str;
	}

	// This method returns a String array read from the given input stream
	public static String[] getStringArray(String name) throws IOException,
			ServiceException {
		System.out.print(name + ": how large? ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				System.in));
		String tmp = reader.readLine();
		int size = Integer.parseInt(tmp);
		String[] strArray = new String[size];
		for (int i = 0; i < size; i++)
			strArray[i] = getString(name + "[" + i + "]");
		return strArray;
	}

	// This method returns a String table read from the given input stream
	public static String[][] getStringTable(String name) throws IOException,
			ServiceException {
		int rows = 0;
		int cols = 0;
		System.out.print(name + ": how many rows? ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				System.in));
		String tmp = reader.readLine();
		rows = Integer.parseInt(tmp);

		System.out.print(name + ": how many cols? ");
		reader = new BufferedReader(new InputStreamReader(System.in));
		tmp = reader.readLine();
		cols = Integer.parseInt(tmp);

		String[][] strTable = new String[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++)
				strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
		}
		return strTable;
	}

	// This method invokes the service
	public static void invoke(Context context, IData inputDocument)
			throws IOException, ServiceException {
		/** Invoke the webMethods Integration Server service. **/
		context.invoke("isteis.work.JobProvider.Login_SignUp_services",
				"JobProvidersignup", inputDocument);

	}

	public void reactOnDataTransferStart() {
		super.reactOnDataTransferStart();
	}

	public void reactOnDataTransferEnd() {
		super.reactOnDataTransferEnd();
	}

	public void reactOnDataCollectionStart() {
		super.reactOnDataCollectionStart();
	}

	public void reactOnDataCollectionEnd() {
		super.reactOnDataCollectionEnd();
	}

}
