/*
 * Stand-in for the service server's com.wm.util.Config: the server settings, read here from the
 * Java system properties (-Dwatt.server.port=...), and the local host.
 */
package com.wm.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Config {

	public static InetAddress getLocalHost() throws UnknownHostException {
		return InetAddress.getLocalHost();
	}

	/** The setting, or null when it is not set. */
	public static String getProperty(String key) {
		return System.getProperty(key);
	}

	/** The setting, or the default when it is not set. */
	public static String getProperty(String defaultValue, String key) {
		return System.getProperty(key, defaultValue);
	}
}
