package com.wm.lang.ns;

/**
 * The name of a namespace node: its folder (interface) and node name, written "folder:node", e.g.
 * "examples.calc:add". A name without a colon has no folder.
 */
public class NSName {

	private final String interfaceName;
	private final String nodeName;

	private NSName(String interfaceName, String nodeName) {
		this.interfaceName = interfaceName;
		this.nodeName = nodeName;
	}

	/** Splits at the last colon. Null gives null. */
	public static NSName create(String fullName) {
		if (fullName == null)
			return null;
		int indx = fullName.lastIndexOf(':');
		return indx < 0 ? new NSName(null, fullName) : new NSName(fullName.substring(0, indx), fullName.substring(indx + 1));
	}

	public static NSName create(String interfaceName, String nodeName) {
		return new NSName(interfaceName, nodeName);
	}

	public String getNodeName() {
		return nodeName;
	}

	public String getFullName() {
		return interfaceName == null ? nodeName : interfaceName + ":" + nodeName;
	}

	/** The full name. */
	public String getValue() {
		return getFullName();
	}

	public String toString() {
		return getFullName();
	}
}
