/*
 * Turns a numeric log call into a GlobalizedEvent for the manager's consumers. Nothing is built
 * unless some consumer accepts the product, major and level. The event then gets a message key, a
 * zero-padded major, a logger name and a log4j level. The static facility_info must be set before
 * any accepted entry, because the logger-name step always reads it.
 */
package com.wm.app.log.impl.sc;

import com.webmethods.sc.logging.log4j.GlobalizedEvent;
import com.webmethods.sc.logging.log4j.GlobalizedEventFactory;
import com.wm.app.log.IFacilityInfo;
import com.wm.app.log.JournalLogProducer;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.log4j.Level;

public class SCLogProducer
	extends JournalLogProducer
{
	private static final DecimalFormat MAJOR_FMT = new DecimalFormat( "0000" );
	public static ClassLoader CLASS_LOADER = null;
	public static IFacilityInfo facility_info = null;

	SCLogManager _logMan;

    public SCLogProducer(SCLogManager man)
    {
		_logMan = man;
	}
    
	
	@Override
	public void logEntry(String bundle, String prodId,  int major, int minor, int level, 
            String dfltTxt, Object[] parms,
            boolean lookupByMajor) 
	{

		// Only build the event when someone is listening
		if ( _logMan.anyListeners(prodId, major, level) )
		{
			String majorStr;
			// DecimalFormat is not thread-safe, so each use of the shared instance locks on it;
			// major 7 becomes "0007".
			synchronized (MAJOR_FMT) { majorStr = MAJOR_FMT.format(major); }
			String msgKey = null;
      // BAS and products outside the basis component list get a plain key, either "major.minor" or
      // the minor alone. Basis components get a prefixed, padded key instead.
      if ("BAS".equals(prodId) || !facility_info.getBasisComponentProductIDs().contains(prodId))
      {
        if (lookupByMajor)
        {
          msgKey = buildMessageKey(major, minor);
        }
        else
        {
          msgKey = buildMessageKey(minor);
        }
      }
      else
      {
        msgKey = buildCompMessageKey(prodId, major, minor);
      }
      
			GlobalizedEvent event = GlobalizedEventFactory.getInstance().create(CLASS_LOADER, bundle, msgKey, parms, prodId, majorStr);
      String loggerName = null;
      ArrayList<String> isprods = facility_info.getISProductIDs();
      // Any other product gets its id plus the padded major as its logger name, for example
      // "ABC.0007".
      if (isprods.contains(prodId))
      {
        loggerName = facility_info.getLoggerId(major);
      }
      else
      {
        loggerName = new StringBuilder(prodId).append(".").append(majorStr).toString();
      } //end of if else, determine which kind of loggerId to use.
			
			// Convert 0-10 to the log4j levels 
			Level log4jLevel = LevelTranslator.findLog4jLevel(level);

			// Invoke the listeners
			_logMan.notifyListeners(event, log4jLevel, loggerName, prodId, major, level);
		}
	}


	@Override
	public boolean anyListeners(String prodId, int major, int level)
	{
		return _logMan.anyListeners(prodId, major, level);
	}	
  

  /**
	 * Builds the "major.minor" key used to look up the UI text.
	 */
	private String buildMessageKey(int inMajor, int inMinor)
	{
		return (String.valueOf(inMajor) + "." + String.valueOf(inMinor));
	}
  
  private String buildCompMessageKey(String prodId, int inMajor, int inMinor)
  {
    synchronized (MAJOR_FMT)
    {
      // For ABC with major 12 and minor 5 this gives "ABC.0012.0005", and BAP gets one more zero:
      // "BAP.0012.00005".
      return prodId + "." + MAJOR_FMT.format(inMajor) + "." + ("BAP".equals(prodId) ? "0" : "") + MAJOR_FMT.format(inMinor);
    }
  }
  
  private String buildMessageKey(int inMinor)
	{
		return String.valueOf(inMinor);
	}
}
