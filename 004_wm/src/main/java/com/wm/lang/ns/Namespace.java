package com.wm.lang.ns;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's nodes (services, document types, descriptors) by full name.
 */
public class Namespace {

	private final Map<String, NSNode> nodes = new HashMap<String, NSNode>();

	/** Null when no node has this name. */
	public NSNode getNode(NSName name) {
		return name == null ? null : nodes.get(name.getFullName());
	}

	/**
	 * Adds or replaces the node under its name. A record with a universal name is also registered
	 * under it in the UIDRegistry.
	 */
	public void putNode(NSNode node) {
		nodes.put(node.getNSName().getFullName(), node);
		if (node instanceof NSRecord && ((NSRecord) node).getUniversalName() != null) {
			UIDRegistry.register(((NSRecord) node).getUniversalName(), node.getNSName());
		}
	}
}
