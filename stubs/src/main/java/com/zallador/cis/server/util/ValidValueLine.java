/*
 * Stand-in for the page framework's valid value of a field (com.zallador.cis.server.util), which
 * is outside code: one entry of the list a field offers.
 */
package com.zallador.cis.server.util;

public class ValidValueLine {

	private final String id;

	public ValidValueLine(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
