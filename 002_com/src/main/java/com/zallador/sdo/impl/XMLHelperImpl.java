/*
 * Converts between XML text and SDO DataObject trees, using the registry held by this helper.
 * Loading decodes the input and parses it into a namespace-aware DOM. It then picks the root
 * object's type through the registry's DocumentRoot type for the root element's namespace, and
 * createDataObjectTree fills properties from child elements, attributes and text recursively. With
 * the CREATE_UNKNOWN option, loading defines missing types and properties and adds them to the
 * registry, so later loads and saves see them. Saving goes through createDocument, which names the
 * root element, and createChildNodes, which walks property items back into DOM nodes for
 * XMLSerializer.
 */
package com.zallador.sdo.impl;

import com.zallador.sdo.impl.registry.TypeCollectionImpl;
import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryImpl;
import com.zallador.sdo.impl.registry.TypeRegistryModifier;
import com.zallador.sdo.impl.util.DataConverter;
import com.zallador.sdo.impl.util.SDOConfig;
import com.zallador.sdo.impl.util.SDOTypeGenerator;
import com.zallador.sdo.impl.util.SDOUtil;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.TypeHelper;
import commonj.sdo.helper.XMLDocument;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.impl.HelperProviderImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public class XMLHelperImpl implements XMLHelper {	
	/**
	 * Source of every type lookup and of the data factory and type helper built from it. When it
	 * also implements TypeRegistryModifier, it receives the DocumentRoot types, element types and
	 * properties defined while loading. Every call on this helper shares it, so types added by one
	 * load stay visible to later loads and saves.
	 */
	private TypeRegistry registry; 

	public XMLHelperImpl () {
		super();
		
		// Uses the default registry from TypeRegistryHelper, so helpers made with this constructor
		// see and extend the same set of types.
		this.registry = TypeRegistryHelper.getDefaultTypeRegistry();
	}
	
	public XMLHelperImpl (TypeRegistry typeRegistry) {
		super();
		
		// The registry is kept as given, with no check. The CREATE_UNKNOWN path of load casts it
		// to TypeRegistryImpl, so there it has to be that class or a subclass.
		this.registry = typeRegistry;
	}
	   
    /**
     * Parses an in-memory string with no options, so load(Reader) takes its default path and only
     * uses types already in the registry. load(Reader) already turns parser errors into
     * RuntimeException; the catch here only adapts the checked IOException of its signature.
     */
    public XMLDocument load (String xmlString) {
		
    	XMLOption options = null;
    	XMLDocument document = null;

    	try {
        	document = load(new StringReader(xmlString), null, options);
    	}
    	catch (IOException ioException) {
    		throw new RuntimeException(ioException);
    	}
    	
    	return document;
    }
    
    /**
     * Delegates with null options. The stream is first read in full and decoded by
     * createDeclaredEncodingReader, and any IOException from that is rethrown wrapped in
     * RuntimeException.
     */
    public XMLDocument load (InputStream inputStream) throws IOException {

    	XMLOption options = null;
    	XMLDocument document = null;   	
    	
    	try {
        	document = load(inputStream, null, options);    		
    	}
    	catch(IOException ioException) {
    		throw new RuntimeException(ioException);
    	}

    	return document;
    }
    
    /**
     * Reads the whole stream into memory in 4096-byte chunks, because the bytes are scanned twice:
     * once by a StAX reader that only looks at the XML declaration, and again through the returned
     * reader. The input stream is left at its end and is not closed here.
     */
    private static Reader createDeclaredEncodingReader (InputStream inputStream) throws IOException {
    	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    	byte[] buffer = new byte[4096];
    	int count;
    	while ((count = inputStream.read(buffer)) != -1)
    		bytes.write(buffer, 0, count);
    	byte[] data = bytes.toByteArray();
    	String encoding = null;
    	try {
    		// A new StAX reader stops at the start of the document, which is enough for
    		// getCharacterEncodingScheme to report the encoding named in the declaration. It
    		// returns null when there is no declaration or the declaration names no encoding. For
    		// example, <?xml version="1.0" encoding="ISO-8859-1"?> yields ISO-8859-1.
    		XMLStreamReader streamReader = XMLInputFactory.newInstance().createXMLStreamReader(new ByteArrayInputStream(data));
    		encoding = streamReader.getCharacterEncodingScheme();
    		streamReader.close();
    	}
    	catch (XMLStreamException exception) {
    		// A prolog the StAX reader cannot handle is not fatal here. Decoding falls back to the
    		// platform default, and the DOM parser in load then reports any real error in the
    		// document.
    		encoding = null;
    	}
    	if (encoding == null)
    		return new InputStreamReader(new ByteArrayInputStream(data));
    	// An encoding name that Java does not support makes this constructor throw
    	// UnsupportedEncodingException, which is an IOException the callers pass on or wrap.
    	return new InputStreamReader(new ByteArrayInputStream(data), encoding);
    }
    
    /**
     * The stream is decoded with the encoding named in the XML declaration, or with the platform
     * default charset when none is declared. Parsing then works on characters.
     */
    public XMLDocument load (InputStream inputStream, String s, Object o) throws IOException { 
    	// convert inputStream to a reader
    	Reader reader = new BufferedReader(createDeclaredEncodingReader(inputStream));
    	// The s and o arguments pass through unchanged. o has to be an XMLOption or null, because
    	// load casts it.
    	return load(reader, s, o);
    }
    
    public XMLDocument load (Source source, String s, Object o) throws IOException {
    	XMLDocument document = null;

    	// Only a StreamSource is accepted; any other Source fails this cast. Only its Reader is
    	// used, so a StreamSource built from an InputStream or a system id gives null here, and
    	// parsing then fails.
    	Reader reader = ((StreamSource) source).getReader(); 
    	document = load(reader, s, o);   		

    	return document;
    }
    
    /**
     * Builds the root DataObject and wraps it in an XMLDocumentImpl named after the root element.
     * The option object o chooses the path. With CREATE_UNKNOWN set, the root type and its
     * DocumentRoot property are defined in the registry when missing. Otherwise the root comes
     * from the registry, from the LOAD_ROOTTYPE options or from a generated class. Both paths end
     * by calling createDataObjectTree on the root element.
     */
    public XMLDocument load (Reader reader, String s, Object o) throws IOException { 
    	  
    	XMLDocumentImpl document = null;
    	String namespaceURI = null;
    	
    	Node node = null;
    	DataObject rootNodeDataObject = null;  
    	
    	try {  
    		// In the CREATE_UNKNOWN path this stays false and is passed to the tree walk. In the
    		// default path it records whether the root came from a generated class, so that the
    		// data factory fallback is skipped.
    		boolean resolveContentAtLoadTime = false;
    		// CREATE_UNKNOWN path: elements and attributes the registry does not describe get
    		// types or properties made from their name, namespace and prefix.
    		if ((o != null) && (((XMLOption)o).getCREATE_UNKNOWN() == true)) {  
    			if ((o != null) && (((XMLOption)o).getCREATE_UNKNOWN() == true)) {  
					
    				InputSource inputSource = new InputSource(reader);  
					
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
					factory.setNamespaceAware(true);
					// do not resolve external entities
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
	    			org.w3c.dom.Document outputDoc = builder.parse(inputSource);
	    		
					// A document may begin with comments, processing instructions or a doctype, so
					// the root element is searched for among the document's children instead of
					// being taken as the first child.
					node = outputDoc.getFirstChild();
					
					DataObject rootNodeDataObjectTemp = null; 

					// skip to the first element node
					while (!(node instanceof Element)) {
						node = node.getNextSibling();
					}

					// Generation runs once per registry, so that the commonj.sdo DataObject and
					// String lookups below can succeed.
					if (!((TypeRegistryImpl)registry).isSDOTypeDefined()) {
						SDOTypeGenerator sdoTypeGen = new SDOTypeGenerator(registry);
						sdoTypeGen.defineSDOTypes();
					}

					if (node instanceof Element) {    
					namespaceURI =  node.getNamespaceURI();
					
					// Each namespace has one DocumentRoot type whose properties stand for that
					// namespace's global elements. When none exists yet, one is created with the
					// root element's prefix as its default prefix and then registered. For
					// example, <ns:order xmlns:ns="urn:x"> gives prefix ns in urn:x.
					AbstractTypeImpl docRootType = (AbstractTypeImpl)this.registry.getType(namespaceURI, 
							"DocumentRoot");
					
					if (docRootType == null){
						docRootType = (AbstractTypeImpl)createDocumentRoot(node.getPrefix(), namespaceURI);
						if (registry instanceof TypeRegistryModifier)
							((TypeRegistryModifier)registry).addType((Type)docRootType);
					}
					
					Property dynamicProperty = docRootType.getProperty(node.getLocalName());

	    			Type dataObjectType = null;

					// An unknown root element gets its own type, named after the element, derived
					// from commonj.sdo DataObject, and both open and sequenced, so any children
					// can be added later. The matching DocumentRoot property is many-valued,
					// nullable and containment, and its containing type is the DocumentRoot.
					if (dynamicProperty == null) {
						dataObjectType = this.registry.getType("commonj.sdo", "DataObject");
						dataObjectType = new AbstractTypeImpl(node.getLocalName(),
								namespaceURI,
								node.getPrefix(),
								dataObjectType,
								/*isDataType*/false,
								/*isSequenced*/true,
								/*isOpen*/true, registry);
						
						if (registry instanceof TypeRegistryModifier)
							((TypeRegistryModifier)registry).addType(dataObjectType);
						
						dynamicProperty = new PropertyImpl (node.getLocalName(), 
								dataObjectType, node.getNamespaceURI(), node.getPrefix(), 
								/*many*/true, false, /*nullable*/true);
						
						if (!dataObjectType.isDataType()) {
							((PropertyImpl)dynamicProperty).setContainment(true);
						}
						
						((PropertyImpl)(dynamicProperty))
						.setContainingType(docRootType);
						docRootType.properties.add((PropertyImpl)dynamicProperty);
					} 
					
					// The DocumentRoot is added to the registry again after its property list may
					// have changed. The property is then fetched from the type again, whichever
					// branch above ran.
					if (registry instanceof TypeRegistryModifier)
						((TypeRegistryModifier)registry).addType((Type)docRootType);   
							
					dynamicProperty = docRootType.getProperty(node.getLocalName());
					
					// Creation looks up the property's type by its own namespace and name, which
					// may be another (imported) namespace than the root element's.
					rootNodeDataObjectTemp = 
						HelperProviderImpl.
						dataFactory(this.registry).create(dynamicProperty.getType().getURI(), dynamicProperty.getType().getName());
					
					// Keeping the parsed element's prefix lets createDocument reuse it, so
					// <ns:order> is written back as ns:order.
					if (rootNodeDataObjectTemp instanceof DataObjectImpl)
						((DataObjectImpl)rootNodeDataObjectTemp).setPrefix(node.getPrefix());

					// resolveContentAtLoadTime is false here, and the CREATE_UNKNOWN branch of the
					// tree walk never asks for generated classes.
					createDataObjectTree(node, rootNodeDataObjectTemp, o, resolveContentAtLoadTime);

					rootNodeDataObject = rootNodeDataObjectTemp;
				}

				// node.getNodeName() is the qualified name as written, prefix included.
				// namespaceURI is the root element's namespace.
				document = new XMLDocumentImpl (namespaceURI, 
						node.getNodeName());
    			
				document.setRootObject(rootNodeDataObject);  	
    	}
    	}
    	else {
    	
    		// Default path: the same namespace-aware parse, but no element types are created.
    		// Unknown children are kept only when the parent type is open and a global property
    		// describes them.
    		InputSource inputSource = new InputSource(reader);
			
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
			factory.setNamespaceAware(true);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
			org.w3c.dom.Document outputDoc = builder.parse(inputSource);
		
			node = outputDoc.getFirstChild();
			
			DataObject dataObject = null;
    	
    	// skip leading non-element nodes such as white space
    	while (!(node instanceof Element)) {
    		node = node.getNextSibling();
    	}

    	if (node instanceof Element)    	{   
    	namespaceURI =  node.getNamespaceURI();
    		
    	Type docRootType = this.registry.getType(namespaceURI, "DocumentRoot"); 

    	Property rootNodeProperty = null;
    	
    	if (docRootType != null)
    		rootNodeProperty = docRootType.getProperty(node.getLocalName());

    	// No global property describes the root, so the root type is named directly. When the
    	// LOAD_ROOTTYPE_NAME option is set, it and LOAD_ROOTTYPE_URI replace the element's local
    	// name and namespace. For example, options urn:a and Order create a urn:a Order object and
    	// also make urn:a the namespace of the returned document.
    	if (rootNodeProperty == null) {

    		String rootTypeName;

    		if ((o != null) && (((XMLOption)o).getLOAD_ROOTTYPE_NAME() != null)) {
    			namespaceURI = ((XMLOption)o).getLOAD_ROOTTYPE_URI();
    			rootTypeName = ((XMLOption)o).getLOAD_ROOTTYPE_NAME();
    		}
    		else {     			    			
	    		rootTypeName = node.getLocalName();
    		}

    		// try a generated class from the package matching the namespace first
    		if (SDOConfig.isLoaded()) {
    			String packageNameFromURI = SDOUtil.createPackageName(registry, namespaceURI);
    			dataObject = SDOUtil.createDataObjectFromPackage(registry, packageNameFromURI, rootTypeName);
    			// A non-null object from the generated package marks resolveContentAtLoadTime, so
    			// the data factory is not asked as well.
    			if (dataObject != null)
    				resolveContentAtLoadTime = true;
    		}

    		// The data factory creates the object from the registry type with this URI and name.
    		if (!resolveContentAtLoadTime)
    			dataObject = 
    				HelperProviderImpl.
    				dataFactory(this.registry).create (namespaceURI, rootTypeName);
    		

    	}
    	else
    	{   
    		// a simple data type root is stored on a DocumentRoot object
    		if (rootNodeProperty.getType().isDataType() && (docRootType != null)) 
    		{
    		// For a data-type root such as <price>12.5</price>, where price is a global element of
    		// a double type, the object created is an instance of the DocumentRoot itself, and the
    		// converted value is set on its price property. A many-valued property gets the value
    		// appended to its list, or a new list when it has none.
    		dataObject = 
    			HelperProviderImpl.dataFactory(this.registry).create(docRootType);
    		
    		String nodeValue = null; 
    		Object valueObject = null;

    		if (node.getFirstChild() != null)
    		{   	 
    		// Only the first child node's value is read. An element with several child nodes
    		// contributes just that first node's value.
    		nodeValue = node.getFirstChild().getNodeValue();

    		if ((nodeValue != null))
    		{
    		valueObject = DataConverter.convertStringDataToType (rootNodeProperty.getType(), 
    				rootNodeProperty.getType().getInstanceClass(), 
    				nodeValue);

    		if (rootNodeProperty.isMany())
    		{
    		if (dataObject.getList(rootNodeProperty) != null)
    			dataObject.getList(rootNodeProperty).add(valueObject);
    		else 
    		{
    			List arrayList = new ArrayList();
    			arrayList.add(valueObject);
    			dataObject.set(rootNodeProperty, arrayList);

    		}
    		}
    		else
    		{
    			dataObject.set(rootNodeProperty, valueObject);
    		}

    		}
    		}
    		else {

    			// An empty element such as <price/> is stored as the empty string, not null,
    			// without going through the converter.
    			if (rootNodeProperty.isMany())
    			{
    			
    				if (dataObject.getList(rootNodeProperty) != null)
    					dataObject.getList(rootNodeProperty).add("");
    				else 
    				{
    					List arrayList = new ArrayList();
    					arrayList.add("");
    					dataObject.set(rootNodeProperty, arrayList);

    				}
    			
    			}
    			else
    			{
    				dataObject.set(rootNodeProperty, "");
    			}

    		}
    		}

    		else {
    			
    			if (dataObject == null) {
    				
    				if (SDOConfig.isLoaded()) {
    					// A global element of complex type uses its type's own URI and name, which
    					// can differ from the root element's namespace. Setting the containment
    					// property records which DocumentRoot property the root stands for.
    					String packageNameFromURI = SDOUtil.createPackageName(registry, rootNodeProperty.getType().getURI());
    					dataObject = SDOUtil.createDataObjectFromPackage(registry, 
    							packageNameFromURI, 
    							rootNodeProperty.getType().getName());
    					if (dataObject != null) {
    						resolveContentAtLoadTime = true;
    						((DataObjectImpl)dataObject).setContainmentProperty(rootNodeProperty);
    					}
    				}

    				if (!resolveContentAtLoadTime) {
    					dataObject = 
    						HelperProviderImpl.
    						dataFactory(this.registry).create(rootNodeProperty.getType().getURI(), rootNodeProperty.getType().getName());

    					((DataObjectImpl)dataObject).setContainmentProperty(rootNodeProperty);
    				}
    			}    	   		
    		}
    	}
	
    	// As in the CREATE_UNKNOWN path, the element's prefix is stored for createDocument. A
    	// DataObject of another class keeps none.
    	if (dataObject instanceof DataObjectImpl)
    	((DataObjectImpl)dataObject).setPrefix(node.getPrefix());
    	
    	// The tree walk always gets true here. Generated classes are therefore tried for contained
    	// children whenever SDOConfig is loaded, whether or not the root itself came from one.
    	createDataObjectTree(node, dataObject, o, /*resolveContentAtLoadTime*/true);
    	}

    	// For a LOAD_ROOTTYPE load, the document carries the option's URI but the element's own
    	// qualified name.
    	document = new XMLDocumentImpl (namespaceURI, node.getNodeName());

    	document.setRootObject(dataObject);
    		}
    	}
    	catch(Exception exception) {
    		// Parser, configuration, conversion and class-loading errors all leave as
    		// RuntimeException, with the original exception as cause.
    		throw new RuntimeException(exception);
    	}

    	return document;
    }
    
    /**
     * Fills dataObjectParent from the children, attributes and text of the DOM node childNode,
     * recursing into each child element that maps to a contained object. With CREATE_UNKNOWN in o,
     * missing properties and types are made up and added to both the parent's type and the
     * DocumentRoot of the node's namespace. Otherwise only properties found on the parent, or open
     * content properties modelled on global ones, receive values, and other nodes are dropped. o
     * must be an XMLOption or null.
     */
    private void createDataObjectTree (Node childNode, DataObject dataObjectParent, Object o,
    		boolean resolveContentAtLoadTime) 
					throws ClassNotFoundException {
    	
    	NodeList nodeList = childNode.getChildNodes();
    	DataObject childDataObject = null;

    	if ((o != null) && (((XMLOption)o).getCREATE_UNKNOWN() == true)) {  
    		
    		if ((o != null) && (((XMLOption)o).getCREATE_UNKNOWN() == true)) {    	
    	
    			// Only element children are mapped in this loop. Comments and the text of mixed
    			// content are skipped, and attributes are handled after the loop.
    			for (int i = 0; i < nodeList.getLength(); i++) {   
    				Node chileNode = nodeList.item(i);

    				if (chileNode instanceof Element) {
    					AbstractTypeImpl docRootType = null;
    					PropertyImpl rootNodeProperty = null;
 
    					// The child's namespace gets a DocumentRoot too, because a new property
    					// for the child is recorded there as a global element of that namespace.
    					docRootType = (AbstractTypeImpl)this.registry.getType(chileNode.getNamespaceURI(), "DocumentRoot");
    					
    					if (docRootType == null){
    						docRootType = (AbstractTypeImpl)createDocumentRoot(chileNode.getPrefix(), chileNode.getNamespaceURI());
    						if (registry instanceof TypeRegistryModifier)
    							((TypeRegistryModifier)registry).addType((Type)docRootType);
    					}

						// The lookup uses both local name and namespace, so elements with the same
						// local name in different namespaces become different properties.
						rootNodeProperty = (PropertyImpl)((DataObjectImpl)dataObjectParent)
						.getProperty(chileNode.getLocalName(), chileNode.getNamespaceURI());

						if (rootNodeProperty != null) {

							// A repeated element turns the property many-valued. In
							// <a><b>1</b><b>2</b></a>, if b is known as single-valued, the value
							// set for the first b makes setMany(true) run on the second. The flag
							// is on the shared property, so it holds for every object of that type
							// from then on.
							if (dataObjectParent.get(rootNodeProperty) != null) {
								rootNodeProperty.setMany(true);
							}
		
							Type rootNodePropertyType = rootNodeProperty.getType();
							
							// Properties whose type is the generic DataObject hold elements seen
							// before. The element's content decides between a nested object and a
							// leaf with a text property.
							if ((rootNodePropertyType.getInstanceClass().
									getName().
									equals("commonj.sdo.DataObject"))) {
								
								Type stringType = null;
								// checkNodeHasChildElements also counts attributes. So <b
								// id="1">x</b> becomes a nested object whose attributes and text
								// are filled by the recursive call.
								if (checkNodeHasChildElements(chileNode)) {
									childDataObject = dataObjectParent.createDataObject
									(rootNodeProperty, rootNodePropertyType); 
									
									// The recursive call may add properties to the child's type.
									// Each object already in the parent's list is then passed to
									// updateDataObject with that type.
									createDataObjectTree(chileNode, childDataObject, o, resolveContentAtLoadTime);
									
									//if array update each item
									if (dataObjectParent.get(rootNodeProperty) instanceof List)
										for (int index = 0; index < ((List)dataObjectParent.get(rootNodeProperty)).size(); index++)
											((DataObjectImpl)((List)dataObjectParent.get(rootNodeProperty)).get(index))
											.updateDataObject(childDataObject.getType());
								}
								else {
									
									// A leaf element without attributes becomes an object whose
									// value lives in a commonj.sdo text property. The property is
									// added to the child's type the first time, and the type is
									// registered again. A later leaf whose object already has a
									// text value turns the property many-valued.
									childDataObject = 
										dataObjectParent.createDataObject(rootNodeProperty, rootNodePropertyType); 
									
									stringType = this.registry.getType("commonj.sdo", "String");
									PropertyImpl textProperty = (PropertyImpl)((DataObjectImpl)childDataObject).getProperty("text", "commonj.sdo");	
									
									if (textProperty == null){
										textProperty = new PropertyImpl("text", stringType, "commonj.sdo", null, /*many*/false, false, /*nullable*/true);
										
										textProperty.setContainingType(stringType);
										((AbstractTypeImpl)(childDataObject.getType())).properties.add(textProperty);	
										
										if (registry instanceof TypeRegistryModifier)
											((TypeRegistryModifier)registry).addType(childDataObject.getType());
									}
									else if (childDataObject.get(textProperty) != null) {
										textProperty.setMany(true);
									}
									
									((DataObjectImpl)childDataObject).updateDataObject(childDataObject.getType());
									
									// After the child's type changed, updateDataObject is applied
									// to the parent's list items, or to its single value.
									if (dataObjectParent.get(rootNodeProperty) instanceof List)
										for (int index = 0; index < ((List)dataObjectParent.get(rootNodeProperty)).size(); index++)
											((DataObjectImpl)((List)dataObjectParent.get(rootNodeProperty)).get(index))
											.updateDataObject(childDataObject.getType());
									
									else if (dataObjectParent.get(rootNodeProperty) instanceof DataObjectImpl)
											((DataObjectImpl)dataObjectParent.get(rootNodeProperty))
											.updateDataObject(childDataObject.getType());
										
									Object valueObject = null; 
									String nodeValue = null; 
									
									if (chileNode.getFirstChild() != null)
									{   	 
										// Only the first child node is read. An empty leaf such as
										// <b/> stores the empty string in the text property
										// instead.
										nodeValue = chileNode.getFirstChild().getNodeValue();

										if ((nodeValue != null))
										{
											valueObject = DataConverter.convertStringDataToType (textProperty.getType(), 
													textProperty.getType().getInstanceClass(), 
													nodeValue);

											if (textProperty.isMany())
											{
												if (childDataObject.getList(textProperty) != null)
													childDataObject.getList(textProperty).add(valueObject);
												else 
												{
													List arrayList = new ArrayList();
													arrayList.add(valueObject);
													childDataObject.set(textProperty, arrayList);
										
												}
											}
											else
											{
												childDataObject.set(textProperty, valueObject);
											}

										}
									}
									else {

										if (textProperty.isMany())
										{
											
											if (childDataObject.getList(textProperty) != null)
												childDataObject.getList(textProperty).add("");
											else 
											{
												List arrayList = new ArrayList();
												arrayList.add("");
												childDataObject.set(textProperty, arrayList);


											}
									
										}
										else
										{
											childDataObject.set(textProperty, "");
										}

									}
								}
								
							}
							else if ((rootNodePropertyType.getInstanceClass().
									getName().
									equals("java.lang.String")) || rootNodePropertyType.isDataType()) {
								// A property typed String, or as another data type, normally holds
								// text. An element of that name that now has children or
								// attributes is still stored as a nested object of the property's
								// type.
								if (checkNodeHasChildElements(chileNode)) {
									childDataObject = 
									dataObjectParent.createDataObject
									(rootNodeProperty, rootNodePropertyType); 
									
									createDataObjectTree(chileNode, childDataObject, o, resolveContentAtLoadTime);
									
									//if array update each item
									if (dataObjectParent.get(rootNodeProperty) instanceof List)
										for (int index = 0; index < ((List)dataObjectParent.get(rootNodeProperty)).size(); index++)
											((DataObjectImpl)((List)dataObjectParent.get(rootNodeProperty)).get(index))
											.updateDataObject(childDataObject.getType());
								}
								else 	 {
									
									String nodeValue = null; 
									Object valueObject = null;

									if (chileNode.getFirstChild() != null)
									{   	 
									nodeValue = chileNode.getFirstChild().getNodeValue();

									if ((nodeValue != null))
									{
									// DataConverter turns the text into the property's instance
									// class, for example 42 for an Int property. The value is then
									// set, or appended when the property is many-valued.
									valueObject = DataConverter.convertStringDataToType (rootNodeProperty.getType(), 
											rootNodeProperty.getType().getInstanceClass(), 
											nodeValue);

									if (rootNodeProperty.isMany())
									{
									if (dataObjectParent.getList(rootNodeProperty) != null)
										dataObjectParent.getList(rootNodeProperty).add(valueObject);
									else 
									{
										List arrayList = new ArrayList();
										arrayList.add(valueObject);
										dataObjectParent.set(rootNodeProperty, arrayList);

									}
									}
									else
									{
										dataObjectParent.set(rootNodeProperty, valueObject);
									}

									}
									}
									else {

										if (rootNodeProperty.isMany())
										{
										
											if (dataObjectParent.getList(rootNodeProperty) != null)
												dataObjectParent.getList(rootNodeProperty).add("");
											else 
											{
												List arrayList = new ArrayList();
												arrayList.add("");
												dataObjectParent.set(rootNodeProperty, arrayList);


											}
										
										}
										else
										{
											dataObjectParent.set(rootNodeProperty, "");
										}

									}
								}
							}
						} 
						else {							
    		
							// Unknown element: one with children or attributes gets a new open,
							// sequenced type named after it and a many-valued containment
							// property. A plain text element gets a many-valued String property.
							// Both properties are nullable.
							if (checkNodeHasChildElements(chileNode)) {
								Type stringType = this.registry.getType("commonj.sdo", "DataObject");									
								Type attributeElementType = new AbstractTypeImpl(chileNode.getLocalName(),
										chileNode.getNamespaceURI(),
										chileNode.getPrefix(),
										stringType,
										/*isDataType*/false,
										/*isSequenced*/true,
										/*isOpen*/true, registry);
								
								if (registry instanceof TypeRegistryModifier)
									((TypeRegistryModifier)registry).addType(attributeElementType);
								
								rootNodeProperty = new PropertyImpl (chileNode.getLocalName(), 
										attributeElementType, chileNode.getNamespaceURI(), chileNode.getPrefix(), 
										/*many*/true, false, /*nullable*/true);
								
								rootNodeProperty.setContainment(true);	
								rootNodeProperty.setContainingType(attributeElementType);
								
							}
							else {
							
								Type stringType = this.registry.getType("commonj.sdo", "String");

								rootNodeProperty = new PropertyImpl (chileNode.getLocalName(), 
										stringType, chileNode.getNamespaceURI(), chileNode.getPrefix(), 
										/*many*/true, false, /*nullable*/true);
							
								rootNodeProperty.setContainingType(stringType);
							}
    					
    					// The new property is added both to the namespace's DocumentRoot, as a
    					// global element, and to the parent's type. Both types are then registered
    					// again so later loads find the property.
    					docRootType.properties.add(rootNodeProperty);
    					
    					((AbstractTypeImpl)dataObjectParent.getType()).properties.add(rootNodeProperty);
						
    					if (registry instanceof TypeRegistryModifier) {
    						((TypeRegistryModifier)registry).addType(docRootType);
    						((TypeRegistryModifier)registry).addType(dataObjectParent.getType());
    					}
						
    					if (rootNodeProperty != null) {
    						
    					// Prefix for saving: a prefix that the options map to the property's
    					// namespace wins over the prefix used in this document. For example, an
    					// option mapping urn:x to p makes the element save as p:name even if it
    					// was read as q:name.
    					if ((o != null) && 
					(rootNodeProperty instanceof PropertyImpl) && 
					(((XMLOption)o).getNamespacePrefix(rootNodeProperty.getPropertyTargetNamespace()) != null)){

						String namepspacePrefix = ((XMLOption)o).getNamespacePrefix(rootNodeProperty.getPropertyTargetNamespace());
						rootNodeProperty.setPropertyTargetNamespacePrefix(namepspacePrefix);
					}
					else {
						rootNodeProperty.setPropertyTargetNamespacePrefix(chileNode.getPrefix());
					}
						
					
					// A containment property gets a child object of the registered type with the
					// property type's URI and name, filled recursively. If the registry has no
					// such type, the element is skipped.
					if (rootNodeProperty.isContainment()) {
					
						Type childType = 
							registry.getType((rootNodeProperty.getType().getURI()), 
									(rootNodeProperty.getType()).getName());
						
						if (childType != null) {
							childDataObject = dataObjectParent.createDataObject
							(rootNodeProperty, childType); 
						    
							createDataObjectTree(chileNode, childDataObject, o, resolveContentAtLoadTime);
					    
						}    		
					}
					else {
						
						// A non-containment property gets the converted text of the element's
						// first child. As a new property it is many-valued, so repeated elements
						// collect in one list: <tag>a</tag><tag>b</tag> gives [a, b].
						String nodeValue = null; 
						Object valueObject = null;

						if (chileNode.getFirstChild() != null)
						{   	 
							nodeValue = chileNode.getFirstChild().getNodeValue();

							if ((nodeValue != null))
							{
								valueObject = DataConverter.convertStringDataToType (rootNodeProperty.getType(), 
										(rootNodeProperty.getType()).getInstanceClass(), 
										nodeValue);

								if (rootNodeProperty.isMany())
								{
									if (dataObjectParent.getList(rootNodeProperty) != null)
										dataObjectParent.getList(rootNodeProperty).add(valueObject);
									else 
									{
										List arrayList = new ArrayList();
										arrayList.add(valueObject);
										dataObjectParent.set(rootNodeProperty, arrayList);

									}
								}
								else
								{
									dataObjectParent.set(rootNodeProperty, valueObject);
								}

							}
						}
						else {

							if (rootNodeProperty.isMany())
							{
								
								if (dataObjectParent.getList(rootNodeProperty) != null)
									dataObjectParent.getList(rootNodeProperty).add("");
								else 
								{
									List arrayList = new ArrayList();
									arrayList.add("");
									dataObjectParent.set(rootNodeProperty, arrayList);


								}
						
							}
							else
							{
								dataObjectParent.set(rootNodeProperty, "");
							}

						}
					
					}
    					
    					}
						}
					
    				}
    			}
    			
    			// Attributes of the element itself are mapped after its children. Namespace
    			// declarations, both xmlns:p and a default xmlns, are not data and are skipped.
    			if (childNode instanceof Element) {   
    				//go through attributes
    				NamedNodeMap attributes = childNode.getAttributes();
    				
    				for (int attrCount = 0; attrCount < attributes.getLength(); attrCount++) { 
        				AbstractTypeImpl attrDocRootType = null;
        				PropertyImpl attrRootNodeProperty = null;
        				Node attrNode = attributes.item(attrCount);
    					
        				// if the attribute is a namespace attribute
    					if (((((Attr)attrNode).getPrefix() != null) && 
    							(((Attr)attrNode).getPrefix().equals("xmlns"))) ||
    							"xmlns".equals(((Attr)attrNode).getNodeName()))
    						continue;
    					
    					if (!(attrNode.getNodeType() == Node.ATTRIBUTE_NODE))
    						continue;

    					// An attribute in no namespace looks up the DocumentRoot for a null URI,
    					// which is created like any other when missing.
    					attrDocRootType = (AbstractTypeImpl)this.registry.getType(((Attr)attrNode).getNamespaceURI()
    							, "DocumentRoot");
    					
    					if (attrDocRootType == null){
    						attrDocRootType = (AbstractTypeImpl)createDocumentRoot(((Attr)attrNode).getPrefix(), ((Attr)attrNode).getNamespaceURI());
    						if (registry instanceof TypeRegistryModifier)
    							((TypeRegistryModifier)registry).addType((Type)attrDocRootType);
    					}
	    					
	    				Type attrStringType = this.registry.getType("commonj.sdo", "String"); 
	    				
	    				// The parent's property of that name is used when there is one. Otherwise
	    				// a new String property is created and registered on the DocumentRoot and
	    				// on the parent's type.
	    				attrRootNodeProperty = (PropertyImpl)((DataObjectImpl)dataObjectParent)
	    				.getProperty(((Attr)attrNode).getLocalName(), ((Attr)attrNode).getNamespaceURI());
	    				
	    				if (attrRootNodeProperty == null) {
	    				// New attribute properties are String typed and many-valued, so id="7" is
	    				// stored as the list ["7"] on the parent.
	    				attrRootNodeProperty = new PropertyImpl (((Attr)attrNode).getLocalName(), 
	    						attrStringType, ((Attr)attrNode).getNamespaceURI(), ((Attr)attrNode).getPrefix(), 
	    						/*many*/true, true, /*nullable*/true);
	    				
	    				attrRootNodeProperty.setContainingType(attrStringType);
	    					
	    				attrDocRootType.properties.add(attrRootNodeProperty);
	    					
	    				((AbstractTypeImpl)dataObjectParent.getType()).properties.add(attrRootNodeProperty);
							
	    				if (registry instanceof TypeRegistryModifier) {
	    					((TypeRegistryModifier)registry).addType((Type)attrDocRootType);
	    					((TypeRegistryModifier)registry).addType(dataObjectParent.getType());
	    				}
	    				}
								
		    					
	    				if (attrRootNodeProperty != null) {
		    						
	    					if ((o != null) && 
									(attrRootNodeProperty instanceof PropertyImpl) && 
									(((XMLOption)o).getNamespacePrefix(attrRootNodeProperty.getPropertyTargetNamespace()) != null)){
	
	    						String namepspacePrefix = ((XMLOption)o).getNamespacePrefix(attrRootNodeProperty.getPropertyTargetNamespace());
	    						attrRootNodeProperty.setPropertyTargetNamespacePrefix(namepspacePrefix);
	    					}
	    					else {
	    						attrRootNodeProperty.setPropertyTargetNamespacePrefix(((Attr)attrNode).getPrefix());
	    					}
							
						
							// The attribute text is converted to the property's type. An existing
							// typed property, such as an int id already on the parent, receives a
							// converted value.
							if (((Attr)attrNode).getNodeValue() != null) {
								
								String nodeValue = null; 
								Object valueObject = null;
		
									nodeValue = ((Attr)(attrNode)).getNodeValue();
					
									if ((nodeValue != null))
									{
										valueObject = DataConverter.convertStringDataToType (attrRootNodeProperty.getType(), 
												(attrRootNodeProperty.getType()).getInstanceClass(), 
												nodeValue);
					
										if (attrRootNodeProperty.isMany())
										{
											if (dataObjectParent.getList(attrRootNodeProperty) != null)
												dataObjectParent.getList(attrRootNodeProperty).add(valueObject);
											else 
											{
												List arrayList = new ArrayList();
												arrayList.add(valueObject);
												dataObjectParent.set(attrRootNodeProperty, arrayList);
				
											}
										}
										else
										{
											dataObjectParent.set(attrRootNodeProperty, valueObject);
										}
		
									}
								
							}
	    					
	    					}
    					
    				}
    				
    				// An element with attributes and text but no child elements keeps the text in
    				// the commonj.sdo "text" property, as a leaf under a DataObject property does.
    				Node textNode = childNode.getFirstChild();
    				// Only a single text child counts: <a id="1">hi</a> sets text to hi on the
    				// parent. Mixed content with elements is left to the child loop above.
    				if (textNode instanceof Text && textNode.getNextSibling() == null) {
    					// The parent's type gets the text property the first time, and the parent
    					// passes through updateDataObject before the value is set on it.
    					PropertyImpl textProperty = (PropertyImpl)((DataObjectImpl)dataObjectParent).getProperty("text", "commonj.sdo");
    					if (textProperty == null) {
    						Type stringType = this.registry.getType("commonj.sdo", "String");
    						textProperty = new PropertyImpl("text", stringType, "commonj.sdo", null, /*many*/false, false, /*nullable*/true);
    						textProperty.setContainingType(stringType);
    						((AbstractTypeImpl)(dataObjectParent.getType())).properties.add(textProperty);
    						((DataObjectImpl)dataObjectParent).updateDataObject(dataObjectParent.getType());
    					}
    					dataObjectParent.set(textProperty, textNode.getNodeValue());
    				}
    			}
    		}
    		
    	} 
    	else {
   	
    		// Default mode: child elements are matched by local name only, against the parent's
    		// own properties.
    		for (int i = 0; i < nodeList.getLength(); i++) {    		
    			Node chileNode = nodeList.item(i);

    			if (chileNode instanceof Element) {
    				Property rootNodeProperty = 
    					dataObjectParent.getProperty(chileNode.getLocalName());

					// A child the parent's type does not describe is kept only if the type is open
					// and createOpenContentPropertyOfChildNode finds a global element of that name
					// in the child's namespace. The property is first set to null on the parent
					// before the steps below fill it. Elements matching neither are dropped.
					if (rootNodeProperty == null ) {
						if (dataObjectParent.getType().isOpen()) {
							rootNodeProperty = 
								createOpenContentPropertyOfChildNode(chileNode);
							
							if (rootNodeProperty != null)
								dataObjectParent.set(rootNodeProperty, null);
						}
					}
    		
	    			if (rootNodeProperty != null) {
    		
	    				// Same prefix rule as in the CREATE_UNKNOWN path: an options mapping for
	    				// the property's namespace wins over the element's own prefix.
	    				if ((o != null) && 
	    						(rootNodeProperty instanceof PropertyImpl) && 
	    						(((XMLOption)o).getNamespacePrefix(((PropertyImpl)(rootNodeProperty)).getPropertyTargetNamespace()) != null)){
	    		
	    					String namepspacePrefix = ((XMLOption)o).getNamespacePrefix(((PropertyImpl)(rootNodeProperty)).getPropertyTargetNamespace());
	    					((PropertyImpl)(rootNodeProperty)).setPropertyTargetNamespacePrefix(namepspacePrefix);
	    				}
	    				else {
	    					((PropertyImpl)(rootNodeProperty)).setPropertyTargetNamespacePrefix(chileNode.getPrefix());
	    				}
	    				
	    				if (rootNodeProperty.isContainment()) {
	    		
	    					Type childType = 
	    						registry.getType(rootNodeProperty.getType().getURI(), 
	    								rootNodeProperty.getType().getName());
	    		
	    					if (childType != null) {
	    						
	    						DataObject childDataObj = null;

	    						// With SDOConfig loaded and resolution on, a generated class for
	    						// the property's type is tried first and placed into the parent by
	    						// hand, appended for many-valued properties. When no generated
	    						// class is found, or resolution is off, createDataObject makes and
	    						// attaches the child.
	    						if (SDOConfig.isLoaded() 
	    								&& (resolveContentAtLoadTime)) { 
	    							
	    							String packageNameFromURI = SDOUtil.createPackageName(registry, 
	    									rootNodeProperty.getType().getURI());
	    							childDataObj = SDOUtil.createDataObjectFromPackage((registry),
	    									packageNameFromURI, 
	    									rootNodeProperty.getType().getName());
	    							
	    							if (childDataObj != null) {
	    								if (rootNodeProperty.isMany()) {
	    									if (dataObjectParent.getList(rootNodeProperty) != null)
	    										dataObjectParent.getList(rootNodeProperty).add(childDataObj);
	    									else 
	    									{
	    										List arrayList = new ArrayList();
	    										arrayList.add(childDataObj);
	    										dataObjectParent.set(rootNodeProperty, arrayList);

	    									}
	    								}
	    								else
	    									dataObjectParent.set(rootNodeProperty, childDataObj);
	    								
	    							}
	    							else
	    								childDataObj = dataObjectParent.createDataObject
	    								(rootNodeProperty, childType); 
	    						} 
	    						else {
	    							childDataObj = dataObjectParent.createDataObject
	    							(rootNodeProperty, childType); 
	    						}
	    				
	    						// The recursion keeps the same options and resolution flag for the
	    						// whole subtree.
	    						createDataObjectTree(chileNode, childDataObj, o, resolveContentAtLoadTime);
	    				
	    					}    		
	    				}
	    				else {
	    		
	    					String nodeValue = null; 
	    					Object valueObject = null;
	 
	    					// Data-valued children take the converted text of their first child
	    					// node. An empty element gives the empty string.
	    					if (chileNode.getFirstChild() != null)
	    					{   	 
	    						nodeValue = chileNode.getFirstChild().getNodeValue();
	    
	    						if ((nodeValue != null))
	    						{
	    							valueObject = DataConverter.convertStringDataToType (rootNodeProperty.getType(), 
	    									rootNodeProperty.getType().getInstanceClass(), 
	    									nodeValue);
	    				
	    							if (rootNodeProperty.isMany())
	    							{
	    								if (dataObjectParent.getList(rootNodeProperty) != null)
	    									dataObjectParent.getList(rootNodeProperty).add(valueObject);
	    								else 
	    								{
	    									List arrayList = new ArrayList();
	    									arrayList.add(valueObject);
	    									dataObjectParent.set(rootNodeProperty, arrayList);
	    							
	    								}
	    							}
	    							else
	    							{
	    								dataObjectParent.set(rootNodeProperty, valueObject);
	    							}
	    			
	    						}
	    					}
	    					else {
	    			
	    						if (rootNodeProperty.isMany())
	    						{
	    							
	    							if (dataObjectParent.getList(rootNodeProperty) != null)
	    								dataObjectParent.getList(rootNodeProperty).add("");
	    							else 
	    							{
	    								List arrayList = new ArrayList();
	    								arrayList.add("");
	    								dataObjectParent.set(rootNodeProperty, arrayList);
	    					
	    					
	    							}
	    					
	    						}
	    						else
	    						{
	    							dataObjectParent.set(rootNodeProperty, "");
	    						}
	    			
	    					}
	    				}
	    			}
	    		
    			}    		
    		}
    	
	   	// not only xml children might be attribute nodes
		if (childNode instanceof Element) {   
			//go through attributes
			NamedNodeMap attributes = childNode.getAttributes();
			
			// Attributes map by local name to the parent's properties. When the parent type is
			// open and a global property exists, they map instead to open content properties
			// flagged as attributes. Other attributes are dropped.
			for (int attrCount = 0; attrCount < attributes.getLength(); attrCount++) { 
				Node attrNode = attributes.item(attrCount);
		
				// if the attribute is a namespace attribute
				if ((((Attr)attrNode).getPrefix() != null) && 
						(((Attr)attrNode).getPrefix().equals("xmlns")))
					continue;
				
				if (!(attrNode.getNodeType() == Node.ATTRIBUTE_NODE))
					continue;
					
				Property attrProperty = 
					dataObjectParent.getProperty(((Attr)attrNode).getLocalName());
	
				if (attrProperty == null ) {
					if (dataObjectParent.getType().isOpen()) {
						attrProperty = 
							createOpenContentPropertyOfChildNode((Attr)attrNode);
						
						if (attrProperty != null)
							dataObjectParent.set(attrProperty, null);
					}
				}		
				
				if (attrProperty != null) {
					
					if ((o != null) && 
							(attrProperty instanceof PropertyImpl) && 
							(((XMLOption)o).getNamespacePrefix(((PropertyImpl)(attrProperty)).getPropertyTargetNamespace()) != null)){
			
						String namepspacePrefix = ((XMLOption)o).getNamespacePrefix(((PropertyImpl)(attrProperty)).getPropertyTargetNamespace());
						((PropertyImpl)(attrProperty)).setPropertyTargetNamespacePrefix(namepspacePrefix);
					}
					else {
						((PropertyImpl)(attrProperty)).setPropertyTargetNamespacePrefix(((Attr)attrNode).getPrefix());
					}
	
						String nodeValue = null; 
						Object valueObject = null;
	
						// Attribute values are converted to the property's type, then set or
						// appended like element values.
						nodeValue = ((Attr)(attrNode)).getNodeValue();
	
						if ((nodeValue != null))
						{
							valueObject = DataConverter.convertStringDataToType (attrProperty.getType(), 
									attrProperty.getType().getInstanceClass(), 
									nodeValue);
	
							if (attrProperty.isMany())
							{
								if (dataObjectParent.getList(attrProperty) != null)
									dataObjectParent.getList(attrProperty).add(valueObject);
								else 
								{
									List arrayList = new ArrayList();
									arrayList.add(valueObject);
									dataObjectParent.set(attrProperty, arrayList);
	
								}
							}
							else
							{
								dataObjectParent.set(attrProperty, valueObject);
							}
	
						}
				}	
			}
			
		    // When the parent's type has a commonj.sdo text property, for example one added by an
		    // earlier CREATE_UNKNOWN load, the element's first child value fills it. An element
		    // with no children gives the empty string. An element as first child has a null node
		    // value, so nothing is set then.
		    Object objectValue = null;
		    Property containerPropertyImpl = 
		    	((DataObjectImpl)dataObjectParent).getProperty("text", "commonj.sdo");
		    
		    if (containerPropertyImpl != null) {
		    
		    	if (childNode.getFirstChild() != null)
				{
					String nodeValue = childNode.getFirstChild().getNodeValue();
		    		if ((nodeValue != null))
		    		{
		    			objectValue = DataConverter.convertStringDataToType (containerPropertyImpl.getType(), 
		    					containerPropertyImpl.getType().getInstanceClass(), 
		    					nodeValue);
		    			
		    			if (containerPropertyImpl.isMany())
		    			{
		    				if (dataObjectParent.getList(containerPropertyImpl) != null)
		    					dataObjectParent.getList(containerPropertyImpl).add(objectValue);
		    				else 
		    				{
		    					List arrayList = new ArrayList();
		    					arrayList.add(objectValue);
		    					dataObjectParent.set(containerPropertyImpl, arrayList);
		    				}
		    			}
		    			else
		    			{
		    				dataObjectParent.set(containerPropertyImpl, objectValue);
		    			}
		    		}
				}
				else {
				
		    		if (containerPropertyImpl.isMany())
		    		{			
		    			if (dataObjectParent.getList(containerPropertyImpl) != null)
		    				dataObjectParent.getList(containerPropertyImpl).add("");
		    			else 
		    			{
		    				List arrayList = new ArrayList();
		    				arrayList.add("");
		    				dataObjectParent.set(containerPropertyImpl, arrayList);
		    			}
		    		}
		    		else
		    		{
		    			dataObjectParent.set(containerPropertyImpl, "");
		    		}
				}
			}
		}
    	}
    }
    
    /**
     * Builds the document without options and serialises it into a string. save(XMLDocument,
     * Writer, Object) rebuilds the DOM from the root object, so the document made here mainly
     * supplies the root name and namespace.
     */
    public String save(DataObject dataObject, String namespaceURI, String rootElementName) {
    	
    	String xmlString = null;
    	Writer writer = new StringWriter();
    	XMLDocument document = null;
    	
    	try {  		
    		document = createDocument(dataObject, namespaceURI, rootElementName);
    		save(document, writer, null);
    	}
    	catch(IOException exception) {
    		throw new RuntimeException(exception); 
    	}
    	
    	xmlString = writer.toString();
    	
    	return xmlString;
    }
    
    /**
     * Writes to the stream in the platform default charset, since no options carry an encoding.
     */
    public void save(DataObject dataObject, String namespaceURI, String rootElementName, OutputStream outputStream) throws IOException {
    	
    	XMLDocument document = createDocument(dataObject, namespaceURI, rootElementName);
    	save(document, outputStream, null);
    }


    /**
     * Like the string save above, but the options shape both the root name, through the default
     * prefix, and the serialiser format.
     */
    public String save(DataObject dataObject,
            		   String namespaceURI, 
            		   String rootElementName, 
            		   Object xmlOptions) {
    	
    	
    	String xmlString = null;
    	Writer writer = new StringWriter();
    	XMLDocument document = null;
    	
    	try {  		
    		document = createDocument(dataObject, namespaceURI, rootElementName, xmlOptions);
    		save(document, writer, xmlOptions);
    	}
    	catch(IOException exception) {
    		throw new RuntimeException(exception); 
    	}
    	
    	xmlString = writer.toString();
    	
    	return xmlString;
    }
    
    public void save(DataObject dataObject, String namespaceURI, String rootElementName, OutputStream outputStream, Object xmlOptions) throws IOException {
    	
    	// The options apply to the root name, the serialiser format and the stream encoding.
    	XMLDocument document = createDocument(dataObject, namespaceURI, rootElementName, xmlOptions);
    	save(document, outputStream, xmlOptions);	
    }
    
    /**
     * OutputStreamWriter encodes characters with the encoding option, or with the platform
     * default charset when no encoding is set.
     */
    public void save(XMLDocument document, OutputStream outputStream, Object xmlOptions) throws IOException {
    	Writer writer = new BufferedWriter(((xmlOptions != null) && (((XMLOption)xmlOptions).getEncoding() != null)) ?
    			new OutputStreamWriter(outputStream, ((XMLOption)xmlOptions).getEncoding()) :
    			new OutputStreamWriter(outputStream));
    	save(document, writer, xmlOptions);
    }
    
    public void save(XMLDocument document, Result result, Object xmlOptions) throws IOException {
    	
    	Writer writer = ((StreamResult) result).getWriter();
    	save(document, writer, xmlOptions);	
    }
    
	/**
	 * Serialises by rebuilding. The namespace and local name of the stored DOM's first child, its
	 * root element, are passed with the root object to createDocument, so the output reflects the
	 * object's current values rather than the DOM held by the document. Nothing is written when
	 * the document or the writer is null.
	 */
	public void save(XMLDocument document, Writer writer, Object xmlOptions) throws IOException {
    	
    	if (document != null && writer != null) {
    		org.w3c.dom.Document firstDoc = ((XMLDocumentImpl)document).getDocument(); 
    		if (firstDoc != null && firstDoc.getFirstChild() != null) {
    		}
        	String namespaceUri = firstDoc.getFirstChild().getNamespaceURI();
    		
        	XMLDocument newDocument = createDocument(document.getRootObject(), namespaceUri, firstDoc.getFirstChild().getLocalName(), xmlOptions);
        	
    		org.w3c.dom.Document outputDoc = ((XMLDocumentImpl)newDocument).getDocument();
		    
    		OutputFormat format = new OutputFormat();

    		// Set format according to xmlOptions
    		if (xmlOptions != null) {
    			// Only these three options affect the format. Without options, the defaults of
    			// OutputFormat apply, which include writing the XML declaration.
    			format.setOmitXMLDeclaration(((XMLOption)xmlOptions).getOmitXMLDeclaration());
    			format.setEncoding(((XMLOption)xmlOptions).getEncoding());
    			format.setIndenting(((XMLOption)xmlOptions).getIndenting());
    		}
    		
		    XMLSerializer serializer = new XMLSerializer(format);
		  
		    // createElementNS does not add xmlns attributes by itself. With namespace processing
		    // on, the serializer writes the namespace declarations the elements need, including
		    // the one for xsi:nil.
		    serializer.setNamespaces(true); 
		  
		    serializer.setOutputCharStream(writer); 
		    
		    serializer.serialize(outputDoc); 
    	}
    }
    
    public XMLDocument createDocument(DataObject dataObject, 
    								  String namespaceUri, 
    								  String rootElementName) {
    	
    	return createDocument(dataObject, namespaceUri, rootElementName, null);
    }
    
    /**
     * Builds an XMLDocumentImpl whose root element is named from the arguments, or from the
     * object's type when they are null. createChildNodes then fills it from the object.
     */
    public XMLDocument createDocument(DataObject dataObject,
            						  String namespaceURI, 
            						  String rootElementName, 
            						  Object xmlOptions) {
    	
    	XMLDocument document = null;
    	
    	if (dataObject == null) {
    		throw new RuntimeException("dataObject is null");
    	}
    	
    	if ((rootElementName == null) && (rootElementName == null))
    		rootElementName = dataObject.getType().getName();

    	if ((namespaceURI == null) && (namespaceURI == null))    		
    		namespaceURI = dataObject.getType().getURI();
    	
    	// A namespace that differs from the object's type URI is refused. For example, a type in
    	// urn:a saved with urn:b throws a RuntimeException wrapping UnsupportedOperationException.
    	if ((namespaceURI != null) && 
    		!namespaceURI.equals(((DataObjectImpl)dataObject).getType().getURI())) {
    		RuntimeException re = new RuntimeException(new UnsupportedOperationException("Method parameter rootElementURI value " +
    				namespaceURI +
    				" does not match" +
    				" with type namespaceURI " +
    				((DataObjectImpl)dataObject).getType().getURI()));
    		throw re;
    	}	
    	
    	// The type collection of the namespace supplies a default prefix. When it is null, only
    	// the object's own prefix can qualify the root name.
    	TypeCollectionImpl typeCollection = (TypeCollectionImpl)registry.getTypes(namespaceURI);
    	
    	String qualifiedRootElementName = rootElementName;
    	
		// Root prefix choice: with UseDefaultPrefix and a known type collection, the collection's
		// default prefix is used. Otherwise the prefix kept from load is used, then the
		// collection's default prefix. An object loaded from <ns:order> without options becomes
		// ns:order again. With no prefix found, the name stays unqualified.
		if (xmlOptions != null && ((XMLOption)xmlOptions).getUseDefaultPrefix()
				&& typeCollection != null) {
			
			String defaultPrefix;

	    	defaultPrefix = typeCollection.getDefaultPrefix();
				
	    	if (defaultPrefix != null) {
				qualifiedRootElementName = 
					defaultPrefix +
					":" +
					rootElementName;
			}
			
    	}
    	else {
	    		if ((dataObject instanceof DataObjectImpl) && 
	    				(((DataObjectImpl)dataObject).getPrefix() != null)) {
	    			
	    			String prefix = ((DataObjectImpl)dataObject).getPrefix();
	        	
	    			qualifiedRootElementName = 
	    				prefix +
	    				":" +
	    				rootElementName;
	    		}
	    		else if (typeCollection != null) {
	    			
	    			String defaultPrefix = null;
	    	
		        	defaultPrefix = typeCollection.getDefaultPrefix();
		        	
		        	if (defaultPrefix != null) {
	    			qualifiedRootElementName = 
	    				defaultPrefix +
	    				":" +
	    				rootElementName;
		        	}
	    		}
    	}
    	
    	org.w3c.dom.Document outputDoc = null; 
    	// XMLDocumentImpl makes the DOM and its root element from the namespace and qualified
    	// name, and that root element is taken back from it to be filled.
    	document = new XMLDocumentImpl (namespaceURI, qualifiedRootElementName);
    	
    	outputDoc = ((XMLDocumentImpl)document).getDocument(); 
    	
    	Element rootElement = outputDoc.getDocumentElement();
    	
    	//check if rootType is DocRoot
    	Boolean isDocRootType = new Boolean(true);
    	// The flag passed to createChildNodes as createElements is false only when the object is
    	// an instance of its namespace's DocumentRoot. Its contained global element then supplies
    	// the root element's content directly, instead of getting a wrapper element of its own.
    	Type docRoot = registry.getType(dataObject.getType().getURI(), "DocumentRoot");
    	
    	if ((docRoot != null) &&
    			docRoot == dataObject.getType()) {
    		isDocRootType = new Boolean(false);
    	} 
    	
    	createChildNodes(outputDoc, rootElement, dataObject,
    			namespaceURI, rootElementName, xmlOptions, isDocRootType, true);
		((XMLDocumentImpl)document).setRootObject(dataObject);
    	
    	
		return document;
    
    	}
    
    
    /**
     * Appends to element the nodes for each property item of dataObject and returns element.
     * Contained objects recurse into new child elements, attributes become DOM attributes, and
     * data values become text inside child elements or directly inside element. When
     * createElements is false, the first value written is merged into element itself and the flag
     * turns true for the rest of this call. rootElementURI is element's namespace and is used when
     * dataObject is the root.
     */
    private Node createChildNodes(org.w3c.dom.Document outputDoc,
    								Element element,
    								DataObject dataObject,
    								String rootElementURI,
    								String rootElementName,
    								Object options,
    								boolean createElements, boolean isRoot) {
    	
        Iterator iter = ((DataObjectImpl)dataObject).getPropertyItems().iterator();
        Node expandedChildElement = null;
        // properties created dynamically on load are only written with SAVE_UNKNOWN
        boolean skipDynamicallyCreated = true;

        if ((options != null) && (((XMLOption)options).getSAVE_UNKNOWN() == true)) {  
			if ((options != null) && (((XMLOption)options).getSAVE_UNKNOWN() == true)) {  
				skipDynamicallyCreated = false;
			}
        }
        
        while (iter.hasNext()) {
            PropertyItem piter = (PropertyItem)iter.next();
            
            
            PropertyImpl prop = (PropertyImpl)piter.getProperty();
            
            if (prop.isDynamicallyCreatedOnLoad() && skipDynamicallyCreated)
            	continue;
            
            String attrType = null;
            String prefix = null;
            Object propertyValue = null;
            
            // isQualified and the namespace comparison below decide whether a node is written
            // without namespace.
            boolean elemFormDefaultQualified = prop.isQualified();
            List list = null;
            attrType = prop.getPropertyTargetNamespace();  
            
            // The property's namespace gives both the type collection for its default prefix and
            // the namespace passed to createElementNS and setAttributeNS.
            TypeCollectionImpl typeCollection = (TypeCollectionImpl)registry.getTypes(attrType);
            registry.getType(attrType, "DocumentRoot");
            
        	// Prefix per property: with UseDefaultPrefix, the namespace's default prefix.
        	// Otherwise the prefix recorded on the property at load, then the default prefix.
        	// Prefix p on property item gives p:item; no prefix gives plain item.
        	if ((options != null) && (((XMLOption)options).getUseDefaultPrefix()) && (typeCollection != null)) {
        		prefix = typeCollection.getDefaultPrefix();
        	}
        	else {
        		prefix = prop.getPropertyTargetNamespacePrefix();
        		if ((prefix == null) && (typeCollection != null)) {
         			prefix = typeCollection.getDefaultPrefix();
         		}
        	}
    		
            String qualifiedName;
        	
    		if (prefix != null) {
    			qualifiedName = 
    			prefix +
    			":" +
    			prop.getName();
    		}
    		else {
    			qualifiedName = prop.getName();
    		}
			
            if (prop.isContainment()){
            	                
                if (prop.isMany()) {
                    list = (List) piter.getValue();
                
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                        	
                            DataObject d = (DataObject) list.get(i);
                            
                            if (createElements) {
                            	
                            	String parentNamespaceURI = null;
                            	
                            	// The parent namespace is that of the property containing
                            	// dataObject, or rootElementURI at the root.
                            	if ((dataObject.getContainmentProperty()) != null && !isRoot) {
                         	        
                            		PropertyImpl parentProperty = 	(PropertyImpl)dataObject.getContainmentProperty();
                             
                                	parentNamespaceURI = parentProperty.getPropertyTargetNamespace();
                                }
                         	    else {
                         		    parentNamespaceURI = rootElementURI;
                         	    }
                             
                         	   String elementURI = null;
        	            	   Element activeElement = null;
        	            	   
        	            	   elementURI = prop.getPropertyTargetNamespace();
        	            	   
        	            	   //check for non qualified element
        	            	   if (!elemFormDefaultQualified && 
        	            			   (((parentNamespaceURI != null) &&
        	            					   parentNamespaceURI.equals(elementURI)) ||
        	            					   ((parentNamespaceURI == null) &&
        	            							   elementURI == null))
        	            	   ) {
        	            		   // An unqualified element in the same namespace as its parent,
        	            		   // or with both in no namespace, is written without namespace.
        	            		   // An unqualified item in urn:x under a urn:x parent becomes
        	            		   // <item>; otherwise createElementNS gives <p:item> in urn:x.
        	            		   activeElement = 
                         	    	outputDoc.createElement(prop.getName());
        	            	   }
        	            	   else {
        	            		   activeElement = 
        	            			   outputDoc.createElementNS(attrType, 
        	            					   qualifiedName);
        	            	   }
                         	   
                         	   // Each contained object becomes a child element, filled recursively
                         	   // with the property's namespace as its rootElementURI.
                         	   element.appendChild(createChildNodes(outputDoc, activeElement,
                                            d, attrType, prop.getName(), 
                                            				options, createElements, false));
                            	}
                            else {
	                        	// Without createElements, the contained object is written into
	                        	// element itself. Setting the flag makes any later item get its
	                        	// own child element.
	                        	createElements = true;
	                            expandedChildElement = createChildNodes(outputDoc, element,
	                                        d, attrType, prop.getName(), 
	                                        options, createElements, false);
                            }
                        }
                    }
                } /* End isMany*/
                else { /* single cardinal */
                
                    // A single contained object gets the same naming and unwrapping as list items
                    // and is skipped when null.
                    DataObject d = (DataObject) piter.getValue();
                
                    if (d != null) {
                    	
                    	if (createElements) {
                    		
                    		String parentNamespaceURI = null;
                    
                    		if ((dataObject.getContainmentProperty()) != null && !isRoot) {
                    			PropertyImpl parentProperty = 	(PropertyImpl)dataObject.getContainmentProperty();
       	        	                                    
                    			parentNamespaceURI = parentProperty.getPropertyTargetNamespace();
                    		}
                    		else {
                    			parentNamespaceURI = rootElementURI;
                    		}
                    		
                    		String elementURI = null;
        	            	Element activeElement = null;
        	            	   
        	            	elementURI = prop.getPropertyTargetNamespace();
        	            	   
        	            	//check for non qualified element
        	            	if (!elemFormDefaultQualified && 
        	            			(((parentNamespaceURI != null) &&
        	            					parentNamespaceURI.equals(elementURI)) ||
        	            					((parentNamespaceURI == null) &&
        	            							elementURI == null))
        	            	) {
        	            		activeElement = 
                    		    	outputDoc.createElement(prop.getName());
        	            	}
        	            	else {
        	            		activeElement = 
        	            			outputDoc.createElementNS(attrType, 
        	            				qualifiedName);	            		   
        	            	}
                    		
                    		element.appendChild(createChildNodes(outputDoc, activeElement,
                                                d, attrType, prop.getName(), 
                                                options, createElements, false));
                    	}
                        else {
                        	createElements = true;
                        	expandedChildElement = createChildNodes(outputDoc, element,
                                    d, attrType, prop.getName(), 
                                    options, createElements, false);
                        }
                    }
                    
                }
            }
            else {
                // Attributes are written only for non-null values, as toString() text, using the
                // same qualified or unqualified naming rule as elements.
                if (prop.isAttribute()) {	
                    propertyValue = piter.getValue();      
                    if (propertyValue != null) {
                    	String parentNamespaceURI = null;
                    	String elementURI = null;
	            	    
                    	if ((dataObject.getContainmentProperty()) != null && !isRoot) {
                    		PropertyImpl parentProperty = 	(PropertyImpl)dataObject.getContainmentProperty();
       	                                    
                    		parentNamespaceURI = parentProperty.getPropertyTargetNamespace();
                    	}
                    	else {
                    		parentNamespaceURI = rootElementURI;
                    	} 
	            	    elementURI = prop.getPropertyTargetNamespace();
	            	    
	            	    //check for non qualified attribute
	            	    if (!elemFormDefaultQualified && 
	            			   (((parentNamespaceURI != null) &&
	            					   parentNamespaceURI.equals(elementURI)) ||
	            					   ((parentNamespaceURI == null) &&
	            							   elementURI == null))
	            	    ) {
	            		   element.setAttribute(prop.getName(), piter.getValue().toString());
	            	    }
	            	    else {
	            		   element.setAttributeNS(attrType, 
	            				   qualifiedName, 
	            				   piter.getValue().toString());
	            		   
	            	    }
                    }
                }
                else {
                    
                	if (prop.isMany()) {
                        list = (List) piter.getValue();
                
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                        	Object listValue = list.get(i);
                        	
                        	if (listValue != null) {
                            propertyValue = listValue;

                                Text contentText = null;
                            
                                contentText = outputDoc.createTextNode(propertyValue.toString());
                                
                            String elementURI = null;
                            String parentNamespaceURI = null;
                            Element activeElement = null;
        	            	   
        	            	   // Values of the commonj.sdo text property go straight into element
        	            	   // as text, which reproduces content such as <a id="1">hi</a>.
        	            	   if (prop.getName().equals("text") &&
        	            			   prop.getPropertyTargetNamespace().equals("commonj.sdo")) {
        	            		   element.appendChild(contentText);  
        	            	   }
        	            	   else if (createElements) {
			                           if ((dataObject.getContainmentProperty()) != null && !isRoot) {
			                        	   PropertyImpl parentProperty = 	(PropertyImpl)dataObject.getContainmentProperty();
			       	                                   
			                        	   parentNamespaceURI = parentProperty.getPropertyTargetNamespace();
			                           }
			                           else {
			                        	   parentNamespaceURI = rootElementURI;
			                           } 
			        	            	   
			        	            	   elementURI = prop.getPropertyTargetNamespace();
			        	            	   
			        	            	   //check for non qualified element
			        	            	   if (!elemFormDefaultQualified && 
			        	            			   (((parentNamespaceURI != null) &&
			        	            					   parentNamespaceURI.equals(elementURI)) ||
			        	            					   ((parentNamespaceURI == null) &&
			        	            							   elementURI == null))
			        	            	   ) {
			        	            		   activeElement = 
			                       	    	outputDoc.createElement(prop.getName());
			        	            	   }
			        	            	   else {
			        	            		   activeElement = 
			        	            			   outputDoc.createElementNS(attrType, 
			        	            					   qualifiedName);       
			        	            	   }
			        	            	   
       	            					activeElement.appendChild(contentText);
                                		element.appendChild(activeElement);
        	            	   }
                                else {
                                	// Without createElements, the value becomes direct text of
                                	// element, and later values get child elements.
                                	createElements = true;
                                	expandedChildElement = contentText;
                                	element.appendChild(expandedChildElement);
                                }
                        	}
                        else if (prop.isNillable() && (listValue == null)) {
                            Element nillableElement = null;
                            String parentNamespaceURI = null;
        	            	String elementURI = null;
        	            	            
        	            	if (createElements) {
        	            		if ((dataObject.getContainmentProperty()) != null && !isRoot) {
        	            			PropertyImpl parentProperty = 	(PropertyImpl)dataObject.getContainmentProperty();
                                   
        	            			parentNamespaceURI = parentProperty.getPropertyTargetNamespace();
        	            		}
        	            		else {
        	            			parentNamespaceURI = rootElementURI;
        	            		} 
		        	            	            
		        	            elementURI = prop.getPropertyTargetNamespace();
		        	            	            
		        	            //check for non qualified element
		        	            if (!elemFormDefaultQualified && 
		        	            	(((parentNamespaceURI != null) &&
		        	            		parentNamespaceURI.equals(elementURI)) ||
		        	            		((parentNamespaceURI == null) &&
		        	            			elementURI == null))
		        	            ) {
		        	                nillableElement = 
		        	                    outputDoc.createElement(prop.getName());
		        	            }
		        	            else {
		        	                nillableElement = 
		        	                    outputDoc.createElementNS(attrType, 
		        	                                              qualifiedName);
		        	            }
		        	            element.appendChild(nillableElement);
        	            	}
        	            	else {
        	            		createElements = true;
        	            		nillableElement = element;
	        	            }
	
                                nillableElement.
                                    setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", 
                                                   "xsi:nil", "true");
                        }
                        }
                    }
                	}
                	else {
                		
                		Element nillableElement;
                		String parentNamespaceURI = null;
        	            	String elementURI = null;
                      
                        // For a single data value, the target is a new child element, or element
                        // itself when no elements are being created.
                        if (createElements) {
                        	if ((dataObject.getContainmentProperty()) != null && !isRoot) {
                        		PropertyImpl parentProperty = 	(PropertyImpl)dataObject.getContainmentProperty();
                                   
                        		parentNamespaceURI = parentProperty.getPropertyTargetNamespace();
                        	}
                        	else {
                        		parentNamespaceURI = rootElementURI;
                        	} 
	        	            	   
                        	elementURI = prop.getPropertyTargetNamespace();
	        	            	   
	        	            //check for non qualified element
	        	            if (!elemFormDefaultQualified && 
	        	            		(((parentNamespaceURI != null) &&
	        	            				parentNamespaceURI.equals(elementURI)) ||
	        	            				((parentNamespaceURI == null) &&
	        	            						elementURI == null))
	        	            ) {
	        	            	nillableElement = 
	        	            		outputDoc.createElement(prop.getName());
	        	            }
	        	            else {
	        	            	nillableElement = 
	        	            		outputDoc.createElementNS(attrType, 
	        	            				qualifiedName);
	        	            }
                        }
                        else {
                        	nillableElement = element;
                        }
		       
                		Text contentText = null;
                		// A nillable property whose value is null or the empty string is written
                		// as an empty element with xsi:nil="true", so a nillable note set to ""
                		// saves as <note xsi:nil="true"/>. A text property just gives empty text
                		// in element.
                		if ((prop.isNillable()) && 	((piter.getValue() == null) || (piter.getValue().equals(""))) ) {
	                        contentText= 
	                            outputDoc.createTextNode("");
	                        
	                     	if (prop.getName().equals("text") &&
		     			   			prop.getPropertyTargetNamespace().equals("commonj.sdo")) {
		     			   		   element.appendChild(contentText);  
		     			   	}
		     			   	else {
		     			   		nillableElement.appendChild(contentText);
		     			   		
		     			   		if ((piter.getValue() == null) || (piter.getValue().equals("")))
		     			   			nillableElement.
	                        		setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", 
	                        						"xsi:nil", "true");
		     			   		
		     			   		if (createElements)
		     			   			element.appendChild(nillableElement);
		     			   		else
		     			   			createElements = true;
		     			   	}
                		}
                		else if (piter.getValue() != null) {
                			
                			contentText = outputDoc.createTextNode(piter.getValue().toString());
                			
                			if (createElements) {
                				if (prop.getName().equals("text") &&
                						prop.getPropertyTargetNamespace().equals("commonj.sdo")) {
                					element.appendChild(contentText);  
                				}
                				else {
                					nillableElement.appendChild(contentText);
                					expandedChildElement = nillableElement;
                					element.appendChild(expandedChildElement);
                				}
                			}
                			else {
                				// Without createElements, the text goes directly into element even
                				// for a named property, and the flag switches on for the rest of
                				// this call.
                				createElements = true;
                				element.appendChild(contentText);
                			}
                		}
                
                	}
                }
            }
        }
        
    	// element itself is returned with everything appended, so the caller can append it to its
    	// own parent.
    	return element;
    }
	
    /**
     * Builds a DocumentRoot type for namespaceURI without registering it; callers add it to the
     * registry. An empty prefix is stored as null, the same as no prefix.
     */
    private Type createDocumentRoot(String prefix, String namespaceURI) {

    	Type documentRoot = null;

		documentRoot = new AbstractTypeImpl(this.registry);
		
    	((AbstractTypeImpl)documentRoot).name = "DocumentRoot";
		
    	String defaultPrefix = prefix;
    	
    	if ((prefix != null) && 
    			(prefix.equals("")))
    		defaultPrefix = null;
    	
		((AbstractTypeImpl)documentRoot).defaultPrefix = defaultPrefix;
		((AbstractTypeImpl)documentRoot).URI = namespaceURI;
		
		return documentRoot;
	}
	
	/**
	 * Defines an open content property for an element or attribute from the global property with
	 * the same local name in the DocumentRoot of the node's namespace. The type, many, default,
	 * readOnly and nullable values are copied into a commonj.sdo Property object, which is defined
	 * through the TypeHelper in that namespace. Returns null when no such global property exists,
	 * and the caller then drops the node.
	 */
	private Property createOpenContentPropertyOfChildNode(Node childNode){
		
		TypeHelper typeHelper = HelperProviderImpl.typeHelper(this.registry);
		DataFactory dataFactory = HelperProviderImpl.dataFactory(this.registry);
		
		Property openContentProperty = null;
		
		DataObject propertyDataObject = dataFactory.create("commonj.sdo", "Property");

		// the open content property is modelled on the matching DocumentRoot property
		Property tempProp = null;
		Type docRootType = registry.getType(childNode.getNamespaceURI(), "DocumentRoot");
		if (docRootType != null)
			tempProp = docRootType.getProperty(childNode.getLocalName());
		
		if (tempProp != null) {
			
			propertyDataObject.set("type", 
					tempProp.getType());
			propertyDataObject.set("name", 
					childNode.getLocalName());
			boolean isMany = tempProp == null?false:tempProp.isMany();
			Object defaultValue = tempProp == null?null:tempProp.getDefault();
			boolean isReadOnly = tempProp == null?false:tempProp.isReadOnly(); 
			boolean isNullable = tempProp == null?false:tempProp.isNullable();
			
			propertyDataObject.set("many", new Boolean(isMany));
			propertyDataObject.set("default", defaultValue);
			propertyDataObject.set("readOnly", new Boolean(isReadOnly));
			propertyDataObject.set("nullable", new Boolean(isNullable));
			
			openContentProperty = typeHelper.
				defineOpenContentProperty(childNode.getNamespaceURI(), propertyDataObject);
			
			// Attribute nodes mark the new property as an attribute, so createChildNodes writes it
			// back as one.
			if (childNode.getNodeType() == Node.ATTRIBUTE_NODE) {
				((PropertyImpl)openContentProperty).setIsAttribute(true);			
			}
		}
		
		return openContentProperty;
		
	}
	
	/**
	 * True when the node has a child element or any attribute. With a namespace-aware parser,
	 * namespace declarations are attributes too, so <a xmlns:p="urn:p">t</a> counts, while
	 * <a>t</a> does not.
	 */
	private boolean checkNodeHasChildElements(Node childNode) {
		NodeList nodeList = childNode.getChildNodes();

		int nodeType = 0;
		for (int i = 0; i < nodeList.getLength(); i++) {

			nodeType = nodeList.item(i).getNodeType();

			if (nodeType == Node.ELEMENT_NODE) {
				return true;
			}

		}			

		NamedNodeMap attrNodeMap = childNode.getAttributes();
		// getAttributes is null for nodes that are not elements.
		if (attrNodeMap != null) {
			for (int i = 0; i < attrNodeMap.getLength(); i++) {
				if (attrNodeMap.item(i).getNodeType() == Node.ATTRIBUTE_NODE)
					return true;
			}
		}
		
		return false;
	}
	
	
}
