/*
 * Stand-in for the service server's client (com.wm.app.b2b.client.Context), which is outside
 * code. It opens no network connection: connect() takes any address and never fails, and
 * invoke() runs the service in this process over the one in-memory store (see Store).
 */
package com.wm.app.b2b.client;

import com.wm.data.IData;

public class Context {

	public void connect(String server, String user, String password) throws ServiceException {
	}

	public IData invoke(String folder, String service, IData input) throws ServiceException {
		return Store.invoke(folder, service, input);
	}

	public void disconnect() {
	}
}
