package com.zallador.sdo.impl.registry;

import commonj.sdo.Type;

import java.util.List;

import org.exolab.castor.xml.schema.Schema;

/**
 * Additional contract which is not accessible by the users of the TypeRegistry.
 *
 */
public interface TypeRegistryModifier extends TypeRegistry {

	/** Add a single type into the registry */
    public void addType(Type type);
    
	/** 
	 * Add a <code>TypeCollection</code> instance to the registry.
	 */
   public void addTypes( TypeCollection types );
   
   /** Add a list of types to the registry */
    public void addTypes(List types);

	/** remove types from the registry */
    public void removeTypes(String namespaceUri);

    /** Add type including the schema from which the type originated */
    public void addType( Type type, Schema schema );
    
    
   
} //interface TypeRegistryModifier
