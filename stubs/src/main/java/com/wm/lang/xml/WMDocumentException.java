/*
 * Stand-in for the service server's XML parser (com.wm.lang.xml): a document that cannot be
 * parsed.
 */
package com.wm.lang.xml;

public class WMDocumentException extends Exception {

	private static final long serialVersionUID = 1L;

	public WMDocumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
