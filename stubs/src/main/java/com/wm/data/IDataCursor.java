/*
 * Stand-in for the service server's document API (com.wm.data): a position in an IData.
 * A new cursor stands before the first entry.
 */
package com.wm.data;

public interface IDataCursor {

	/** Moves to the first entry with this key; false, and no position, if there is none. */
	boolean first(String key);

	boolean next();

	boolean last();

	String getKey();

	/** The value at the position, or null where the cursor stands on no entry. */
	Object getValue();

	/** Inserts after the position (at the end from no position) and moves to the new entry. */
	void insertAfter(String key, Object value);

	void destroy();
}
