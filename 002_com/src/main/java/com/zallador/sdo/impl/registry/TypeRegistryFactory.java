package com.zallador.sdo.impl.registry;

/**
 * A factory that creates instances of the registry. 
 */
public class TypeRegistryFactory {

  // singleton pattern 
  private static TypeRegistryFactory factoryInstance = null;
  
  // hide constructor
  private TypeRegistryFactory(){}

  /**
   * get the factory instance
   */
  public static TypeRegistryFactory getInstance(){
    
    // Created on the first call and reused by all later calls.
    if( factoryInstance == null )
  	  factoryInstance = new TypeRegistryFactory();
		
    return  factoryInstance;
     
  } //getInstance()
  
  
  /**
   * Create a new TypeRegistry instance with the default registry name.
   */
  public TypeRegistry createDefaultTypeRegistry() {
    
        // Each call builds a new registry, so two registries with the same name share no types.
        return new TypeRegistryImpl(TypeRegistry.DEFAULT_REGISTRY);
  } //createDefaultTypeRegistry
    
  /**
   * Create a new TypeRegistry instance with the given name.
   */
  public TypeRegistry createTypeRegistry( String name ) {
    
        return new TypeRegistryImpl(name);
  } //createTypeRegistry
    

    
} //class TypeRegistryFactory
