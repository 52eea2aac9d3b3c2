package com.zallador.sdo.impl.util;

import com.zallador.sdo.impl.registry.TypeRegistry;

import commonj.sdo.Type;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps XML Schema simple types to the SDO data types, after the table of the SDO
 * specification's XML Schema to SDO mapping.
 */
public class XSDSDOTypeMapper {

  private static final String XSD_URI = "http://www.w3.org/2001/XMLSchema";

  /** XML Schema built-in type name to commonj.sdo type name */
  private static final Map sdoTypeNames = new HashMap();

  static {
    String[] pairs = { "anySimpleType", "Object", "anyURI", "URI", "base64Binary", "Bytes", "boolean", "Boolean",
        "byte", "Byte", "date", "YearMonthDay", "dateTime", "DateTime", "decimal", "Decimal", "double", "Double",
        "duration", "Duration", "ENTITIES", "Strings", "ENTITY", "String", "float", "Float", "gDay", "Day",
        "gMonth", "Month", "gMonthDay", "MonthDay", "gYear", "Year", "gYearMonth", "YearMonth", "hexBinary", "Bytes",
        "ID", "String", "IDREF", "String", "IDREFS", "Strings", "int", "Int", "integer", "Integer", "language", "String",
        "long", "Long", "Name", "String", "NCName", "String", "negativeInteger", "Integer", "NMTOKEN", "String",
        "NMTOKENS", "Strings", "nonNegativeInteger", "Integer", "nonPositiveInteger", "Integer",
        "normalizedString", "String", "NOTATION", "String", "positiveInteger", "Integer", "QName", "URI",
        "short", "Short", "string", "String", "time", "Time", "token", "String", "unsignedByte", "Short",
        "unsignedInt", "Long", "unsignedLong", "Integer", "unsignedShort", "Int" };
    for( int i = 0; i < pairs.length; i += 2 ) {
      sdoTypeNames.put( pairs[i], pairs[i + 1] );
    }
  }

  /**
   * Returns the commonj.sdo type for an XML Schema built-in type, for a type derived from one
   * (through its base types, nearest first) and for a commonj.sdo type itself; null when there is
   * none.
   */
  public static Type getMappedSDOType( TypeRegistry registry, Type type ) {
    while( type != null ) {
      if( "commonj.sdo".equals( type.getURI() ) )
        return type;
      if( XSD_URI.equals( type.getURI() ) && sdoTypeNames.containsKey( type.getName() ) )
        return registry.getType( "commonj.sdo", (String) sdoTypeNames.get( type.getName() ) );
      List baseTypes = type.getBaseTypes();
      type = baseTypes.isEmpty() ? null : (Type) baseTypes.get( baseTypes.size() - 1 );
    }
    return null;
  }

} //class XSDSDOTypeMapper
