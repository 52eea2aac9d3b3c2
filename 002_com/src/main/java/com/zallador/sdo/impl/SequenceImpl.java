/*
 * Keeps two parallel lists, properties and values, and every add, remove and move changes both at
 * the same index. Property entries also update the owning DataObject, for many-valued properties
 * through that property's list. Text entries and moves change the sequence only.
 */
package com.zallador.sdo.impl;

import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered settings of a sequenced DataObject. Adding or removing a setting sets, appends to,
 * unsets or removes from the property's value on the DataObject; text entries have no property.
 */
public class SequenceImpl implements Sequence {

	private DataObjectImpl dataObject;

	/** property of each entry, null for text */
	private List properties = new ArrayList();

	private List values = new ArrayList();

	public SequenceImpl(DataObjectImpl dataObject) {
		this.dataObject = dataObject;
	}

	public int size() {
		return values.size();
	}

	public Property getProperty(int index) {
		return (Property) properties.get(index);
	}

	public Object getValue(int index) {
		return values.get(index);
	}

	public Object setValue(int index, Object value) {
		Property property = getProperty(index);
		Object oldValue = values.set(index, value);
		if (property != null && property.isMany()) {
			List list = dataObject.getList(property);
			// Changes the first item in the property's list that equals the old value. The item is
			// found by value, not by this sequence index.
			list.set(list.indexOf(oldValue), value);
		} else if (property != null) {
			dataObject.set(property, value);
		}
		return oldValue;
	}

	public boolean add(String propertyName, Object value) {
		add(size(), dataObject.getProperty(propertyName), value);
		return true;
	}

	public boolean add(int propertyIndex, Object value) {
		add(size(), dataObject.getProperty(propertyIndex), value);
		return true;
	}

	public boolean add(Property property, Object value) {
		add(size(), property, value);
		return true;
	}

	public void add(int index, String propertyName, Object value) {
		add(index, dataObject.getProperty(propertyName), value);
	}

	public void add(int index, int propertyIndex, Object value) {
		add(index, dataObject.getProperty(propertyIndex), value);
	}

	public void add(int index, Property property, Object value) {
		// An unknown name or index arrives here as null, so every add overload rejects it.
		if (property == null)
			throw new IllegalArgumentException("SequenceImpl.add: no such property");
		if (property.isMany()) {
			List list = dataObject.getList(property);
			if (list == null) {
				list = new ArrayList();
				dataObject.set(property, list);
			}
			// Appends at the end of the property's list whatever the sequence index, so the two
			// orders can differ.
			list.add(value);
		} else {
			dataObject.set(property, value);
		}
		// Recorded only after the DataObject accepted the value, so a failing set leaves the
		// sequence unchanged.
		properties.add(index, property);
		values.add(index, value);
	}

	public void remove(int index) {
		Property property = (Property) properties.remove(index);
		Object value = values.remove(index);
		if (property != null && property.isMany())
			dataObject.getList(property).remove(value);
		else if (property != null)
			dataObject.unset(property);
	}

	public void move(int toIndex, int fromIndex) {
		// toIndex counts positions after the removal, e.g. move(0, 2) on a, b, c gives c, a, b.
		// The DataObject's values are not reordered.
		properties.add(toIndex, properties.remove(fromIndex));
		values.add(toIndex, values.remove(fromIndex));
	}

	public void add(String text) {
		addText(size(), text);
	}

	public void add(int index, String text) {
		addText(index, text);
	}

	public void addText(String text) {
		addText(size(), text);
	}

	public void addText(int index, String text) {
		// The null property makes setValue and remove leave the DataObject alone.
		properties.add(index, null);
		values.add(index, text);
	}
}
