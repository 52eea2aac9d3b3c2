package com.zallador.sdo.impl.registry;

import com.zallador.sdo.impl.AbstractTypeImpl;
import com.zallador.sdo.impl.XSDTypeImpl;
import com.zallador.sdo.impl.util.SDOConfig;

import commonj.sdo.Type;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.schema.Schema;

/**
  * Maintains all the types defined. All APIs that use TypeRegistry delegate
  * to this object. TypeRegistry and the TypeRegistryFactory are public interfaces.
  * The factory returns this object through the TypeRegistry interface.
  */
  
public class TypeRegistryImpl implements TypeRegistryModifier{
  
  private String registryName = DEFAULT_REGISTRY;//the TypeRegistry name mapped to this impl
  private HashMap registry_cache = new HashMap(); //key = namespaceUri, value = a collection of all the schema types in that namespace
  /**
   * A null namespace and the literal URI "#NULL#" map to the same collection.
   */
  private final String NullKey = "#NULL#"; //key used in place of a null namespace
  private String generatedPrefix = "ns"; //this is the namespace prefix used when generated
  /**
   * Generated prefixes are generatedPrefix plus this counter, e.g. "ns1", "ns2". The counter only
   * grows, so a number once passed is not reused.
   */
  private int currentPrefixNumber = 1;  //initially set the prefix number to 1
  private ClassLoader instanceLoader = null;
  private boolean dynamicOnly = false;
  /**
   * Read from the configuration once, when the registry is created.
   */
  private String packagePrefix = SDOConfig.getPackagePrefix();

  protected TypeRegistryImpl() {
     this.registryName=DEFAULT_REGISTRY;
     
  } //constructor

  protected TypeRegistryImpl(String name) {
     this.registryName = name;
     
  } //constructor

  /** 
   * Retrieves the named type from the type registry. 
   * @param namespaceUri namespace as defined by the XSD targetNamespace attribute 
   * @param name name of the Type to be loaded (XSD type name)
   * @return the named Type or null if not found 
   */ 
  public Type getType(String namespaceUri, String name) {

    String ns = (namespaceUri==null)?NullKey:namespaceUri;
    TypeCollection tcImpl = (TypeCollection)registry_cache.get( ns );
    if( tcImpl != null )  
      return tcImpl.getType ( name );
    else return null; 
  } //getType                               

  /** 
   * Load a single type into the registry. 
   * @param type an instance of Type 
   */ 
  public void addType(Type type) {
      addType( type, null );
    
  } //addType
  
  /**
  * Loads a single type into the registry. 
  * The schema param contains a reference to the Castor Schema POJO that was the origin for the type - it may be null
  * @param type an instance of Type
  * @param schema is the reference to the Castor POJO bound schema from which the type was created (SDO, XSD types are defined by system)
  */
  public void addType( Type type, Schema schema) {
    
    String ns = type.getURI();
    if( ns == null ) ns = NullKey;
    
    TypeCollectionImpl tcImpl = (TypeCollectionImpl)registry_cache.get( ns );
    if(tcImpl == null){
     //if prefix is explicitly set by the user fetch that prefix , others generate a new prefix for the given namespace.
     String prefix = ((AbstractTypeImpl)type).getDefaultPrefix();
     // An empty prefix is treated the same as no prefix.
     prefix = prefix != null && prefix.equals("") ? null : prefix;
       // A new prefix is generated when another namespace already uses this one. A missing prefix
       // also collides with another namespace that has none, e.g. namespace A without a prefix
       // makes a prefix-less type of namespace B get "ns1". Names without a namespace take none.
       if(!ns.equals(NullKey) && isPrefixColliding(prefix,ns)){
         prefix = generateUniquePrefix( ns );
       }

     // Only the first type of a namespace decides the collection's prefix and initial schema; with
     // a schema, the collection's namespace comes from it instead of the type.
     tcImpl = new TypeCollectionImpl( schema );
     if( schema == null ) 
       tcImpl.setNamespace( ns );
     tcImpl.addType(type);
     // The collection is new here, so setting the prefix cannot throw.
     tcImpl.setDefaultPrefix(prefix);
     registry_cache.put(ns, tcImpl );

    } else {
      //the namespace of this type must be the same as the targetNamespace of the schema that contains it
      if( !tcImpl.getNamespace().equals( ns ) )
        throw new RuntimeException( "TypeRegistry : The targetNamespace of schema is different than the targetNamespace of the type" );
      
       // Later types of the namespace keep the existing prefix; a non-null schema replaces the
       // stored one.
       tcImpl.addType(type);
       if( schema != null )
          tcImpl.setSchema( schema );

    }
    
  } //addType
  
  /**
   * load a collection of types to the registry.
   * The types parameter can be any List
   * NOTE: The parameter schema determines from what schema this type was loaded. It can be null. Types that are part of the
   * definition of the SDO specification namespace, or XML Schema namespace and the generic namespace objects are not originated
   * from a schema. For those types this parameter is null
   * @param types a List of Types 
   * @param schema the schema from which the types are loaded. null if from spec.
   */ 
  public void addTypes( List types, Schema schema ) {
	  if( types != null ) {
		  for( int i = 0; i < types.size(); i++ ) {
			addType( (Type) types.get( i ), schema );
		  }
      }	  
  }
  
  /**
  * Adds a list of types; the schema of each XSD type is taken from the type itself.
  */
  public void addTypes (List types) {
	if( types != null ) {
	  for( int i = 0; i < types.size(); i++ ) {
		Type obj = (Type) types.get( i );
	    Schema schema = null;
		
		// Only XSD types carry their own schema; all others are added without one.
		if( types.get( i ) instanceof XSDTypeImpl ) 
		  schema = ((XSDTypeImpl) obj ).getSchema();
        addType( obj, schema );
	  }
    }	  
  } //addTypes

  /** 
   * Retrieves a type collection for the given namespaceUri
   * @param namespaceUri namespace as defined by the XSD targetNamespace attribute 
   * @return a TypeCollection of all the types defined in the namespace or null if there are no
   * types defined for that namespace
   */ 
  public TypeCollection getTypes( String namespaceUri ) {

    String ns = (namespaceUri==null)?NullKey:namespaceUri;
    return (TypeCollection)registry_cache.get( ns );
  } //getTypes

  /**
  * Adds a collection of types associated with a namespace,  without a schema
  * 
  * @param collection A TypeCollection that may be exported to the registry
  */
  public void addTypes( TypeCollection collection ) {

    // Replaces any collection stored under that namespace, without merging its types or checking
    // prefixes.
    String namespaceUri = ((TypeCollectionImpl) collection).getNamespace();
    String ns = (namespaceUri==null)?NullKey:namespaceUri;
    registry_cache.put( ns, collection );
  }
  
  /** 
   * Checks if this type registry contains types from a given namespace.
   * @param namespaceUri namespace as defined by the XSD targetNamespace attribute 
   * @return true if this type registry has a TypeCollection associated with the namespaceUri
   */ 
  public boolean hasTypes( String namespaceUri ) {

    String ns = (namespaceUri==null)?NullKey:namespaceUri;
    return registry_cache.containsKey( ns );
  } //hasTypes

  /**  
   * Checks if this type registry contains a type with the given name from a given namespace. 
   * @param namespaceUri namespace as defined by the XSD targetNamespace attribute 
   * @param typeName simple or complex type name
   * @return true if this type registry has the type defined, otherwise false
   */ 
  public boolean hasType( String namespaceUri, String typeName ) {
     String ns = (namespaceUri==null)?NullKey:namespaceUri;
     TypeCollection tCol = getTypes( ns );
     return tCol != null && tCol.hasType( typeName );
  } //hasType


  /** 
   * Remove the types associated with the given namespaceUri 
   * @param namespaceUri uri of the types collection to be removed 
   */ 
  public void removeTypes( String namespaceUri ) {
    String ns = (namespaceUri==null)?NullKey:namespaceUri;
    registry_cache.remove( ns );
      
  } // removeTypes

  /** 
   * Remove all types stored in the registry but keep the supported schema type namespace
   */ 
  public void removeAllTypes() {
     Iterator i = registry_cache.keySet().iterator();
     while (i.hasNext()) {
         Object ns = i.next();
         // The null check guards against null keys; a null namespace is stored under "#NULL#".
         if (ns!= null && (ns.equals("http://www.w3.org/2001/XMLSchema")
          || ns.equals("http://www.w3.org/2001/XMLSchema-instance")
          || ns.equals("commonj.sdo") ||  ns.equals("commonj.sdo/java") ||  ns.equals("commonj.sdo/xml") 
          ||  ns.equals("com.zallador.sdo"))) continue;
         // Removing through the map while iterating its key set would make the next iterator call
         // throw ConcurrentModificationException, hence the fresh iterator; preserved namespaces
         // are skipped again on every pass.
         registry_cache.remove(ns); 
         // restart iteration after modifying the map
         i = registry_cache.keySet().iterator();
     } 
  } // removeAllTypes

  /**
   * Checks whether the types of the SDO namespace have been loaded.
   */
  public boolean isSDOTypeDefined() {
    // try and get the SDO namespace type collection
    TypeCollection coll = getTypes( "commonj.sdo" );
    if (coll != null) {
        return (coll != null);
    }
    else return false;

  } //isSDOTypeDefined

 
 /** Get a list of all namespaces in this registry */
 public List getAllNamespaces() {

     List list = null;
    if( registry_cache != null ) {
      // Snapshot of the keys at call time: later registry changes are not reflected and the list
      // is fixed-size. A null namespace appears as "#NULL#".
      list = Arrays.asList( registry_cache.keySet().toArray() );
    }
    return list;
 }

  public void setInstanceLoader( ClassLoader cLoader ) {
    
    instanceLoader = cLoader;
  } //setInstanceLoader

  public ClassLoader getInstanceLoader() {
    return instanceLoader;
  } //getInstanceLoader

  /** Checks whether the prefix is already the default prefix of another namespace's collection */
  private boolean isPrefixColliding( String prefix, String namespace ){
	  
	  Object ns = null;
	  TypeCollection tCol;
	  String namespaceUri = null;
	  for (Iterator iter = registry_cache.keySet().iterator(); iter.hasNext();){
			ns = iter.next();
			namespaceUri = ns.toString();
			tCol = (TypeCollection) registry_cache.get(namespaceUri);
			// The namespace being added is skipped, so its own prefix never counts as a collision.
			if(!namespaceUri.equals(namespace)){
				// Two collections without a prefix count as colliding, so a null prefix stays on
				// at most one namespace added through addType.
				if(tCol.getDefaultPrefix() == null){
			      if (prefix == null) return true;
				} else if (tCol.getDefaultPrefix().equals(prefix)) {
				  return true;
				}
			}
		}//for
	  return false;
  }
  
  private String generateUniquePrefix(String namespace){
  	String prefix;
  	prefix = generatedPrefix + currentPrefixNumber;
  
  	// Stops at the first free number and keeps it for the next call, e.g. with "ns1" taken the
  	// result is "ns2".
  	while (isPrefixColliding(prefix,namespace)){
  		currentPrefixNumber++;
  		prefix = generatedPrefix + currentPrefixNumber;
  	}
	return prefix;
  
  }

  public String getGeneratedPrefix(){
     return this.generatedPrefix;
  }
  
  public void setGeneratedPrefix(String prefix){
	this.generatedPrefix = prefix;
  }
  
  public String getRegistryName(){
   return this.registryName;
  }
  
  public boolean isDynamicOnly() {
    return dynamicOnly;
  }
  
  public void setDynamicOnly( boolean dynamicOnly ) {
    this.dynamicOnly = dynamicOnly;
  }

  public String getPackagePrefix() {
      return packagePrefix;
  }
  
  public void setPackagePrefix( String packagePrefix ) {
      this.packagePrefix = packagePrefix;
  }
}
