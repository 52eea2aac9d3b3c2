package com.zallador.sdo.impl.registry;

import commonj.sdo.Type;

/**
 * The types of one namespace in a TypeRegistry, by name.
 */
public interface TypeCollection {

    /** get the named type, or null */
    public Type getType( String name );

    /** return if this collection has a type of that name */
    public boolean hasType( String name );

    /** get the namespace prefix used for the types of this collection, or null */
    public String getDefaultPrefix();

} //interface TypeCollection
