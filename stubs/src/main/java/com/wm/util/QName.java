/*
 * Stand-in for the service server's com.wm.util.QName: a namespace and a local name. Two QNames
 * with the same namespace and name are equal.
 */
package com.wm.util;

import java.util.Objects;

public class QName {

	private final String namespace;
	private final String ncName;

	private QName(String namespace, String ncName) {
		this.namespace = namespace;
		this.ncName = ncName;
	}

	public static QName create(String namespace, String ncName) {
		return new QName(namespace, ncName);
	}

	public String getNamespace() {
		return namespace;
	}

	public String getNCName() {
		return ncName;
	}

	public boolean equals(Object other) {
		return other instanceof QName && Objects.equals(namespace, ((QName) other).namespace)
				&& Objects.equals(ncName, ((QName) other).ncName);
	}

	public int hashCode() {
		return Objects.hash(namespace, ncName);
	}

	/** "{namespace}name". */
	public String toString() {
		return "{" + namespace + "}" + ncName;
	}
}
