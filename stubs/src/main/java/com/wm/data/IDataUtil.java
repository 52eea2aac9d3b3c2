/*
 * Stand-in for the service server's document API (com.wm.data): typed reads through a cursor.
 * The forms that take a key move the cursor to the first entry with that key.
 */
package com.wm.data;

public class IDataUtil {

	public static Object get(IDataCursor cursor, String key) {
		return cursor.first(key) ? cursor.getValue() : null;
	}

	public static IData getIData(IDataCursor cursor, String key) {
		Object value = get(cursor, key);
		return value instanceof IData ? (IData) value : null;
	}

	/** The value at the cursor as text: a String as it is, another value by its toString. */
	public static String getString(IDataCursor cursor) {
		Object value = cursor.getValue();
		return value == null ? null : value.toString();
	}

	public static String getString(IDataCursor cursor, String key) {
		return cursor.first(key) ? getString(cursor) : null;
	}

	/** A Boolean, or the text "true" in any case; anything else is false. */
	public static boolean getBoolean(IDataCursor cursor) {
		Object value = cursor.getValue();
		return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
	}

	/** A Number, or its text; no value gives 0. */
	public static int getInt(IDataCursor cursor) {
		Object value = cursor.getValue();
		if (value instanceof Number)
			return ((Number) value).intValue();
		return value == null ? 0 : Integer.parseInt(value.toString().trim());
	}
}
