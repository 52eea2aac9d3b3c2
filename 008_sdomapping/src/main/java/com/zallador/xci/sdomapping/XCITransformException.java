package com.zallador.xci.sdomapping;

/**
 * Thrown when a mapping cannot be read or run; it carries the failure that caused it.
 */
public class XCITransformException extends Exception {

	public XCITransformException(Throwable cause) {
		super(cause);
	}
}
