package com.zallador.xci.service.stylesheet.generator;

import com.zallador.xci.service.wsdl.model.WsdlType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * One param of a mapping: its namespace, its message, type or element, and its map items keyed by
 * the destination path without prefixes.
 */
public class ParamBean {

	private String namespace;

	private String prefix;

	private String message;

	private String type;

	private String element;

	private WsdlType messageType;

	private TreeMap mapping = new TreeMap();

	public TreeMap getMapping() {
		return mapping;
	}

	/**
	 * True when the path or a path below it is mapped.
	 */
	public boolean hasMapping(String rawPath) {
		for (Iterator itr = mapping.keySet().iterator(); itr.hasNext();) {
			String key = (String) itr.next();
			if (key.equals(rawPath) || key.startsWith(rawPath + "/")) {
				return true;
			}
		}
		return false;
	}

	public MapItem getMappedItem(String rawPath) {
		return (MapItem) mapping.get(rawPath);
	}

	/**
	 * The source paths mapped to the path, or null.
	 */
	public ArrayList getMappedPath(String rawPath) {
		MapItem item = getMappedItem(rawPath);
		return (item != null) ? item.getSourcePath() : null;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getElement() {
		return element;
	}

	public void setElement(String element) {
		this.element = element;
	}

	public WsdlType getMessageType() {
		return messageType;
	}

	public void setMessageType(WsdlType messageType) {
		this.messageType = messageType;
	}
}
