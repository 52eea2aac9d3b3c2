/*
 * Stand-in for the service server's document API (com.wm.data): creates documents.
 */
package com.wm.data;

import com.wm.util.Values;

public class IDataFactory {

	public static IData create() {
		return new Values();
	}

	public static IData create(int size) {
		return new Values();
	}

	public static IData create(Object[][] entries) {
		return new Values(entries);
	}
}
