/*
 * Stand-in for the service server's journal logging API (com.wm.app.log): the producer through
 * which the server logs a catalogue message.
 */
package com.wm.app.log;

public abstract class JournalLogProducer {

	public abstract void logEntry(String bundle, String prodId, int major, int minor, int level,
			String dfltTxt, Object[] parms, boolean lookupByMajor);

	public abstract boolean anyListeners(String prodId, int major, int level);
}
