package com.zallador.xci.sdomapping;

import com.zallador.sdo.impl.util.XSDSDOTypeMapper;
import com.zallador.xci.sdomapping.config.MapItem;
import com.zallador.xci.sdomapping.config.MappingInfo;
import com.zallador.xci.sdomapping.wsdl.ServiceInfo;
import com.zallador.xci.sdomapping.wsdl.ServiceOperation;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.impl.HelperProviderImpl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This Class provides the mapping functionality. it takes in source,destination
 * dataobjects and transforms the source dataobject to destination dataobject
 * based on the config file that holds mapping rules.
 * 
 */
public class Mapper {
	/**
	 * Holds per-project SDO types, WSDL info and mapping info across calls; clear() unloads them.
	 */
	private MappingRegistry mapRegistry;

	private ProjectRegistry projectRegistry;

	private String projectName;

	private String srcWsdl;

	private String destWsdl;

	private String mappingFile;

	/**
	 * Reset at the start of each structure pass and by setData. It lives on the instance, so one
	 * Mapper serves one mapping call at a time.
	 */
	private HashMap itemsMap = new HashMap();

	private int destWsdlStyle;

	/**
	 * destWsdlStyle is set per call when the destination SOAP style is "rpc": RPC_TYPE if any part
	 * is declared by type, otherwise RPC_ELEMENT. Non-rpc calls keep the previous value, but it is
	 * read only when the style passed down is "rpc".
	 */
	private static int RPC_TYPE = 1;

	private static int RPC_ELEMENT = 2;

	public Mapper() {
		mapRegistry = MappingRegistry.getRegistryInstance();
	}

	/**
	 * The method clears all the SDO definitions and mapping info for source and
	 * destination from MappingRegistry.
	 * 
	 * @param projectName
	 */
	public void clear(String projectName) {
		mapRegistry.unload(projectName);
	}

	/**
	 * The method clears all the SDO definitions and mapping info for all the
	 * projects from the MappingRegistry.
	 */
	public void clear() {
		mapRegistry.unload();
	}

	/**
	 * This method invokes the mapping process. Finds out the
	 * Source and Destination Types and transforms the Source DataObject
	 * correctly.
	 * 
	 * @param projectName
	 *            - project name
	 * @param mappingFile
	 *            - mapping file path
	 * @param source
	 *            - source DataObject
	 * @param destination
	 *            - destination DataObject
	 * @throws XCITransformException
	 */
	public void transform(String projectName, String mappingFile, DataObject source, DataObject destination)
			throws XCITransformException {
		try {
			// Only the first null argument is named, and the NullPointerException is wrapped so
			// callers always see XCITransformException.
			if (projectName == null || mappingFile == null || source == null || destination == null) {
				String temp = null;
				if (projectName == null)
					temp = new String("Project Name");
				else if (mappingFile == null)
					temp = new String("Mapping Path");
				else if (source == null)
					temp = new String("Source DataObject");
				else if (destination == null)
					temp = new String("Destination DataObject");
				NullPointerException tnp = new NullPointerException(new StringBuffer().append(temp).append(" is NULL")
						.toString());
				throw new XCITransformException(tnp);
			} else {
				this.mappingFile = mappingFile;
				this.projectName = projectName;
				// Project registries are cached by name; a mapping is read only the first time its
				// key is seen for the project.
				projectRegistry = this.mapRegistry.getProjectRegistry(this.projectName);
				if (projectRegistry == null) {
					projectRegistry = mapRegistry.load(this.projectName, this.mappingFile, null);
				} else if (!projectRegistry.isMappingRead(this.mappingFile)) {
					projectRegistry.extractMappingInfo(this.mappingFile, null);
				}

				// mapping type 2 is an inbound mapping
				if (this.projectRegistry.getMappingInfo(this.mappingFile).getMappingType() == 2) {
					// No SOAP style is passed, so the RPC path trimming in the structure methods
					// is skipped.
					this.createInboundStructure(source, destination, projectRegistry
							.getMappingInfo(this.mappingFile), null);
				} else {
					this.createOutboundStructure(source, destination, projectRegistry
							.getMappingInfo(this.mappingFile), null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new XCITransformException(e);
		}
	}

	/**
	 * This method invokes the mapping process. Finds out the
	 * Source and Destination Types and transforms the Source DataObject
	 * correctly.
	 * 
	 * @param projectName
	 *            - project name
	 * @param mappingURL
	 *            - mapping file URL
	 * @param source
	 *            - source DataObject
	 * @param destination
	 *            - destination DataObject
	 * @throws XCITransformException
	 */
	public void transform(String projectName, URL mappingURL, DataObject source, DataObject destination)
			throws XCITransformException {
		try {
			if (projectName == null || mappingURL == null || source == null || destination == null) {
				String temp = null;
				if (projectName == null)
					temp = new String("Project Name");
				else if (mappingURL == null)
					temp = new String("Mapping URL");
				else if (source == null)
					temp = new String("Source DataObject");
				else if (destination == null)
					temp = new String("Destination DataObject");
				NullPointerException tnp = new NullPointerException(new StringBuffer().append(temp).append(" is NULL")
						.toString());
				throw new XCITransformException(tnp);
			} else {
				// The URL's string form is the cache key; the stream is opened only when that
				// mapping is not yet loaded.
				this.mappingFile = mappingURL.toString();
				this.projectName = projectName;
				projectRegistry = this.mapRegistry.getProjectRegistry(this.projectName);
				if (projectRegistry == null) {
					projectRegistry = mapRegistry.load(this.projectName, this.mappingFile,
							mappingURL.openStream(), null);
				} else if (!projectRegistry.isMappingRead(this.mappingFile)) {
					projectRegistry.extractMappingInfo(this.mappingFile, mappingURL.openStream(), null);
				}

				// mapping type 2 is an inbound mapping
				if (this.projectRegistry.getMappingInfo(this.mappingFile).getMappingType() == 2) {
					this.createInboundStructure(source, destination, projectRegistry
							.getMappingInfo(this.mappingFile), null);
				} else {
					this.createOutboundStructure(source, destination, projectRegistry
							.getMappingInfo(this.mappingFile), null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new XCITransformException(e);
		}
	}

	/**
	 * This method invokes the mapping process. Finds out the
	 * Source and Destination Types and transforms the Source DataObject
	 * correctly.
	 * 
	 * @param projectName
	 *            - name of the project
	 * @param srcWsdl
	 *            - Source WSDL's location
	 * @param destWsdl
	 *            - Destination WSDL's location
	 * @param operationName
	 *            - destination operation name
	 * @param mappingFile
	 *            - mapping xsl file's location
	 * @param sourceDocument
	 *            - Source Document
	 * @param destDocument
	 *            - Destination Document
	 * @throws Exception
	 */
	public Object executeMapping(String projectName, String srcWsdl, String destWsdl, String operationName,
			String mappingFile, Object sourceDocument, Object destDocument) throws Exception {
		try {
			Object result = null;
			this.srcWsdl = srcWsdl;
			this.destWsdl = destWsdl;
			this.mappingFile = mappingFile;
			// A cached project only gets the WSDLs and mapping it still lacks.
			projectRegistry = mapRegistry.getProjectRegistry(projectName);
			if (projectRegistry == null)
				projectRegistry = mapRegistry.load(projectName, srcWsdl, destWsdl, mappingFile, operationName);
			else {
				checkAndLoadInfo(operationName);
			}

			String destTypeName = projectRegistry.getMappingInfo(mappingFile).getDestTypeName();
			String destTypeNS = projectRegistry.getMappingInfo(mappingFile).getDestTypeNS();
			// The destination document is rewrapped and loaded so its existing content is the base
			// the mapping writes into.
			String xmlString = getXMLString((Document) destDocument, destTypeNS, destTypeName);

			DataObject destinationObject = (HelperProviderImpl.xmlHelper(projectRegistry.getSDORegistry()).load(xmlString))
					.getRootObject();
			ServiceInfo destServiceInfo = projectRegistry.getServiceInfo(destWsdl);
			projectRegistry.getMappingInfo(mappingFile).getSrcTypeNS();
			ServiceOperation destSOperation = destServiceInfo.getServiceOperation(operationName);
			commonj.sdo.Type sourceType = null;
			Message inoutWebMessage = null;

			QName[] source = null;
			// If invoked with operation name, uses operations meta information
			if (operationName != null && operationName.length() > 0) {
				// This overload maps a response: the operation's output message describes the
				// source document.
				inoutWebMessage = destSOperation.getOutputMessage();
				source = getMessageType(inoutWebMessage);
			} else // If invoked without operation name uses destination type for
					// mapping.
			{
				inoutWebMessage = destServiceInfo.getMessageFromName(projectRegistry.getMappingInfo(mappingFile)
						.getDestTypeName());
				source = getMessageType(inoutWebMessage);
			}
			// One part means document literal; more parts are treated as an RPC wrapper named
			// after the operation.
			if (source.length == 1) // Document literal style
			{
				String sourceTypeName = source[0].getLocalPart();
				String sourceNS = source[0].getNamespaceURI();
				sourceType = this.projectRegistry.getSDORegistry().getType(sourceNS, sourceTypeName);
				// A name not found as a type is looked up as a global element through the
				// namespace's DocumentRoot property.
				if (sourceType == null) {
					sourceType = this.projectRegistry.getSDORegistry().getType(sourceNS, "DocumentRoot")
							.getProperty(sourceTypeName).getType();
				}
				if (sourceType != null && !sourceType.isDataType()) {
					String xmlString1 = getXMLString((Document) sourceDocument, sourceNS, sourceTypeName);

					DataObject documentObject = (HelperProviderImpl.xmlHelper(projectRegistry.getSDORegistry()).load(xmlString1))
							.getRootObject();
					// The service-level SOAP style wins; the operation's style is used only when
					// the service declares none.
					String destSoapStyle = destServiceInfo.getSoapStyle();
					if (destSoapStyle == null && destSOperation != null) {
						destSoapStyle = destSOperation.getSoapStyle();
					}
					if (destSoapStyle.equals("rpc")) {

						if (this.isMessageHasPartOfType(inoutWebMessage))
							destWsdlStyle = RPC_TYPE;
						else
							destWsdlStyle = RPC_ELEMENT;

					}
					this.createInboundStructure(documentObject, destinationObject, projectRegistry
							.getMappingInfo(mappingFile), destSoapStyle);

				} else {
					// handling literal primitive types
					Iterator iter = projectRegistry.getMappingInfo(mappingFile).getMapItemsMap().keySet().iterator();
					Node node = null;
					int i = 0;
					String temp, temp2;
					itemsMap = new HashMap();
					while (iter.hasNext()) {
						temp = getRawPath(iter.next().toString());
						int index = temp.indexOf("/");
						if (index < 0) {
							index = 0;
						}
						temp2 = temp.substring(index);
						NodeList list = ((Document) sourceDocument).getFirstChild().getChildNodes();
						// The child count includes whitespace text nodes. Every element child
						// writes to the same property, so the last one is kept.
						if (list.getLength() > 1) {
							for (i = 0; i < list.getLength(); i++) {
								node = list.item(i);
								if (node.getNodeType() == Node.ELEMENT_NODE) {
									((DataObject) destinationObject.get(temp2.substring(0, temp2.lastIndexOf("/"))))
											.set(temp2.substring(temp2.lastIndexOf("/") + 1), node.getFirstChild()
													.getNodeValue());
								}
							}
						} else {
							((DataObject) destinationObject.get(temp2.substring(0, temp2.lastIndexOf("/"))))
									.set(temp2.substring(temp2.lastIndexOf("/") + 1), ((Document) sourceDocument)
											.getFirstChild().getFirstChild().getNodeValue());
						}
					}
				}

			} else {// RPC type
				// Defining the wrapper type lets the rewrapped source, named after the operation,
				// load as a DataObject.
				Type rpcType = defineRPCType(destServiceInfo.getNamespace(), operationName, inoutWebMessage
						.getOrderedParts(null));
				String xmlString1 = getXMLString((Document) sourceDocument, destServiceInfo.getNamespace(),
						operationName);
				DataObject documentObject = (HelperProviderImpl.xmlHelper(projectRegistry.getSDORegistry()).load(xmlString1))
						.getRootObject();
				String destSoapStyle = destServiceInfo.getSoapStyle();
				if (destSoapStyle == null)
					destSoapStyle = destSOperation.getSoapStyle();
				this.createInboundStructure(documentObject, destinationObject, projectRegistry
						.getMappingInfo(mappingFile), destSoapStyle);

			}

			return getDocumentFromDO(destinationObject, destTypeNS, destTypeName);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * This method invokes the mapping process. Finds out the
	 * Source and Destination Types and transforms the Source DataObject
	 * correctly.
	 * 
	 * @param projectName
	 *            - name of the project
	 * @param srcWsdl
	 *            - Source WSDL's location
	 * @param destWsdl
	 *            - Destination WSDL's location
	 * @param operationName
	 *            - destination operation name
	 * @param mappingFile
	 *            - mapping xsl file's location
	 * @param sourceDocument
	 *            - Source Document
	 * @throws Exception
	 */
	public Object executeMapping(String projectName, String srcWsdl, String destWsdl, String operationName,
			String mappingFile, Object sourceDocument) throws Exception {
		try {
			Object result = null;
			String xmlOutput = XMLUtils.DocumentToString((Document) sourceDocument);
			this.srcWsdl = srcWsdl;
			this.destWsdl = destWsdl;
			this.mappingFile = mappingFile;
			projectRegistry = mapRegistry.getProjectRegistry(projectName);
			if (projectRegistry == null)
				projectRegistry = mapRegistry.load(projectName, srcWsdl, destWsdl, mappingFile, operationName);
			else {
				checkAndLoadInfo(operationName);
			}

			String sourceTypeName = projectRegistry.getMappingInfo(mappingFile).getSrcTypeName();
			String sourceTypeNS = projectRegistry.getMappingInfo(mappingFile).getSrcTypeNS();
			String xmlString = getXMLString((Document) sourceDocument, sourceTypeNS, sourceTypeName);

			DataObject sourceObject = (HelperProviderImpl.xmlHelper(projectRegistry.getSDORegistry()).load(xmlString))
					.getRootObject();
			ServiceInfo sourceServiceInfo = projectRegistry.getServiceInfo(destWsdl);
			String destTypeNS = projectRegistry.getMappingInfo(mappingFile).getDestTypeNS();
			commonj.sdo.Type destinationType = null;
			ServiceOperation destSOperation = sourceServiceInfo.getServiceOperation(operationName);
			Message inoutWebMessage = null;
			QName[] destination = null;
			// If invoked with operation name, uses operations meta information.
			if (operationName != null && operationName.length() > 0) {
				// This overload maps a request: the operation's input message describes the
				// destination.
				inoutWebMessage = destSOperation.getInputMessage();
				destination = getMessageType(inoutWebMessage);
			} else // If invoked without operation name uses destination type for
					// mapping.
			{
				inoutWebMessage = sourceServiceInfo.getMessageFromName(projectRegistry.getMappingInfo(mappingFile)
						.getDestTypeName());
				destination = getMessageType(inoutWebMessage);
			}
			if (destination.length == 1) // Document literal style
			{
				String destTypeName = destination[0].getLocalPart();
				String destNS = destination[0].getNamespaceURI();
				destinationType = this.projectRegistry.getSDORegistry().getType(destNS, destTypeName);
				if (destinationType == null) {
					destinationType = this.projectRegistry.getSDORegistry().getType(destNS, "DocumentRoot")
							.getProperty(destTypeName).getType();

				}
				String destSoapStyle = sourceServiceInfo.getSoapStyle();
				if (destSoapStyle == null && destSOperation != null) {
					destSoapStyle = destSOperation.getSoapStyle();
				}
				if (destSoapStyle.equals("rpc")) {
					if (this.isMessageHasPartOfType(inoutWebMessage))
						destWsdlStyle = RPC_TYPE;
					else
						destWsdlStyle = RPC_ELEMENT;
				}
				if (!destinationType.isDataType()) {

					DataObject documentObject = null;
					// An empty object of the resolved type is filled by the mapping, then
					// serialized under the message element name.
					documentObject = HelperProviderImpl.dataFactory(projectRegistry.getSDORegistry()).create(destinationType);

					String sourceSoapStyle = sourceServiceInfo.getSoapStyle();
					if (sourceSoapStyle == null) {
						sourceSoapStyle = destSOperation.getSoapStyle();
					}
					this.createOutboundStructure(sourceObject, documentObject, projectRegistry
							.getMappingInfo(mappingFile), sourceSoapStyle);

					return getDocumentFromDO(documentObject, destinationType.getURI(), destTypeName);
				} else // literal primitive type
				{
					DocumentBuilderFactory dbFactory = null;
					dbFactory = DocumentBuilderFactory.newInstance();
					dbFactory.setNamespaceAware(true);

					Document document = dbFactory.newDocumentBuilder().newDocument();
					Node root = null;
					Object destValue = null;
					// For a primitive message a single root is built, named by the input part
					// under the service namespace for rpc, otherwise by the part's element. Each
					// mapped value is appended as a text node, so several items concatenate.
					if (destSoapStyle.equals("rpc"))
						root = document.createElementNS(sourceServiceInfo.getNamespace(),
								destSOperation.getInputPart().getName());
					else
						root = document.createElementNS(destination[0].getNamespaceURI(), destination[0]
								.getLocalPart());
					document.appendChild(root);
					TreeMap map = projectRegistry.getMappingInfo(mappingFile).getMapItemsMap();
					MapItem mapItem = null;
					Iterator list = map.keySet().iterator();
					itemsMap = new HashMap();
					String tempPath;
					int index;
					while (list.hasNext()) {
						mapItem = ((MapItem) map.get(list.next().toString()));
						tempPath = getRawPath(mapItem.getSourcePath().get(0).toString());
						index = tempPath.indexOf("/");
						if (index < 0)
							index = 0;
						destValue = sourceObject.get(tempPath.substring(index));
						if (destValue != null) {
							root.appendChild(document.createTextNode(destValue.toString()));
						}
					}
					return document;
				}

			} else {// RPC Style
				Type rpcType = defineRPCType(sourceServiceInfo.getNamespace(), operationName, inoutWebMessage
						.getOrderedParts(null));
				// The wrapper type lets an empty RPC object named after the operation be created
				// and filled.
				DataObject documentObject = HelperProviderImpl.dataFactory(projectRegistry.getSDORegistry()).create(rpcType);

				String sourceSoapStyle = sourceServiceInfo.getSoapStyle();
				if (sourceSoapStyle == null)
					sourceSoapStyle = destSOperation.getSoapStyle();
				this.createOutboundStructure(sourceObject, documentObject, projectRegistry
						.getMappingInfo(mappingFile), sourceSoapStyle);

				return getDocumentFromDO(documentObject, sourceServiceInfo.getNamespace(), operationName);

			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * This method performs the Inbound transformation Source to Destination
	 * 
	 * @param sourceObject -
	 *            Source
	 * @param destinationObject -
	 *            Destination
	 * @param mappingInfoObj -
	 *            Mapping Info Object
	 * @param soapStyle -
	 *            SOAP Style
	 */
	private void createInboundStructure(DataObject sourceObject, DataObject destinationObject,
			MappingInfo mappingInfoObj, String soapStyle) {
		TreeMap map = mappingInfoObj.getMapItemsMap();

		MapItem mapItem = null;
		Iterator list = map.keySet().iterator();
		String temp;
		itemsMap = new HashMap();
		while (list.hasNext()) {
			temp = list.next().toString();
			mapItem = (MapItem) map.get(temp);
			String destPath = getRawPath(temp);
			temp = mapItem.getSourcePath().get(0).toString();
			temp = getRawPath(temp);
			// For RPC messages with typed parts the source path carries an extra part segment.
			// This drops the first segment with its slash and the next step drops the part, so
			// "Op/part/field" reads "/field".
			if (soapStyle != null && soapStyle.equalsIgnoreCase("rpc")) {
				if (destWsdlStyle == RPC_TYPE) {
					int i = temp.indexOf("/");
					if (i < 0)
						i = 0;
					temp = temp.substring(i + 1);
				} else if (destWsdlStyle == RPC_ELEMENT) {
				}
			}
			// Keeps the path from its first "/" on, dropping the root segment but keeping the
			// slash: "Op/Type/field" reads "/Type/field". A path without "/" is used whole.
			int index = temp.indexOf("/");
			if (index < 0)
				index = 0;
			Object destValue = sourceObject.get(temp.substring(index));
			// Whole DataObjects are skipped; a null value reaches setData, which writes nothing
			// and returns true.
			if (!(destValue instanceof DataObject)) {
				index = destPath.indexOf("/");
				if (index < 0)
					index = 0;
				if (!setData(destinationObject, destPath.substring(index), destValue)) {
					// When setData refused the value, a "clear" item detaches the existing
					// destination DataObject; a list is left in place.
					if (mapItem.getMapItemType().equalsIgnoreCase("clear")) {
						Object o = destinationObject.get(destPath.substring(index));
						if (o instanceof DataObject)
							((DataObject) o).detach();
						else if (o instanceof List) {
						}
					}
					// Put after setData reset itemsMap, so this is its only entry; later setData
					// calls look it up by list path.
					itemsMap.put(destPath.substring(index), mapItem);
				}
			}
		}

	}

	/**
	 * This method returns the QName[] of elementNames
	 * @param inoutWebMessage
	 * @return QName[] of Element Name
	 */
	private QName[] getMessageType(Message inoutWebMessage) {
		// One entry per part, in message order: the element QName if the part has one, else its
		// type QName; a part with neither leaves null. The array length decides document literal
		// (one part) versus RPC.
		List parts = inoutWebMessage.getOrderedParts(null);
		QName[] qname = new QName[parts.size()];
		for (int j = 0; j < parts.size(); j++) {
			Part part = (Part) parts.get(j);
			String elementName = null;
			String typeName = null;
			elementName = part.getElementName() != null ? part.getElementName().getLocalPart() : null;
			typeName = part.getTypeName() != null ? part.getTypeName().getLocalPart() : null;
			if (elementName != null) {
				qname[j] = part.getElementName();
			} else if (typeName != null) {
				qname[j] = part.getTypeName();
			}
		}
		return qname;

	}

	/**
	 * Checks whether any part of the message is declared by a type name.
	 * 
	 * @param inoutWebMessage
	 * @return true if at least one part has a type name
	 */
	private boolean isMessageHasPartOfType(Message inoutWebMessage) {
		// True if any part, not all, names a type, so a message mixing element and type parts
		// counts as typed.
		List parts = inoutWebMessage.getOrderedParts(null);
		boolean result = false;
		for (int j = 0; j < parts.size(); j++) {
			Part part = (Part) parts.get(j);
			String typeName = null;
			typeName = part.getTypeName() != null ? part.getTypeName().getLocalPart() : null;
			if (typeName != null) {
				result = true;
			}
		}
		return result;

	}

	/**
	 * This method performs the OutBound transformation Source to Destination
	 * @param sourceObject
	 *            - source DataObject
	 * @param destinationObject
	 *            - destination DataObject
	 * @param mappingInfoObj
	 *            - MappingInformation object
	 * @param soapStyle
	 *            - SOAP style which is used while generation map xsl
	 */

	private void createOutboundStructure(DataObject sourceObject, DataObject destinationObject,
			MappingInfo mappingInfoObj, String soapStyle) {

		TreeMap map = mappingInfoObj.getMapItemsMap();

		MapItem mapItem = null;
		Iterator list = map.keySet().iterator();
		Object sourceValue = null;
		int index = -1;
		itemsMap = new HashMap();
		String srcPath;
		while (list.hasNext()) {
			srcPath = list.next().toString();
			mapItem = (MapItem) map.get(srcPath);
			String destPath = getRawPath(srcPath);
			srcPath = mapItem.getSourcePath().get(0).toString();

			srcPath = getRawPath(srcPath);
			// Destination paths are trimmed to match the RPC wrapper: with typed parts
			// "Op/part/x/y" becomes "/x/y", with element parts "Op/x/y" becomes "/x/y". A path
			// already starting with "/" is not trimmed again below, since indexOf returns 0.
			if (soapStyle != null && soapStyle.equalsIgnoreCase("rpc")) {
				if (destWsdlStyle == RPC_TYPE) {
					int n = destPath.indexOf("/");
					if (n != -1) {
						destPath = destPath.substring(n + 1);
						int n1 = destPath.indexOf("/");
						if (n1 != -1)
							destPath = destPath.substring(n1);

					}
				} else if (destWsdlStyle == RPC_ELEMENT) {
					int n = destPath.indexOf("/");
					if (n != -1)
						destPath = destPath.substring(n);
				}

			}
			index = srcPath.indexOf("/");
			if (index != -1)
				srcPath = srcPath.substring(index);

			sourceValue = sourceObject.get(srcPath);
			// Null values and whole DataObjects are not copied; only leaf values and lists go
			// through setData.
			if (!(sourceValue instanceof DataObject) && sourceValue != null) {
				index = destPath.indexOf("/");
				if (index != -1)
					destPath = destPath.substring(index);
				if (!setData(destinationObject, destPath, sourceValue)) {
					itemsMap.put(destPath, mapItem);
				}
			}
		}
	}

	/**
	 * This method does the setting of data per path from source to destination.
	 * It also creates the structure for the destination as if the source gave an
	 * opportunity to do so.
	 * 
	 * @param destinationObject -
	 *            destination DataObject.
	 * @param destPath -
	 *            destination path of the source data
	 * @param sourceValue -
	 *            source data.
	 */
	private boolean setData(DataObject destinationObject, String destPath, Object sourceValue) {

		// An empty list or a list of DataObjects is not copied here. Returning false makes the
		// caller record the map item in itemsMap, which is reset first so it holds only that
		// entry.
		if (sourceValue instanceof List) {
			List srcValue = (List) sourceValue;
			if (srcValue.size() == 0 || srcValue.get(0) instanceof DataObject) {
				itemsMap = new HashMap();
				return false;
			}
			if (destinationObject.get(destPath) instanceof List) {
				List list = (List) destinationObject.get(destPath);

				if (!(list.size() == 0 || list.get(0) instanceof DataObject)) {
				} else {

					// destPath is expected to start with "/". A nested path into a list of
					// DataObjects is refused, and so is a single-level one whose property is not a
					// data type.
					if (destPath.substring(1).indexOf("/") != -1) {
						itemsMap = new HashMap();
						return false;
					} else {
						if (!destinationObject.getProperty(destPath.substring(1)).getType()
								.isDataType()) {
							itemsMap = new HashMap();
							return false;
						}
					}

				}
			}
		}

		if (sourceValue == null) {

		} else {
			DataObject parentObject = null;
			// StringTokenizer skips empty tokens, so the leading "/" callers leave on the path is
			// ignored; "/a/b/c" walks a, then b, then sets c.
			StringTokenizer strToken = new StringTokenizer(destPath, "/");
			String temp;
			int i = strToken.countTokens();
			int index = -1;
			Object strObj = null;
			Property property;
			Object obj = null;
			parentObject = destinationObject;
			while (strToken.hasMoreTokens()) {
				temp = strToken.nextToken();
				index++;
				// An "@name" segment sets that attribute on the current parent and leaves the
				// parent unchanged.
				if (temp.startsWith("@")) {
					parentObject.set(temp.substring(1), sourceValue);
				} else {
					strObj = parentObject.get(temp);

					// At the last segment most cases write the value only when the property's type
					// is a data type; a DataObject value may replace an existing DataObject.
					if (!strToken.hasMoreTokens()) {
						if (parentObject.getType().isDataType() && strObj == null
								&& !(sourceValue instanceof DataObject)) {
							parentObject.set(temp, sourceValue);
						} else if (strObj instanceof DataObject && sourceValue instanceof DataObject) {
							parentObject.set(temp, sourceValue);
						} else if (strObj instanceof List && sourceValue instanceof List) {

							if (parentObject.getProperty(temp).getType().isDataType())
								parentObject.set(temp, sourceValue);
						} else {

							if (parentObject.getProperty(temp).getType().isDataType())
								parentObject.set(temp, sourceValue);

						}

					} else {
						// A missing intermediate object is created from the property's declared
						// type so the rest of the path has a parent.
						if (strObj == null) {
							property = parentObject.getProperty(temp);
							DataObject newObject = parentObject.createDataObject(property, property.getType());
							strObj = newObject;
							parentObject.set(temp, strObj);
						}
						if (strObj instanceof DataObject) {
							parentObject = (DataObject) strObj;

						} else if (strObj instanceof List) {

							List strVal = (List) strObj;
							String temp1 = strToken.nextToken();
							property = parentObject.getProperty(temp);

							String tempPath = destPath.substring(0, destPath.indexOf(new StringBuffer().append("/")
									.append(temp).append("/").append(temp1).toString()) + temp.length() + 1);

							String temp2 = "clear";
							// itemsMap holds the map item the caller recorded after a refused
							// setData, keyed by the list path. Storing destPath makes its size 2
							// on the first leaf written under that list, so only that first write
							// may clear the list.
							if (itemsMap.containsKey(tempPath)) {
								obj = itemsMap.get(tempPath);

								if (obj != null) {
									temp2 = ((MapItem) obj).getMapItemType();
									itemsMap.put(destPath, destPath);
									if (temp2.equalsIgnoreCase("clear") && itemsMap.size() == 2
											&& strVal.size() > 0) {
										// A "clear" item replaces the existing elements with an
										// empty list before the first leaf is written, so old
										// elements are not reused.
										parentObject.set(parentObject.getProperty(temp), new ArrayList());
										strVal = (List) parentObject.get(temp);

									}
								}
							}
							obj = null;
							if (sourceValue instanceof List) {
								List list = (List) sourceValue;
								int offset = strVal != null && temp2.equals("append")
										? Math.max(strVal.size() - list.size(), 0) : 0;
								for (int m = 0; m < list.size(); m++) {
									obj = null;
									// Element m of the source goes into element m of the
									// destination list when one exists. An "append" item takes
									// from the tail, so with 5 destination and 2 source elements
									// it uses indices 3 and 4; with fewer destination elements it
									// starts at the first. On the first write of an "append"
									// item new elements are always created.
									if (strVal != null
											&& strVal.size() > offset + m
											&& !(temp2.equals("append") && itemsMap.size() == 2)) {
										obj = (DataObject) strVal.get(offset + m);
									} else {
										obj = parentObject.createDataObject(property, property.getType());
									}
									((DataObject) obj).set(temp1, list.get(m));
								}
							} else { 
								// A single value goes into the first list element, creating one if
								// the list is empty.
								if (strVal == null || strVal.size() == 0) {
									obj = parentObject.createDataObject(property, property.getType());

								} else {
									obj = (DataObject) strVal.get(0);
									
								}
								((DataObject) obj).set(temp1, sourceValue);
							}

						}
					}

				}
			}
		}
		return true;
	}

	/**
	 * This method strips out the operation name and complex type from the
	 * destination path.
	 * 
	 * @param destPath -
	 *            destination path
	 * @return - return the path without Operation name and Complex Type.
	 */
	private String getRawPath(String destPath) {
		// Drops the namespace prefix from every segment: "ns1:Op/ns2:Type/field" becomes
		// "Op/Type/field" and "ns:field" becomes "field". Empty segments disappear, so "/a:b/c"
		// becomes "b/c".
		String temp = "";
		if (destPath.indexOf("/") != -1) {
			StringTokenizer token = new StringTokenizer(destPath, "/");
			String temp1;
			while (token.hasMoreTokens()) {
				temp1 = token.nextToken();
				if (temp1.indexOf(":") != -1) {
					if (temp.length() > 0) {
						temp = new StringBuffer().append(temp).append("/").append(
								temp1.substring(temp1.indexOf(":") + 1)).toString();
					} else {
						temp = temp1.substring(temp1.indexOf(":") + 1);
					}
				} else if (temp.length() > 0) {
					temp = new StringBuffer().append(temp).append("/").append(temp1).toString();
				} else {
					temp = temp1;

				}
			}
		} else {
			if (destPath.indexOf(":") != -1) {
				temp = destPath.substring(destPath.indexOf(":") + 1);
			} else {
				temp = destPath;
			}

		}
		return temp;
	}

	/**
	 * This method checks if the source and destination wsdls are loaded already or
	 * not if not, explores and loads them before execution of mapping step.
	 * 
	 * @param destOperation -
	 *            operation Name
	 * @throws XCITransformException -
	 *             Transformation exception is thrown when Source and Destination
	 *             wsdls are not loaded and if there is been any error while
	 *             exploring.
	 */

	private void checkAndLoadInfo(String destOperation) throws XCITransformException {

		// Each WSDL and the mapping file is loaded at most once per cached project.
		if (!projectRegistry.isWsdlExplored(srcWsdl)) {
			projectRegistry.exploreWsdl(srcWsdl);
		}
		if (!projectRegistry.isWsdlExplored(destWsdl)) {
			projectRegistry.exploreWsdl(destWsdl);
		}
		if (!projectRegistry.isMappingRead(mappingFile)) {
			projectRegistry.extractMappingInfo(mappingFile, destOperation);
		}
	}

	/**
	 * This method constructs the xml string which is required to create respective
	 * dataobjects
	 * 
	 * @param document -
	 *            XML Document
	 * @param namespace -
	 *            type namespace of the dataobject
	 * @param typeName -
	 *            type name of dataobject
	 * @return - returns the contructed xml string using the source xml document,
	 *               namespace, local name
	 */
	private String getXMLString(Document document, String namespace, String typeName) {

		// Rewraps the children of the document's first child under a new root named typeName with
		// a default namespace. Attributes are copied except names containing "xmlns" or "xsi:",
		// and only element children are kept. For <a:Req xmlns:a="u" id="7"><x/></a:Req> with
		// ("urn:t","T") the result is <T xmlns="urn:t"  id="7"><x/></T>.
		String xmlString = "";
		Node node = null;
		// The root element must be the document's first child; a leading comment or processing
		// instruction would be taken instead.
		Node node1 = document.getFirstChild();
		NamedNodeMap map = node1.getAttributes();
		String attributes = "";
		for (int n = 0; n < map.getLength(); n++) {
			node = map.item(n);
			if (node.getNodeName().indexOf("xmlns") == -1 && node.getNodeName().indexOf("xsi:") == -1) {
				attributes = new StringBuffer().append(attributes).append(" ").append(node.getNodeName())
						.append("=").append("\"").append(XMLUtils.xmlEncodeString(node.getNodeValue()))
						.append("\"").toString();
			}
		}
		xmlString = new StringBuffer().append("<").append(typeName).append(" xmlns=\"").append(namespace)
				.append("\" ").append(attributes).append(">").toString();

		NodeList list = node1.getChildNodes();
		for (int k = 0; k < list.getLength(); k++) {
			node = list.item(k);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				xmlString = new StringBuffer().append(xmlString).append(
						XMLUtils.ElementToString((Element) node)).toString();
			}
		}
		xmlString = new StringBuffer().append(xmlString).append("</").append(typeName).append(">").toString();
		return xmlString;
	}

	/**
	 * This method transforms the dataobject to dom document
	 * 
	 * @param dataObject -
	 *            DataObject
	 * @param namespace -
	 *            destination namespace
	 * @param typeName -
	 *            destination local name
	 * @return - Document of the respective DataObject.
	 * @throws Exception -
	 *             Exception is thrown while during transforming DataObject to
	 *               Document.
	 */
	private Document getDocumentFromDO(DataObject dataObject, String namespace, String typeName) throws Exception {
		// The DataObject is written through the project's SDO helpers, then parsed back as UTF-8
		// into a namespace-aware DOM.
		String xmlString1 = HelperProviderImpl.xmlHelper(projectRegistry.getSDORegistry()).save(dataObject,
				namespace, typeName);
		ByteArrayInputStream inputStream = null;

		inputStream = new ByteArrayInputStream(xmlString1.getBytes("UTF-8"));

		DocumentBuilderFactory dbFactory = null;
		dbFactory = DocumentBuilderFactory.newInstance();
		dbFactory.setNamespaceAware(true);
		DocumentBuilder builder = dbFactory.newDocumentBuilder();

		Document document1 = builder.parse(inputStream);

		return document1;
	}

	/**
	 * This method creates the SDO information for dataObject which is required to
	 * create DataObject of Source/Destination
	 * 
	 * @param namespace -
	 *            destination name space
	 * @param operationName -
	 *            operation Name
	 * @param parts -
	 *            List of respective parts.
	 * @return - Type of the respective dataobject.
	 */
	private Type defineRPCType(String namespace, String operationName, List parts) {
		// Builds an SDO type named after the operation in the given namespace, with one property
		// per part in order. Each part must resolve to a type registered in the project's SDO
		// registry.
		DataObject dobj = DataFactory.INSTANCE.create("commonj.sdo", "Type");

		dobj.set("uri", namespace);
		dobj.set("name", operationName);
		
		for (int i = 0; i < parts.size(); i++) {
			Part part = (Part) parts.get(i);
			DataObject dobj1 = dobj.createDataObject("property");
			dobj1.set("name", part.getName());
			Type type = null;
			String name = null;
			String typeName = null;
			String namespaceURI = null;
			name = part.getElementName() != null ? part.getElementName().getLocalPart() : null;
			typeName = part.getTypeName() != null ? part.getTypeName().getLocalPart() : null;
			namespaceURI = part.getTypeName() != null ? part.getTypeName().getNamespaceURI() : null;
			QName elementName = null;
			QName typeQName = null;

			if (name != null) {
				elementName = part.getElementName();
				type = this.projectRegistry.getSDORegistry().getType(elementName.getNamespaceURI(),
						elementName.getLocalPart());
			} else if (typeName != null) {
				typeQName = part.getTypeName();
				type = this.projectRegistry.getSDORegistry().getType(typeQName.getNamespaceURI(),
						typeQName.getLocalPart());
			}
			// Simple types are replaced by their SDO equivalents so the property holds values, not
			// DataObjects.
			if (type.isDataType()) {
				dobj1.set("type", XSDSDOTypeMapper.getMappedSDOType(this.projectRegistry.getSDORegistry(),
						type));
			} else {
				dobj1.set("type", type);
			}

		}
		return HelperProviderImpl.typeHelper(projectRegistry.getSDORegistry()).define(dobj);
	}

	/**
	 * Runs one outbound mapping on a sample input file and discards the result; exceptions are
	 * only printed.
	 */
	public static void main(String as[]) {
		String projectName = "WT23001";

		String srcWsdl = "C:\\Program Files\\Software AG\\crossvision Application Composer\\v22"
				+ "\\projects\\WT23001\\processing\\interfaces\\internal\\CountryQuery01.wsdl";
		String destWsdl = "C:\\Program Files\\Software AG\\crossvision Application Composer\\v22"
				+ "\\projects\\WT23001\\processing\\interfaces\\external\\XEI1795_ISO3166_Service04_SoapDocHttp.wsdl";
		String mappingXSLFile = "C:\\Program Files\\Software AG\\crossvision Application Composer\\v22"
				+ "\\projects\\WT23001\\processing\\mapping\\xci_generated_CountryQuery01_818617_Outbound.xsl";

		String sourceXml = "C:/Program Files/Software AG/crossvision Application Composer/v22/xciwebapps/xciservices/logs/bugWTInput.xml";

		StringBuffer inputXML = new StringBuffer();
		StringBuffer stagedInputXML = new StringBuffer();
		try {
			BufferedReader read = new BufferedReader(new FileReader(new File(sourceXml)));
			String str = "";
			str = read.readLine();
			while (str != null) {
				// Lines are rejoined with CRLF. If reading fails the buffer is emptied and the
				// parse below fails.
				inputXML.append(str);
				inputXML.append("\r\n");
				str = read.readLine();
			}

		} catch (Exception e) {
			inputXML = new StringBuffer();
			stagedInputXML = new StringBuffer();
			e.printStackTrace();
		}
		Mapper mapper = new Mapper();
		Document document = null;

		Object srcDoc = null;
		try {
			ByteArrayInputStream inputStream = null;
			
			inputStream = new ByteArrayInputStream(inputXML.toString().getBytes("UTF-8"));
			DocumentBuilderFactory dbFactory = null;
			dbFactory = DocumentBuilderFactory.newInstance();
			dbFactory.setNamespaceAware(true);
			DocumentBuilder builder = dbFactory.newDocumentBuilder();
			srcDoc = builder.parse(inputStream);

			document = (Document) mapper.executeMapping(projectName, srcWsdl, destWsdl, "GetHCountryByCode",
					mappingXSLFile, srcDoc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
