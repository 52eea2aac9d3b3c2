/*
 * Stand-in for the service server's journal logging API (com.wm.app.log): told when logging fails.
 */
package com.wm.app.log;

public interface JournalLogFailureListener {

	void notify(Exception e);
}
