/*
 * Exercises Utils helpers against a small schema parsed into DOM. The tests cover prefix
 * generation, base-type lookup, local-name cleanup, occurrences taken from elements and sequences,
 * attribute extraction by use and form, and reading the SOAP style.
 */
package com.zallador.xci.service.utils;

import static org.junit.Assert.*;

import com.ibm.wsdl.extensions.soap.SOAPBindingImpl;
import com.ibm.wsdl.extensions.soap.SOAPOperationImpl;
import com.zallador.xci.service.wsdl.model.BaseComplexType;
import com.zallador.xci.service.wsdl.model.BaseSimpleType;
import com.zallador.xci.service.wsdl.model.XMLAttribute;

import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.wsdl.symbolTable.BaseType;
import org.apache.axis.wsdl.symbolTable.ContainedAttribute;
import org.apache.axis.wsdl.symbolTable.DefinedType;
import org.apache.axis.wsdl.symbolTable.ElementDecl;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class UtilsTest {

	private static final String XSD = "http://www.w3.org/2001/XMLSchema";

	/**
	 * Item has an unbounded sequence and three attributes that differ in use and form; line is
	 * optional and unbounded. attributeFormDefault is qualified.
	 */
	private static final String SCHEMA = "<xsd:schema xmlns:xsd='" + XSD + "' targetNamespace='urn:u' attributeFormDefault='qualified'>"
			+ "<xsd:complexType name='Item'><xsd:sequence maxOccurs='unbounded'><xsd:element name='code' type='xsd:string'/></xsd:sequence>"
			+ "<xsd:attribute name='ref' type='xsd:string' use='required'/>"
			+ "<xsd:attribute name='note' type='xsd:string' form='unqualified'/>"
			+ "<xsd:attribute name='old' type='xsd:string' use='prohibited'/></xsd:complexType>"
			+ "<xsd:element name='line' type='xsd:string' minOccurs='0' maxOccurs='unbounded'/></xsd:schema>";

	private static Element schema() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required for getElementsByTagNameNS in child to match by
		// namespace.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(SCHEMA))).getDocumentElement();
	}

	private static Element child(Element parent, String localName) {
		// Gives the first descendant with that local name in the XSD namespace, or null when there
		// is none.
		return (Element) parent.getElementsByTagNameNS(XSD, localName).item(0);
	}

	@Test
	public void namespacePrefixesAndBaseTypes() {
		String prefix = Utils.getUniqueNsPrefix("urn:prefix-a");
		assertTrue(prefix.startsWith("ns"));
		// The same URI yields the same prefix again, and a different URI yields another.
		assertEquals(prefix, Utils.getUniqueNsPrefix("urn:prefix-a"));
		assertNotEquals(prefix, Utils.getUniqueNsPrefix("urn:prefix-b"));

		// Per these assertions the lookup ignores case, maps unsignedInt to Long, and falls back
		// to Object for names it does not know.
		assertEquals(String.class, Utils.getClassForBaseType("STRING"));
		assertEquals(Long.class, Utils.getClassForBaseType("unsignedInt"));
		assertEquals(Object.class, Utils.getClassForBaseType("Item"));
		assertTrue(Utils.isBaseType("int", XSD));
		// A known name counts as a base type only in the XSD namespace.
		assertFalse(Utils.isBaseType("int", "urn:u"));
		// Both the leading >A> path and the trailing [0,unbounded] bounds are stripped, leaving b.
		assertEquals("b", Utils.cleanupLocalName(">A>b[0,unbounded]"));
	}

	@Test
	public void occurrencesComeFromTheElementAndTheSequence() throws Exception {
		Element schema = schema();
		// An optional element of a named type: the type's node carries no occurrence.
		ElementDecl detail = new ElementDecl(new DefinedType(new QName("urn:u", "Item"), child(schema, "complexType")),
				new QName("urn:u", "detail"));
		// minOccurs 0 comes from the declaration; maxOccurs stays at its default of 1.
		detail.setMinOccursIs0(true);
		BaseComplexType node = new BaseComplexType("detail");
		Utils.setElementOccurance(detail, node);
		assertEquals(0, node.getMinOccurs());
		assertEquals(1, node.getMaxOccurs());

		// A repeated element: its type's node is the element itself.
		BaseSimpleType line = new BaseSimpleType("line");
		Utils.setElementOccurance(new ElementDecl(new DefinedType(new QName("urn:u", "line"),
				(Element) schema.getLastChild()), new QName("urn:u", "line")), line);
		assertEquals(0, line.getMinOccurs());
		assertEquals(-1, line.getMaxOccurs());

		BaseComplexType item = new BaseComplexType("Item");
		// The maxOccurs on the sequence, not on the element, gives -1 here.
		Utils.setNodeOccurance(child(schema, "complexType"), item);
		assertEquals(-1, item.getMaxOccurs());
	}

	@Test
	public void attributesTakeUseFormAndSchemaNamespace() throws Exception {
		Vector contained = new Vector();
		for (String name : new String[] { "ref", "note", "old", "missing" }) {
			// Names are given as >Item>name; missing has no declaration in the schema.
			contained.add(new ContainedAttribute(new BaseType(new QName(XSD, "string")), new QName("urn:u", ">Item>" + name)) {});
		}
		List attributes = Utils.getXMLAttribute(contained, child(schema(), "complexType"));
		// Only ref and note come back: old is prohibited and missing is undeclared.
		assertEquals(2, attributes.size());
		XMLAttribute ref = (XMLAttribute) attributes.get(0);
		XMLAttribute note = (XMLAttribute) attributes.get(1);
		// required gives min 1, and the qualified form comes from attributeFormDefault. Both
		// attributes take the targetNamespace urn:u.
		assertEquals("ref string 1 true urn:u", ref.getName() + " " + ref.getElementType() + " " + ref.getMinOccurs()
				+ " " + ref.isQualified() + " " + ref.getNsUri());
		// form='unqualified' overrides the schema default; with no use given, min is 0.
		assertEquals("note 0 false urn:u", note.getName() + " " + note.getMinOccurs() + " " + note.isQualified() + " " + note.getNsUri());
		// The prefix is the one getUniqueNsPrefix gives for urn:u.
		assertEquals(Utils.getUniqueNsPrefix("urn:u"), ref.getNsPrefix());
	}

	@Test
	public void soapStyleOfBindingAndOperation() {
		SOAPBindingImpl binding = new SOAPBindingImpl();
		binding.setStyle("rpc");
		SOAPOperationImpl operation = new SOAPOperationImpl();
		operation.setStyle("document");
		assertEquals("rpc", Utils.setSoapStyle(binding));
		assertEquals("document", Utils.setSoapStyle(operation));
		// An operation with no style set yields null.
		assertNull(Utils.setSoapStyle(new SOAPOperationImpl()));
	}
}
