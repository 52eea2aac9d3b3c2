/*
 * Stand-in for the service server's journal logging API (com.wm.app.log): a consumer that
 * receives the logged entries. Nothing is called through this type.
 */
package com.wm.app.log;

public interface JournalLogConsumer {
}
