package com.zallador.sdo.impl.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class which accesses the configuration resource bundle sdoconfig.
 * Currently it contains the name of the base package for the
 * generated data objects. As a default the value "sdo.generated" 
 * is returned.
 */
public class SDOConfig {

	/**
	 * Stays in effect unless the bundle supplies packageprefix.
	 */
	private static String packagePrefix = "sdo.generated";
	
	private static boolean isLoaded = false;
		
	static {
		// Runs once at class initialization, so the getters return loaded values from the first
		// access.
		load();
	}
	
	/**
	 * Reads the package prefix from the configuration resource bundle.
	 * If the bundle or its key is missing, <code>sdo.generated</code> is the default.
	 * This method is called automatically when the class is initialized,
	 * but it can also be called explicitly, when the configuration file exists later.
	 */
	public static void load() {
		
		try {
			
			// The base name is resolved on the classpath for the default locale, e.g. a
			// sdoconfig.properties file in this package.
			ResourceBundle bundle = ResourceBundle.getBundle("com.zallador.sdo.impl.util.sdoconfig");
			
			if (bundle != null) {
				// getString throws MissingResourceException when the key is absent, which lands in
				// the catch and restores the default.
				packagePrefix = bundle.getString("packageprefix");
				isLoaded = true;
			}
			
		} catch (MissingResourceException mre) {
			// the default is used
			packagePrefix = "sdo.generated";
			// Both fields are reset, so a failed reload leaves the default rather than a previous
			// prefix.
			isLoaded = false;
		}
	}
	
	public static String getPackagePrefix() {
		return packagePrefix;
	}	
	
	public static boolean isLoaded() {
		return isLoaded;
	}
	
	/**
	 * Prints whether the bundle was read and which prefix is in effect.
	 */
	public static void main(String[] args) {
		System.out.println(isLoaded());
		System.out.println(getPackagePrefix());
	}
}
