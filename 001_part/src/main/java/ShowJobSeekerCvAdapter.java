import com.zallador.cis.server.Adapter;

public class ShowJobSeekerCvAdapter extends Adapter
{
	String m_1;

	public String get1()
	{
		return m_1;
	}

	public void set1(String value)
	{
		m_1 = value;
	}

	String m_5;

	public String get5()
	{
		return m_5;
	}

	public void set5(String value)
	{
		m_5 = value;
	}

	String m_birthday;

	public String getBirthday()
	{
		return m_birthday;
	}

	public void setBirthday(String value)
	{
		m_birthday = value;
	}

	String m_birthplace;

	public String getBirthplace()
	{
		return m_birthplace;
	}

	public void setBirthplace(String value)
	{
		m_birthplace = value;
	}

	String m_district;

	public String getDistrict()
	{
		return m_district;
	}

	public void setDistrict(String value)
	{
		m_district = value;
	}

	String m_gender;

	public String getGender()
	{
		return m_gender;
	}

	public void setGender(String value)
	{
		m_gender = value;
	}

	String m_handphone_no;

	public String getHandphone_no()
	{
		return m_handphone_no;
	}

	public void setHandphone_no(String value)
	{
		m_handphone_no = value;
	}

	String m_marital_status;

	public String getMarital_status()
	{
		return m_marital_status;
	}

	public void setMarital_status(String value)
	{
		m_marital_status = value;
	}

	String m_military_status;

	public String getMilitary_status()
	{
		return m_military_status;
	}

	public void setMilitary_status(String value)
	{
		m_military_status = value;
	}

	String m_name;

	public String getName()
	{
		return m_name;
	}

	public void setName(String value)
	{
		m_name = value;
	}

	String m_phone_no;

	public String getPhone_no()
	{
		return m_phone_no;
	}

	public void setPhone_no(String value)
	{
		m_phone_no = value;
	}

	String m_province;

	public String getProvince()
	{
		return m_province;
	}

	public void setProvince(String value)
	{
		m_province = value;
	}

	String m_surname;

	public String getSurname()
	{
		return m_surname;
	}

	public void setSurname(String value)
	{
		m_surname = value;
	}

	String m_tc_no;

	public String getTc_no()
	{
		return m_tc_no;
	}

	public void setTc_no(String value)
	{
		m_tc_no = value;
	}

	String m_welcome_text;

	public String getWelcome_text()
	{
		return m_welcome_text;
	}

	public void setWelcome_text(String value)
	{
		m_welcome_text = value;
	}

	/**
	 *
	 * job_seeker_update_cv
	 *
	 * TODO Define method for service operation "job_seeker_update_cv".
	 *
	 */
	public void job_seeker_update_cv()
	{
	}

	/**
	 *
	 * logoff
	 *
	 * TODO Define method for service operation "logoff".
	 *
	 */
	public void logoff()
	{
	}

	public ShowJobSeekerCvAdapter()
	{

	}

	public void init()
	{
	}

	@Override
	public void reactOnDataTransferStart()
	{
		super.reactOnDataTransferStart();
	}

	/**
	 *
	 * reactOnDataTransferEnd
	 *
	 * reactOnDataTransferEnd() reacts on the event "Data transfer end".
	 * This event is fired after the data is transferred to the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataTransferEnd()
	{
		super.reactOnDataTransferEnd();
	}

	/**
	 *
	 * reactOnDataCollectionStart
	 *
	 * reactOnDataCollectionStart() reacts on the event "Data collection start".
	 * This event is fired before the data is collected from the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataCollectionStart()
	{
		super.reactOnDataCollectionStart();
	}

	/**
	 *
	 * reactOnDataCollectionEnd
	 *
	 * reactOnDataCollectionEnd() reacts on the event "Data collection end".
	 * This event is fired after the data is collected from the associated HTML
	 * page or CustomPage child element.
	 *
	 */
	@Override
	public void reactOnDataCollectionEnd()
	{
		super.reactOnDataCollectionEnd();
	}
}
