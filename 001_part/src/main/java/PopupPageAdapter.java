import com.zallador.cis.server.Adapter;

public class PopupPageAdapter extends Adapter
{

public PopupPageAdapter()
{

}

public void init()
{
}

/**
 *
 * reactOnDataTransferStart
 *
 * reactOnDataTransferStart() reacts on the event "Data transfer start".
 * This event is fired before the data is transferred to the associated HTML
 * page or CustomPage child element.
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
 */
@Override
public void reactOnDataCollectionEnd()
{
	super.reactOnDataCollectionEnd();
}
}
