/*
 * Stand-in for the page framework's inner page (com.zallador.cis.server.util), which is outside
 * code: the page shown inside a frame page.
 */
package com.zallador.cis.server.util;

public class SUBCISPAGEInfo {

	private String page;

	public void showPage(String page) {
		this.page = page;
	}

	public String getPage() {
		return page;
	}
}
