/*
 * Stand-in for the logging library's event factory, which is outside code: creates globalized events.
 */
package com.webmethods.sc.logging.log4j;

public class GlobalizedEventFactory {

	private static final GlobalizedEventFactory INSTANCE = new GlobalizedEventFactory();

	public static GlobalizedEventFactory getInstance() {
		return INSTANCE;
	}

	public GlobalizedEvent create(ClassLoader loader, String bundle, String key, Object[] parms, String prodId, String major) {
		return new GlobalizedEvent(loader, bundle, key, parms, prodId, major);
	}
}
