package com.wm.lang.ns;

import com.wm.util.Name;

/**
 * A field of a record: its name, its type (one of the FIELD_ codes), its dimensions (0 a single
 * value, 1 a list, 2 a table) and, for an object, its Java wrapper type. A string may name a
 * content type (a schema datatype), and any field an XML namespace.
 */
public class NSField extends NSNode {

	public static final NSType TYPE = NSType.create("field");

	public static final int FIELD_ANY = 0;
	public static final int FIELD_STRING = 1;
	public static final int FIELD_RECORD = 2;
	public static final int FIELD_OBJECT = 3;
	public static final int FIELD_RECREF = 4;

	private final String name;
	private final int type;
	private final int dimensions;
	private int javaWrapperType;
	private Object contentType;
	private Name xmlNamespace;
	NSRecord parentRecord;

	public NSField(Namespace ns, String name, int type, int dimensions) {
		this(ns, null, TYPE, name, type, dimensions);
	}

	protected NSField(Namespace ns, NSName nsName, NSType nodeType, String name, int type, int dimensions) {
		super(ns, null, nsName, nodeType);
		this.name = name;
		this.type = type;
		this.dimensions = dimensions;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getDimensions() {
		return dimensions;
	}

	public int getJavaWrapperType() {
		return javaWrapperType;
	}

	public void setJavaWrapperType(int javaWrapperType) {
		this.javaWrapperType = javaWrapperType;
	}

	public Object getContentType() {
		return contentType;
	}

	public void setContentType(Object contentType) {
		this.contentType = contentType;
	}

	public Name getXmlNamespace() {
		return xmlNamespace;
	}

	public void setXmlNamespace(Name xmlNamespace) {
		this.xmlNamespace = xmlNamespace;
	}

	/** The record that holds this field, null for a top-level record. */
	public NSRecord getParentRecord() {
		return parentRecord;
	}
}
