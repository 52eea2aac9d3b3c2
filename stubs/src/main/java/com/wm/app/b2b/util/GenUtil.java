/*
 * Stand-in for the service server's utility class (com.wm.app.b2b.util.GenUtil), which is outside
 * code: prints a document, one key a line, nested documents indented.
 */
package com.wm.app.b2b.util;

import java.util.Arrays;

import com.wm.data.IData;
import com.wm.data.IDataCursor;

public class GenUtil {

	public static void printRec(IData document, String label) {
		System.out.println(label);
		print(document, "  ");
	}

	private static void print(IData document, String indent) {
		IDataCursor cursor = document.getCursor();
		while (cursor.next()) {
			Object value = cursor.getValue();
			if (value instanceof IData) {
				System.out.println(indent + cursor.getKey());
				print((IData) value, indent + "  ");
			} else if (value instanceof IData[]) {
				for (IData element : (IData[]) value) {
					System.out.println(indent + cursor.getKey() + "[]");
					print(element, indent + "  ");
				}
			} else {
				System.out.println(indent + cursor.getKey() + " = "
						+ (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
			}
		}
		cursor.destroy();
	}
}
