/*
 * Stand-in for the service server's com.wm.util.Values, which is outside code: the ordered
 * key/value table behind every IData document. Keys may repeat through a cursor.
 */
package com.wm.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataUtil;

public class Values implements IData {

	final List<String> keys = new ArrayList<>();
	final List<Object> values = new ArrayList<>();

	public Values() {
	}

	public Values(Object[][] entries) {
		for (Object[] entry : entries) {
			keys.add((String) entry[0]);
			values.add(entry[1]);
		}
	}

	public IDataCursor getCursor() {
		return new IDataCursor() {
			private int position = -1;

			public boolean first(String key) {
				position = keys.indexOf(key);
				return position >= 0;
			}

			public boolean next() {
				if (position + 1 >= keys.size())
					return false;
				position++;
				return true;
			}

			public boolean last() {
				position = keys.size() - 1;
				return position >= 0;
			}

			public String getKey() {
				return position >= 0 ? keys.get(position) : null;
			}

			public Object getValue() {
				return position >= 0 ? values.get(position) : null;
			}

			public void insertAfter(String key, Object value) {
				position = position < 0 ? keys.size() : position + 1;
				keys.add(position, key);
				values.add(position, value);
			}

			public void destroy() {
				position = -1;
			}
		};
	}

	/** The value of the first entry with this key, or null. */
	public Object get(String key) {
		int i = keys.indexOf(key);
		return i >= 0 ? values.get(i) : null;
	}

	/** The value when it is a Values, else null. */
	public Values getValues(String key) {
		Object value = get(key);
		return value instanceof Values ? (Values) value : null;
	}

	public String getString(String key) {
		return IDataUtil.getString(getCursor(), key);
	}

	/** A Boolean or the text "true"; a missing key is false. */
	public boolean getBoolean(String key) {
		IDataCursor cursor = getCursor();
		return cursor.first(key) && IDataUtil.getBoolean(cursor);
	}

	/** A Number or its text; a missing key is 0. */
	public int getInt(String key) {
		IDataCursor cursor = getCursor();
		return cursor.first(key) ? IDataUtil.getInt(cursor) : 0;
	}

	/** Replaces the value of the first entry with this key, or adds an entry at the end. */
	public void put(String key, Object value) {
		int i = keys.indexOf(key);
		if (i >= 0) {
			values.set(i, value);
		} else {
			keys.add(key);
			values.add(value);
		}
	}

	/** Puts every entry of the other table into this one, and returns this one. */
	public Values copyFrom(Values other) {
		for (int i = 0; i < other.keys.size(); i++)
			put(other.keys.get(i), other.values.get(i));
		return this;
	}

	/** Equal when the keys and the values, arrays compared by content, are equal in order. */
	public boolean equals(Object other) {
		return other instanceof Values && keys.equals(((Values) other).keys)
				&& Arrays.deepEquals(values.toArray(), ((Values) other).values.toArray());
	}

	public int hashCode() {
		return keys.hashCode();
	}

	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (int i = 0; i < keys.size(); i++) {
			Object value = values.get(i);
			text.append(i > 0 ? ", " : "").append(keys.get(i)).append('=')
					.append(value instanceof Object[] ? Arrays.deepToString((Object[]) value) : value);
		}
		return text.append('}').toString();
	}
}
