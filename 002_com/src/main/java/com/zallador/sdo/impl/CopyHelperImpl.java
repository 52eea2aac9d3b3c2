package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.helper.CopyHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CopyHelper whose copies are created by the DataFactory of its registry.
 */
public class CopyHelperImpl implements CopyHelper {

	private TypeRegistry registry;

	public CopyHelperImpl() {
		this.registry = TypeRegistryHelper.getDefaultTypeRegistry();
	}

	public CopyHelperImpl(TypeRegistry registry) {
		this.registry = registry;
	}

	/**
	 * Copies the values of the data type properties only.
	 */
	public DataObject copyShallow(DataObject dataObject) {
		if (dataObject == null)
			return null;
		DataObject copy = new DataFactoryImpl(registry).create(dataObject.getType());
		copyValues(dataObject, copy, null);
		return copy;
	}

	/**
	 * Copies the whole containment tree. A reference to an object inside the tree points to that
	 * object's copy, a reference to an object outside it to the same object.
	 */
	public DataObject copy(DataObject dataObject) {
		if (dataObject == null)
			return null;
		Map copies = new IdentityHashMap();
		DataObject copy = new DataFactoryImpl(registry).create(dataObject.getType());
		copyValues(dataObject, copy, copies);
		for (Iterator i = copies.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			DataObject original = (DataObject) entry.getKey();
			for (Iterator j = original.getInstanceProperties().iterator(); j.hasNext();) {
				Property property = (Property) j.next();
				if (property.getType().isDataType() || property.isContainment() || property.isReadOnly()
						|| !original.isSet(property))
					continue;
				List references = new ArrayList();
				for (Iterator k = values(original, property).iterator(); k.hasNext();) {
					Object reference = k.next();
					references.add(copies.containsKey(reference) ? copies.get(reference) : reference);
				}
				((DataObject) entry.getValue()).set(property, property.isMany() ? references : references.get(0));
			}
		}
		return copy;
	}

	/**
	 * Copies the set data type values; given the map of copies (a deep copy), also the contained
	 * DataObjects, recording each original with its copy.
	 */
	private void copyValues(DataObject original, DataObject copy, Map copies) {
		if (copies != null)
			copies.put(original, copy);
		for (Iterator i = original.getInstanceProperties().iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			if (property.isReadOnly() || !original.isSet(property))
				continue;
			if (property.getType().isDataType()) {
				Object value = original.get(property);
				copy.set(property, property.isMany() ? new ArrayList((List) value) : value);
			} else if (copies != null && property.isContainment()) {
				for (Iterator j = values(original, property).iterator(); j.hasNext();) {
					DataObject child = (DataObject) j.next();
					if (child == null)
						copy.set(property, null);
					else
						copyValues(child, copy.createDataObject(property, child.getType()), copies);
				}
			}
		}
	}

	static List values(DataObject dataObject, Property property) {
		Object value = dataObject.get(property);
		if (property.isMany())
			return value == null ? Collections.EMPTY_LIST : (List) value;
		return Collections.singletonList(value);
	}
}
