/*
 * Stand-in for the page framework's grid rows (com.zallador.cis.server.util), which is outside
 * code: a list of row items and the row the user last selected, set by the host before a row
 * action.
 */
package com.zallador.cis.server.util;

import java.util.ArrayList;

public class TEXTGRIDCollection<T> extends ArrayList<T> {

	private int lastSelectedIndex = -1;

	public int getLastSelectedIndex() {
		return lastSelectedIndex;
	}

	public void setLastSelectedIndex(int index) {
		lastSelectedIndex = index;
	}
}
