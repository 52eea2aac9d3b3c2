/*
 * Stand-in for the service server's document API (com.wm.data), which is outside code:
 * an ordered key/value document read and written through a cursor.
 */
package com.wm.data;

public interface IData {

	IDataCursor getCursor();
}
