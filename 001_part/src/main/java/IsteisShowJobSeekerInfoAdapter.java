/*
 * Holds a job seeker's profile values as plain properties for the seeker info page and offers two
 * navigation actions. logoff clears the login adapter through make_null and returns to the login
 * page. goback copies tcid, name and surname into the seeker main page adapter, sets its welcome
 * text from the name, and switches to that page. The reactOn hooks only delegate to Adapter.
 */
import com.zallador.cis.server.Adapter;

public class IsteisShowJobSeekerInfoAdapter extends Adapter
{
	public IsteisShowJobSeekerInfoAdapter()
	{
	}

	/**
	 * Seeker profile values, each with a getter and setter; goback reads m_tcid, m_name and
	 * m_surname.
	 */
	String m_birthdate;
	String m_email1;
	String m_email2;
	String m_employee_no;
	String m_father_name;
	String m_name;
	String m_password;
	String m_secret_answer;
	String m_secret_question;
	String m_surname;
	String m_tcid;
	String m_username;
	String m_welcome_text;

	public String getBirthdate()
	{
		return m_birthdate;
	}

	public void setBirthdate(String value)
	{
		m_birthdate = value;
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
	
	public String getEmployee_no()
	{
		return m_employee_no;
	}

	public void setEmployee_no(String value)
	{
		m_employee_no = value;
	}
	
	public String getFather_name()
	{
		return m_father_name;
	}

	public void setFather_name(String value)
	{
		m_father_name = value;
	}
	
	public String getName()
	{
		return m_name;
	}

	public void setName(String value)
	{
		m_name = value;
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

	public String getSurname()
	{
		return m_surname;
	}

	public void setSurname(String value)
	{
		m_surname = value;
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
	
	//logs off and back to login page
	public void logoff()
	{
		// Clearing the login adapter first means no credentials or error message from this session
		// remain when the login page shows.
		IsteisLoginAdapter next=(IsteisLoginAdapter)findAdapter(IsteisLoginAdapter.class);
		next.make_null();
		switchToPage("Isteis_login.html");

	}
	
	//goes back to seeker main page
	public void goback()
	{
		// Example: name Y gives the welcome text "Hos geldin Y"; the three identity values are
		// copied across so the main page holds the same seeker.
		IsteisJobSeekerMainAdapter next=(IsteisJobSeekerMainAdapter)findAdapter(IsteisJobSeekerMainAdapter.class);
		next.setWelcome_text(new StringBuilder().append("Hos geldin ").append(m_name).toString());
		next.my_tid = m_tcid;
		next.my_name = m_name;
		next.my_surname = m_surname;
		switchToPage("Isteis_Job_Seeker_Main_Page.html");
	}
	/**
	 * init does nothing; the reactOn hooks below only delegate to Adapter.
	 */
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
