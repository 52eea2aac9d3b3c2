/*
 * Collects a job seeker's registration form and submits it to a remote integration server. signup
 * connects with credentials from system properties. It wraps twelve of the form fields into a
 * nested seekerDetails document and invokes the signup service. After a successful call it sends
 * the user to the login page. The console helpers read values from standard input and are not used
 * by signup.
 */
import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsteisJobSeekerSignupAdapter extends Adapter {
    @Override
    public void init() {

    }

    /**
     * Property named 1; its value is not part of the signup request.
     */
    public String get1() {
        return m_1;
    }

    public void set1(String param) {
        m_1 = param;
    }

    String m_1;


    public String getBirthdate() {
        return m_birthdate;
    }

    public void setBirthdate(String param) {
        m_birthdate = param;
    }

    String m_birthdate;

    public String getEmail1() {
        return m_email1;
    }

    public void setEmail1(String param) {
        m_email1 = param;
    }

    String m_email1;

    public String getEmail2() {
        return m_email2;
    }

    public void setEmail2(String param) {
        m_email2 = param;
    }

    String m_email2;

    public String getEmployer_id() {
        return m_employer_id;
    }

    public void setEmployer_id(String param) {
        m_employer_id = param;
    }

    String m_employer_id;

    public String getFather_name() {
        return m_father_name;
    }

    public void setFather_name(String param) {
        m_father_name = param;
    }

    String m_father_name;

    public String getName() {
        return m_name;
    }

    public void setName(String param) {
        m_name = param;
    }

    String m_name;

    public String getPassword() {
        return m_password;
    }

    public void setPassword(String param) {
        m_password = param;
    }

    /**
     * Sent in the request, but never printed by signup.
     */
    String m_password;

    public String getSecret_answer() {
        return m_secret_answer;
    }

    public void setSecret_answer(String param) {
        m_secret_answer = param;
    }

    String m_secret_answer;

    public String getSecret_question() {
        return m_secret_question;
    }

    public void setSecret_question(String param) {
        m_secret_question = param;
    }

    String m_secret_question;

    public String getSurname() {
        return m_surname;
    }

    public void setSurname(String param) {
        m_surname = param;
    }

    String m_surname;

    public String getTcid() {
        return m_tcid;
    }

    public void setTcid(String param) {
        m_tcid = param;
    }

    String m_tcid;

    public String getUsername() {
        return m_username;
    }

    public void setUsername(String param) {
        m_username = param;
    }

    String m_username;

    /**
     * Kept with the form but not included in the seekerDetails document.
     */
    public String getEmployee_no() {
        return m_employee_no;
    }

    public void setEmployee_no(String param) {
        m_employee_no = param;
    }

    String m_employee_no;

    /**
     * The page switches to login only after the invoke returns normally. A connection failure logs
     * a message and returns, and an IOException or ServiceException is logged, so in both cases
     * the user stays on the form.
     */
    public void signup() {
        String server = "";
        server = "203.0.113.15:5555";
        com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();

        System.out.println("\n\tTry to connect the server");
        // Credentials come from JVM system properties and are passed to connect unchanged, null if
        // a property is unset.
        String userName = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");

        try {
            context.connect(server, userName, password);
        } catch (ServiceException e) {
            System.out.println("\n\tCannot connect to server \"" + server + "\"");
            return;

        }
        try {
            IData inputs = getInputs();
            // The finally disconnects even when the invoke throws, before the outer handlers log
            // the error.
            try {
                invoke(context, inputs);
            } finally {
                context.disconnect();
            }
            System.out.println("\n********* Successful invoke **********");
            System.out.println("\n************* Inputs *****************");
            // Only the username is echoed, not the whole request.
            System.out.println("Input: seekerDetails for username " + m_username);
            System.out.println("\n************* Outputs *****************");
            System.out.println("This Service has no outputs.");
            switchToPage("Isteis_login.html");
        } catch (IOException e) {
            System.err.println(e);
        } catch (ServiceException e) {
            System.err.println(e);
        }
    }

    public void goback() {

    }

    public IData getInputs() throws IOException, ServiceException {

        return Input_getInputs();
    }

    /**
     * Builds the inner document from twelve fields in a fixed key order, tcid first and
     * employer_id last; set1 and setEmployee_no values are left out.
     */
    public IData isteis_documents_seekerDetails_seekerDetails_getInputs() throws IOException, ServiceException {

        IData out = IDataFactory.create();
        IDataCursor idc = out.getCursor();

        idc.insertAfter("tcid",m_tcid);
        idc.insertAfter("name",m_name);
        idc.insertAfter("surname",m_surname);
        idc.insertAfter("username",m_username);
        idc.insertAfter("password",m_password);
        idc.insertAfter("email1",m_email1);
        idc.insertAfter("email2",m_email2);
        idc.insertAfter("father_name",m_father_name);
        idc.insertAfter("birthdate",m_birthdate);
        idc.insertAfter("secret_question",m_secret_question);
        idc.insertAfter("secret_answer",m_secret_answer);
        idc.insertAfter("employer_id",m_employer_id);

        idc.destroy();

        return out;
    }

    /**
     * Puts the inner document under the seekerDetails key; the one-element array only holds it
     * until element 0 is inserted.
     */
    public IData Input_getInputs() throws IOException, ServiceException {

        IData out = IDataFactory.create();
        IDataCursor idc = out.getCursor();

        IData[] isteis_documents_seekerDetails_seekerDetails_temp = { isteis_documents_seekerDetails_seekerDetails_getInputs() };
        idc.insertAfter("seekerDetails", isteis_documents_seekerDetails_seekerDetails_temp[0]);
        idc.destroy();

        return out;
    }

    /**
     * Prompts with the name and returns one line from standard input, or null at end of input.
     */
    public static String getString(String name) throws IOException, ServiceException {
        String inString = "";

        System.out.print(name+ " =");
        inString = new BufferedReader(new InputStreamReader(System.in)).readLine();

        return inString;
    }

    /**
     * Reads a count, then that many lines; entering 3 prompts name[0] to name[2], and a count that
     * is not a number throws NumberFormatException.
     */
    public static String[] getStringArray(String name) throws IOException, ServiceException {
        String[] inStrArray;
        int repeats = 0;
        String tmp;

        System.out.print(name+ ": how large? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        repeats = Integer.parseInt(tmp);

        inStrArray = new String[repeats];
        for (int i = 0; i < repeats; i++) {
            inStrArray[i] = getString(name+ "[" + i + "]");
        }
        return inStrArray;
    }

    /**
     * Reads rows, then columns, and fills the table row by row, one prompt per cell.
     */
    public static String[][] getStringTable(String name) throws IOException, ServiceException {
        String[][] inStrTable;
        int rows = 0;
        int cols = 0;
        String tmp;

        System.out.print(name+ ": how many rows? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        rows = Integer.parseInt(tmp);
        System.out.print(name+ ": how many cols? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        cols = Integer.parseInt(tmp);

        inStrTable = new String[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                inStrTable[i][j] = getString(name+ "[" + i + "][" + j + "]");
            }
        }
        return inStrTable;
    }

    /**
     * Calls JobSeekersignup in Login_SignUp_services; whatever the service returns is ignored.
     */
    public static void invoke(com.wm.app.b2b.client.Context context, IData input) throws IOException, ServiceException {

        context.invoke("isteis.work.JobSeeker.Login_SignUp_services", "JobSeekersignup", input);
    }

    /**
     * Each of these four lifecycle hooks only delegates to the base class.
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
