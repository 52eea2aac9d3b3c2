package com.zallador.xci.sdomapping;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryFactory;
import com.zallador.xci.sdomapping.config.MappingInfo;
import com.zallador.xci.sdomapping.wsdl.ServiceInfo;

import commonj.sdo.impl.HelperProviderImpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;

import javax.wsdl.Definition;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * What one project has loaded: its SDO types (defined from the schemas of its WSDLs), the WSDLs
 * it explored and the mappings it read, each kept under the location it was loaded from.
 */
public class ProjectRegistry {

	private static final String XSL_NS = "http://www.w3.org/1999/XSL/Transform";

	private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

	private TypeRegistry sdoRegistry;

	private HashMap mappingInfos = new HashMap();

	private HashMap serviceInfos = new HashMap();

	public ProjectRegistry(String projectName) {
		sdoRegistry = TypeRegistryFactory.getInstance().createTypeRegistry(projectName);
	}

	public TypeRegistry getSDORegistry() {
		return sdoRegistry;
	}

	public boolean isMappingRead(String mappingFile) {
		return mappingInfos.containsKey(mappingFile);
	}

	public MappingInfo getMappingInfo(String mappingFile) {
		return (MappingInfo) mappingInfos.get(mappingFile);
	}

	/**
	 * Reads the mapping held by the stylesheet file.
	 * 
	 * @param operation the destination operation; the mapping names its own, so it is not read
	 */
	public void extractMappingInfo(String mappingFile, String operation) throws XCITransformException {
		InputStream mapping;
		try {
			mapping = new FileInputStream(mappingFile);
		} catch (IOException e) {
			throw new XCITransformException(e);
		}
		extractMappingInfo(mappingFile, mapping, operation);
	}

	/**
	 * Reads the mapping that the stylesheet generator keeps as CDATA in the stylesheet's
	 * xsl:comment, and keeps it under the mapping file's name. The stream is closed.
	 */
	public void extractMappingInfo(String mappingFile, InputStream mapping, String operation)
			throws XCITransformException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document stylesheet = factory.newDocumentBuilder().parse(mapping);
			String text = stylesheet.getElementsByTagNameNS(XSL_NS, "comment").item(0).getTextContent().trim();
			Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
			mappingInfos.put(mappingFile, new MappingInfo(document.getDocumentElement()));
		} catch (Exception e) {
			throw new XCITransformException(e);
		} finally {
			try {
				mapping.close();
			} catch (Exception e) {
			}
		}
	}

	public boolean isWsdlExplored(String wsdl) {
		return serviceInfos.containsKey(wsdl);
	}

	public ServiceInfo getServiceInfo(String wsdl) {
		return (ServiceInfo) serviceInfos.get(wsdl);
	}

	/**
	 * Reads the WSDL (a file path or URL) and defines the SDO types of the schemas in its types
	 * section; a schema namespace the project already has is not defined again.
	 */
	public void exploreWsdl(String wsdl) throws XCITransformException {
		try {
			WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
			reader.setFeature("javax.wsdl.verbose", false);
			Definition definition = reader.readWSDL(wsdl);
			if (definition.getTypes() != null) {
				for (Iterator i = definition.getTypes().getExtensibilityElements().iterator(); i.hasNext();) {
					Object extension = i.next();
					if (extension instanceof Schema)
						defineSchema(((Schema) extension).getElement(), wsdl);
				}
			}
			serviceInfos.put(wsdl, new ServiceInfo(definition));
		} catch (Exception e) {
			throw new XCITransformException(e);
		}
	}

	private void defineSchema(Element schema, String location) {
		if (sdoRegistry.hasTypes(schema.getAttribute("targetNamespace")))
			return;
		// The schema is read on its own, so it takes the prefixes the WSDL declares around it.
		Element copy = (Element) schema.cloneNode(true);
		for (Node parent = schema.getParentNode(); parent instanceof Element; parent = parent.getParentNode()) {
			NamedNodeMap attributes = parent.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++) {
				Attr attribute = (Attr) attributes.item(i);
				if (XMLNS_NS.equals(attribute.getNamespaceURI())
						&& !copy.hasAttributeNS(XMLNS_NS, attribute.getLocalName()))
					copy.setAttributeNS(XMLNS_NS, attribute.getName(), attribute.getValue());
			}
		}
		HelperProviderImpl.xsdHelper(sdoRegistry).define(new StringReader(XMLUtils.ElementToString(copy)), location);
	}
}
