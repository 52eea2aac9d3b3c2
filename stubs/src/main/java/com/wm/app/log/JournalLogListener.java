/*
 * Stand-in for the service server's journal logging API (com.wm.app.log): a generic listener of
 * a consumer. Used as a type only.
 */
package com.wm.app.log;

public interface JournalLogListener {
}
