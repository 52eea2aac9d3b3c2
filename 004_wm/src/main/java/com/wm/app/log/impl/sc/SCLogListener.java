package com.wm.app.log.impl.sc;

import com.webmethods.sc.logging.log4j.GlobalizedEvent;

import org.apache.log4j.Level;

/**
 * Receives every entry that a producer of the consumer's manager logs, with its log4j level and
 * the name of the logger it goes to.
 */
public interface SCLogListener
{
	void processEntry(GlobalizedEvent inEvent, Level inLevel, String inTarget);
}
