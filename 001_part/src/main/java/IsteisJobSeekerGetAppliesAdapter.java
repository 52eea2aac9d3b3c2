/*
 * Loads one job seeker's applications from two services, getApplied1 and getApplied2, both queried
 * by my_tcid, into parallel arrays suffixed 1 and 2. It then fills a grid with the list 1 rows
 * followed by the list 2 rows. refresh_table sets the order: it calls removeAll on the grid, runs
 * list_applie1 and then list_applie2 (each opens and closes its own session), and adds one row per
 * entry. doubleClick maps the selected grid row back to one of the lists and copies that list's
 * fields into the detail adapter before switching page. length1 and length2 keep loading, filling
 * and lookup in step, and a failed load sets its length to 0 so that list adds no rows.
 */
import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.TEXTGRIDCollection;
import com.wm.app.b2b.client.Context;
import com.wm.app.b2b.client.ServiceException;
import com.wm.app.b2b.util.GenUtil;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class IsteisJobSeekerGetAppliesAdapter
  extends Adapter
{
  IDataCursor idc;
  IDataCursor idc2;
  /**
   * Id sent as tcid to both services and also passed on to the detail adapter.
   */
  String my_tcid = "124";
  /**
   * Parallel arrays filled from getApplied1: index i across all of them describes one application,
   * and length1 gives how many indexes are used.
   */
  String[] jids2_string1;
  String[] basvurutarihi_string1;
  String[] company_string1;
  String[] position_string1;
  String[] city_string1;
  String[] country_string1;
  String[] tanimlar_string1;
  String[] ilantarihi_string1;
  /**
   * Count of list 1 entries, taken from the jids2 array; it is reset to 0 on a connect, IO or
   * service failure, which leaves refresh_table with no list 1 rows to add.
   */
  int length1 = 0;
  /**
   * First of the getApplied2 arrays (the rest follow the row class); they parallel the list 1
   * arrays and length2 counts them.
   */
  String[] jids2_string2;
  
  /**
   * One grid row holding an offer id, company, position and application date; as an inner class,
   * each instance is tied to an adapter instance.
   */
  public class Search_grid_tableItem
  {
    String m_id;
    String m_companyname;
    String m_position;
    String m_applied_date;
    
    public String getApplied_date()
    {
      return m_applied_date;
    }
    
    public void setApplied_date(String value)
    {
      m_applied_date = value;
    }
    
    public String getCompanyname()
    {
      return m_companyname;
    }
    
    public void setCompanyname(String value)
    {
      m_companyname = value;
    }
    
    public String getId()
    {
      return m_id;
    }
    
    public void setId(String value)
    {
      m_id = value;
    }
    
    public String getPosition()
    {
      return m_position;
    }
    
    public void setPosition(String value)
    {
      m_position = value;
    }
  }
  
  /**
   * Grid contents, added by refresh_table with list 1 rows first and list 2 rows after;
   * doubleClick relies on that order.
   */
  TEXTGRIDCollection m_search_grid_table = new TEXTGRIDCollection();
  String[] basvurutarihi_string2;
  String[] company_string2;
  String[] position_string2;
  String[] city_string2;
  String[] country_string2;
  String[] tanimlar_string2;
  String[] ilantarihi_string2;
  int length2 = 0;
  
  public TEXTGRIDCollection getSearch_grid_table()
  {
    return m_search_grid_table;
  }
  
  /**
   * The loop treats both lists as one combined index range: an i below length1 indexes list 1, and
   * any other i indexes list 2 at i - length1. It stops at the first entry whose company and id
   * match the selected row. Example: with length1 = 3 and length2 = 2, a match on list 2's first
   * entry gives table_index 3; that is not below 3, so it becomes 0 and the list 2 fields are
   * used.
   */
  public void doubleClick()
  {
    int table_index = -1;
    IsteisJobSeekerViewDetailJobOfferAdapter next = (IsteisJobSeekerViewDetailJobOfferAdapter)findAdapter(IsteisJobSeekerViewDetailJobOfferAdapter.class);
    
    // The cast holds because refresh_table adds only Search_grid_tableItem objects to the grid.
    Search_grid_tableItem item = (Search_grid_tableItem)getSearch_grid_table().get(getSearch_grid_table().getLastSelectedIndex());
    int my_length = length1 + length2;
    // locate the selected row across the first and the second result lists
    for (int i = 0; (i < my_length) && (table_index < 0); i++) {
      if (i < length1)
      {
        if ((company_string1[i] == item.getCompanyname()) && (jids2_string1[i] == item.getId())) {
          table_index = i;
        }
      }
      else if ((company_string2[(i - length1)] == item.getCompanyname()) && (jids2_string2[(i - length1)] == item.getId())) {
        table_index = i;
      }
    }
    if (table_index < length1)
    {
      next.setCompany_name(item.getCompanyname());
      next.setDate(ilantarihi_string1[table_index]);
      next.setPosition(position_string1[table_index]);
      // Each branch passes its own fixed website value, cs1 for list 1 and cs2 for list 2, and
      // puts a tab before the description and the address.
      next.setWebsite("cs1");
      next.my_tcid = my_tcid;
      next.my_job_id = jids2_string1[table_index];
      
      next.setDescription("\t" + tanimlar_string1[table_index]);
      next.setAddress("\t" + city_string1[table_index]);
    }
    else
    {
      // Converts the combined index back to a position in list 2, matching the i - length1 used in
      // the loop.
      table_index -= length1;
      next.setCompany_name(item.getCompanyname());
      next.setDate(ilantarihi_string2[table_index]);
      next.setPosition(position_string2[table_index]);
      next.setWebsite("cs2");
      next.my_tcid = my_tcid;
      next.my_job_id = jids2_string2[table_index];
      
      next.setDescription("\t" + tanimlar_string2[table_index]);
      next.setAddress("\t" + city_string2[table_index]);
    }
    switchToPage("Isteis_Job_Seeker_View_Detail_Job_Offer");
  }
  
  /**
   * Fills the list 2 arrays from the getApplied2 output keys jids2, basvurutarihleri, sirketler,
   * pozisyonlar, sehirler, tanimlar and ilantarihleri; these key names differ from the ones
   * list_applie1 reads.
   */
  void list_applie2()
  {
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
      length2 = 0;
      return;
    }
    try
    {
      IData inputDocument = app2_getInputs();
      IData outputDocument = app2_invoke(context, inputDocument);
      
      System.out.println("\n********* Successful invoke **********");
      System.out.println("\n************* Inputs *****************");
      GenUtil.printRec(inputDocument, "Input");
      
      System.out.println("\n************* Outputs *****************");
      GenUtil.printRec(outputDocument, "Output");
      
      idc2 = outputDocument.getCursor();
      idc2.first("jids2");
      // length2 comes from the jids2 array, and the other arrays must hold at least that many
      // entries, since refresh_table and doubleClick index them up to length2 - 1.
      length2 = ((String[])idc2.getValue()).length;
      jids2_string2 = new String[length2];
      jids2_string2 = (String[])idc2.getValue();
      idc2.first("basvurutarihleri");
      basvurutarihi_string2 = new String[length2];
      basvurutarihi_string2 = (String[])idc2.getValue();
      idc2.first("sirketler");
      company_string2 = new String[length2];
      company_string2 = (String[])idc2.getValue();
      idc2.first("pozisyonlar");
      position_string2 = new String[length2];
      position_string2 = (String[])idc2.getValue();
      idc2.first("sehirler");
      city_string2 = new String[length2];
      city_string2 = (String[])idc2.getValue();
      idc2.first("tanimlar");
      tanimlar_string2 = new String[length2];
      tanimlar_string2 = (String[])idc2.getValue();
      idc2.first("ilantarihleri");
      ilantarihi_string2 = new String[length2];
      ilantarihi_string2 = (String[])idc2.getValue();
    }
    catch (IOException ex)
    {
      System.err.println(ex);
      // Only the count is reset to 0; arrays from an earlier load are kept, but no loop reads them
      // while the count is 0.
      length2 = 0;
    }
    catch (ServiceException ex)
    {
      System.err.println(ex);
      length2 = 0;
    }
    finally
    {
      // Runs after a successful connect whether or not the call succeeded, so each load closes its
      // own session.
      context.disconnect();
    }
  }
  
  /**
   * Loads list 1 in the same way as list 2, but from the keys basvuru, sirketler1, pozisyonlar1,
   * sehirler1, ulkeler1, tanimlar1 and baslama1; baslama1 fills ilantarihi_string1, which
   * doubleClick passes to setDate.
   */
  void list_applie1()
  {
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
      length1 = 0;
      return;
    }
    try
    {
      IData inputDocument = getInputs();
      IData outputDocument = invoke(context, inputDocument);
      
      System.out.println("\n********* Successful invoke **********");
      System.out.println("\n************* Inputs *****************");
      GenUtil.printRec(inputDocument, "Input");
      
      System.out.println("\n************* Outputs *****************");
      GenUtil.printRec(outputDocument, "Output");
      
      idc = outputDocument.getCursor();
      idc.first("jids2");
      // length1 is taken from jids2, and every other list 1 array must be at least that long for
      // the later indexing to stay in bounds.
      length1 = ((String[])idc.getValue()).length;
      jids2_string1 = new String[length1];
      jids2_string1 = (String[])idc.getValue();
      idc.first("basvuru");
      basvurutarihi_string1 = new String[length1];
      basvurutarihi_string1 = (String[])idc.getValue();
      idc.first("sirketler1");
      company_string1 = new String[length1];
      company_string1 = (String[])idc.getValue();
      idc.first("pozisyonlar1");
      position_string1 = new String[length1];
      position_string1 = (String[])idc.getValue();
      idc.first("sehirler1");
      city_string1 = new String[length1];
      city_string1 = (String[])idc.getValue();
      idc.first("ulkeler1");
      country_string1 = new String[length1];
      country_string1 = (String[])idc.getValue();
      idc.first("tanimlar1");
      tanimlar_string1 = new String[length1];
      tanimlar_string1 = (String[])idc.getValue();
      idc.first("baslama1");
      ilantarihi_string1 = new String[length1];
      ilantarihi_string1 = (String[])idc.getValue();
    }
    catch (IOException ex)
    {
      System.err.println(ex);
      length1 = 0;
    }
    catch (ServiceException ex)
    {
      System.err.println(ex);
      length1 = 0;
    }
    finally
    {
      context.disconnect();
    }
  }
  
  /**
   * Calls removeAll with the grid's own collection, the same step refresh_table takes before
   * reloading; no service is called.
   */
  public void clear_table()
  {
    getSearch_grid_table().removeAll(m_search_grid_table);
  }
  
  /**
   * Both loads finish before any row is added, and the list 1 rows go in first, which is the
   * layout doubleClick decodes. If one load failed, its length is 0 and its loop adds nothing, so
   * the grid shows only the other list.
   */
  public void refresh_table()
  {
    getSearch_grid_table().removeAll(m_search_grid_table);
    
    list_applie1();
    list_applie2();
    for (int i = 0; i < length1; i++)
    {
      Search_grid_tableItem new_item = new Search_grid_tableItem();
      new_item.setId(jids2_string1[i]);
      new_item.setCompanyname(company_string1[i]);
      new_item.setPosition(position_string1[i]);
      new_item.setApplied_date(basvurutarihi_string1[i]);
      getSearch_grid_table().add(new_item);
    }
    for (int i = 0; i < length2; i++)
    {
      Search_grid_tableItem new_item = new Search_grid_tableItem();
      new_item.setId(jids2_string2[i]);
      new_item.setCompanyname(company_string2[i]);
      new_item.setPosition(position_string2[i]);
      new_item.setApplied_date(basvurutarihi_string2[i]);
      getSearch_grid_table().add(new_item);
    }
  }
  
  public void init() {}
  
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
   * Builds from console input a document with the keys list_applie1 reads from the getApplied1
   * output, plus isalanlari1, departmanlar1 and bitis1; the size and the entries of each array are
   * typed in.
   */
  public static IData Output_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    
    idc.insertAfter("jids2", getStringArray("jids2"));
    idc.insertAfter("basvuru", getStringArray("basvuru"));
    idc.insertAfter("sirketler1", getStringArray("sirketler1"));
    idc.insertAfter("isalanlari1", getStringArray("isalanlari1"));
    idc.insertAfter("sehirler1", getStringArray("sehirler1"));
    idc.insertAfter("ulkeler1", getStringArray("ulkeler1"));
    idc.insertAfter("departmanlar1", getStringArray("departmanlar1"));
    idc.insertAfter("pozisyonlar1", getStringArray("pozisyonlar1"));
    idc.insertAfter("tanimlar1", getStringArray("tanimlar1"));
    idc.insertAfter("baslama1", getStringArray("baslama1"));
    idc.insertAfter("bitis1", getStringArray("bitis1"));
    
    idc.destroy();
    return out;
  }
  
  /**
   * The getApplied1 request is a single tcid entry taken from my_tcid.
   */
  public IData Input_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    idc.insertAfter("tcid", my_tcid);
    idc.destroy();
    return out;
  }
  
  public static String getString(String name)
    throws IOException, ServiceException
  {
    System.out.print(name + " =");
    return new BufferedReader(new InputStreamReader(System.in)).readLine();
  }
  
  /**
   * Reads a size line, then one line per element: answering 3 produces prompts name[0] to name[2].
   * A non-numeric size or end of input throws NumberFormatException.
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
   * Reads rows, then cols, then fills the table row by row with one prompt per cell; parsing
   * failures behave as in getStringArray.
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
   * Calls getApplied1 in isteis.work.JobSeeker.JobSearch_services and returns its output document
   * for list_applie1 to read.
   */
  public static IData invoke(Context context, IData inputDocument)
    throws IOException, ServiceException
  {
    IData out = context.invoke("isteis.work.JobSeeker.JobSearch_services", "getApplied1", inputDocument);
    IData outputDocument = out;
    
    return outputDocument;
  }
  
  public IData app2_getInputs()
    throws IOException, ServiceException
  {
    return app2_Input_getInputs();
  }
  
  /**
   * Console-built counterpart for the getApplied2 output, with the keys list_applie2 reads plus
   * sektorler.
   */
  public static IData app2_Output_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    
    idc.insertAfter("jids2", getStringArray("jids2"));
    idc.insertAfter("basvurutarihleri", getStringArray("basvurutarihleri"));
    idc.insertAfter("sirketler", getStringArray("sirketler"));
    idc.insertAfter("sektorler", getStringArray("sektorler"));
    idc.insertAfter("pozisyonlar", getStringArray("pozisyonlar"));
    idc.insertAfter("sehirler", getStringArray("sehirler"));
    idc.insertAfter("tanimlar", getStringArray("tanimlar"));
    idc.insertAfter("ilantarihleri", getStringArray("ilantarihleri"));
    
    idc.destroy();
    return out;
  }
  
  /**
   * The getApplied2 request carries the same single tcid entry as the getApplied1 request.
   */
  public IData app2_Input_getInputs()
    throws IOException, ServiceException
  {
    IData out = IDataFactory.create();
    IDataCursor idc = out.getCursor();
    idc.insertAfter("tcid", my_tcid);
    idc.destroy();
    return out;
  }
  
  /**
   * Calls getApplied2 in the same service folder and returns its output document for list_applie2
   * to read.
   */
  public static IData app2_invoke(Context context, IData inputDocument)
    throws IOException, ServiceException
  {
    IData out = context.invoke("isteis.work.JobSeeker.JobSearch_services", "getApplied2", inputDocument);
    IData outputDocument = out;
    
    return outputDocument;
  }
}
