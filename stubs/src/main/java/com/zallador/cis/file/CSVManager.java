/*
 * Stand-in for the page framework's CSV utilities (com.zallador.cis.file), which are outside code:
 * one line of comma-separated fields. A field holding a comma, a quote or a line break is put in
 * quotes, with its quotes doubled; a null field is written empty.
 */
package com.zallador.cis.file;

import java.util.ArrayList;
import java.util.List;

public class CSVManager {

	public static String encodeString(String[] fields) {
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < fields.length; i++) {
			if (i > 0)
				line.append(',');
			String field = fields[i] == null ? "" : fields[i];
			if (field.matches("(?s).*[,\"\r\n].*"))
				field = '"' + field.replace("\"", "\"\"") + '"';
			line.append(field);
		}
		return line.toString();
	}

	public static String[] decodeString(String line) {
		List<String> fields = new ArrayList<>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (quoted && c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
				field.append('"');
				i++;
			} else if (c == '"') {
				quoted = !quoted;
			} else if (c == ',' && !quoted) {
				fields.add(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		fields.add(field.toString());
		return fields.toArray(new String[0]);
	}
}
