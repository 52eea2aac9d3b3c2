/*
 * Stand-in for the service server's WSDL generator (com.wm.lang.wsdl.generator): writes the
 * records of a WSD's messages as XML Schema types inside the types of a WSDL definitions element,
 * one schema (prefix "xsd") per type name URI. Each record gives a named complex type: a sequence
 * of an element per field, and an attribute per field named "@name". Nested records and
 * referenced document types give further named types ("tns:" in the schema), strings with a
 * content type and objects their XML Schema type; a field with dimensions may occur any number of
 * times. A message without a name or record gives no type.
 */
package com.wm.lang.wsdl.generator;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.wm.data.IData;
import com.wm.data.IDataFactory;
import com.wm.lang.ns.NSField;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSRecordRef;
import com.wm.lang.schema.datatypev2.DatatypeRef;
import com.wm.lang.wsdl.Message;
import com.wm.lang.wsdl.WSD;

public class WSDGenerator {

	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	/** The XML Schema type of an object, by Java wrapper type code. */
	private static final String[] OBJECT_TYPES = "anyType boolean byte string double float int long short dateTime base64Binary decimal integer".split(" ");

	/** A record whose "source" holds the WSDL text. A WSD without a name is refused. */
	public IData generate(WSD wsd) {
		if (wsd.getName() == null) {
			throw new IllegalArgumentException("The WSD has no name");
		}
		Map<String, StringBuilder> schemas = new LinkedHashMap<String, StringBuilder>();
		Map<String, Set<String>> names = new LinkedHashMap<String, Set<String>>();
		for (Message message : wsd.getMessages()) {
			String uri = message.getTypeNameURI() != null ? message.getTypeNameURI() : wsd.getTargetNamespace();
			StringBuilder types = schemas.computeIfAbsent(uri, key -> new StringBuilder());
			String name = message.getName().getNCName();
			if (writeType(types, name, message.getNSRecord(), names.computeIfAbsent(uri, key -> new HashSet<String>()))
					&& !message.isUseSoapRpc()) {
				types.append("  <xsd:element name=\"").append(name).append("\" type=\"tns:").append(name).append("\"/>\n");
			}
		}
		StringBuilder source = new StringBuilder("<wsdl:definitions name=\"").append(wsd.getName())
				.append("\" targetNamespace=\"").append(wsd.getTargetNamespace())
				.append("\" xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\">\n<wsdl:types>\n");
		for (Map.Entry<String, StringBuilder> schema : schemas.entrySet()) {
			source.append("<xsd:schema targetNamespace=\"").append(schema.getKey()).append("\" xmlns:xsd=\"").append(XSD)
					.append("\" xmlns:tns=\"").append(schema.getKey()).append("\">\n").append(schema.getValue()).append("</xsd:schema>\n");
		}
		source.append("</wsdl:types>\n</wsdl:definitions>\n");
		return IDataFactory.create(new Object[][] { { "source", source.toString() } });
	}

	/** Writes the type once per name, the types it uses before it. False when nothing is written. */
	private boolean writeType(StringBuilder types, String name, NSRecord record, Set<String> names) {
		if (record == null || name == null || !names.add(name)) {
			return false;
		}
		StringBuilder elements = new StringBuilder();
		StringBuilder attributes = new StringBuilder();
		for (NSField field : record.getFields()) {
			String fieldName = field.getName();
			if (fieldName.startsWith("@xmlns")) {
				continue;
			}
			String type = typeOf(field, types, names);
			if (fieldName.startsWith("@")) {
				attributes.append("    <xsd:attribute name=\"").append(fieldName.substring(1)).append("\" type=\"").append(type).append("\"/>\n");
			} else {
				elements.append("      <xsd:element name=\"").append(fieldName).append("\" type=\"").append(type)
						.append(field.getDimensions() > 0 ? "\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>\n" : "\"/>\n");
			}
		}
		types.append("  <xsd:complexType name=\"").append(name).append("\">\n    <xsd:sequence>\n").append(elements)
				.append("    </xsd:sequence>\n").append(attributes).append("  </xsd:complexType>\n");
		return true;
	}

	private String typeOf(NSField field, StringBuilder types, Set<String> names) {
		switch (field.getType()) {
		case NSField.FIELD_STRING:
			Object content = field.getContentType();
			if (content instanceof DatatypeRef && ((DatatypeRef) content).getTargetType() != null) {
				return "xsd:" + ((DatatypeRef) content).getTargetType().getPrimitiveQNames()[0].getNCName();
			}
			return "xsd:string";
		case NSField.FIELD_OBJECT:
			return "xsd:" + OBJECT_TYPES[field.getJavaWrapperType()];
		case NSField.FIELD_RECORD:
			writeType(types, field.getName(), (NSRecord) field, names);
			return "tns:" + field.getName();
		case NSField.FIELD_RECREF:
			NSRecord target = ((NSRecordRef) field).getNSRecord();
			if (target == null) {
				return "xsd:anyType";
			}
			writeType(types, target.getNSName().getNodeName(), target, names);
			return "tns:" + target.getNSName().getNodeName();
		default:
			return "xsd:anyType";
		}
	}
}
