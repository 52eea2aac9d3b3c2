package com.wm.lang.ns;

import java.util.HashMap;
import java.util.Map;

/**
 * The type of a namespace node. There is one object per type name, so types compare by identity.
 */
public class NSType {

	private static final Map<String, NSType> types = new HashMap<String, NSType>();

	private final String type;

	private NSType(String type) {
		this.type = type;
	}

	public static synchronized NSType create(String type) {
		return types.computeIfAbsent(type, NSType::new);
	}

	public String toString() {
		return type;
	}
}
