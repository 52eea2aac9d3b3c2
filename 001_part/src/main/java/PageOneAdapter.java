import com.zallador.cis.server.Adapter;
import com.zallador.cis.server.util.TEXTGRIDCollection;

public class PageOneAdapter extends Adapter
{

	/**
	 *
	 * doubleClick
	 *
	 * Opens the popup page for the selected row of customerGrid.
	 *
	 */
	public void doubleClick()
	{
		CustomerGridItem customerGridItem = (CustomerGridItem) this.getCustomerGrid().get(this.getCustomerGrid().getLastSelectedIndex());
		this.openPopup("popupPage.html");
	}

	boolean m_gridVisibility;

	public boolean getGridVisibility()
	{
		return m_gridVisibility;
	}

	public void setGridVisibility(boolean value)
	{
		m_gridVisibility = value;
	}

	String m_upperText;

	public String getUpperText()
	{
		return m_upperText;
	}

	public void setUpperText(String value)
	{
		m_upperText = value;
	}

	String m_upperField;

	public String getUpperField()
	{
		return m_upperField;
	}

	public void setUpperField(String value)
	{
		m_upperField = value;
	}

	public PageOneAdapter()
	{

	}

	public void init()
	{
		// the grid stays hidden until a search is made
		this.setGridVisibility(false);
	}

	/**
	 *
	 * CustomerGridItem
	 *
	 * Row item of customerGrid
	 *
	 */
	public class CustomerGridItem
	{
		String m_customerId;

		public String getCustomerId()
		{
			return m_customerId;
		}

		public void setCustomerId(String value)
		{
			m_customerId = value;
		}

		String m_customerName;

		public String getCustomerName()
		{
			return m_customerName;
		}

		public void setCustomerName(String value)
		{
			m_customerName = value;
		}

		String m_customerSurname;

		public String getCustomerSurname()
		{
			return m_customerSurname;
		}

		public void setCustomerSurname(String value)
		{
			m_customerSurname = value;
		}

	}//CustomerGridItem

	TEXTGRIDCollection m_customerGrid = new TEXTGRIDCollection();

	public TEXTGRIDCollection getCustomerGrid()
	{
		return m_customerGrid;
	}

	String m_searchField;

	public String getSearchField()
	{
		return m_searchField;
	}

	public void setSearchField(String value)
	{
		m_searchField = value;
	}

	public void onSearch()
	{
		this.setGridVisibility(true);
		CustomerGridItem customerItem = new CustomerGridItem();
		String names[] = new String[]{"aaaaaaaa", "bbbbbbbbb", "cccccccc"}; //sample values

		customerItem.setCustomerId("1245");
		this.getCustomerGrid().clear();
		this.getCustomerGrid().add(0, customerItem);
		// add customerItem to customerGrid
	}

	/**
	 *
	 * reactOnDataTransferStart
	 *
	 * reactOnDataTransferStart() reacts on the event "Data transfer start".
	 * This event is fired before the data is transferred to the associated HTML
	 * page or CustomPage child element.
	 *
	 */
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
