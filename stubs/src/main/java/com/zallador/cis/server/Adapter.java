/*
 * Stand-in for the page framework's base class of page adapters (com.zallador.cis.server), which
 * is outside code. It keeps one session: one adapter of each class, created and init()-ed on first
 * use, the page and popup page now shown, the messages to the user not yet shown and the last popup
 * menu. It holds no texts: replaceLiteral gives the text id, followed by its parameter. The
 * ConsolePageHost plays the rest of the framework.
 */
package com.zallador.cis.server;

import java.util.HashMap;
import java.util.Map;

import com.zallador.cis.server.util.TREECollection;

public class Adapter {

	/** Types of message for outputMessage. */
	public static final int MT_ERROR = 1;
	public static final int MT_SUCCESS = 2;

	static final Map<Class<?>, Adapter> session = new HashMap<>();
	static String page;
	static String popup;
	static int sessions;
	static String sessionId;
	static final StringBuilder messages = new StringBuilder();
	static TREECollection popupMenu;

	/** Starts a new session: no adapter, no page shown. */
	static void newSession() {
		session.clear();
		page = null;
		popup = null;
		sessionId = "session" + ++sessions;
		messages.setLength(0);
		popupMenu = null;
	}

	/** The messages output since the last call, one a line; empty for none. */
	static String takeMessages() {
		String taken = messages.toString();
		messages.setLength(0);
		return taken;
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

	public String findSessionId() {
		return sessionId;
	}

	public void outputMessage(int type, String text) {
		outputMessage(type, text, null);
	}

	/** Shows the user a message of the type, with details (may be null). */
	public void outputMessage(int type, String text, String details) {
		if (messages.length() > 0)
			messages.append('\n');
		messages.append(type == MT_ERROR ? "message (error): " : "message (success): ").append(text);
		if (details != null)
			messages.append('\n').append(details.strip());
	}

	public String replaceLiteral(String appId, String textId) {
		return textId;
	}

	public String replaceLiteral(String appId, String textId, String parameter) {
		return textId + " " + parameter;
	}

	public void showPopupMenu(TREECollection menu) {
		popupMenu = menu;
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
