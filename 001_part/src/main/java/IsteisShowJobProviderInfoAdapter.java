/*
 * Holds a job provider's profile values as plain properties for the provider info page and offers
 * two navigation actions. goback hands the company name and tcid back to the provider main page
 * adapter before switching to that page. logoff clears the login adapter's stored credentials and
 * results through make_null and returns to the login page. The reactOn hooks only delegate to
 * Adapter.
 */
import com.zallador.cis.server.Adapter;
import com.wm.data.IDataCursor;

public class IsteisShowJobProviderInfoAdapter extends Adapter
{
	public IsteisShowJobProviderInfoAdapter()
	{
	}

	/**
	 * Profile values of the shown provider, each read and written through its getter and setter;
	 * goback also reads m_company_name and m_tcid.
	 */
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
	String m_welcome_text;
	IDataCursor idc;
    String my_tid;
    String my_companyname;
    String my_consultantname;
    String my_consultantsurname;

	public String getCompany_address()
	{
		return m_company_address;
	}

	public void setCompany_address(String value)
	{
		m_company_address = value;
	}

	public String getCompany_name()
	{
		return m_company_name;
	}

	public void setCompany_name(String value)
	{
		m_company_name = value;
	}

	public String getCompany_webaddress()
	{
		return m_company_webaddress;
	}

	public void setCompany_webaddress(String value)
	{
		m_company_webaddress = value;
	}

	public String getConsultantname()
	{
		return m_consultantname;
	}

	public void setConsultantname(String value)
	{
		m_consultantname = value;
	}

	public String getConsultantsurname()
	{
		return m_consultantsurname;
	}

	public void setConsultantsurname(String value)
	{
		m_consultantsurname = value;
	}

	public String getEmail1()
	{
		return m_email1;
	}

	public void setEmail1(String value)
	{
		m_email1 = value;
	}

	public String getEmail2()
	{
		return m_email2;
	}

	public void setEmail2(String value)
	{
		m_email2 = value;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String value)
	{
		m_password = value;
	}

	public String getSecret_answer()
	{
		return m_secret_answer;
	}

	public void setSecret_answer(String value)
	{
		m_secret_answer = value;
	}

	public String getSecret_question()
	{
		return m_secret_question;
	}

	public void setSecret_question(String value)
	{
		m_secret_question = value;
	}

	public String getTcid()
	{
		return m_tcid;
	}

	public void setTcid(String value)
	{
		m_tcid = value;
	}

	public String getUsername()
	{
		return m_username;
	}

	public void setUsername(String value)
	{
		m_username = value;
	}

	public String getWelcome_text()
	{
		return m_welcome_text;
	}

	public void setWelcome_text(String value)
	{
		m_welcome_text = value;
	}
	
	//goes back to provider main page
	public void goback()
	{
		// Example: company name X gives the main page the welcome text "Hos geldin X"; m_tcid
		// becomes its my_tid, while its other identity fields keep their earlier values.
		IsteisJobProviderMainPageAdapter next=(IsteisJobProviderMainPageAdapter)findAdapter(IsteisJobProviderMainPageAdapter.class);
		next.setWelcome_text(new StringBuilder().append("Hos geldin ").append(m_company_name).toString());
		next.my_tid = m_tcid;
		switchToPage("Isteis_Job_Provider_Main_Page.html");
	}
	
	//logs off the provider a returns to login page
	public void logoff()
	{
		// make_null runs before the switch, so the login adapter holds no credentials or error
		// message when the login page shows.
		IsteisLoginAdapter next=(IsteisLoginAdapter)findAdapter(IsteisLoginAdapter.class);
		next.make_null();
		switchToPage("Isteis_login.html");

	}

	/**
	 * onCall and init do nothing.
	 */
	public void onCall() { }
	public void init() { }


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
