/*
 * Stand-in for the page framework's grid rows (com.zallador.cis.server.util), which is outside
 * code: a list of row items, the row the user last selected, set by the host before a row
 * action, and the row last scrolled into view.
 */
package com.zallador.cis.server.util;

import java.util.ArrayList;

public class TEXTGRIDCollection<T> extends ArrayList<T> {

	private int lastSelectedIndex = -1;
	private Object displayed;

	public TEXTGRIDCollection() {
	}

	/** The flag's meaning is not visible from its one caller, who passes true; it is not kept. */
	public TEXTGRIDCollection(boolean flag) {
	}

	public int getLastSelectedIndex() {
		return lastSelectedIndex;
	}

	public void setLastSelectedIndex(int index) {
		lastSelectedIndex = index;
	}

	/** Scrolls the grid so that the row shows. */
	public void displayItem(Object row) {
		displayed = row;
	}

	/** The index of the row last scrolled into view; -1 for none. */
	public int getDisplayedIndex() {
		return indexOf(displayed);
	}

	/** Renders the grid again after rows changed in place; the console host renders it on each print. */
	public void itemChanged() {
	}
}
