/*
 * Stand-in for the service server's journal logging API (com.wm.app.log), which is outside code:
 * a log manager hands out the producers that log entries and the consumers that receive them.
 */
package com.wm.app.log;

public interface JournalLogManager {

	JournalLogProducer createProducer();

	JournalLogConsumer createConsumer();

	void registerFailureNotify(JournalLogFailureListener callbackObject);
}
