/*
 * Stand-in for the page framework's string utilities (com.zallador.cis.util), which are outside
 * code: replacing text and splitting it into lines.
 */
package com.zallador.cis.util;

public class StringMgmt {

	/** Replaces every occurrence of search in source; a null replacement counts as empty, a null source stays null. */
	public static String replaceInString(String search, String replacement, String source) {
		if (source == null)
			return null;
		return source.replace(search, replacement == null ? "" : replacement);
	}

	/** The lines of the text, split at "\n"; none for null. */
	public static String[] separateIntoLines(String text) {
		if (text == null)
			return new String[0];
		return text.split("\n");
	}
}
