package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeCollectionImpl;
import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryImpl;
import com.zallador.sdo.impl.registry.TypeRegistryModifier;
import com.zallador.sdo.impl.util.SDOTypeGenerator;
import com.zallador.sdo.impl.util.SDOUtil;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.TypeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * TypeHelper of one registry. Types are defined from DataObjects of the commonj.sdo Type and
 * Property types; open content properties of a namespace are kept on its DocumentRoot type.
 */
public class TypeHelperImpl implements TypeHelper {

	private TypeRegistry registry;

	public TypeHelperImpl() {
		this.registry = TypeRegistryHelper.getDefaultTypeRegistry();
	}

	public TypeHelperImpl(TypeRegistry registry) {
		this.registry = registry;
	}

	public Type getType(String uri, String typeName) {
		if (!((TypeRegistryImpl) registry).isSDOTypeDefined())
			new SDOTypeGenerator(registry).defineSDOTypes();
		return registry.getType(uri, typeName);
	}

	/**
	 * Returns the type whose instance class is the given class, or that XSD2JavaGenerator
	 * generated the given interface for, or null.
	 */
	public Type getType(Class interfaceClass) {
		for (Iterator i = registry.getAllNamespaces().iterator(); i.hasNext();) {
			TypeCollectionImpl collection = (TypeCollectionImpl) registry.getTypes((String) i.next());
			for (Iterator j = collection.getTypes().iterator(); j.hasNext();) {
				Type type = (Type) j.next();
				if (type.getInstanceClass() == interfaceClass || interfaceClass.getName().equals(SDOUtil.createPackageName(
						registry, type.getURI()) + "." + Character.toUpperCase(type.getName().charAt(0)) + type.getName().substring(1)))
					return type;
			}
		}
		return null;
	}

	public Property getOpenContentProperty(String uri, String propertyName) {
		Type documentRoot = registry.getType(uri, "DocumentRoot");
		return documentRoot == null ? null : documentRoot.getProperty(propertyName);
	}

	/**
	 * Defines and registers the type described by a DataObject of type commonj.sdo Type; a type
	 * already registered under its uri and name is returned as it is.
	 */
	public Type define(DataObject type) {
		Type existing = getType(type.getString("uri"), type.getString("name"));
		if (existing != null)
			return existing;
		AbstractTypeImpl newType = new AbstractTypeImpl(type.getString("name"), type.getString("uri"), null, null,
				type.getBoolean("dataType"), type.getBoolean("sequenced"), type.getBoolean("open"), registry);
		newType.isAbstract = type.getBoolean("abstract");
		newType.baseTypes.addAll(type.getList("baseType"));
		for (Iterator i = type.getList("property").iterator(); i.hasNext();) {
			PropertyImpl property = createProperty(newType.getURI(), (DataObject) i.next());
			property.setContainingType(newType);
			newType.properties.add(property);
		}
		((TypeRegistryModifier) registry).addType(newType);
		return newType;
	}

	public List define(List types) {
		List defined = new ArrayList();
		for (Iterator i = types.iterator(); i.hasNext();)
			defined.add(define((DataObject) i.next()));
		return defined;
	}

	/**
	 * Defines a property of no type; with a uri it is registered on the uri's DocumentRoot, where
	 * getOpenContentProperty finds it, unless a property of that name is there already: that one
	 * is returned.
	 */
	public Property defineOpenContentProperty(String uri, DataObject property) {
		PropertyImpl openContentProperty = createProperty(uri, property);
		if (uri != null) {
			AbstractTypeImpl documentRoot = (AbstractTypeImpl) registry.getType(uri, "DocumentRoot");
			if (documentRoot == null) {
				documentRoot = new AbstractTypeImpl("DocumentRoot", uri, null, null, false, false, false, registry);
				((TypeRegistryModifier) registry).addType(documentRoot);
			}
			Property existing = documentRoot.getProperty(openContentProperty.getName());
			if (existing != null)
				return existing;
			documentRoot.properties.add(openContentProperty);
		}
		return openContentProperty;
	}

	/**
	 * Containment, when the DataObject does not set it, follows the property type: DataObjects
	 * are contained, data values are not.
	 */
	private PropertyImpl createProperty(String uri, DataObject property) {
		Type propertyType = (Type) property.get("type");
		PropertyImpl newProperty = new PropertyImpl(property.getString("name"), propertyType, uri, null, true, false, false);
		newProperty.setMany(property.getBoolean("many"));
		newProperty.setContainment(property.isSet("containment") ? property.getBoolean("containment")
				: propertyType != null && !propertyType.isDataType());
		newProperty.setDefault(property.get("default"));
		newProperty.setReadOnly(property.getBoolean("readOnly"));
		newProperty.setNillable(property.getBoolean("nullable"));
		return newProperty;
	}
}
