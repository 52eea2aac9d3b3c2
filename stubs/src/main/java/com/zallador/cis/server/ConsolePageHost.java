/*
 * Stand-in for the page framework's host (com.zallador.cis.server), which is outside code: a
 * console that plays the browser and the framework for one session. It reads one command a line
 * from standard input and prints its reply:
 *   open <AdapterClass>       the session's adapter of that class (findAdapter) becomes current
 *   set <property> [value]    calls the property's setter, static ones too; no value sets null
 *   call <method> [argument]  calls an action method of the current adapter (with one text)
 *   select <grid> <row> ...   sets the grid's last selected row (from 0), before a row action;
 *                             rows with a selected flag: flags on for the rows given, off for the rest
 *   print <property>          prints a property; a grid prints the getters of each row
 *   values <property>         prints the valid values the adapter offers for the property
 *   menu <grid> <row>         asks the row for its context menu and prints the popup menu shown
 *   pick <text>               chooses the entry of that text in the popup menu last shown
 *   page                      prints the page (and popup) now shown and the current inner pages
 * Messages the adapters output follow the reply of the command.
 * Empty lines and lines starting with '#' are skipped.
 */
package com.zallador.cis.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import com.zallador.cis.server.util.MENUNODEInfo;
import com.zallador.cis.server.util.SUBCISPAGEInfo;
import com.zallador.cis.server.util.TEXTGRIDCollection;
import com.zallador.cis.server.util.ValidValueLine;

public class ConsolePageHost {

	private Adapter current;

	public ConsolePageHost() {
		Adapter.newSession();
	}

	public static void main(String[] args) throws IOException {
		ConsolePageHost host = new ConsolePageHost();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String reply = host.execute(line);
			if (!reply.isEmpty())
				System.out.println(reply);
		}
	}

	/** Runs one command line and returns its reply (empty for none). */
	public String execute(String line) {
		String[] words = line.trim().split(" ", 3);
		if (words[0].isEmpty() || words[0].startsWith("#"))
			return "";
		String reply = reply(words);
		String messages = Adapter.takeMessages();
		return messages.isEmpty() ? reply : reply.isEmpty() ? messages : reply + "\n" + messages;
	}

	private String reply(String[] words) {
		try {
			switch (words[0]) {
			case "open":
				current = Adapter.adapter(Class.forName(words[1]));
				return "opened " + words[1];
			case "set":
				Method setter = method("set" + capitalized(words[1]), 1);
				setter.invoke(current, value(setter.getParameterTypes()[0], words.length > 2 ? words[2] : null));
				return "";
			case "call":
				if (words.length > 2)
					method(words[1], 1).invoke(current, words[2]);
				else
					method(words[1], 0).invoke(current);
				return "";
			case "select":
				select((TEXTGRIDCollection<?>) property(words[1]), words[2].split(" +"));
				return "";
			case "print":
				return printed(words[1], property(words[1]));
			case "values":
				StringBuilder values = new StringBuilder(words[1] + " values:");
				for (ValidValueLine value : (ValidValueLine[]) method("findValidValuesFor" + capitalized(words[1]), 0).invoke(current))
					values.append(' ').append(value.getId());
				return values.toString();
			case "menu":
				Adapter.popupMenu = null;
				Object row = ((TEXTGRIDCollection<?>) property(words[1])).get(Integer.parseInt(words[2]));
				row.getClass().getMethod("reactOnContextMenuRequest").invoke(row);
				if (Adapter.popupMenu == null)
					return "no menu shown";
				StringBuilder menu = new StringBuilder("menu:");
				for (MENUNODEInfo node : Adapter.popupMenu.getTopNodes())
					menu.append("\n  ").append(node.getText().equals("&SEPARATOR") ? "-" : node.getText());
				return menu.toString();
			case "pick":
				String text = words.length > 2 ? words[1] + " " + words[2] : words[1];
				for (MENUNODEInfo node : Adapter.popupMenu == null ? List.<MENUNODEInfo>of() : Adapter.popupMenu.getTopNodes())
					if (node.getText().equals(text)) {
						node.reactOnSelect();
						return "";
					}
				return "no menu entry " + text;
			case "page":
				StringBuilder reply = new StringBuilder("page = " + Adapter.page);
				if (Adapter.popup != null)
					reply.append("\npopup = ").append(Adapter.popup);
				for (Method getter : getters(current.getClass()))
					if (getter.getReturnType() == SUBCISPAGEInfo.class)
						reply.append('\n').append(printed(name(getter), getter.invoke(current)));
				return reply.toString();
			default:
				return "unknown command: " + words[0];
			}
		} catch (InvocationTargetException e) {
			return "error: " + e.getCause();
		} catch (ReflectiveOperationException | RuntimeException e) {
			return "error: " + e;
		}
	}

	private Method method(String name, int parameters) throws NoSuchMethodException {
		if (current == null)
			throw new IllegalStateException("no page open");
		for (Method m : current.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == parameters)
				return m;
		throw new NoSuchMethodException(current.getClass().getName() + "." + name);
	}

	private Object property(String name) throws ReflectiveOperationException {
		return method("get" + capitalized(name), 0).invoke(current);
	}

	private static void select(TEXTGRIDCollection<?> grid, String[] rows) throws ReflectiveOperationException {
		grid.setLastSelectedIndex(Integer.parseInt(rows[0]));
		for (int i = 0; i < grid.size(); i++) {
			Method setter;
			try {
				setter = grid.get(i).getClass().getMethod("setSelected", boolean.class);
			} catch (NoSuchMethodException e) {
				return;
			}
			setter.invoke(grid.get(i), Arrays.asList(rows).contains(String.valueOf(i)));
		}
	}

	private static Object value(Class<?> type, String text) {
		if (type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(text);
		return text;
	}

	private static String printed(String name, Object value) throws ReflectiveOperationException {
		if (value instanceof SUBCISPAGEInfo)
			return name + " = " + ((SUBCISPAGEInfo) value).getPage();
		if (value instanceof Object[])
			return name + " = " + Arrays.toString((Object[]) value);
		if (!(value instanceof TEXTGRIDCollection))
			return name + " = " + value;
		TEXTGRIDCollection<?> grid = (TEXTGRIDCollection<?>) value;
		StringBuilder rows = new StringBuilder(name + ": " + grid.size() + " rows");
		if (grid.getDisplayedIndex() >= 0)
			rows.append(", row ").append(grid.getDisplayedIndex()).append(" in view");
		for (int i = 0; i < grid.size(); i++) {
			rows.append("\n[").append(i).append(']');
			for (Method getter : getters(grid.get(i).getClass())) {
				getter.setAccessible(true);
				rows.append(' ').append(name(getter)).append('=').append(getter.invoke(grid.get(i)));
			}
		}
		return rows.toString();
	}

	/** The public getters a class declares, by name. */
	private static Method[] getters(Class<?> c) {
		return Arrays.stream(c.getDeclaredMethods())
				.filter(m -> m.getName().startsWith("get") && m.getParameterCount() == 0
						&& Modifier.isPublic(m.getModifiers()))
				.sorted(Comparator.comparing(Method::getName)).toArray(Method[]::new);
	}

	private static String name(Method getter) {
		String name = getter.getName().substring(3);
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	private static String capitalized(String name) {
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
