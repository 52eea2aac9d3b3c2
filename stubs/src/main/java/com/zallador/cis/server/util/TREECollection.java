/*
 * Stand-in for the page framework's tree (com.zallador.cis.server.util), which is outside code:
 * here only its top level, the entries of a popup menu in the order added.
 */
package com.zallador.cis.server.util;

import java.util.ArrayList;
import java.util.List;

public class TREECollection {

	private final List<MENUNODEInfo> topNodes = new ArrayList<>();

	/** The flag's meaning is not visible from the callers, who always pass true; it is not kept. */
	public void addTopNode(MENUNODEInfo node, boolean flag) {
		topNodes.add(node);
	}

	public List<MENUNODEInfo> getTopNodes() {
		return topNodes;
	}
}
