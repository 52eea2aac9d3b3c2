/*
 * Stand-in for the service server's com.wm.util.Values, which is outside code: the ordered
 * key/value table behind every IData document. Keys may repeat through a cursor.
 */
package com.wm.util;

import java.util.ArrayList;
import java.util.List;

import com.wm.data.IData;
import com.wm.data.IDataCursor;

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
}
