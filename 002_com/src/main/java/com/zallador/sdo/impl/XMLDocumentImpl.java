/*
 * Creates an empty namespace-aware DOM holding only a root element, and keeps beside it the root
 * DataObject and the settings used when writing the document: encoding, XML declaration, version
 * and schema locations. The root element's namespace and local name are read back from the DOM
 * rather than stored, so they always describe the element the constructor created.
 */
package com.zallador.sdo.impl;

import commonj.sdo.DataObject;
import commonj.sdo.helper.XMLDocument;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * An XML document: a DOM holding the root element, and the DataObject it stands for.
 */
public class XMLDocumentImpl implements XMLDocument {

	private Document document;

	/**
	 * Null until setRootObject is called.
	 */
	private DataObject rootObject = null;

	private String encoding = "UTF-8";

	private boolean xmlDeclaration = true;

	private String xmlVersion = "1.0";

	/**
	 * Both schema locations stay null unless set.
	 */
	private String schemaLocation = null;

	private String noNamespaceSchemaLocation = null;

	/**
	 * @param qualifiedRootName the root element's name, with its prefix if it has one
	 */
	public XMLDocumentImpl(String namespaceURI, String qualifiedRootName) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			// The checked configuration exception is wrapped so that the constructor declares
			// none.
			throw new RuntimeException(e);
		}
		// The DOM splits the qualified name at the colon; for example, "c:order" gives prefix c
		// and local name order.
		document.appendChild(document.createElementNS(namespaceURI, qualifiedRootName));
	}

	public Document getDocument() {
		return document;
	}

	public void setRootObject(DataObject rootObject) {
		this.rootObject = rootObject;
	}

	public DataObject getRootObject() {
		return rootObject;
	}

	public String getRootElementURI() {
		// Null when the root was created with a null namespace.
		return document.getDocumentElement().getNamespaceURI();
	}

	public String getRootElementName() {
		return document.getDocumentElement().getLocalName();
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public boolean isXMLDeclaration() {
		return xmlDeclaration;
	}

	public void setXMLDeclaration(boolean xmlDeclaration) {
		this.xmlDeclaration = xmlDeclaration;
	}

	public String getXMLVersion() {
		return xmlVersion;
	}

	public void setXMLVersion(String xmlVersion) {
		this.xmlVersion = xmlVersion;
	}

	public String getSchemaLocation() {
		return schemaLocation;
	}

	public void setSchemaLocation(String schemaLocation) {
		this.schemaLocation = schemaLocation;
	}

	public String getNoNamespaceSchemaLocation() {
		return noNamespaceSchemaLocation;
	}

	public void setNoNamespaceSchemaLocation(String noNamespaceSchemaLocation) {
		this.noNamespaceSchemaLocation = noNamespaceSchemaLocation;
	}
}
