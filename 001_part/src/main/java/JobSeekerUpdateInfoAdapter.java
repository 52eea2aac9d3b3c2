import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JobSeekerUpdateInfoAdapter extends Adapter {        
	String m_extra;
	String m_birthdate;
	String m_email1;
	String m_email2;
	String m_employer_id;
	String m_father_name;
	String m_name;
	String m_password;
	String m_secret_answer;
	String m_secret_question;
	String m_surname;
	String m_tcid;
	String m_username;
	String m_employee_id;

	public String get1() {
		return m_extra;
	}

	public void set1(String value) {
		m_extra = value;
	}

	public String getBirthdate() {
		return m_birthdate;
	}

	public void setBirthdate(String value) {
		m_birthdate = value;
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

	public String getEmployer_id() {
		return m_employer_id;
	}

	public void setEmployer_id(String value) {
		m_employer_id = value;
	}

	public String getFather_name() {
		return m_father_name;
	}

	public void setFather_name(String value) {
		m_father_name = value;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String value) {
		m_name = value;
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

	public String getSurname() {
		return m_surname;
	}

	public void setSurname(String value) {
		m_surname = value;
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

	public String getEmployee_id() {
		return m_employee_id;
	}

	public void setEmployee_id(String value) {
		m_employee_id = value;
	}
	
	String m_welcome_text = "welcome Jane Doe";
	
	public String getWelcome_text() {
		
		return m_welcome_text;
	}

	public void setWelcome_text(String value) {
		
		m_welcome_text = value;
	}
    

    public void logoff() {
    }

    public void update_profile() {
		String server = "203.0.113.31:5555";

		/**
		 * The default way for a client to connect to the Integration Server. The
		 * server is set in the code below; the account is read from the
		 * isteis.user and isteis.password settings
		 **/
		Context context = new Context();

		String username;
		String password;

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
			throw new RuntimeException(se);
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
			System.out.println("Input: seekerDetails for username " + m_username);

			// Print outputs
			System.out.println("\n************* Outputs *****************");
			System.out.println("This Service has no outputs.");


		} catch (IOException ioe) {
			System.err.println(ioe);
			throw new RuntimeException(ioe);
		} catch (ServiceException se) {
			System.err.println(se);
			throw new RuntimeException(se);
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


	public IData isteis_documents_isteis_JobseekerDetails_seekerDetails_getInputs()
			throws IOException, ServiceException {
		/** Set name service inputs **/
		IData out = IDataFactory.create();

		/** Get a cursor used to access the data **/
		IDataCursor idc = out.getCursor();

		/** Insert tcid into the data object cursor **/
		idc.insertAfter("tcid", m_tcid);
		/** Insert name into the data object cursor **/
		idc.insertAfter("name", m_name);

		/** Insert surname into the data object cursor **/
		idc.insertAfter("surname", m_surname);

		/** Insert username into the data object cursor **/
		idc.insertAfter("username", m_username);

		/** Insert password into the data object cursor **/
		idc.insertAfter("password", m_password);

		/** Insert email1 into the data object cursor **/
		idc.insertAfter("email1", m_email1);

		/** Insert email2 into the data object cursor **/
		idc.insertAfter("email2", m_email2);

		/** Insert father_name into the data object cursor **/
		idc.insertAfter("father_name", m_father_name);

		/** Insert birthdate into the data object cursor **/
		idc.insertAfter("birthdate", m_birthdate);

		/** Insert secret_question into the data object cursor **/
		idc.insertAfter("secret_question", m_secret_question);

		/** Insert secret_answer into the data object cursor **/
		idc.insertAfter("secret_answer", m_secret_answer);

		/** Insert employer_id into the data object cursor **/
		idc.insertAfter("employer_id", m_employer_id);
		idc.destroy();
		return out;
	}

	public IData Input_getInputs() throws IOException, ServiceException {
		/** Set name service inputs **/
		IData out = IDataFactory.create();

		/** Get a cursor used to access the data **/
		IDataCursor idc = out.getCursor();

		/** Insert seekerDetails into the data object cursor **/
		idc
				.insertAfter(
						"seekerDetails",
						isteis_documents_isteis_JobseekerDetails_seekerDetails_getInputs());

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
		context.invoke("isteis.work", "isteis_updateSeekerInfo",
				inputDocument);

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
