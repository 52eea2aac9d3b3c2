package com.wm.lang.ns;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.extensions.schema.Schema;

import org.w3c.dom.Element;

/**
 * An XML schema known to the server, as its schema element. Document types are generated from
 * the declarations it holds.
 */
public class NSSchema {

	private final Element schemaElement;

	public NSSchema(Element schemaElement) {
		this.schemaElement = schemaElement;
	}

	/** The schemas of a WSDL definition's types, none when it has no types. */
	public static NSSchema[] create(Definition definition) {
		List<NSSchema> schemas = new ArrayList<NSSchema>();
		if (definition.getTypes() != null) {
			for (Object element : definition.getTypes().getExtensibilityElements()) {
				if (element instanceof Schema)
					schemas.add(new NSSchema(((Schema) element).getElement()));
			}
		}
		return schemas.toArray(new NSSchema[0]);
	}

	public Element getSchemaElement() {
		return schemaElement;
	}
}
