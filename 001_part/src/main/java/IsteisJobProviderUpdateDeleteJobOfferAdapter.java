/*
 * Backs a job-provider page for editing one job offer. The getters and setters hold the form
 * fields, and update_offer or delete_offer send them to remote services through a client Context
 * that is opened and closed on each call. update_offer nests the offer fields under an
 * isteis_JobOffer document and calls JobOffers_update, while delete_offer sends only the jid, as
 * id, to JobOffers_delete. After a successful call, both hand my_company_name to the add-job-offer
 * adapter, refresh its table and switch to that page; on failure they set the warning text and
 * stay on this page.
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

public class IsteisJobProviderUpdateDeleteJobOfferAdapter
  extends Adapter
{
  IDataCursor idc;
  /**
   * Company name sent as firma_adi in updates and copied to the add-job-offer adapter each time
   * this page navigates back to it.
   */
  String my_company_name = "examplefirm";
  /**
   * Offer id read only by list_appliers; update and delete use m_jid through getJid instead, and
   * neither field is assigned from the other in this class.
   */
  String my_jid;
  /**
   * Offer id returned by getJid; it is sent as jid in the update document and as id in the delete
   * request.
   */
  String m_jid;
  
  public String getJid()
  {
    return m_jid;
  }
  
  public void setJid(String value)
  {
    m_jid = value;
  }
  
  String m_sector;
  
  public String getSector()
  {
    return m_sector;
  }
  
  public void setSector(String value)
  {
    m_sector = value;
  }
  
  String m_city;
  
  public String getCity()
  {
    return m_city;
  }
  
  public void setCity(String value)
  {
    m_city = value;
  }
  
  String m_country;
  
  public String getCountry()
  {
    return m_country;
  }
  
  public void setCountry(String value)
  {
    m_country = value;
  }
  
  String m_position;
  
  public String getPosition()
  {
    return m_position;
  }
  
  public void setPosition(String value)
  {
    m_position = value;
  }
  
  String m_aranannitelikler;
  
  public String getAranannitelikler()
  {
    return m_aranannitelikler;
  }
  
  public void setAranannitelikler(String value)
  {
    m_aranannitelikler = value;
  }
  
  String m_istanimi;
  
  public String getIstanimi()
  {
    return m_istanimi;
  }
  
  public void setIstanimi(String value)
  {
    m_istanimi = value;
  }
  
  String m_elemansayisi;
  
  public String getElemansayisi()
  {
    return m_elemansayisi;
  }
  
  public void setElemansayisi(String value)
  {
    m_elemansayisi = value;
  }
  
  String m_start_date;
  
  public String getStart_date()
  {
    return m_start_date;
  }
  
  public void setStart_date(String value)
  {
    m_start_date = value;
  }
  
  String m_due_date;
  
  public String getDue_date()
  {
    return m_due_date;
  }
  
  public void setDue_date(String value)
  {
    m_due_date = value;
  }
  
  /**
   * Failure text set by update_offer and delete_offer; both reset it to null first, so an earlier
   * error is cleared as soon as a new attempt starts.
   */
  String m_warning;
  
  public String getWarning()
  {
    return m_warning;
  }
  
  public void setWarning(String value)
  {
    m_warning = value;
  }
  
  /**
   * my_jid is copied into the appliers adapter before list_all, because list_all runs at once and
   * needs the id already set; the page switch comes last.
   */
  public void list_appliers()
  {
    IsteisJobProviderGetAppliersAdapter next = (IsteisJobProviderGetAppliersAdapter)findAdapter(IsteisJobProviderGetAppliersAdapter.class);
    
    next.my_jid = my_jid;
    System.out.println("here jid is " + my_jid);
    next.list_all();
    switchToPage("Isteis_Job_Provider_Get_Appliers");
  }
  
  /**
   * Clears the warning, connects, builds the nested update document and calls JobOffers_update. A
   * failed connect returns before any document is built. An IOException or ServiceException from
   * building or invoking sets a warning that names the exception and returns. Control reaches the
   * page switch only when no exception occurs.
   */
  public void update_offer()
  {
    setWarning(null);
    System.out.println("my company name" + my_company_name);
    
    String server = "203.0.113.10:5555";
    
    Context context = new Context();
    
    // Credentials come from the isteis.user and isteis.password system properties; if either is
    // unset, getProperty returns null and that null is passed to connect.
    String username = System.getProperty("isteis.user");
    
    String password = System.getProperty("isteis.password");
    try
    {
      context.connect(server, username, password);
    }
    catch (ServiceException ex)
    {
      System.out.println("\n\tCannot connect to server \"" + server + "\"");
      setWarning("Update failed: cannot connect to server");
      return;
    }
    try
    {
      IData inputDocument = upd_getInputs();
      upd_invoke(context, inputDocument);
      
      System.out.println("\n********* Successful invoke **********");
      System.out.println("\n************* Inputs *****************");
      GenUtil.printRec(inputDocument, "Input");
      
      System.out.println("\n************* Outputs *****************");
      System.out.println("This Service has no outputs.");
    }
    catch (IOException ex)
    {
      System.err.println(ex);
      setWarning("Update failed: " + ex);
      return;
    }
    catch (ServiceException ex)
    {
      System.err.println(ex);
      setWarning("Update failed: " + ex);
      return;
    }
    finally
    {
      // Runs on every path after a successful connect, including the returns inside the catch
      // blocks, so the session is closed either way.
      context.disconnect();
    }
    // my_company_name is copied before refresh_table because that call runs immediately; the table
    // is refreshed before the switch so the target page shows reloaded rows.
    IsteisJobProviderAddJobOfferAdapter next = (IsteisJobProviderAddJobOfferAdapter)findAdapter(IsteisJobProviderAddJobOfferAdapter.class);
    next.my_company_name = my_company_name;
    next.refresh_table();
    switchToPage("Isteis_Job_Provider_Add_Job_Offer");
  }
  
  /**
   * Same flow as update_offer, but it uses the one-field input from getInputs and the delete
   * service, and its failure messages start with Delete failed.
   */
  public void delete_offer()
  {
    setWarning(null);
    String server = "203.0.113.10:5555";
    
    Context context = new Context();
    
    String username = System.getProperty("isteis.user");
    
    String password = System.getProperty("isteis.password");
    try
    {
      context.connect(server, username, password);
    }
    catch (ServiceException ex)
    {
      System.out.println("\n\tCannot connect to server \"" + server + "\"");
      setWarning("Delete failed: cannot connect to server");
      return;
    }
    try
    {
      IData inputDocument = getInputs();
      invoke(context, inputDocument);
      
      System.out.println("\n********* Successful invoke **********");
      System.out.println("\n************* Inputs *****************");
      GenUtil.printRec(inputDocument, "Input");
      
      System.out.println("\n************* Outputs *****************");
      System.out.println("This Service has no outputs.");
    }
    catch (IOException ex)
    {
      System.err.println(ex);
      setWarning("Delete failed: " + ex);
      return;
    }
    catch (ServiceException ex)
    {
      System.err.println(ex);
      setWarning("Delete failed: " + ex);
      return;
    }
    finally
    {
      context.disconnect();
    }
    IsteisJobProviderAddJobOfferAdapter next = (IsteisJobProviderAddJobOfferAdapter)findAdapter(IsteisJobProviderAddJobOfferAdapter.class);
    next.my_company_name = my_company_name;
    next.refresh_table();
    switchToPage("Isteis_Job_Provider_Add_Job_Offer");
  }
  
  /**
   * Returns to the add-job-offer page with no service call and no table refresh; only the company
   * name is passed along.
   */
  public void goback()
  {
    setWarning(null);
    IsteisJobProviderAddJobOfferAdapter next = (IsteisJobProviderAddJobOfferAdapter)findAdapter(IsteisJobProviderAddJobOfferAdapter.class);
    next.my_company_name = my_company_name;
    switchToPage("Isteis_Job_Provider_Add_Job_Offer");
  }
  
  /**
   * Nothing to set up here; every field starts from its declaration.
   */
  public void init() {}
  
  /**
   * These four hooks only delegate to Adapter, so the base class's data transfer and collection
   * behaviour stays unchanged.
   */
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
  
  public IData getInputs()
    throws IOException, ServiceException
  {
    return Input_getInputs();
  }
  
  /**
   * The delete request holds a single id entry taken from getJid, which is null if setJid was
   * never called.
   */
  public IData Input_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    idc.insertAfter("id", getJid());
    idc.destroy();
    return out;
  }
  
  /**
   * Prompts with the name and reads one line from standard input, returning null at end of stream;
   * each call wraps System.in in a new reader.
   */
  public static String getString(String name)
    throws IOException, ServiceException
  {
    System.out.print(name + " =");
    return new BufferedReader(new InputStreamReader(System.in)).readLine();
  }
  
  /**
   * Reads a size line first, then one line per element: answering 2 produces prompts name[0] and
   * name[1]. A non-numeric size or end of input throws NumberFormatException, and a negative size
   * throws NegativeArraySizeException.
   */
  public static String[] getStringArray(String name)
    throws IOException, ServiceException
  {
    System.out.print(name + ": how large? ");
    String tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
    int size = Integer.parseInt(tmp);
    String[] strArray = new String[size];
    for (int i = 0; i < size; i++) {
      strArray[i] = getString(name + "[" + i + "]");
    }
    return strArray;
  }
  
  /**
   * Reads rows, then cols, then fills the table row by row: for 2 rows and 3 cols the prompts run
   * name[0][0] to name[0][2], then name[1][0] to name[1][2]. Parsing failures behave as in
   * getStringArray.
   */
  public static String[][] getStringTable(String name)
    throws IOException, ServiceException
  {
    int rows = 0;
    int cols = 0;
    System.out.print(name + ": how many rows? ");
    String tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
    rows = Integer.parseInt(tmp);
    System.out.print(name + ": how many cols? ");
    tmp = new BufferedReader(new InputStreamReader(System.in)).readLine();
    cols = Integer.parseInt(tmp);
    String[][] strTable = new String[rows][cols];
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < cols; j++) {
        strTable[i][j] = getString(name + "[" + i + "][" + j + "]");
      }
    }
    return strTable;
  }
  
  /**
   * Calls JobOffers_delete in isteis.work.JobProvider.JobOffer_services and ignores any returned
   * document.
   */
  public static void invoke(Context context, IData inputDocument)
    throws IOException, ServiceException
  {
    context.invoke("isteis.work.JobProvider.JobOffer_services", "JobOffers_delete", inputDocument);
  }
  
  public IData upd_getInputs()
    throws IOException, ServiceException
  {
    return upd_Input_getInputs();
  }
  
  /**
   * Wraps the offer document under the single key isteis_JobOffer, so the update request has
   * exactly one top-level entry.
   */
  public IData upd_Input_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    idc.insertAfter("isteis_JobOffer", upd_isteis_documents_JobProvider_Job_Offer_docs_isteis_JobOffer_isteis_JobOffer_getInputs());
    
    idc.destroy();
    return out;
  }
  
  /**
   * Each insertAfter on the fresh cursor appends after the previous entry, so the keys go out in
   * this order, starting with jid. The company comes from my_company_name rather than a setter,
   * and the start and due dates are sent as ilantarihi and bitistarihi. Fields that were never set
   * are inserted as null values.
   */
  public IData upd_isteis_documents_JobProvider_Job_Offer_docs_isteis_JobOffer_isteis_JobOffer_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    idc.insertAfter("jid", getJid());
    idc.insertAfter("firma_adi", my_company_name);
    idc.insertAfter("sektor", getSector());
    idc.insertAfter("sehir", getCity());
    idc.insertAfter("ulke", getCountry());
    idc.insertAfter("pozisyon", getPosition());
    idc.insertAfter("aranannitelikler", getAranannitelikler());
    idc.insertAfter("istanimi", getIstanimi());
    idc.insertAfter("elemansayisi", getElemansayisi());
    idc.insertAfter("ilantarihi", getStart_date());
    idc.insertAfter("bitistarihi", getDue_date());
    
    idc.destroy();
    return out;
  }
  
  /**
   * Calls JobOffers_update in the same service folder as the delete; no output is read.
   */
  public static void upd_invoke(Context context, IData inputDocument)
    throws IOException, ServiceException
  {
    context.invoke("isteis.work.JobProvider.JobOffer_services", "JobOffers_update", inputDocument);
  }
}
