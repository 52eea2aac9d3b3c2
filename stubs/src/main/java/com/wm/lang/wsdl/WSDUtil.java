/*
 * Stand-in for the service server's WSDL engine (com.wm.lang.wsdl): generates the document type
 * of a WSDL message from its parts and the schemas it is given (NSSchema), reading their DOM. An
 * element part gives a field named after the element, a typed part one named after the part. A
 * complex type gives a record of its elements (in sequence, all, choice, and the base type of an
 * extension) and of its attributes (named with the attribute prefix); a built-in simple type
 * gives a string with that content type, anything else a plain string. maxOccurs above 1 gives a
 * list. A complex type met again inside itself gives an empty record.
 */
package com.wm.lang.wsdl;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.wm.lang.ns.NSField;
import com.wm.lang.ns.NSName;
import com.wm.lang.ns.NSNode;
import com.wm.lang.ns.NSPackage;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSSchema;
import com.wm.lang.ns.Namespace;
import com.wm.lang.schema.datatypev2.DatatypeRef;
import com.wm.util.QName;

public class WSDUtil {

	private static final String XSD = "http://www.w3.org/2001/XMLSchema";

	private final NSSchema[] schemas;
	private final Vector<NSNode> nodesPersisted;

	public WSDUtil(NSSchema[] schemas, Vector<NSNode> nodesPersisted) {
		this.schemas = schemas != null ? schemas : new NSSchema[0];
		this.nodesPersisted = nodesPersisted;
	}

	/**
	 * Puts the document type folder:name, with a field per part, into the namespace and the
	 * persisted nodes, replacing one of that name, and returns true. partTypes and partElements
	 * run parallel to partNames, null where a part has none. The package, verbose flag, locale
	 * and rpcEnc flag are not used.
	 */
	public boolean genRecords(String name, String[] partNames, QName[] partTypes, QName[] partElements, Namespace ns,
			NSPackage pkg, String folder, String attrPrefix, boolean verbose, Locale locale, boolean rpcEnc) {
		NSRecord record = new NSRecord(ns, NSName.create(folder, name));
		for (int i = 0; partNames != null && i < partNames.length; i++) {
			Element element = partElements[i] != null ? find("element", partElements[i]) : null;
			if (element != null) {
				record.addField(field(ns, element, attrPrefix, new HashSet<Element>()));
			} else {
				String fieldName = partElements[i] != null ? partElements[i].getNCName() : partNames[i];
				record.addField(typed(ns, fieldName, partTypes[i], 0, attrPrefix, new HashSet<Element>()));
			}
		}
		ns.putNode(record);
		if (nodesPersisted != null) {
			nodesPersisted.add(record);
		}
		return true;
	}

	private NSField field(Namespace ns, Element decl, String attrPrefix, Set<Element> open) {
		String ref = decl.getAttribute("ref");
		Element element = ref.isEmpty() ? decl : find("element", qname(decl, ref));
		if (element == null) {
			element = decl;
		}
		String name = element.hasAttribute("name") ? element.getAttribute("name") : ref.substring(ref.indexOf(':') + 1);
		String max = decl.getAttribute("maxOccurs");
		int dimensions = max.isEmpty() || max.equals("0") || max.equals("1") ? 0 : 1;
		Element complex = child(element, "complexType");
		if (complex != null) {
			return record(ns, name, dimensions, complex, attrPrefix, open);
		}
		QName type = element.hasAttribute("type") ? qname(element, element.getAttribute("type")) : null;
		return typed(ns, name, type, dimensions, attrPrefix, open);
	}

	private NSField typed(Namespace ns, String name, QName type, int dimensions, String attrPrefix, Set<Element> open) {
		Element complex = type != null ? find("complexType", type) : null;
		if (complex != null) {
			return record(ns, name, dimensions, complex, attrPrefix, open);
		}
		NSField field = new NSField(ns, name, NSField.FIELD_STRING, dimensions);
		if (type != null && XSD.equals(type.getNamespace()) && !type.getNCName().equals("string")) {
			field.setContentType(new DatatypeRef(type));
		}
		return field;
	}

	private NSRecord record(Namespace ns, String name, int dimensions, Element complex, String attrPrefix, Set<Element> open) {
		NSRecord record = new NSRecord(ns, name, dimensions);
		addContent(ns, record, complex, attrPrefix, open);
		return record;
	}

	private void addContent(Namespace ns, NSRecord record, Element parent, String attrPrefix, Set<Element> open) {
		if (!open.add(parent)) {
			return;
		}
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element) || !XSD.equals(node.getNamespaceURI())) {
				continue;
			}
			Element child = (Element) node;
			String kind = child.getLocalName();
			if (kind.equals("element")) {
				record.addField(field(ns, child, attrPrefix, open));
			} else if (kind.equals("attribute")) {
				String ref = child.getAttribute("ref");
				String name = child.hasAttribute("name") ? child.getAttribute("name") : ref.substring(ref.indexOf(':') + 1);
				record.addField(new NSField(ns, attrPrefix + name, NSField.FIELD_STRING, 0));
			} else if (kind.matches("sequence|all|choice|complexContent|extension")) {
				Element base = child.hasAttribute("base") ? find("complexType", qname(child, child.getAttribute("base"))) : null;
				if (base != null) {
					addContent(ns, record, base, attrPrefix, open);
				}
				addContent(ns, record, child, attrPrefix, open);
			}
		}
		open.remove(parent);
	}

	/** The global declaration of this kind and name in the schema of its namespace, or null. */
	private Element find(String kind, QName name) {
		String namespace = name.getNamespace() != null ? name.getNamespace() : "";
		for (NSSchema schema : schemas) {
			Element root = schema.getSchemaElement();
			if (root.getAttribute("targetNamespace").equals(namespace)) {
				for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
					if (kind.equals(node.getLocalName()) && name.getNCName().equals(((Element) node).getAttribute("name"))) {
						return (Element) node;
					}
				}
			}
		}
		return null;
	}

	private static Element child(Element parent, String kind) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (kind.equals(node.getLocalName()) && XSD.equals(node.getNamespaceURI())) {
				return (Element) node;
			}
		}
		return null;
	}

	/** A "prefix:local" value with its prefix resolved where it stands. */
	private static QName qname(Element context, String value) {
		int colon = value.indexOf(':');
		return QName.create(context.lookupNamespaceURI(colon < 0 ? null : value.substring(0, colon)), value.substring(colon + 1));
	}
}
