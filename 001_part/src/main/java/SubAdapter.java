import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.SUBCISPAGEInfo;

import java.util.Random;

public class SubAdapter extends Adapter
{
	String m_m;

	public String getM()
	{
		return m_m;
	}

	public void setM(String value)
	{
		m_m = value;
	}

	SUBCISPAGEInfo m_innerPage = new SUBCISPAGEInfo();

	public SUBCISPAGEInfo getInnerPage()
	{
		return m_innerPage;
	}

	SUBCISPAGEInfo m_adPage = new SUBCISPAGEInfo();

	public SUBCISPAGEInfo getAdPage()
	{
		return m_adPage;
	}

	public static String [] ads = {"ad1.html","ad2.html","ad3.html"};
	
	Random generator = new Random();
	
	public void anasayfa()
	{
		m_innerPage.showPage("Isteis_login.html");
		int r = generator.nextInt(3);
		m_adPage.showPage(ads[r]);
	}

	
	public void uyefirmaol()
	{
		m_innerPage.showPage("Isteis_Job_Provider_Signup_Page.html");
		int r = generator.nextInt(3);
		m_adPage.showPage(ads[r]);
	}

	
	public void uyeol()
	{
		m_innerPage.showPage("Isteis_Job_Seeker_Signup_Page.html");
		int r = generator.nextInt(3);
		m_adPage.showPage(ads[r]);
	}

	public SubAdapter()
	{

		
	}

	public void init()
	{
		m_innerPage.showPage("Isteis_login.html");
		
		int r = generator.nextInt(3);
		m_adPage.showPage(ads[r]);
		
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
