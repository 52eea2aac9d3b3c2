/*
 * Implements the SDO XSDHelper over a Castor schema model: define and getTypes read an XSD (or
 * take a parsed Schema), walk its imported schemas first and then the root schema, and turn named
 * complex and simple types, global elements and global attributes into XSDTypeImpl types held in a
 * shared TypeRegistry. Global elements also become properties of a per-namespace type named
 * DocumentRoot, which getGlobalProperty searches. A list of global type names from the import
 * graph and a per-call counter map are passed through the walk so that anonymous element types get
 * names that do not collide. Each new type is registered as soon as it is built, so later types in
 * the same walk resolve to it.
 */
package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryImpl;
import com.zallador.sdo.impl.registry.TypeRegistryModifier;
import com.zallador.sdo.impl.util.CustomURIResolver;
import com.zallador.sdo.impl.util.SDOTypeGenerator;
import com.zallador.sdo.impl.util.XSDSDOTypeMapper;

import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.XSDHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.exolab.castor.net.URIResolver;
import org.exolab.castor.xml.schema.AttributeDecl;
import org.exolab.castor.xml.schema.ComplexType;
import org.exolab.castor.xml.schema.ElementDecl;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.SimpleType;
import org.exolab.castor.xml.schema.SimpleTypesFactory;
import org.exolab.castor.xml.schema.XMLType;
import org.exolab.castor.xml.schema.reader.SchemaReader;
import org.xml.sax.InputSource;

/**
 * Every lookup and registration goes through the single registry field. define and
 * getTypes(Schema) also require it to be a TypeRegistryImpl and a TypeRegistryModifier, or their
 * casts throw ClassCastException.
 */
public class XSDHelperImpl implements XSDHelper {

	/**
	 * Shared store of built types, both searched (to skip types already defined) and written (each
	 * new type and each DocumentRoot) during a definition.
	 */
	private TypeRegistry registry;

	public XSDHelperImpl() {
		super();
		registry = TypeRegistryHelper.getDefaultTypeRegistry();
	}
	
	/**
	 * The given registry is stored as is; a null here makes later lookups throw
	 * NullPointerException.
	 */
	public XSDHelperImpl(TypeRegistry registry) {
		super();
		this.registry = registry;
	}
	
	public String getLocalName(Type type) {
		throw new UnsupportedOperationException();
	}

	public String getLocalName(Property property) {
		throw new UnsupportedOperationException();
	}

	public String getNamespaceURI(Type type) {
		return type.getURI();
	}

	public String getNamespaceURI(Property property) {
		// Only PropertyImpl carries the target namespace, so any other Property implementation
		// makes this cast throw ClassCastException.
		return ((PropertyImpl)property).getPropertyTargetNamespace();
	}

	public boolean isAttribute(Property property) {
		// A null property counts as neither attribute nor element; isElement also returns false
		// for null.
		if (property == null)
			return false;
		PropertyImpl prop = (PropertyImpl)property;
		return prop.isAttribute();
	}

	public boolean isElement(Property property) {
		if (property == null)
			return false;
		PropertyImpl prop = (PropertyImpl)property;
		// Any PropertyImpl that is not an attribute is treated as an element, so the two methods
		// give opposite answers for every non-null property.
		return !prop.isAttribute();
	}


	public boolean isMixed(Type arg0) {
		throw new UnsupportedOperationException();
	}

	public boolean isXSD(Type arg0) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Global elements are stored as properties of the namespace's DocumentRoot type built in
	 * getTypesFromXSD, so the lookup goes there. Null comes back when that type or the named
	 * property is missing, or when the property's kind does not match isElement.
	 */
	public Property getGlobalProperty(String uri, String name, boolean isElement) {
		Type type = registry.getType(uri, "DocumentRoot");
		PropertyImpl prop = null;
		if (type != null) {
			prop = (PropertyImpl)type.getProperty(name);
			if (prop != null) {
				if ((!prop.isAttribute()) == isElement) {
					return prop;
				}
			}
		}
		return null;
	}
	
	public String getAppinfo(Type type, String uri) {
		throw new UnsupportedOperationException();
	}

	public String getAppinfo(Property property, String uri) {
		throw new UnsupportedOperationException();
	}

	
	public List define(String xsd) {
		StringReader reader = new StringReader(xsd);
		try {
			// A string has no schema location, so null is passed on to the resolver.
			return define(reader, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public List define(Reader reader, String arg1) {
		try {
			List namespaces = new ArrayList();
			List globalTypeNames = new ArrayList();
			// One counter map serves the imports and the root alike, so anonymous-name suffixes
			// keep counting across schemas of the same namespace.
			HashMap typeNamingCounter = new HashMap();
			TypeRegistryImpl registryImpl = (TypeRegistryImpl)registry;
			// The built-in SDO types are created once per registry so that they exist before any
			// schema type is built.
			if (!registryImpl.isSDOTypeDefined()) {
				SDOTypeGenerator sdoTypeGeneratorObj = new SDOTypeGenerator(registry);
				sdoTypeGeneratorObj.defineSDOTypes();
			}
			InputSource source = new InputSource(reader);
			SchemaReader schemaReader = new SchemaReader(source);
			// arg1 goes to the resolver that the schema reader uses for imports and includes.
			CustomURIResolver resolverObj = new CustomURIResolver(arg1);
			schemaReader.setURIResolver(resolverObj);
			Schema schema = schemaReader.read();
			// Global type names are gathered from the whole import graph before any type is built,
			// so naming an anonymous type in one schema can detect a clash with a global type
			// declared in another.
			populateGlobalTypeNameList(schema, globalTypeNames, new ArrayList());
			Enumeration importedSchemas = schema.getImportedSchema();
			List typeList = new ArrayList();
			// Imported schemas are turned into types before the root schema. Because each type is
			// registered as it is built, root types that refer to imported ones find them in the
			// registry instead of building them again.
			while(importedSchemas.hasMoreElements()) {
				Schema nestedSchema = (Schema)importedSchemas.nextElement();
				List nestedSchemaTypes = getTypesFromXSD(nestedSchema, typeNamingCounter, globalTypeNames);
				if (nestedSchemaTypes != null && nestedSchemaTypes.size() != 0)
					typeList.addAll(nestedSchemaTypes);
			}
			List list = getTypesFromXSD(schema, typeNamingCounter, globalTypeNames);
			if (list != null && list.size() != 0)
				typeList.addAll(list);
			TypeRegistryModifier registryMod = (TypeRegistryModifier)registry;
			// The types were registered as they were built; adding them again changes nothing. The
			// returned list is the same list that was added.
			registryMod.addTypes(typeList);
			return typeList;
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}
	
	public List define(InputStream reader, String arg1) {
		try {
			// The stream is always decoded as UTF-8 before parsing, and any failure, including one
			// from define, comes back wrapped in a RuntimeException.
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(reader, "UTF-8"));
			return define(bufferedReader, arg1);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Reads the XSD with the given resolver and builds the types of it and of its imported
	 * schemas; each type is registered as it is built, so later ones refer to it. The
	 * globalTypeNames list (namespace#typename entries) is used to give anonymous element types
	 * names that do not clash with global types of the same namespace.
	 *
	 * @param reader
	 * The XSD schema file
	 * @param targetNamespace
	 * Not used
	 * @param resolver
	 * The resolver used for the schema's imports and includes
	 * @param globalTypeNames
	 * List of namespace#typename entries of the known global types.
	 *
	 * @return List -- list of types of this Schema and its imported schemas.
	 */
	public List getTypes(Reader reader, String targetNamespace, URIResolver resolver, List globalTypeNames) {
		List list;
		try {
			// Unlike define, this variant neither creates the built-in SDO types nor fills
			// globalTypeNames. It relies on the caller's list and on the registry's current state.
			HashMap typeNamingCounter = new HashMap();
			InputSource source = new InputSource(reader);
			SchemaReader schemaReader = new SchemaReader(source);
			schemaReader.setURIResolver(resolver);
			Schema schema = schemaReader.read();
			Enumeration importedSchemas = schema.getImportedSchema();
			List typeList = new ArrayList();
			while(importedSchemas.hasMoreElements()) {
				Schema nestedSchema = (Schema)importedSchemas.nextElement();
				List nestedSchemaTypes = getTypesFromXSD(nestedSchema, typeNamingCounter, globalTypeNames);
				if (nestedSchemaTypes != null && nestedSchemaTypes.size() != 0)
					typeList.addAll(nestedSchemaTypes);
			}
			List rootSchemaTypes = getTypesFromXSD(schema, typeNamingCounter, globalTypeNames);
			if (rootSchemaTypes != null && rootSchemaTypes.size() != 0) {
				typeList.addAll(rootSchemaTypes);
			}
			list = typeList;
			return list;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public List getTypes(Schema arg0) {
		try {
			TypeRegistryImpl registryImpl = (TypeRegistryImpl)registry;
			// globalTypeNames is filled from the schema and its imports, so an anonymous type
			// does not take the name of a global type of the same namespace.
			if (!registryImpl.isSDOTypeDefined()) {
				SDOTypeGenerator sdoTypeGeneratorObj = new SDOTypeGenerator(registry);
				sdoTypeGeneratorObj.defineSDOTypes();
			}
			List globalTypeNames = new ArrayList();
			populateGlobalTypeNameList(arg0, globalTypeNames, new ArrayList());
			HashMap typeNamingCounter = new HashMap();
			Enumeration importedSchemas = arg0.getImportedSchema();
			List typeList = new ArrayList();
			while(importedSchemas.hasMoreElements()) {
				Schema nestedSchema = (Schema)importedSchemas.nextElement();
				List nestedSchemaTypes = getTypesFromXSD(nestedSchema, typeNamingCounter, globalTypeNames);
				if (nestedSchemaTypes != null && nestedSchemaTypes.size() != 0)
					typeList.addAll(nestedSchemaTypes);
			}
			List rootSchemaTypes = getTypesFromXSD(arg0, typeNamingCounter, globalTypeNames);
			if (rootSchemaTypes != null && rootSchemaTypes.size() != 0) {
				typeList.addAll(rootSchemaTypes);
			}
			TypeRegistryModifier registryMod = (TypeRegistryModifier)registry;
			registryMod.addTypes(typeList);
			return typeList;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String generate(List arg0) {
		throw new UnsupportedOperationException();
	}

	public String generate(List arg0, Map arg1) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Builds types for one schema in a fixed order: named complex types, named simple types,
	 * global elements, then global attributes. Returns only the types built by this call, each
	 * followed by its anonymous nested types.
	 */
	private List getTypesFromXSD(Schema schema, HashMap typeNamingCounter, List globalTypeNames) {
		List typeList = new ArrayList();
		Enumeration complexTypes = schema.getComplexTypes();
		while (complexTypes.hasMoreElements()) {
			ComplexType complexType = (ComplexType)complexTypes.nextElement();
			// The registry check stops a type that is shared by several imports, or was defined by
			// an earlier call, from being built twice.
			if (registry.getType(complexType.getSchema().getTargetNamespace(), complexType.getName()) == null) {
				XSDTypeImpl xsdType = new XSDTypeImpl(complexType, typeNamingCounter, globalTypeNames, new HashMap(), registry);
				typeList.add(xsdType);
				// Anonymous types nested inside the type are returned as well. All are registered at
				// once, so the types built after them find them instead of building copies.
				typeList.addAll(xsdType.getAllAnonymousTypes());
				((TypeRegistryModifier)registry).addTypes(typeList.subList(typeList.indexOf(xsdType), typeList.size()));
			}
		}
		Enumeration simpleTypes = schema.getSimpleTypes();
		while (simpleTypes.hasMoreElements()) {
			SimpleType simpleType = (SimpleType)simpleTypes.nextElement();
			if (((TypeRegistryModifier)registry).getType(simpleType.getSchema().getTargetNamespace(), simpleType.getName()) == null) {
				XSDTypeImpl xsdType = new XSDTypeImpl(simpleType, typeNamingCounter, globalTypeNames, new HashMap(), registry);
				typeList.add(xsdType);
				typeList.addAll(xsdType.getAllAnonymousTypes());
				((TypeRegistryModifier)registry).addTypes(typeList.subList(typeList.indexOf(xsdType), typeList.size()));
			}
		}
		Enumeration elementDecls = schema.getElementDecls();
		while (elementDecls.hasMoreElements()) {
			Object obj = elementDecls.nextElement();
			if (obj instanceof ElementDecl) {
				ElementDecl refElementDecl = (ElementDecl)obj;
				XMLType elemType = refElementDecl.getType();
				//element declaration without a type: fall back to a built-in type
				if (elemType == null) {
					SimpleTypesFactory fac = new SimpleTypesFactory();
					elemType = fac.getBuiltInType(fac.getBuiltInTypeName(SimpleTypesFactory.STRING_TYPE));
				}
				if (elemType != null) {
					if (!elemType.isAnyType()) {
						// An anonymous element type takes the element's name. The counter key is
						// namespace#element, using the schema namespace when there is no target
						// namespace. For element order in urn:a: if urn:a#order is a global type,
						// the type is named order_._1 and the counter becomes 2. Otherwise it is
						// named order and the counter becomes 1. A later anonymous order in urn:a
						// then gets order_._1 (or order_._2) from the stored counter.
						if (elemType.getName() == null) {
							String schemaURI = null;
							if (elemType.getSchema().getTargetNamespace() == null)
								schemaURI = elemType.getSchema().getSchemaNamespace();
							else
								schemaURI = elemType.getSchema().getTargetNamespace();
							boolean isFound = checkGlobalTypeExists(refElementDecl.getName(), schemaURI, globalTypeNames);
							if (typeNamingCounter != null) {
								Integer cnt = (Integer)typeNamingCounter.get(schemaURI + "#" + refElementDecl.getName());
								if (cnt == null) {
									if (isFound) {
										cnt = Integer.valueOf(1);
										elemType.setName(refElementDecl.getName() + "_._" + cnt.intValue());
										typeNamingCounter.put(schemaURI + "#" + refElementDecl.getName(), Integer.valueOf(cnt.intValue() + 1));
									} else {
										elemType.setName(refElementDecl.getName());
										typeNamingCounter.put(schemaURI + "#" + refElementDecl.getName(), Integer.valueOf(1));
									}
								}
								else {
									elemType.setName(refElementDecl.getName() + "_._" + cnt.intValue());
									typeNamingCounter.put(schemaURI + "#" + refElementDecl.getName(), Integer.valueOf(cnt.intValue() + 1));
								}
							} else {
								// This branch creates a new map for this call, so the names chosen
								// here start again at 1 and are not shared with the caller.
								typeNamingCounter = new HashMap();
								if (isFound) {
									elemType.setName(refElementDecl.getName() + "_._" + 1);
									typeNamingCounter.put(schemaURI + "#" + refElementDecl.getName(), Integer.valueOf(2));
								} else {
									elemType.setName(refElementDecl.getName());
									typeNamingCounter.put(schemaURI + "#" + refElementDecl.getName(), Integer.valueOf(1));
								}
							}
						}
					}
				}
				if (elemType != null) {
					// For a schema without a target namespace, the lookup falls back to the schema
					// namespace, matching the key used for naming above.
					String ns = elemType.getSchema().getTargetNamespace() == null ? elemType.getSchema().getSchemaNamespace() : elemType.getSchema().getTargetNamespace();
					Type type = registry.getType(ns, elemType.getName());
					// Only a type missing from the registry is built. An existing one, such as a
					// named complex type built earlier in this method, is reused for the property.
					if ( type == null) {
						XSDTypeImpl xsdType = new XSDTypeImpl(elemType, typeNamingCounter, globalTypeNames, new HashMap(), registry);
						typeList.add(xsdType);
						typeList.addAll(xsdType.getAllAnonymousTypes());
						((TypeRegistryModifier)registry).addTypes(typeList.subList(typeList.indexOf(xsdType), typeList.size()));
						type = xsdType;
					}
					// Each target namespace gets one DocumentRoot, created with the first global
					// element and registered with this schema. Its default prefix is the schema's
					// prefix for the target namespace, with an empty prefix stored as null.
					AbstractTypeImpl docRootType = (AbstractTypeImpl)registry.getType(refElementDecl.getSchema().getTargetNamespace(), "DocumentRoot");
					if (docRootType == null) {
						docRootType = new AbstractTypeImpl(registry);
						docRootType.name = "DocumentRoot";
						if (refElementDecl.getSchema().getTargetNamespace() != null) {
							String pfx = refElementDecl.getSchema().getNamespaces().getNamespacePrefix(refElementDecl.getSchema().getTargetNamespace());
							if (pfx != null && pfx.equals(""))
								pfx = null;
							docRootType.defaultPrefix = pfx;
						}
						docRootType.URI = refElementDecl.getSchema().getTargetNamespace();
						if(registry instanceof TypeRegistryModifier) {
							((TypeRegistryModifier)registry).addType(docRootType, schema);
						}
					}
					// The first declaration of a name wins; a later element with the same name in
					// the same namespace adds no second property.
					if (docRootType.getProperty(refElementDecl.getName()) == null) {
						Type propType = type;
						// A data type is replaced by its SDO mapping when one exists, so the
						// property carries the SDO type rather than the XSD one.
						if (type.isDataType()) {
							Type mappedType = XSDSDOTypeMapper.getMappedSDOType(registry, type);
							if (mappedType != null)
								propType = mappedType;
						}
						String prefix = null;
						// Unlike defaultPrefix above, an empty prefix is passed on as is.
						if (refElementDecl.getSchema().getTargetNamespace() != null  ) {
							prefix = refElementDecl.getSchema().getNamespaces().getNamespacePrefix(refElementDecl.getSchema().getTargetNamespace());
						}
						PropertyImpl prop = new PropertyImpl(refElementDecl.getName(), propType, refElementDecl.getSchema().getTargetNamespace(),prefix, true, false, false);
						// Properties whose type is not a data type hold their values by
						// containment, and nillable is copied from the declaration.
						if (!propType.isDataType()) {
							prop.setContainment(true);
						}
						if ( refElementDecl.isNillable() ) {
							prop.setNillable(true);
						}
						prop.setContainingType(docRootType);
						// The property is added straight to DocumentRoot's property list after its
						// containing type is set, so getGlobalProperty can find it by name.
						docRootType.properties.add(prop);
					}
				}
			}
		}

		// Global attributes only contribute types. Unlike elements, they add no DocumentRoot
		// property, and their anonymous types take the attribute name with no counter or clash
		// check. A declaration without a simple type is skipped.
		Enumeration attributeDecls = schema.getAttributes();
		while (attributeDecls.hasMoreElements()) {
			Object obj = attributeDecls.nextElement();
			if (obj instanceof AttributeDecl) {
				AttributeDecl attributeDecl = (AttributeDecl)obj;
				XMLType simpleType = attributeDecl.getSimpleType();
				if (simpleType == null)
					continue;
				//an anonymous simple type is named after the attribute
				if (simpleType.getName() == null)
					simpleType.setName(attributeDecl.getName());
				XSDTypeImpl xsdType;
				if (((TypeRegistryModifier)registry).getType(simpleType.getSchema().getTargetNamespace(), simpleType.getName()) == null) {
					xsdType = new XSDTypeImpl(simpleType, typeNamingCounter, globalTypeNames, new HashMap(), registry);
					typeList.add(xsdType);
					typeList.addAll(xsdType.getAllAnonymousTypes());
					((TypeRegistryModifier)registry).addTypes(typeList.subList(typeList.indexOf(xsdType), typeList.size()));
				}
			}
		} 
		return typeList;
	}

	/**
	 * Entries have the form namespace#name, as written by populateGlobalTypeNameList; a null
	 * namespace is concatenated as the text null.
	 */
	public static boolean checkGlobalTypeExists(String name, String namespaceURI, List globalTypeNames) {
		return globalTypeNames.contains(namespaceURI + "#" + name);
	}

	/**
	 * Walks the import graph depth first, adding namespace#name for every named complex and simple
	 * type. processedSchemaLoc records each visited schema location, so a schema imported more
	 * than once, or a cycle of imports, is read only once. The root's own location is recorded
	 * before its imports are visited. Null list arguments are replaced by new lists, and the
	 * filled list is returned.
	 */
	private List populateGlobalTypeNameList(Schema schema, List globalTypeNames, List processedSchemaLoc) {
		if (processedSchemaLoc == null)
			processedSchemaLoc = new ArrayList();
		if (globalTypeNames == null)
			globalTypeNames = new ArrayList();
		Enumeration importedSchemas = schema.getImportedSchema();
		Enumeration complexTypes = schema.getComplexTypes();
		while (complexTypes.hasMoreElements()) {
			ComplexType complexType = (ComplexType)complexTypes.nextElement();
			String namepsaceURI = complexType.getSchema().getTargetNamespace() + "#" + complexType.getName();
			globalTypeNames.add(namepsaceURI);
		}
		Enumeration simpleTypes = schema.getSimpleTypes();
		while (simpleTypes.hasMoreElements()) {
			SimpleType simpleType = (SimpleType)simpleTypes.nextElement();
			String namepsaceURI = null;
			// A simple type from a schema with no target namespace is keyed by the schema
			// namespace, while the complex types above keep the null target namespace in their
			// key.
			if (simpleType.getSchema().getTargetNamespace() == null && simpleType.isSimpleType())
				namepsaceURI = simpleType.getSchema().getSchemaNamespace() + "#" + simpleType.getName();
			else
				namepsaceURI = simpleType.getSchema().getTargetNamespace() + "#" + simpleType.getName();
			globalTypeNames.add(namepsaceURI);
		}
		processedSchemaLoc.add(schema.getSchemaLocation());
		while(importedSchemas.hasMoreElements()) {
			Schema nestedSchema = (Schema)importedSchemas.nextElement();
			if (!processedSchemaLoc.contains(nestedSchema.getSchemaLocation()))
				populateGlobalTypeNameList(nestedSchema, globalTypeNames, processedSchemaLoc);
		}
		return globalTypeNames;
	}

}
