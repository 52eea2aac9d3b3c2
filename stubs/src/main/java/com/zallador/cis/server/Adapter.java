/*
 * Stand-in for the page framework's base class of page adapters (com.zallador.cis.server), which
 * is outside code. It keeps one session: one adapter of each class, created and init()-ed on first
 * use, and the page and popup page now shown. ConsolePageHost plays the rest of the framework.
 */
package com.zallador.cis.server;

import java.util.HashMap;
import java.util.Map;

public class Adapter {

	static final Map<Class<?>, Adapter> session = new HashMap<>();
	static String page;
	static String popup;

	/** Starts a new session: no adapter, no page shown. */
	static void newSession() {
		session.clear();
		page = null;
		popup = null;
	}

	static Adapter adapter(Class<?> c) throws ReflectiveOperationException {
		Adapter adapter = session.get(c);
		if (adapter == null) {
			adapter = (Adapter) c.getDeclaredConstructor().newInstance();
			session.put(c, adapter);
			adapter.init();
		}
		return adapter;
	}

	/** The session's adapter of that class, which renders its page. */
	public Object findAdapter(Class c) {
		try {
			return adapter(c);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create adapter " + c.getName(), e);
		}
	}

	public void switchToPage(String page) {
		Adapter.page = page;
	}

	public void openPopup(String page) {
		popup = page;
	}

	public void init() {
	}

	public void reactOnDataTransferStart() {
	}

	public void reactOnDataTransferEnd() {
	}

	public void reactOnDataCollectionStart() {
	}

	public void reactOnDataCollectionEnd() {
	}
}
