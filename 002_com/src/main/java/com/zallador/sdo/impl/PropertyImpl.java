/*
 * Holds one property's name, type and XML mapping, plus the SDO flags its builders set after
 * construction. The namespace, qualified form and on-load mark are fixed by the constructor. Many,
 * containment, nillable, read-only, default and containing type start false or null and change
 * through setters. AbstractTypeImpl matches properties by name and by the namespace returned here.
 */
package com.zallador.sdo.impl;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Collections;
import java.util.List;

/**
 * SDO property with the XML facts its builders know: target namespace and prefix, qualified
 * form, attribute or element, and whether loading an unknown document created it.
 */
public class PropertyImpl implements Property {

	private String name;

	private Type type;

	private String targetNamespace;

	private String targetNamespacePrefix;

	private boolean isQualified;

	private boolean isAttribute;

	/**
	 * Fixed at construction with no setter, so a property created on load keeps this mark.
	 */
	private boolean isDynamicallyCreatedOnLoad;

	private boolean isMany = false;

	private boolean isContainment = false;

	private boolean isNillable = false;

	private boolean isReadOnly = false;

	private Object defaultValue = null;

	/**
	 * Stays null until setContainingType is called. Since isOpenContent tests that null, a
	 * declared property left without it reports itself as open content.
	 */
	private Type containingType = null;

	public PropertyImpl(String name, Type type, String targetNamespace, String targetNamespacePrefix,
			boolean isQualified, boolean isAttribute, boolean isDynamicallyCreatedOnLoad) {
		this.name = name;
		this.type = type;
		this.targetNamespace = targetNamespace;
		this.targetNamespacePrefix = targetNamespacePrefix;
		this.isQualified = isQualified;
		this.isAttribute = isAttribute;
		this.isDynamicallyCreatedOnLoad = isDynamicallyCreatedOnLoad;
	}

	public String getPropertyTargetNamespace() {
		return targetNamespace;
	}

	public String getPropertyTargetNamespacePrefix() {
		return targetNamespacePrefix;
	}

	/**
	 * Only the prefix can change. The namespace it stands for cannot, so lookups by namespace keep
	 * matching.
	 */
	public void setPropertyTargetNamespacePrefix(String prefix) {
		this.targetNamespacePrefix = prefix;
	}

	public boolean isAttribute() {
		return isAttribute;
	}

	public void setIsAttribute(boolean isAttribute) {
		this.isAttribute = isAttribute;
	}

	public boolean isDynamicallyCreatedOnLoad() {
		return isDynamicallyCreatedOnLoad;
	}

	public boolean isQualified() {
		return isQualified;
	}

	public boolean isNillable() {
		return isNillable;
	}

	public void setNillable(boolean isNillable) {
		this.isNillable = isNillable;
	}

	public void setContainingType(Type containingType) {
		this.containingType = containingType;
	}

	public void setContainment(boolean isContainment) {
		this.isContainment = isContainment;
	}

	public void setDefault(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void setMany(boolean isMany) {
		this.isMany = isMany;
	}

	public void setReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public boolean isMany() {
		return isMany;
	}

	public boolean isContainment() {
		return isContainment;
	}

	public Type getContainingType() {
		return containingType;
	}

	public Object getDefault() {
		return defaultValue;
	}

	public boolean isReadOnly() {
		return isReadOnly;
	}

	/**
	 * Always null, so every reference is one-way.
	 */
	public Property getOpposite() {
		return null;
	}

	public List getAliasNames() {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Nullable and nillable share one flag, so setNillable changes both answers.
	 */
	public boolean isNullable() {
		return isNillable;
	}

	/**
	 * Properties defined through TypeHelper.defineOpenContentProperty belong to no type.
	 */
	public boolean isOpenContent() {
		return containingType == null;
	}

	public List getInstanceProperties() {
		return Collections.EMPTY_LIST;
	}

	public Object get(Property property) {
		return null;
	}

	/**
	 * Gives namespace#name, e.g. null#id when there is no target namespace.
	 */
	public String toString() {
		return targetNamespace + "#" + name;
	}
}
