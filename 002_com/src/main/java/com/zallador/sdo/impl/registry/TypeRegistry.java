package com.zallador.sdo.impl.registry;

import commonj.sdo.Type;

import java.util.List;

/**
 * Interface through which various schema types may be contained and looked-up.  The 
 * TypeHelper instance provides access to a TypeRegistry object for the purpose 
 *  of registering/getting schema types.
 */
public interface TypeRegistry {
  
    /** default registry name*/
    public final static String DEFAULT_REGISTRY="#default-registry#";
    
    
    /** Get the registry name */
    public String getRegistryName();
    
	/** get named type from this registry */
	public Type getType(String namespaceURI, String typeName);

	/** get registered types in this registry */
	public TypeCollection getTypes(String namespaceURI);

    /** return if this registry has types from passed namespace */
    public boolean hasTypes( String namespace );
    
    /** return if this registry has a given type */
    public boolean hasType( String namespace, String name );

    /** Get all namespaces in the registry */
    public List getAllNamespaces();

    /** Remove all types belonging to the given namespace */
    public void removeTypes( String namespace );
    
    /** Remove all types from this registry */
    public void removeAllTypes();

    /** set class loader used to load classes for static types*/
    public void setInstanceLoader( ClassLoader cLoader );
  
    /** get class loader used to load classes for static types*/
    public ClassLoader getInstanceLoader() ;
  
    /** Is this registry only dynamic? */
    public boolean isDynamicOnly();

    /** Set dynamic only property of the registry */
    public void setDynamicOnly(boolean dynamicOnly);
    
    /**
     * Sets the package prefix used when constructing class names from the namespace.
     * Replaces any previously set prefix.
     */
    public void setPackagePrefix( String prefix );
        
    /**
     * Returns the current package prefix for this registry.
     */
    public String getPackagePrefix();
    
} //interface TypeRegistry
