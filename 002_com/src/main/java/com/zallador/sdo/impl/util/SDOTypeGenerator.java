/*
 * Builds the commonj.sdo types as SDOType objects, all with prefix sdo, and hands them to the
 * registry in one addTypes call in this order: the 25 data types, DataObject, Type, Property. Type
 * and Property describe types and properties as DataObjects. Their property names are the ones
 * TypeHelperImpl.define and createProperty read, such as uri, many and containment.
 * TypeHelperImpl.getType calls defineSDOTypes when the registry reports the SDO types as not yet
 * defined.
 */
package com.zallador.sdo.impl.util;

import com.zallador.sdo.impl.AbstractTypeImpl;
import com.zallador.sdo.impl.PropertyImpl;
import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryModifier;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the SDO built-in types of the namespace commonj.sdo to a registry: the data types, with
 * the instance classes DataConverter converts to, DataObject, and the metamodel types Type and
 * Property with which TypeHelper defines types.
 */
public class SDOTypeGenerator {

  /**
   * Namespace of every type and property built here.
   */
  private static final String SDO_URI = "commonj.sdo";

  private TypeRegistry registry;

  public SDOTypeGenerator( TypeRegistry registry ) {
    this.registry = registry;
  }

  /** A commonj.sdo type; a subclass, so that its fields can be set here. */
  private static class SDOType extends AbstractTypeImpl {

    SDOType( String name, Class instanceClass, boolean isDataType, TypeRegistry registry ) {
      super( registry );
      this.name = name;
      this.URI = SDO_URI;
      this.defaultPrefix = "sdo";
      this.instanceClass = instanceClass;
      this.isDataType = isDataType;
    }

    /**
     * Properties keep call order, which becomes the order of the type's property list; each is
     * linked back to this type as its containing type.
     */
    void addProperty( String name, Type type, boolean isAttribute, boolean isMany, boolean isContainment ) {
      PropertyImpl property = new PropertyImpl( name, type, SDO_URI, "sdo", true, isAttribute, false );
      property.setMany( isMany );
      property.setContainment( isContainment );
      property.setContainingType( this );
      properties.add( property );
    }
  }

  public void defineSDOTypes() {
    List types = new ArrayList();
    // Paired with classes by index, 25 entries each; for example, index 11 Int maps to Integer,
    // index 12 Integer to BigInteger, and index 19 Strings to List.
    String[] names = { "Boolean", "Byte", "Bytes", "Character", "Date", "DateTime", "Day", "Decimal", "Double",
        "Duration", "Float", "Int", "Integer", "Long", "Month", "MonthDay", "Object", "Short", "String", "Strings",
        "Time", "Year", "YearMonth", "YearMonthDay", "URI" };
    Class[] classes = { Boolean.class, Byte.class, byte[].class, Character.class, Date.class, String.class,
        String.class, BigDecimal.class, Double.class, String.class, Float.class, Integer.class, BigInteger.class,
        Long.class, String.class, String.class, Object.class, Short.class, String.class, List.class, String.class,
        String.class, String.class, String.class, String.class };
    // Kept by name so the metamodel properties below can find String, Boolean and URI.
    Map dataTypes = new HashMap();
    for( int i = 0; i < names.length; i++ ) {
      dataTypes.put( names[i], new SDOType( names[i], classes[i], true, registry ) );
      types.add( dataTypes.get( names[i] ) );
    }
    types.add( new SDOType( "DataObject", DataObject.class, false, registry ) );

    // Both are created before any property is added, because Type refers to itself and to
    // Property, and Property refers to Type and to itself.
    SDOType type = new SDOType( "Type", Type.class, false, registry );
    SDOType property = new SDOType( "Property", Property.class, false, registry );
    Type stringType = (Type) dataTypes.get( "String" );
    Type booleanType = (Type) dataTypes.get( "Boolean" );
    Type uriType = (Type) dataTypes.get( "URI" );
    // Only property is containment, so the Property DataObjects of a type definition are owned by
    // it, while base types are only referenced.
    type.addProperty( "baseType", type, false, true, false );
    type.addProperty( "property", property, false, true, true );
    type.addProperty( "aliasName", stringType, false, true, false );
    // The single-valued properties are attributes; the many-valued ones are not.
    type.addProperty( "name", stringType, true, false, false );
    type.addProperty( "uri", uriType, true, false, false );
    type.addProperty( "dataType", booleanType, true, false, false );
    type.addProperty( "open", booleanType, true, false, false );
    type.addProperty( "sequenced", booleanType, true, false, false );
    type.addProperty( "abstract", booleanType, true, false, false );
    property.addProperty( "aliasName", stringType, false, true, false );
    property.addProperty( "name", stringType, true, false, false );
    property.addProperty( "many", booleanType, true, false, false );
    property.addProperty( "containment", booleanType, true, false, false );
    property.addProperty( "default", stringType, true, false, false );
    property.addProperty( "readOnly", booleanType, true, false, false );
    // type and opposite refer to other metamodel objects without containing them.
    property.addProperty( "type", type, true, false, false );
    property.addProperty( "opposite", property, true, false, false );
    property.addProperty( "nullable", booleanType, true, false, false );
    types.add( type );
    types.add( property );

    ((TypeRegistryModifier) registry).addTypes( types );
  } //defineSDOTypes

} //class SDOTypeGenerator
