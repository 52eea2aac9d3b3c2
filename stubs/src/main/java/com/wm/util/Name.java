/*
 * Stand-in for the service server's com.wm.util.Name: a name (a prefix or a namespace URI) kept
 * as its text.
 */
package com.wm.util;

public class Name {

	private final String name;

	private Name(String name) {
		this.name = name;
	}

	/** Null gives null. */
	public static Name create(String name) {
		return name == null ? null : new Name(name);
	}

	public String toString() {
		return name;
	}
}
