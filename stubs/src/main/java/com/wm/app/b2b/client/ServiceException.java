/*
 * Stand-in for the service server's client exception (com.wm.app.b2b.client), which is outside
 * code: a service that is unknown or refuses its input.
 */
package com.wm.app.b2b.client;

public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}
