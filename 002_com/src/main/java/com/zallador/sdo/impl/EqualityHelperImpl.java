package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.helper.EqualityHelper;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * EqualityHelper: two DataObjects are equal when they have the same type and the same
 * properties with equal values.
 */
public class EqualityHelperImpl implements EqualityHelper {

	public EqualityHelperImpl() {
	}

	/**
	 * Comparing needs no types of its own, so the registry is not kept.
	 */
	public EqualityHelperImpl(TypeRegistry registry) {
	}

	/**
	 * Compares the values of the data type properties only.
	 */
	public boolean equalShallow(DataObject dataObject1, DataObject dataObject2) {
		return compare(dataObject1, dataObject2, null);
	}

	/**
	 * Compares the whole containment trees; a reference must point to the object that
	 * corresponds to the other tree's referenced object, or, outside the tree, to the same one.
	 */
	public boolean equal(DataObject dataObject1, DataObject dataObject2) {
		Map pairs = new IdentityHashMap();
		if (!compare(dataObject1, dataObject2, pairs))
			return false;
		for (Iterator i = pairs.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			DataObject first = (DataObject) entry.getKey();
			for (Iterator j = first.getInstanceProperties().iterator(); j.hasNext();) {
				Property property = (Property) j.next();
				if (property.getType().isDataType() || property.isContainment())
					continue;
				List references1 = CopyHelperImpl.values(first, property);
				List references2 = CopyHelperImpl.values((DataObject) entry.getValue(), property);
				if (references1.size() != references2.size())
					return false;
				for (int k = 0; k < references1.size(); k++) {
					Object reference = references1.get(k);
					if ((pairs.containsKey(reference) ? pairs.get(reference) : reference) != references2.get(k))
						return false;
				}
			}
		}
		return true;
	}

	/**
	 * Compares types, properties and data values; given the map of pairs, also the contained
	 * DataObjects, recording each compared pair.
	 */
	private boolean compare(DataObject dataObject1, DataObject dataObject2, Map pairs) {
		if (dataObject1 == null || dataObject2 == null)
			return dataObject1 == dataObject2;
		if (dataObject1.getType() != dataObject2.getType()
				|| !dataObject1.getInstanceProperties().equals(dataObject2.getInstanceProperties()))
			return false;
		if (pairs != null)
			pairs.put(dataObject1, dataObject2);
		for (Iterator i = dataObject1.getInstanceProperties().iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			boolean isDataType = property.getType().isDataType();
			if (!isDataType && (pairs == null || !property.isContainment()))
				continue;
			List values1 = CopyHelperImpl.values(dataObject1, property);
			List values2 = CopyHelperImpl.values(dataObject2, property);
			if (values1.size() != values2.size())
				return false;
			for (int j = 0; j < values1.size(); j++) {
				if (isDataType ? !Objects.deepEquals(values1.get(j), values2.get(j))
						: !compare((DataObject) values1.get(j), (DataObject) values2.get(j), pairs))
					return false;
			}
		}
		return true;
	}
}
