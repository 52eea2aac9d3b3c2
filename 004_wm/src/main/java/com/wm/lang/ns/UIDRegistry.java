package com.wm.lang.ns;

import com.wm.util.QName;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The node names of the document types by universal name (the XML namespace and name they stand
 * for). Namespace.putNode registers them.
 */
public class UIDRegistry {

	private static final Map<QName, NSName> names = new ConcurrentHashMap<QName, NSName>();

	public static void register(QName universalName, NSName name) {
		names.put(universalName, name);
	}

	/** Null when nothing is registered under the name. */
	public static NSName find(QName universalName) {
		return universalName == null ? null : names.get(universalName);
	}

	/** The node a reference by universal name resolves to, or null. */
	public static NSName resolve(QName universalName) {
		return find(universalName);
	}
}
