package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryFactory;

/**
 * Holds the registry that the helpers without a registry of their own share.
 */
public class TypeRegistryHelper {

	private static TypeRegistry defaultTypeRegistry = null;

	private TypeRegistryHelper() {
	}

	/**
	 * Created on the first call; the SDO built-in types are added by the helpers when they first
	 * need them.
	 */
	public static synchronized TypeRegistry getDefaultTypeRegistry() {
		if (defaultTypeRegistry == null)
			defaultTypeRegistry = TypeRegistryFactory.getInstance().createDefaultTypeRegistry();
		return defaultTypeRegistry;
	}
}
