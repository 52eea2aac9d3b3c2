package com.zallador.sdo.impl.registry;

import commonj.sdo.Type;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.schema.Schema;

/**
 * Implementation of the TypeCollection interface. This provides access to a collection of types which belongs to the same namespace.
 *
 */
public class TypeCollectionImpl implements TypeCollection {

  private Schema schema = null; //schema object, the source of types
  private String namespace  = null;  //namespace shared by all types of this collection
  private String defaultPrefix = null; 
  private HashMap typeMap = new HashMap(); //maps type names to types

  /**
   * Default constructor. 
   */
  public TypeCollectionImpl(){}
    
  /**
   * Namespace is the schema's target namespace, falling back to its schema namespace when none is
   * declared; with a null schema it stays null until setNamespace is called.
   */
  public TypeCollectionImpl( Schema schema ){
        this.schema = schema ;
        if( schema != null ) {
          namespace = (schema.getTargetNamespace() != null) ? schema.getTargetNamespace() : schema.getSchemaNamespace();
        }
  } //constructor

  /** 
   * Gets the named type.
   */
  public Type getType( String name ){
      return (Type) typeMap.get( name );
  }
   
  /** 
   * Load a single type to the collection of types.
   */
  public void addType( Type type ) {

    // A type whose name is already present replaces the earlier one.
    typeMap.put( type.getName(), type );
    
  } //addType

  /** 
   * Load a collection of types into the TypeCollection. 
   */ 
  public void addTypes (List list) {

    Type type;
    // Later elements with a repeated name overwrite earlier ones; every element must be a Type.
    for( Iterator iter = list.iterator(); iter.hasNext(); ){
      type = (Type)iter.next();
      typeMap.put( type.getName(), type );
    }
    
  } //addTypes
  
  /** 
   * Checks if the TypeCollection contains a type with the same name. 
   */ 
  public boolean hasType( String name ) {
     
    return typeMap.containsKey( name );
  } //hasType
  
   /**
   * Get all types in this collection.
   */
  public Collection getTypes() {
    
    // The returned view follows later additions but rejects modification by the caller.
    return Collections.unmodifiableCollection( (Collection) typeMap.values() );
  } 
  
  /**
   * Returns the namespace of this collection.
   */
  public String getNamespace() {

    return namespace;
  } //getNamespace                               


  /** 
   * Set the namespace for this collection. 
   */ 
  public void setNamespace(String namespace) {

    this.namespace = namespace;
  } //setNamespace


  /** 
   * Get the xml schema object this typeImpl was loaded from. 
   */ 
  public Schema getSchema() {
    return schema;
  } //getSchema
  
  
  /** 
   * @return the default namespace prefix of the types in this collection
   */ 
  public String getDefaultPrefix() {

   return defaultPrefix;
  }
 

  /** 
   * Sets the default prefix; once set, it cannot be changed to a different value.
   * @param prefix the default namespace prefix
   */ 
  public void setDefaultPrefix(String prefix) {
    
    // Setting the same value again, or any value while none is set, is accepted; changing an
    // existing prefix, including back to null, throws.
    if(this.defaultPrefix != null && !this.defaultPrefix.equals(prefix))
    throw new RuntimeException("The current defaultPrefix "+ this.defaultPrefix + " of types in the TypeCollection cannot be changed" +
    " to " + prefix);
    
    this.defaultPrefix = prefix;
  }

  public void setSchema( Schema schema ) {
  
    this.schema = schema;
  }
}  //class TypeCollectionImpl
