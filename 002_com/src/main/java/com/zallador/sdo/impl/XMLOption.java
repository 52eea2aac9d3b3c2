package com.zallador.sdo.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Options of XMLHelperImpl's load and save, passed where the XMLHelper methods take an Object.
 */
public class XMLOption {

	/** load: elements and attributes without a property grow the types */
	private boolean createUnknown = false;

	/** save: also write the properties that loading with CREATE_UNKNOWN created */
	private boolean saveUnknown = false;

	/** load: type of the root element, when no global element names it */
	private String loadRootTypeName = null;

	private String loadRootTypeURI = null;

	/** namespace to prefix, used for the properties found while loading */
	private Map namespacePrefixes = new HashMap();

	private boolean omitXMLDeclaration = false;

	private String encoding = "UTF-8";

	private boolean indenting = false;

	/** save: qualify names with each namespace's default prefix */
	private boolean useDefaultPrefix = false;

	public boolean getCREATE_UNKNOWN() {
		return createUnknown;
	}

	public void setCREATE_UNKNOWN(boolean createUnknown) {
		this.createUnknown = createUnknown;
	}

	public boolean getSAVE_UNKNOWN() {
		return saveUnknown;
	}

	public void setSAVE_UNKNOWN(boolean saveUnknown) {
		this.saveUnknown = saveUnknown;
	}

	public String getLOAD_ROOTTYPE_NAME() {
		return loadRootTypeName;
	}

	public void setLOAD_ROOTTYPE_NAME(String loadRootTypeName) {
		this.loadRootTypeName = loadRootTypeName;
	}

	public String getLOAD_ROOTTYPE_URI() {
		return loadRootTypeURI;
	}

	public void setLOAD_ROOTTYPE_URI(String loadRootTypeURI) {
		this.loadRootTypeURI = loadRootTypeURI;
	}

	public String getNamespacePrefix(String namespaceURI) {
		return (String) namespacePrefixes.get(namespaceURI);
	}

	public void setNamespacePrefix(String namespaceURI, String prefix) {
		namespacePrefixes.put(namespaceURI, prefix);
	}

	public boolean getOmitXMLDeclaration() {
		return omitXMLDeclaration;
	}

	public void setOmitXMLDeclaration(boolean omitXMLDeclaration) {
		this.omitXMLDeclaration = omitXMLDeclaration;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public boolean getIndenting() {
		return indenting;
	}

	public void setIndenting(boolean indenting) {
		this.indenting = indenting;
	}

	public boolean getUseDefaultPrefix() {
		return useDefaultPrefix;
	}

	public void setUseDefaultPrefix(boolean useDefaultPrefix) {
		this.useDefaultPrefix = useDefaultPrefix;
	}
}
