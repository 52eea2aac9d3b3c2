/*
 * Holds one subscriber's filter, a level ceiling and an optional per-product set of major codes,
 * which SCLogManager checks through passesFilter before calling notifyListener for each event.
 * SCLogManager.createConsumer calls the package-private constructor and chains consumers through
 * _nextConsumer.
 */
package com.wm.app.log.impl.sc;

import com.webmethods.sc.logging.log4j.GlobalizedEvent;
import com.wm.app.log.JournalLogConsumer;
import com.wm.app.log.JournalLogListener;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Level;

public class SCLogConsumer
	implements JournalLogConsumer
{
	SCLogManager _logMan;	
	SCLogConsumer _nextConsumer = null;	
	SCLogListener _listener = null;
	/**
	 * This is the highest level number accepted, and the default lets every level through.
	 */
	int _filterLevel = Integer.MAX_VALUE;
	/**
	 * When this is null, every product passes. An empty BitSet for a product means all of its
	 * majors pass.
	 */
	Hashtable<String, BitSet> _filterIds = null;

	// Generic journal listeners are ignored; only SCLogListener is supported
	public void setListener(JournalLogListener l) 
	{

	}

	public void setListener(SCLogListener l) 
	{
	   _listener = l;
	}	

	public void setFilterLevel(int level)
	{
		_filterLevel = level;
	}

	public void addFilterProductId(String prodId)
	{
		if ( _filterIds == null )
		{
			_filterIds = new Hashtable<>();
		}
		
		// An empty set replaces any majors listed before for this product, so every major is
		// accepted again.
		_filterIds.put(prodId, new BitSet(0));
	}

	public void addFilterProductId(String prodId, int[] majors)
	{
		BitSet bs = null;
		if ( _filterIds == null )
		{
			_filterIds = new Hashtable<>();
		} else {
			bs = _filterIds.get(prodId);
		}

		// An empty existing set means all majors, so it is replaced rather than extended: adding
		// {3, 7} then narrows the product to majors 3 and 7.
		if ( bs == null || bs.length() == 0 )
		{
			bs = new BitSet(64);
		} 

		for(int i=0; i<majors.length; i++)
		{
			bs.set(majors[i]);
		}

		_filterIds.put(prodId, bs);
	}

	public void removeFilterProductId(String prodId)
	{
		if ( _filterIds != null )
		{
			_filterIds.remove(prodId);
			// Dropping the last product turns product filtering off, so the consumer then accepts
			// every product.
			if ( _filterIds.size() == 0 )
			{
				_filterIds = null;
			}
		}

	}

	public int getFilterLevel()
	{
		return _filterLevel;
	}

	/**
	 * Returns null when no product filter is set and leaves out products whose set is empty. One
	 * pass counts the set bits and a second pass fills the array, so bits 3 and 7 give [3, 7].
	 */
	public Hashtable getFilterProductIds()
	{
		Hashtable<String, int[]> ht = null;
		if ( _filterIds != null )
		{
			ht = new Hashtable<String, int[]>();
			
			Enumeration en = _filterIds.keys();
			while ( en.hasMoreElements() )
			{
				String k = (String)en.nextElement();
				BitSet bs = _filterIds.get(k);
				if ( bs.length() != 0 )
				{
					int i=0; 
					int j=0; 
					for(i=0; i<bs.length(); i++)
					{
						if ( bs.get(i) ) j++;
					}
		
					int[] ia = new int[j];
					for(i=0, j=0; i<bs.length(); i++)
					{
						if ( bs.get(i) ) ia[j++] = i;
					}

					ht.put(k, ia);
				} 
			} 
		} 

		return ht;
	}

	public void failureNotify(Exception e)
	{
		_logMan.notifyFailure(e);
	}

	SCLogConsumer(SCLogManager logMan)
	{
		_logMan = logMan;
		_filterLevel = Integer.MAX_VALUE;
	}
	
	void notifyListener(GlobalizedEvent inEvent, Level inLevel, String inTarget)
	{
		if ( _listener != null )
		{
			_listener.processEntry(inEvent, inLevel, inTarget);
		}
	}

	boolean passesFilter(String prodId, int major, int level)
	{
		boolean ret = false;

		// Higher numbers are rejected: with a ceiling of 3, level 5 fails whatever the product.
		if ( level > _filterLevel )
		{
			ret = false;
		} else if ( _filterIds == null )
		{
			ret = true;
		} else if ( _filterIds.containsKey(prodId) )
		{
			BitSet majors = _filterIds.get(prodId);	
			if ( majors.length() == 0 )
			{
				ret = true;
			} else if ( majors.get(major) ) 
			{
				ret = true;
			} 
		} 

		return ret;
	}		
}
