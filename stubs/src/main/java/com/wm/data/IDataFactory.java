/*
 * Stand-in for the service server's document API (com.wm.data): creates documents. They are
 * IData documents, not Values, so callers that tell the two forms apart see the IData form.
 */
package com.wm.data;

import com.wm.util.Values;

public class IDataFactory {

	public static IData create() {
		return new Document(new Values());
	}

	public static IData create(int size) {
		return new Document(new Values());
	}

	public static IData create(Object[][] entries) {
		return new Document(new Values(entries));
	}

	/** An IData document kept in an ordered key/value table. */
	private static final class Document implements IData {
		private final Values entries;

		Document(Values entries) {
			this.entries = entries;
		}

		public IDataCursor getCursor() {
			return entries.getCursor();
		}

		public String toString() {
			return entries.toString();
		}
	}
}
