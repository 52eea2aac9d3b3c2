/*
 * Keeps consumers in a singly linked list. Producers call anyListeners before building an event,
 * and notifyListeners delivers the event to each consumer whose filter passes. Every walk of the
 * list holds _lockConsumerList, so listener callbacks run under that lock and block other threads
 * from notifying or adding consumers meanwhile.
 */
package com.wm.app.log.impl.sc;

import com.webmethods.sc.logging.log4j.GlobalizedEvent;
import com.wm.app.log.JournalLogConsumer;
import com.wm.app.log.JournalLogFailureListener;
import com.wm.app.log.JournalLogManager;
import com.wm.app.log.JournalLogProducer;

import org.apache.log4j.Level;

public class SCLogManager
	implements JournalLogManager
{
	
	String _sysId = null;
	JournalLogFailureListener _failListener = null;
	Object _lockConsumerList = new Object();
	SCLogConsumer _firstConsumer = null;
	
	public SCLogManager(String sysId)
	{
		_sysId = sysId;
	}
	
	
	public JournalLogProducer createProducer()
	{
		return new SCLogProducer(this);
	}

	public JournalLogConsumer createConsumer()
	{
		SCLogConsumer con = new SCLogConsumer(this);

		synchronized(_lockConsumerList) {
			// New consumers go on the tail, so they are notified in creation order.
			if ( _firstConsumer == null )
			{
				_firstConsumer = con;
			} else {
				SCLogConsumer con1 = _firstConsumer;
				while ( con1._nextConsumer != null )
				{
					con1 = con1._nextConsumer;
				}
				con1._nextConsumer = con;
			}
		}
	
		return con;
	}	

	public void registerFailureNotify(JournalLogFailureListener callbackObject)
	{
		// Only one failure listener is kept, and a later call replaces it.
		_failListener = callbackObject;
	}	

	void notifyListeners(GlobalizedEvent inEvent, Level inLevel, String inTarget, String prodId, int major, int level)
	{
		synchronized (_lockConsumerList) {
			SCLogConsumer con = _firstConsumer;
			while ( con != null ) 
			{
				if ( con.passesFilter(prodId, major, level) )
				{
					con.notifyListener(inEvent, inLevel, inTarget);
				}
				con = con._nextConsumer;
			} 
		}
	}

	boolean anyListeners(String prodId, int major, int level)
	{
		synchronized (_lockConsumerList) {
			SCLogConsumer con = _firstConsumer;
			// Stops at the first consumer whose filter passes.
			while ( con != null && !con.passesFilter(prodId, major, level) )
			{
				con = con._nextConsumer;
			}
			return con != null;
		}
	}	

	void notifyFailure(Exception e)
	{
		if ( _failListener != null )
		{
			_failListener.notify(e);
		}
	}
}
