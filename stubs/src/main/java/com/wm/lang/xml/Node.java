/*
 * Stand-in for the service server's XML parser (com.wm.lang.xml): a node of its documents, a
 * DOM node. The "Wm" navigation passes over the children that are not nodes of this package
 * (text, comments), so it walks the elements.
 */
package com.wm.lang.xml;

public interface Node extends org.w3c.dom.Node {

	default Node getFirstChildWm() {
		return wm(getFirstChild());
	}

	default Node getNextSiblingWm() {
		return wm(getNextSibling());
	}

	default void addChild(Node child) {
		appendChild(child);
	}

	private static Node wm(org.w3c.dom.Node node) {
		while (node != null && !(node instanceof Node)) {
			node = node.getNextSibling();
		}
		return (Node) node;
	}
}
