package com.wm.lang.ns;

/**
 * A package of the server, which holds nodes; known here by its name.
 */
public class NSPackage {

	private final String name;

	public NSPackage(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
