/*
 * Holds the details of one job offer for a job seeker and lets them delete their application to
 * it. Other code fills the displayed fields and the tcid and job id before the page is shown.
 * delete_application calls the server's deleteApplication service with those ids and the website
 * value. It then refreshes the applications list and switches to that page. logoff clears the
 * login adapter through make_null and returns to the login page.
 */
import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.ServiceException;
import com.wm.app.b2b.util.GenUtil;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsteisJobSeekerViewDetailJobOfferAdapter extends Adapter {
    /**
     * Neither field is assigned in this class. init prints my_tcid, and do_deletion sends
     * my_job_id and my_tcid as the id and tcid keys.
     */
    String my_tcid;
    String my_job_id;


    public String getPosition() {
        return m_position;
    }

    public void setPosition(String value) {
        m_position = value;
    }

    String m_position;

    public String getWebsite() {
        return m_website;
    }

    public void setWebsite(String value) {
        m_website = value;
    }

    String m_website;

    public String getDate() {
        return m_date;
    }

    public void setDate(String value) {
        m_date = value;
    }

    String m_date;

    public String getWelcome_text() {
        return m_welcome_text;
    }

    public void setWelcome_text(String value) {
        m_welcome_text = value;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String value) {
        m_description = value;
    }

    String m_welcome_text;
    String m_description;

    public String getCompany_name() {
        return m_company_name;
    }

    public void setCompany_name(String value) {
        m_company_name = value;
    }

    String m_company_name;

    public String getAddress() {
        return m_address;
    }

    public void setAddress(String value) {
        m_address = value;
    }

    String m_address;


    public void goback() {

    }


    /**
     * make_null runs on the login adapter before the page switch.
     */
    public void logoff() {
        IsteisLoginAdapter ref1 = (IsteisLoginAdapter) findAdapter(IsteisLoginAdapter.class);
        ref1.make_null();
        switchToPage("Isteis_login.html");
    }

    /**
     * The order matters: do_deletion rethrows every failure as a RuntimeException. The
     * applications refresh and the page switch therefore run only after a successful delete.
     */
    public void delete_application() {
        do_deletion();
        IsteisJobSeekerGetAppliesAdapter ref1 = (IsteisJobSeekerGetAppliesAdapter) findAdapter(IsteisJobSeekerGetAppliesAdapter.class);
        ref1.refresh_table();
        switchToPage("Isteis_Job_Seeker_Get_Applies");
    }

    public void goto_mainpage() {

    }

    public void create_personal_info() {

    }

    /**
     * Prints my_tcid as it stands when init runs; this prints null if it has not been set yet.
     */
    @Override
    public void init() {
        System.out.println("my tcid is " + my_tcid);
    }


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

    /**
     * Connects, sends the delete request and disconnects in the finally. A connection failure
     * throws before the try is entered, so disconnect runs only after a successful connect. Every
     * logged error is also rethrown as a RuntimeException.
     */
    public void do_deletion() {
        String server = "";
        server = "203.0.113.15:5555";
        com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
        String userName = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");


        try {
            context.connect(server, userName, password);
        } catch (ServiceException e) {
            System.out.println("\n\tCannot connect to server \"" + server + "\"");
            throw new RuntimeException(e);
        }
        try {
            IData inputs = getInputs();
            invoke(context, inputs);
            System.out.println("\n********* Successful invoke **********");
            System.out.println("\n************* Inputs *****************");
            GenUtil.printRec(inputs, "Input");
            System.out.println("\n************* Outputs *****************");
            System.out.println("This Service has no outputs.");
        } catch (IOException e) {
            System.err.println(e);
            throw new RuntimeException(e);
        } catch (ServiceException e) {
            System.err.println(e);
            throw new RuntimeException(e);
        } finally {
            context.disconnect();
        }
    }

    public IData getInputs() throws IOException, ServiceException {

        return Input_getInputs();
    }

    /**
     * The request has three keys: the job id under id, the seeker's tcid, and the website field
     * under cs.
     */
    public IData Input_getInputs() throws IOException, ServiceException {

        IData out = IDataFactory.create();
        IDataCursor idc = out.getCursor();
        idc.insertAfter("id", my_job_id);
        idc.insertAfter("tcid", my_tcid);
        idc.insertAfter("cs", getWebsite());
        idc.destroy();

        return out;
    }

    /**
     * Prompts with the name and returns one line from standard input, or null at end of input.
     */
    public static String getString(String name) throws IOException, ServiceException {
        String inString = "";

        System.out.print(name + " =");
        inString = new BufferedReader(new InputStreamReader(System.in)).readLine();

        return inString;
    }

    /**
     * Reads a count, then that many lines, so entering 2 prompts name[0] and name[1]; text that is
     * not a number throws NumberFormatException.
     */
    public static String[] getStringArray(String name) throws IOException, ServiceException {
        String[] inStrArray;
        int repeats = 0;
        String tmp;

        System.out.print(name + ": how large? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        repeats = Integer.parseInt(tmp);

        inStrArray = new String[repeats];
        for (int i = 0; i < repeats; i++) {
            inStrArray[i] = getString(name + "[" + i + "]");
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

        System.out.print(name + ": how many rows? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        rows = Integer.parseInt(tmp);
        System.out.print(name + ": how many cols? ");
        tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
        cols = Integer.parseInt(tmp);

        inStrTable = new String[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                inStrTable[i][j] = getString(name + "[" + i + "][" + j + "]");
            }
        }
        return inStrTable;
    }

    /**
     * Calls deleteApplication in the JobSearch_services folder; any output the service returns is
     * ignored.
     */
    public static void invoke(com.wm.app.b2b.client.Context context, IData input) throws IOException, ServiceException {

        context.invoke("isteis.work.JobSeeker.JobSearch_services", "deleteApplication", input);
    }

}
