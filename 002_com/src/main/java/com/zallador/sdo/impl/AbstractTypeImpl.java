package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.util.XSDSDOTypeMapper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * SDO type whose fields are filled by its builders (XSD types, DocumentRoot types, types grown
 * while loading XML and types defined through the TypeHelper). The type belongs to one registry.
 */
public class AbstractTypeImpl implements Type {

	protected String name = null;

	protected String URI = null;

	protected String defaultPrefix = null;

	protected boolean isDataType = false;

	protected boolean isAbstract = false;

	protected boolean isOpen = false;

	protected boolean isSequenced = false;

	/**
	 * Base types; types built from an XSD list every ancestor, the most distant first.
	 */
	protected List baseTypes = new ArrayList();

	/**
	 * The properties declared by this type itself; builders add to this list directly.
	 */
	protected List properties = new ArrayList();

	protected Class instanceClass = null;

	protected TypeRegistry typeRegistry = null;

	/**
	 * Creates an empty type; the builder sets its fields.
	 */
	protected AbstractTypeImpl(TypeRegistry typeRegistry) {
		this.typeRegistry = typeRegistry;
	}

	/**
	 * Creates a type whose instances have the instance class of the given type, e.g. the
	 * commonj.sdo DataObject type for a type grown while loading XML.
	 */
	protected AbstractTypeImpl(String name, String uri, String defaultPrefix, Type instanceClassType, boolean isDataType,
			boolean isSequenced, boolean isOpen, TypeRegistry typeRegistry) {
		this(typeRegistry);
		this.name = name;
		this.URI = uri;
		this.defaultPrefix = defaultPrefix;
		this.isDataType = isDataType;
		this.isSequenced = isSequenced;
		this.isOpen = isOpen;
		if (instanceClassType != null)
			this.instanceClass = instanceClassType.getInstanceClass();
	}

	public TypeRegistry getTypeRegistry() {
		return typeRegistry;
	}

	public String getDefaultPrefix() {
		return defaultPrefix;
	}

	/**
	 * Data types take the instance class of the commonj.sdo type they map to (String when none
	 * does); all other types are represented by DataObject.
	 */
	protected Class createInstanceClass() {
		if (!isDataType)
			return DataObject.class;
		Type sdoType = XSDSDOTypeMapper.getMappedSDOType(typeRegistry, this);
		if (sdoType != null && sdoType != this && sdoType.getInstanceClass() != null)
			return sdoType.getInstanceClass();
		return String.class;
	}

	public String getName() {
		return name;
	}

	public String getURI() {
		return URI;
	}

	public Class getInstanceClass() {
		if (instanceClass == null)
			instanceClass = createInstanceClass();
		return instanceClass;
	}

	/**
	 * A DataObject is an instance when its type is this type or has it as a base type; any other
	 * object when it is an instance of the instance class.
	 */
	public boolean isInstance(Object object) {
		if (object instanceof DataObject) {
			Type type = ((DataObject) object).getType();
			return type == this || type.getBaseTypes().contains(this);
		}
		return object != null && getInstanceClass().isInstance(object);
	}

	/**
	 * Returns a new list: the properties of the base types first, then the declared ones.
	 */
	public List getProperties() {
		List all = new ArrayList();
		for (Iterator i = baseTypes.iterator(); i.hasNext();) {
			Type base = (Type) i.next();
			if (base == null || base.isDataType())
				continue;
			for (Iterator j = base.getProperties().iterator(); j.hasNext();) {
				Object property = j.next();
				if (!all.contains(property))
					all.add(property);
			}
		}
		all.addAll(properties);
		return all;
	}

	public Property getProperty(String propertyName) {
		for (Iterator i = getProperties().iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			if (property.getName().equals(propertyName))
				return property;
		}
		return null;
	}

	/**
	 * Returns the property with the given name whose target namespace is the given one.
	 */
	public Property getProperty(String propertyName, String namespaceURI) {
		for (Iterator i = getProperties().iterator(); i.hasNext();) {
			PropertyImpl property = (PropertyImpl) i.next();
			String ns = property.getPropertyTargetNamespace();
			if (property.getName().equals(propertyName) && (ns == null ? namespaceURI == null : ns.equals(namespaceURI)))
				return property;
		}
		return null;
	}

	public boolean isDataType() {
		return isDataType;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public boolean isSequenced() {
		return isSequenced;
	}

	public boolean isAbstract() {
		return isAbstract;
	}

	public List getBaseTypes() {
		return baseTypes;
	}

	public List getDeclaredProperties() {
		return properties;
	}

	public List getAliasNames() {
		return Collections.EMPTY_LIST;
	}

	public List getInstanceProperties() {
		return Collections.EMPTY_LIST;
	}

	public Object get(Property property) {
		return null;
	}

	public String toString() {
		return URI + "#" + name;
	}
}
