/*
 * Stand-in for the page framework's menu node (com.zallador.cis.server.util), which is outside
 * code: a menu entry; the text "&SEPARATOR" makes a separator line. The icon is not kept, as a
 * console shows none. Subclasses react on the user's choice in reactOnSelect.
 */
package com.zallador.cis.server.util;

public class MENUNODEInfo {

	private final String text;

	public MENUNODEInfo(String text, String iconUrl) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void reactOnSelect() {
	}
}
