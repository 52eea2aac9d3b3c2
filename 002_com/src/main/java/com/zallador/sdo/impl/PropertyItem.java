package com.zallador.sdo.impl;

import commonj.sdo.Property;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The value of one property of one DataObject. An unset single-valued property holds the
 * property's default, a many-valued one a list; the items in a containment property's list
 * have the DataObject as container.
 */
public class PropertyItem {

	private Property property;

	private Object value;

	private DataObjectImpl dataObject;

	public PropertyItem(Property property, DataObjectImpl dataObject) {
		this.property = property;
		this.dataObject = dataObject;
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
			value = new ItemList(list);
		}
		return value;
	}

	public void setValue(Object value) {
		release();
		this.value = property.isMany() && value instanceof List ? new ItemList((List) value) : value;
	}

	public void unset() {
		release();
		value = property.isMany() ? new ItemList(new ArrayList()) : property.getDefault();
	}

	/**
	 * Takes the DataObject away as container of the items of the list being replaced, except
	 * items another DataObject has taken meanwhile.
	 */
	private void release() {
		if (value instanceof ItemList)
			for (Iterator i = ((ItemList) value).items.iterator(); i.hasNext();) {
				Object item = i.next();
				if (item instanceof DataObjectImpl && ((DataObjectImpl) item).containerDataObject == dataObject)
					contain(item, false);
			}
	}

	/**
	 * Gives an item of a containment property the DataObject as container and the property as
	 * containment property when added, or none when removed.
	 */
	private Object contain(Object item, boolean added) {
		if (property.isContainment() && item instanceof DataObjectImpl) {
			((DataObjectImpl) item).containerDataObject = added ? dataObject : null;
			((DataObjectImpl) item).containmentProperty = added ? property : null;
		}
		return item;
	}

	/** A many-valued property's list over the given one, containing what is added to it. */
	private class ItemList extends AbstractList {

		private List items;

		ItemList(List items) {
			this.items = items;
			for (Iterator i = items.iterator(); i.hasNext();)
				contain(i.next(), true);
		}

		public Object get(int index) {
			return items.get(index);
		}

		public int size() {
			return items.size();
		}

		public Object set(int index, Object item) {
			Object old = items.set(index, contain(item, true));
			return items.contains(old) ? old : contain(old, false);
		}

		public void add(int index, Object item) {
			items.add(index, contain(item, true));
		}

		public Object remove(int index) {
			return contain(items.remove(index), false);
		}
	}
}
