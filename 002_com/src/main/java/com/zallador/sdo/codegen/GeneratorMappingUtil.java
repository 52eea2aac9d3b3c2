package com.zallador.sdo.codegen;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instance classes of SDO data types that DataObject reads and writes with typed accessors, each
 * mapped to the accessor's suffix, e.g. java.lang.Integer to "Int" for getInt and setInt.
 */
public class GeneratorMappingUtil {

	public static Map javaToSdoMappings = new HashMap();

	static {
		javaToSdoMappings.put(Boolean.class, "Boolean");
		javaToSdoMappings.put(Byte.class, "Byte");
		javaToSdoMappings.put(byte[].class, "Bytes");
		javaToSdoMappings.put(Character.class, "Char");
		javaToSdoMappings.put(Double.class, "Double");
		javaToSdoMappings.put(Float.class, "Float");
		javaToSdoMappings.put(Integer.class, "Int");
		javaToSdoMappings.put(Long.class, "Long");
		javaToSdoMappings.put(Short.class, "Short");
		javaToSdoMappings.put(String.class, "String");
		javaToSdoMappings.put(BigDecimal.class, "BigDecimal");
		javaToSdoMappings.put(BigInteger.class, "BigInteger");
		javaToSdoMappings.put(Date.class, "Date");
		javaToSdoMappings.put(List.class, "List");
	}
}
