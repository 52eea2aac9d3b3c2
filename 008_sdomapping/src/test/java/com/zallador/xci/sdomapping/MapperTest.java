/*
 * Tests each job of the Mapper end to end, using files in a temporary folder. Before each test two
 * WSDLs are written: a.wsdl holding only the urn:a schema, and t.wsdl with the urn:t schema plus
 * messages, a port type and a document-style binding for Send. Each mapping is written as a
 * stylesheet that keeps it as CDATA in an xsl:comment, the form ProjectRegistry reads. SDO objects
 * come from a separate registry in which both schemas are defined. mapper.clear() runs after every
 * test because a project name such as "p" keeps the mapping it read first.
 */
package com.zallador.xci.sdomapping;

import static org.junit.Assert.*;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryFactory;

import commonj.sdo.DataObject;
import commonj.sdo.impl.HelperProviderImpl;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.xpath.XPathFactory;

import org.apache.axis.utils.XMLUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * One test per job of the Mapper, on a source namespace urn:a (doc: title, row* with v and ro?, note) and
 * a service in urn:t whose operation Send takes rec (name, entry* with val) and answers with
 * recResponse (code).
 */
public class MapperTest {

	/**
	 * This namespace declaration is spliced into the WSDL heads and into the schemas that lack it.
	 */
	static final String XSD = "xmlns:xsd='http://www.w3.org/2001/XMLSchema'";

	/**
	 * The schema declares its own prefixes, so it can be defined standalone. row repeats, and note
	 * and ro are optional; the inbound tests rely on both.
	 */
	static final String A_SCHEMA = "<xsd:schema " + XSD + " xmlns:a='urn:a' targetNamespace='urn:a' elementFormDefault='qualified'>"
			+ "<xsd:element name='doc' type='a:Doc'/><xsd:complexType name='Doc'><xsd:sequence>"
			+ "<xsd:element name='title' type='xsd:string'/><xsd:element name='row' type='a:Row' minOccurs='0' maxOccurs='unbounded'/>"
			+ "<xsd:element name='note' type='xsd:string' minOccurs='0'/></xsd:sequence></xsd:complexType>"
			+ "<xsd:complexType name='Row'><xsd:sequence><xsd:element name='v' type='xsd:string'/><xsd:element name='ro' type='xsd:string' minOccurs='0'/>"
			+ "</xsd:sequence></xsd:complexType></xsd:schema>";

	/** The prefix t is declared on the WSDL's definitions only. */
	static final String T_SCHEMA = "<xsd:schema targetNamespace='urn:t' elementFormDefault='qualified'>"
			+ "<xsd:element name='rec' type='t:Rec'/><xsd:complexType name='Rec'><xsd:sequence>"
			+ "<xsd:element name='name' type='xsd:string'/><xsd:element name='entry' type='t:Entry' minOccurs='0' maxOccurs='unbounded'/>"
			+ "</xsd:sequence></xsd:complexType><xsd:complexType name='Entry'><xsd:sequence><xsd:element name='val' type='xsd:string'/>"
			+ "</xsd:sequence></xsd:complexType><xsd:element name='recResponse'><xsd:complexType><xsd:sequence>"
			+ "<xsd:element name='code' type='xsd:string'/></xsd:sequence></xsd:complexType></xsd:element></xsd:schema>";

	/**
	 * The document uses prefix x while the mappings write a, and both are bound to urn:a.
	 */
	static final String DOC = "<x:doc xmlns:x='urn:a'><x:title>Hello</x:title><x:row><x:v>1</x:v></x:row><x:row><x:v>2</x:v></x:row></x:doc>";

	/**
	 * Pairing an item for the repeated row with an item for its v gives one entry, with its val,
	 * per row.
	 */
	static final String ROWS_TO_ENTRIES = item("a:doc/a:row", "t:rec/t:entry", "") + item("a:doc/a:row/a:v", "t:rec/t:entry/t:val", "");

	/**
	 * MappingInfo takes the source type from the first param (element doc in urn:a) and the
	 * destination from the destination element (urn:t).
	 */
	static final String OUTBOUND = "<outbound><destination name='svc' namespace='urn:t'/><params><param name='in' namespace='urn:a'"
			+ " element='doc'><mapitems>" + item("a:doc/a:title", "t:rec/t:name", "") + ROWS_TO_ENTRIES + "</mapitems></param></params></outbound>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Mapper mapper = new Mapper();

	String aWsdl, tWsdl;

	@Before
	public void writeWsdls() throws Exception {
		// The root tag is left open so each WSDL can add its own namespace and target
		// declarations.
		String head = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' " + XSD;
		aWsdl = write("a.wsdl", head + " targetNamespace='urn:a'><types>" + A_SCHEMA + "</types></definitions>");
		// t is declared only on definitions, so defining T_SCHEMA depends on defineSchema copying
		// prefixes from the schema's ancestors.
		tWsdl = write("t.wsdl", head + " xmlns:t='urn:t' targetNamespace='urn:t'><types>" + T_SCHEMA + "</types>"
				+ "<message name='In'><part name='p' element='t:rec'/></message><message name='Out'><part name='p' element='t:recResponse'/></message>"
				+ "<portType name='Port'><operation name='Send'><input message='t:In'/><output message='t:Out'/></operation></portType>"
				+ "<binding name='Soap' type='t:Port'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
				+ "<operation name='Send'><soap:operation soapAction=''/></operation></binding></definitions>");
	}

	@After
	public void clearProjects() {
		mapper.clear();
	}

	@Test
	public void transformMapsValuesAndRepeatedElements() throws Exception {
		TypeRegistry registry = registry();
		DataObject source = HelperProviderImpl.xmlHelper(registry).load(DOC).getRootObject();
		DataObject destination = HelperProviderImpl.dataFactory(registry).create("urn:t", "Rec");
		// The destination DataObject is filled in place, using the mapping read for project p.
		mapper.transform("p", stylesheet(OUTBOUND), source, destination);
		assertEquals("Hello", destination.getString("name"));
		assertEquals(2, destination.getList("entry").size());
		// SDO path indexes start at 1, so entry[2] is the entry made from the second row, whose v
		// is 2.
		assertEquals("2", destination.getString("entry[2]/val"));
	}

	@Test
	public void executeMappingBuildsTheOperationsRequest() throws Exception {
		// The returned request's root is rec in urn:t, the element of Send's input message part.
		Document request = (Document) mapper.executeMapping("p", aWsdl, tWsdl, "Send", stylesheet(OUTBOUND), parse(DOC));
		assertEquals("urn:t", request.getDocumentElement().getNamespaceURI());
		assertEquals("rec", request.getDocumentElement().getLocalName());
		assertEquals("Hello", xpath(request, "/*/*[local-name()='name']"));
		assertEquals("1|2", xpath(request, "/*/*[local-name()='entry'][1]") + "|" + xpath(request, "/*/*[local-name()='entry'][2]"));
	}

	@Test
	public void executeMappingMapsTheResponseIntoTheDocument() throws Exception {
		// For an inbound mapping the response is the source and the param names the document that
		// is written; code goes into note.
		String inbound = "<inbound><source namespace='urn:t'/><params><param name='state' namespace='urn:a' element='doc'><mapitems>"
				+ item("t:recResponse/t:code", "a:doc/a:note", "") + "</mapitems></param></params></inbound>";
		Document response = parse("<r:recResponse xmlns:r='urn:t'><r:code>OK-7</r:code></r:recResponse>");
		// The last argument is the document the response is mapped into; its title and both rows
		// are kept and note is added.
		Document result = (Document) mapper.executeMapping("p", aWsdl, tWsdl, "Send", stylesheet(inbound), response, parse(DOC));
		assertEquals("Hello", xpath(result, "/*/*[local-name()='title']"));
		assertEquals("2", xpath(result, "count(/*/*[local-name()='row'])"));
		assertEquals("OK-7", xpath(result, "/*/*[local-name()='note']"));
	}

	@Test
	public void clearReadsTheChangedMappingAgain() throws Exception {
		TypeRegistry registry = registry();
		DataObject source = HelperProviderImpl.xmlHelper(registry).load(DOC).getRootObject();
		// The second call to stylesheet() overwrites this same mapping.xsl file.
		File mapping = new File(stylesheet(OUTBOUND));
		mapper.transform("p", mapping.toURI().toURL(), source, HelperProviderImpl.dataFactory(registry).create("urn:t", "Rec"));
		stylesheet("<outbound><params><param name='in' namespace='urn:a'><mapitems>" + item("a:doc/a:title", "t:rec/t:name", "")
				+ "</mapitems></param></params></outbound>");
		DataObject cached = HelperProviderImpl.dataFactory(registry).create("urn:t", "Rec");
		mapper.transform("p", mapping.toURI().toURL(), source, cached);
		// Still two entries: project p kept the first mapping, so the rewritten file was not read.
		assertEquals(2, cached.getList("entry").size());

		// After clear("p") the rewritten mapping is read, so only name is set and entry never is.
		mapper.clear("p");
		DataObject reread = HelperProviderImpl.dataFactory(registry).create("urn:t", "Rec");
		mapper.transform("p", mapping.toURI().toURL(), source, reread);
		assertEquals("Hello", reread.getString("name"));
		assertFalse(reread.isSet("entry"));
	}

	/** An inbound "clear" item replaces the destination's list elements, an "append" one adds to them. */
	@Test
	public void inboundListItemsClearOrAppend() throws Exception {
		TypeRegistry registry = registry();
		DataObject source = HelperProviderImpl.xmlHelper(registry).load("<x:rec xmlns:x='urn:t'><x:name>n</x:name>"
				+ "<x:entry><x:val>new</x:val></x:entry></x:rec>").getRootObject();
		// An empty type writes no details element, and MappingInfo then sets the type to clear.
		String[] types = { "", "append" };
		for (int i = 0; i < types.length; i++) {
			String inbound = "<inbound><source namespace='urn:t'/><params><param name='s' namespace='urn:a'><mapitems>"
					+ item("t:rec/t:entry", "a:doc/a:row", types[i]) + item("t:rec/t:entry/t:val", "a:doc/a:row/a:v", "")
					+ "</mapitems></param></params></inbound>";
			DataObject destination = HelperProviderImpl.xmlHelper(registry).load(DOC).getRootObject();
			// A separate project per round (p0, p1) makes each round read its own mapping instead
			// of a kept one.
			mapper.transform("p" + i, stylesheet(inbound), source, destination);
			// With clear, the rows become the single source entry, giving [new]; with append, it
			// follows the existing 1 and 2, giving [1, 2, new].
			assertEquals(types[i], i == 0 ? "[new]" : "[1, 2, new]", destination.get("row/v").toString());
		}
	}

	/** The list's path is found also where the element's name starts the list's name (row, ro). */
	@Test
	public void appendHoldsForAnElementNamedLikeTheStartOfItsList() throws Exception {
		TypeRegistry registry = registry();
		DataObject source = HelperProviderImpl.xmlHelper(registry).load("<x:rec xmlns:x='urn:t'><x:name>n</x:name>"
				+ "<x:entry><x:val>new</x:val></x:entry></x:rec>").getRootObject();
		String inbound = "<inbound><source namespace='urn:t'/><params><param name='s' namespace='urn:a'><mapitems>"
				+ item("t:rec/t:entry", "a:doc/a:row", "append") + item("t:rec/t:entry/t:val", "a:doc/a:row/a:ro", "")
				+ "</mapitems></param></params></inbound>";
		DataObject destination = HelperProviderImpl.xmlHelper(registry).load(DOC).getRootObject();
		mapper.transform("p", stylesheet(inbound), source, destination);
		// The appended row is the third, and its ro holds the value, even though ro and row start
		// with the same letters.
		assertEquals(3, destination.getList("row").size());
		assertEquals("new", destination.getString("row[3]/ro"));
	}

	/**
	 * The missing file makes opening the mapping fail, and the failure reaches the test wrapped as
	 * XCITransformException.
	 */
	@Test(expected = XCITransformException.class)
	public void missingMappingFileIsATransformException() throws Exception {
		TypeRegistry registry = registry();
		mapper.transform("p", new File(folder.getRoot(), "none.xsl").getPath(),
				HelperProviderImpl.xmlHelper(registry).load(DOC).getRootObject(), HelperProviderImpl.dataFactory(registry).create("urn:t", "Rec"));
	}

	/**
	 * This caller registry holds its own definitions of both schemas, separate from the project
	 * registries the Mapper builds.
	 */
	TypeRegistry registry() {
		TypeRegistry registry = TypeRegistryFactory.getInstance().createTypeRegistry("caller");
		HelperProviderImpl.xsdHelper(registry).define(A_SCHEMA);
		// T_SCHEMA declares neither xsd nor t, so both declarations are inserted right after the
		// opening tag.
		HelperProviderImpl.xsdHelper(registry).define(T_SCHEMA.replaceFirst("<xsd:schema ", "<xsd:schema " + XSD + " xmlns:t='urn:t' "));
		return registry;
	}

	/**
	 * An empty type writes no details element.
	 */
	static String item(String sourcePath, String destinationPath, String type) {
		return "<mapitem sourcepath='" + sourcePath + "' destinationpath='" + destinationPath + "'>"
				+ (type.length() > 0 ? "<details type='" + type + "'/>" : "") + "</mapitem>";
	}

	/** Writes the mapping inside a stylesheet's comment, as 009_service's generator keeps it. */
	String stylesheet(String bound) throws Exception {
		// CDATA keeps the mapping's markup as plain text of the comment; its root binds the a and
		// t prefixes used by every path.
		return write("mapping.xsl", "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:template match='/'>"
				+ "<xsl:comment><![CDATA[<mapping operation='Send' xmlns:a='urn:a' xmlns:t='urn:t'>" + bound
				+ "</mapping>]]></xsl:comment></xsl:template></xsl:stylesheet>");
	}

	String write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getPath();
	}

	static Document parse(String xml) throws Exception {
		return XMLUtils.newDocument(new InputSource(new StringReader(xml)));
	}

	static String xpath(Document document, String expression) throws Exception {
		String value = XPathFactory.newInstance().newXPath().evaluate(expression, document);
		// A trailing .0 is dropped so a numeric result compares as a whole number, for example 2.0
		// becomes 2.
		return value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
	}
}
