package com.zallador.sdo.impl;

import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * The value of one property of one DataObject. An unset single-valued property holds the
 * property's default, a many-valued one a list.
 */
public class PropertyItem {

	private Property property;

	private Object value;

	public PropertyItem(Property property, DataObjectImpl dataObject) {
		this.property = property;
		unset();
	}

	public Property getProperty() {
		return property;
	}

	public void setProperty(Property property) {
		this.property = property;
	}

	/**
	 * A property made many-valued after a single value was stored (as loading an unknown
	 * document does on a repeated element) returns that value as the first list item.
	 */
	public Object getValue() {
		if (property.isMany() && value != null && !(value instanceof List)) {
			List list = new ArrayList();
			list.add(value);
			value = list;
		}
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public void unset() {
		value = property.isMany() ? new ArrayList() : property.getDefault();
	}
}
