/*
 * Runs a job search for a job seeker against a remote integration server and shows the hits in a
 * grid. search validates the city, sector and position selections, then connects with credentials
 * from system properties. It turns the selections into names through static lookup tables and
 * invokes the search service. It then copies eight parallel result lists into fields and fills the
 * grid rows. doubleClick later reads those same fields by row index to fill the job description
 * adapter and switch pages, so it relies on the state left by the most recent search.
 */
import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.TEXTGRIDCollection;
import com.wm.app.b2b.client.ServiceException;
import com.wm.app.b2b.util.GenUtil;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsteisJobSeekerSearchJobAdapter extends Adapter {
    /**
     * Cursor over the latest search output; search reassigns it each call and destroys it once all
     * eight lists are read, so it does not stay usable between calls.
     */
    IDataCursor idc;
    /**
     * Handed unchanged to the description adapter on every double-click.
     */
    String my_tcid = "124";

    /**
     * Parallel result arrays: index i in each one describes the same job, and length is the entry
     * count taken from the company list.
     */
    String company_string[];
    String sector_string[];
    String city_string[];
    String position_string[];
    String detail_string[];
    String date_string[];
    String id_string[];
    String site_string[];

    int length = 0;

    /**
     * Static tables shared by every instance and filled by init; Input_getInputs uses the city,
     * sector and position selections as numeric indexes into them.
     */
    static String combo_department[] = new String[10];
    static String combo_sector[] = new String[10];
    static String combo_position[] = new String[11];
    static String combo_country[] = new String[10];
    static String combo_city[] = new String[10];

    String m_warning;

    public void search() {
        // Reset all result state first, so a rejected or failed search leaves an empty grid and a
        // length of 0 for doubleClick.
        company_string = null;
        sector_string = null;
        city_string = null;
        position_string = null;
        detail_string = null;
        date_string = null;
        id_string = null;
        site_string = null;
        length = 0;
        getSearch_grid_table().clear();
        System.out.println(getCity());
        // Keyword and country are not checked here; only these three must be set, because
        // Input_getInputs parses each of them as an array index.
        if (getCity() == null || getSector() == null || getPosition() == null) {
            setWarning("Lutfen Butun Alanlari Doldurunuz");
            return;
        }

        // Clear any earlier warning and show the result area before connecting, so the area stays
        // visible even when the connection fails below.
        setWarning(null);
        setResult_visibility(true);
        Search_grid_tableItem search_grid_table = new Search_grid_tableItem();
        Search_grid_tableItem search_grid_table2 = new Search_grid_tableItem();
        Search_grid_tableItem search_grid_table3 = new Search_grid_tableItem();
        String server = "";
        int port = 1245;
        server = "203.0.113.15:5555";


        com.wm.app.b2b.client.Context context = new com.wm.app.b2b.client.Context();
        // Both credentials are read from JVM system properties and passed to connect as they are,
        // null if the property is unset.
        String userName = System.getProperty("isteis.user");
        String password = System.getProperty("isteis.password");


        try {
            context.connect(server, userName, password);
        } catch (ServiceException e) {
            System.out.println("\n\tCannot connect to server \"" + server + "\"");
            setWarning("Sunucuya Baglanilamadi");
            return;
        }
        try {
            IData inputs;
            IData outputs;
            // The finally disconnects whether building the inputs or the invoke throws; the
            // outputs are read afterwards from the returned IData, not over the session.
            try {
                inputs = getInputs();
                outputs = invoke(context, inputs);
            } finally {
                context.disconnect();
            }
            System.out.println("\n********* Successful invoke **********");
            System.out.println("\n************* Inputs *****************");
            GenUtil.printRec(inputs, "Input");
            System.out.println("\n************* Outputs *****************");
            GenUtil.printRec(outputs, "Output");
            /* get company name*/
            idc = outputs.getCursor();
            idc.first("sirketlist");
            // The company list's size sets length for every array. Each other list needs at least
            // that many entries, or the loop below throws ArrayIndexOutOfBoundsException, which
            // neither catch clause at the end handles.
            length = ((String[]) (idc.getValue())).length;
            company_string = new String[length];
            company_string = (String[]) (idc.getValue());

            /* get sector*/
            idc.first("sektorlist");
            sector_string = new String[length];
            sector_string = (String[]) (idc.getValue());

            /* get city*/
            idc.first("sehirlist");
            city_string = new String[length];
            city_string = (String[]) (idc.getValue());

            /* get position*/
            idc.first("pozisyonlist");
            position_string = new String[length];
            position_string = (String[]) (idc.getValue());

            /* get details*/
            idc.first("tanimlist");
            detail_string = new String[length];
            detail_string = (String[]) (idc.getValue());

            /* get date*/
            idc.first("tarihlist");
            date_string = new String[length];
            date_string = (String[]) (idc.getValue());

            /* get id*/
            idc.first("idlist");
            id_string = new String[length];
            id_string = (String[]) (idc.getValue());

            /* get sites*/
            idc.first("siteler");
            site_string = new String[length];
            site_string = (String[]) (idc.getValue());
            // Released only after the last of the eight reads, since every read goes through this
            // one cursor.
            idc.destroy();


            // Rows are added in array order, so grid index i matches array index i, and
            // doubleClick depends on that. Only id, company and position go into the row; the
            // other arrays stay in fields.
            for (int i = 0; i < length; i++) {

                Search_grid_tableItem item = new Search_grid_tableItem();
                item.setId(id_string[i]);
                item.setCompany_name(company_string[i]);
                item.setPosition(position_string[i]);
                getSearch_grid_table().add(item);
            }


        } catch (IOException e) {
            System.err.println(e);
        } catch (ServiceException e) {
            System.err.println(e);
        }
    }

    public String getSector() {
        return m_sector;
    }

    public void setSector(String value) {
        m_sector = value;
    }

    String m_sector;


    public String getPosition() {
        return m_position;
    }

    public void setPosition(String value) {
        m_position = value;
    }

    String m_position;


    /**
     * Finds the selected row's position in the parallel arrays by reference comparison, then
     * copies that job's fields into the description adapter and switches to its page.
     */
    public void doubleClick() {

        int table_index = -1;
        IsteisJobDescriptionAdapater ref1 = (IsteisJobDescriptionAdapater) findAdapter(IsteisJobDescriptionAdapater.class);
        Search_grid_tableItem item = getSearch_grid_table().get(
                getSearch_grid_table().getLastSelectedIndex());
        // The search is bounded by length from the last search and stops at the first match.
        for (int i = 0; i < length && table_index < 0; i++) {
            if (getSearch_grid_table().get(i) == item) {
                table_index = i;
            }

        }
        // Company name comes from the grid row itself; every other field comes from the arrays at
        // the matched index.
        ref1.setCompany_name(item.getCompany_name());
        ref1.setDate(date_string[table_index]);
        ref1.setPosition(position_string[table_index]);
        ref1.setWebsite(site_string[table_index]);
        ref1.my_tcid = my_tcid;
        ref1.my_job_id = id_string[table_index];
        // Description and address each get a leading tab, and the city list supplies the address.
        ref1.setDescription("\t" + detail_string[table_index]);
        ref1.setAddress("\t" + city_string[table_index]);
        switchToPage("Isteis_Job_Description");

    }


    public String getCity() {
        return m_city;
    }

    public void setCity(String value) {
        m_city = value;
    }

    String m_city;

    public String getCountry() {
        return m_country;
    }

    public void setCountry(String value) {
        m_country = value;
    }

    String m_country;

    public String getDepartment() {
        return m_department;
    }

    public void setDepartment(String value) {
        m_department = value;
    }

    String m_department;


    public String getKeyword() {
        return m_keyword;
    }

    public void setKeyword(String value) {
        m_keyword = value;
    }

    String m_keyword;


    /**
     * One grid row per job, carrying only the id, company name and position that search sets.
     */
    public class Search_grid_tableItem {
        String m_company_name;
        String m_position;
        String m_id;

        public String getCompany_name() {
            return m_company_name;
        }

        public void setCompany_name(String value) {
            m_company_name = value;
        }

        public String getPosition() {
            return m_position;
        }

        public void setPosition(String value) {
            m_position = value;
        }

        public String getId() {
            return m_id;
        }

        public void setId(String value) {
            m_id = value;
        }

    }

    public String getWarning() {
        return m_warning;
    }

    public void setWarning(String value) {
        m_warning = value;
    }

    public boolean getResult_visibility() {
        return m_result_visibility;
    }

    public void setResult_visibility(boolean value) {
        m_result_visibility = value;
    }

    boolean m_result_visibility;

    /**
     * Grid contents: cleared at the start of every search and refilled from the service output.
     */
    TEXTGRIDCollection <Search_grid_tableItem> m_search_grid_table = new TEXTGRIDCollection<Search_grid_tableItem>();

    public TEXTGRIDCollection <Search_grid_tableItem> getSearch_grid_table() {
        return m_search_grid_table;
    }


    /**
     * Hides the result area and fills the static lookup tables. Only the slots assigned here hold
     * names, for example indexes 0 to 2 of combo_city, so any other index yields null in the
     * request.
     */
    @Override
    public void init() {

        setResult_visibility(false);
        combo_department[0] = "computer";
        combo_department[1] = "electronic";
        combo_department[2] = "civil";
        combo_department[3] = "dep";

        combo_sector[0] = "information technology";
        combo_sector[1] = "banking";
        combo_sector[2] = "mimarlik";
        combo_sector[3] = "sector";
        combo_sector[4] = "bilisim";
        combo_sector[5] = "insaat";

        combo_position[0] = "mimar";
        combo_position[1] = "insaat muhendisi";
        combo_position[2] = "sekreter";
        combo_position[3] = "poz";
        combo_position[4] = "yazilim uzmani";
        combo_position[5] = "bilgisayar muhendisi";
        combo_position[6] = "sistem muhendisi";
        combo_position[7] = "satis temsilcisi";
        combo_position[8] = "bilgi islem muduru";
        combo_position[9] = "web tasarimcisi";
        combo_position[10] = "yonetici asistani";


        combo_country[0] = "turkey";
        combo_country[1] = "australia";
        combo_country[2] = "america";

        combo_city[0] = "ankara";
        combo_city[1] = "sydney";
        combo_city[2] = "new york";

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
     * search calls this to build the request sent to the server.
     */
    public IData getInputs() throws IOException, ServiceException {

        return Input_getInputs();
    }


    /**
     * Builds an IData under the same eight list keys that search reads from a real response,
     * filling each list from console input through getStringArray, without contacting the server.
     */
    public static IData Output_getInputs() throws IOException, ServiceException {

        IData out = IDataFactory.create();
        IDataCursor idc = out.getCursor();

        String[] sirketlist_temp = getStringArray("sirketlist");
        idc.insertAfter("sirketlist", sirketlist_temp);
        String[] sektorlist_temp = getStringArray("sektorlist");
        idc.insertAfter("sektorlist", sektorlist_temp);
        String[] sehirlist_temp = getStringArray("sehirlist");
        idc.insertAfter("sehirlist", sehirlist_temp);
        String[] pozisyonlist_temp = getStringArray("pozisyonlist");
        idc.insertAfter("pozisyonlist", pozisyonlist_temp);
        String[] tanimlist_temp = getStringArray("tanimlist");
        idc.insertAfter("tanimlist", tanimlist_temp);
        String[] tarihlist_temp = getStringArray("tarihlist");
        idc.insertAfter("tarihlist", tarihlist_temp);
        String[] idlist_temp = getStringArray("idlist");
        idc.insertAfter("idlist", idlist_temp);
        String[] siteler_temp = getStringArray("siteler");
        idc.insertAfter("siteler", siteler_temp);

        idc.destroy();

        return out;
    }

    /**
     * Maps each selection from an index string to a name. For example, a city value of "2" sends
     * combo_city[2], "new york". A non-numeric value throws NumberFormatException, which search
     * does not catch, though its finally still disconnects. The keyword is sent unmapped.
     */
    public IData Input_getInputs() throws IOException, ServiceException {

        IData out = IDataFactory.create();
        IDataCursor idc = out.getCursor();

        idc.insertAfter("city", combo_city[Integer.parseInt(getCity())]);
        idc.insertAfter("sector", combo_sector[Integer.parseInt(getSector())]);


        idc.insertAfter("position", combo_position[Integer.parseInt(getPosition())]);
        idc.insertAfter("key", getKeyword());

        idc.destroy();

        return out;
    }

    /**
     * Prompts with the name and reads one line from standard input; readLine gives null at end of
     * input.
     */
    public static String getString(String name) throws IOException, ServiceException {
        String inString = "";

        System.out.print(name+ " =");
        inString = new BufferedReader(new InputStreamReader(System.in)).readLine();

        return inString;
    }

    /**
     * Reads a size, then that many lines. Entering 2 for "idlist" prompts idlist[0] and idlist[1].
     * A size of 0 gives an empty array, a negative size throws NegativeArraySizeException, and
     * text that is not a number throws NumberFormatException.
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
     * Reads rows and then columns, and fills the table row by row. Entering 2 and 3 prompts
     * name[0][0] through name[1][2].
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
     * Calls isteis_jobSearch in the JobSearch_services folder on the connected context and returns
     * the service's output as is.
     */
    public static IData invoke(com.wm.app.b2b.client.Context context, IData input) throws IOException, ServiceException {

        IData out = context.invoke("isteis.work.JobSeeker.JobSearch_services", "isteis_jobSearch", input);
        IData output = out;
        return output;
    }

}
