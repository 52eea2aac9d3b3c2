import com.zallador.cis.server.Adapter;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * You can use the following methods to initialize your page
 * after receiving data, or to handle your data before sending
 * it back to the client:
 * void init() - called after receiveing data from client, before any are set in the page variables.
 * void reactOnInputsReset() - called after the inputs have been reset to default values.
 * void reactOnDataTransferStart() - called after page variables are set but before any data is returned to client.
 * void reactOnDataTransferEnd() - called after all data is returned to client.
 * void reactOnDataCollectionStart() - called before data is received from client - only when pagewithdata.
 * void reactOnDataCollectionEnd() - called after all data is received from client - only when pagewithdata.
 */
public class IsteisUpdateSeekerInfoAdapter extends Adapter
{
    String m_tcid;

    public String getTcid(){ return m_tcid; }
    public void setTcid(String tcid) { m_tcid = tcid; }

    String m_name;
    public String getName(){ return m_name; }
    public void setName(String name){ m_name = name; }

    String m_surname;
    public String getSurname(){ return m_surname; }
    public void setSurname(String surname) { m_surname = surname; }

    String m_username;
    public String getUsername() { return m_username; }
    public void setUsername(String username) { m_username = username; }

    String m_password;
    public String getPassword() { return m_password; }
    public void setPassword(String password) { m_password = password; }

    String m_email1;
    public String getEmail1() { return m_email1; }
    public void setEmail1(String email1) { m_email1 = email1; }

    String m_email2;
    public String getEmail2() { return m_email2; }
    public void setEmail2(String email2) { m_email2 = email2; }

    String m_father_name;
    public String getFather_name() { return m_father_name; }
    public void setFather_name(String father_name) { m_father_name = father_name; }

    String m_birthdate;
    public String getBirthdate() { return m_birthdate; }
    public void setBirthdate(String birthdate) { m_birthdate = birthdate; }

    String m_secret_question;
    public String getSecret_question() { return m_secret_question; }
    public void setSecret_question(String secret_question) { m_secret_question = secret_question; }

    String m_secret_answer;
    public String getSecret_answer() { return m_secret_answer; }
    public void setSecret_answer(String secret_answer) { m_secret_answer = secret_answer; }

    String m_employee_id;
    public String getEmployee_id() { return m_employee_id; }
    public void setEmployee_id(String employee_id) { m_employee_id = employee_id; }

    String  m_welcome_text;
    public String getWelcome_text(){ return m_welcome_text; }
    public void setWelcome_text(String welcome_text){m_welcome_text = welcome_text;}


    public void goback()
    {
        IsteisJobSeekerMainAdapter adapter=(IsteisJobSeekerMainAdapter)findAdapter(IsteisJobSeekerMainAdapter.class);
        adapter.setWelcome_text("Hos geldin "+m_name);
        
        adapter.my_tid=m_tcid;
        adapter.my_name=m_name;
        adapter.my_surname=m_surname;

        switchToPage("Isteis_Job_Seeker_Main_Page.html");

    }

    public void logoff()
    {
        IsteisLoginAdapter adapter=(IsteisLoginAdapter)findAdapter(IsteisLoginAdapter.class);
        adapter.make_null();
        
        switchToPage("Isteis_login.html");
    }


    //button to the next operation 
    public void update_profile() 
    {
        String host = "203.0.113.15";
        String port = "5555";
        String cfu = System.getProperty("isteis.user");
        String cfp = System.getProperty("isteis.password");
        String svcurl = host + ":" + port;
        Context ctx = new Context();
        try 
        {
            ctx.connect(svcurl, cfu, cfp);
        }
        catch (ServiceException ex) 
        {
            // Connection failed - print a message and stop.
            System.out.println("\n\tCannot connect to server \"" + svcurl +"\"");
            return;
        }
        IData inputDocument = null;
        try 
        {
            inputDocument = getInputs();
            invoke(ctx, inputDocument);
            System.out.println("\n********* Successful invoke **********");
            System.out.println("\n************* Inputs *****************");
            System.out.println("tcid = " + m_tcid);
            System.out.println("\n************* Outputs *****************");
            {
                System.out.println("This Service has no outputs.");
            }
        }
        catch (IOException ioex) 
        {
            System.err.println(ioex);
            return;
        }
        catch (ServiceException ex) 
        {
            System.err.println(ex);
            return;
        }
        finally
        {
            ctx.disconnect();
        }

        
        IsteisShowJobSeekerInfoAdapter adapter=(IsteisShowJobSeekerInfoAdapter)findAdapter(IsteisShowJobSeekerInfoAdapter.class);

        adapter.setWelcome_text("Hos geldin "+m_name);

        adapter.setTcid(m_tcid);
        adapter.setName(m_name);
        adapter.setSurname(m_surname);
        adapter.setUsername(m_username);
        adapter.setPassword(m_password);
        adapter.setEmail1(m_email1);
        adapter.setEmail2(m_email2);
        adapter.setFather_name(m_father_name);
        adapter.setBirthdate(m_birthdate);
        adapter.setSecret_question(m_secret_question);
        adapter.setSecret_answer(m_secret_answer);
        adapter.setEmployee_no(m_employee_id);

        switchToPage("Isteis_Show_Job_Seeker_Info.html");

    }

    /**
     * Invoke this method to initialize your page after receiving data 
     * from client, before any of it is set in the page variables,
     * or to add additional data to be sent to the client.
     */
    public void init()
    {
    }

    /*************************************************************************
    Methods you can use to react on certain events
    ***************************************************************************/
    @Override
    public void reactOnDataTransferStart()
    {
        super.reactOnDataTransferStart();
    }

    @Override
    public void reactOnDataTransferEnd()
    {
        super.reactOnDataTransferEnd();
    }

    @Override
    public void reactOnDataCollectionStart()
    {
        super.reactOnDataCollectionStart();
    }

    @Override
    public void reactOnDataCollectionEnd()
    {
        super.reactOnDataCollectionEnd();
    }

// Many routines are simply declared to throw IOException for	 
// convenience - in fact only when class java.io.BufferedReader is	 
// used to pick up input from the command line.

   public IData getInputs() throws IOException, ServiceException {
/*  This method fills the pipeline with values. */    
      return Input_getInputs();
      
   }

   public IData isteis_documents_isteis_JobseekerDetails_seekerDetails_getInputs() throws IOException, ServiceException {
/*  This method fills the seekerDetails document with values. */    
      final IData out = IDataFactory.create();
      IDataCursor idc = out.getCursor();
      
        idc.insertAfter("tcid", m_tcid);  //tc id

        idc.insertAfter("name", m_name);   // name

        idc.insertAfter("surname", m_surname);   // surname

        idc.insertAfter("username", m_username); // username

        idc.insertAfter("password", m_password); //  password

        idc.insertAfter("email1", m_email1); // email1

        idc.insertAfter("email2", m_email2); // email2

        idc.insertAfter("father_name", m_father_name); // father name

        idc.insertAfter("birthdate", m_birthdate); // birth date

        idc.insertAfter("secret_question", m_secret_question); // security question 

        idc.insertAfter("secret_answer", m_secret_answer); //security answer

        idc.insertAfter("employer_id", m_employee_id);  // employee id
        
      idc.destroy();
      return out;
   }

   public IData Input_getInputs() throws IOException, ServiceException {
/*  This method fills the pipeline with the seekerDetails document. */    
      final IData out = IDataFactory.create();
      IDataCursor idc = out.getCursor();
         idc.insertAfter("seekerDetails", isteis_documents_isteis_JobseekerDetails_seekerDetails_getInputs());
      idc.destroy();
      return out;
   }

   public static String getString(String prom) 
      throws IOException, ServiceException {
/*  This method prompts the operator for a String.	 */    
      StringBuffer strbuffer = new StringBuffer();
      strbuffer.append(prom);
      strbuffer.append(" =");
      System.out.print(strbuffer.toString());
      BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
      String val = br.readLine();
      return val;
   }

   public static String [] getStringArray(String prom) 
      throws IOException, ServiceException {
/*  This method prompts the operator for a String array.	 */    
      StringBuffer strbuffer = new StringBuffer();
      strbuffer.append(prom);
      strbuffer.append(": how large? ");
      System.out.print(strbuffer.toString());
      BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
      String tmp = br.readLine();
      int howLany = Integer.parseInt(tmp);
      String [] strArray = new String[howLany];
      for (int i = 0; i < howLany; i++) 
         strArray[i] = getString(prom + "[" + i + "]");
      return strArray;
   }

   public static String [][] getStringTable(String prom) 
      throws IOException, ServiceException {
/*  This method prompts the operator for a String[][] array; that is,
a table of strings organized as an array of rows of columns each.	 */    
      StringBuffer strbuffer = new StringBuffer();
      strbuffer.append(prom);
      strbuffer.append(": how many rows? ");
      System.out.print(strbuffer.toString());
      BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
      String tmp = br.readLine();
      int howLany = Integer.parseInt(tmp);
      strbuffer.setLength(String.valueOf(prom).length());
      strbuffer.append(": how many cols? ");
      System.out.print(strbuffer.toString());
      BufferedReader brc = new BufferedReader(new InputStreamReader(System.in));
      tmp = brc.readLine();
      int howColy = Integer.parseInt(tmp);
      String [][] strTable = new String[howLany][howColy];
      for (int i = 0; i < howLany; i++) 
         for (int j = 0; j < howColy; j++) 
         strTable[i][j] = getString(prom + "[" + i + "][" + j + "]");
      return strTable;
   }

   public static void invoke(Context ctx, IData inputDocument) 
      throws IOException, ServiceException {
/*  Here is where the invokation of the flow service starts.	 */    
     // invoke with given service parms
      ctx.invoke(
         "isteis.work.JobSeeker.Login_SignUp_services",
         "isteis_updateSeekerInfo",
         inputDocument);
   }
}
