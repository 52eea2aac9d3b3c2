package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.util.SDOUtil;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.DataFactory;

/**
 * DataFactory of one registry. A generated class for the type is used when there is one,
 * otherwise a DataObjectImpl.
 */
public class DataFactoryImpl implements DataFactory {

	private TypeRegistry registry;

	public DataFactoryImpl() {
		this.registry = TypeRegistryHelper.getDefaultTypeRegistry();
	}

	public DataFactoryImpl(TypeRegistry registry) {
		this.registry = registry;
	}

	/**
	 * @throws IllegalArgumentException when the registry has no such type
	 */
	public DataObject create(String uri, String typeName) {
		Type type = new TypeHelperImpl(registry).getType(uri, typeName);
		if (type == null)
			throw new IllegalArgumentException("DataFactoryImpl.create: no type " + typeName + " in namespace " + uri);
		return create(type);
	}

	/**
	 * Creates an instance of a generated interface, by its implementation class
	 * &lt;package&gt;.impl.&lt;Name&gt;Impl.
	 */
	public DataObject create(Class interfaceClass) {
		String className = interfaceClass.getName();
		int dot = className.lastIndexOf('.');
		DataObject dataObject = SDOUtil.createDataObjectFromPackage(registry, dot < 0 ? "" : className.substring(0, dot),
				className.substring(dot + 1));
		if (dataObject == null)
			throw new IllegalArgumentException("DataFactoryImpl.create: no implementation for " + className);
		return dataObject;
	}

	/**
	 * @throws IllegalArgumentException for a data type, which has no DataObjects
	 */
	public DataObject create(Type type) {
		if (type.isDataType())
			throw new IllegalArgumentException("DataFactoryImpl.create: " + type.getName() + " is a data type");
		TypeRegistry typeRegistry = ((AbstractTypeImpl) type).getTypeRegistry();
		DataObject dataObject = SDOUtil.createDataObjectFromPackage(typeRegistry,
				SDOUtil.createPackageName(typeRegistry, type.getURI()), type.getName());
		if (dataObject == null)
			dataObject = new DataObjectImpl(type);
		return dataObject;
	}
}
