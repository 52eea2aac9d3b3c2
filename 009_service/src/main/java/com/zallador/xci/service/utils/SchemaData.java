package com.zallador.xci.service.utils;

public class SchemaData {
	//Instance properties.
	//Struct class used to store a schema's XML namespace data.
	//All public, no access methods needed.
	public String prefix;
	/**
	 * Plain fields with only Java defaults: null strings, qualified false.
	 */
	public String targetNS;
	public boolean qualified;
}
