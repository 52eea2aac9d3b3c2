/*
 * Pins down the smaller rules the SDO operations rest on. Tests that define types give each schema
 * a namespace of its own, so the types they add to the shared default registry do not clash.
 * Schema fragments go through define, which wraps them in a schema element and binds prefix r to
 * the target namespace so a fragment can refer to its own types. Documents with undeclared content
 * are read and written through two helpers that switch on CREATE_UNKNOWN and SAVE_UNKNOWN, and the
 * rest calls DataConverter and DataHelper directly.
 */
package com.zallador.sdo.impl;

import static org.junit.Assert.*;

import com.zallador.sdo.impl.util.DataConverter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.DataHelper;
import commonj.sdo.helper.TypeHelper;
import commonj.sdo.helper.XMLDocument;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The rules the SDO jobs rest on: defining types, paths, conversions and the XML options.
 */
public class SdoRulesTest {

	/**
	 * Opening of a schema element, cut off inside the targetNamespace value; define appends the
	 * namespace and closes the tag.
	 */
	static final String XSD = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='";

	/**
	 * For define("urn:x", body) the schema reads targetNamespace='urn:x' xmlns:r='urn:x' followed
	 * by body. Returns the types the call added, which is empty when the namespace was defined
	 * already.
	 */
	static List define(String namespace, String body) {
		return XSDHelper.INSTANCE.define(XSD + namespace + "' xmlns:r='" + namespace + "'>" + body + "</xsd:schema>");
	}

	/**
	 * Loads with CREATE_UNKNOWN so elements and attributes without a defined type get made-up
	 * types; the checked IOException is rethrown unchecked so tests need no throws clause.
	 */
	static DataObject loadUnknown(String xml) {
		XMLOption options = new XMLOption();
		options.setCREATE_UNKNOWN(true);
		try {
			return XMLHelper.INSTANCE.load(new StringReader(xml), null, options).getRootObject();
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps root in a new document with the given root element name and saves it with
	 * SAVE_UNKNOWN, so made-up properties are written, and with no XML declaration, so the result
	 * can be compared directly with the loaded text.
	 */
	static String saveUnknown(DataObject root, String namespace, String name) throws Exception {
		XMLOption options = new XMLOption();
		options.setSAVE_UNKNOWN(true);
		options.setOmitXMLDeclaration(true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLHelper.INSTANCE.save(XMLHelper.INSTANCE.createDocument(root, namespace, name), out, options);
		return out.toString("UTF-8");
	}

	/**
	 * A second define of the same namespace returns an empty list and leaves the first Derived in
	 * place, so lookups keep returning that same object. Derived keeps Base as its first base
	 * type, and an instance takes both the inherited a and its own b.
	 */
	@Test
	public void definingASchemaAgainAddsNoSecondCopy() {
		String body = "<xsd:complexType name='Base'><xsd:sequence><xsd:element name='a' type='xsd:string'/></xsd:sequence>"
				+ "</xsd:complexType><xsd:complexType name='Derived'><xsd:complexContent><xsd:extension base='r:Base'>"
				+ "<xsd:sequence><xsd:element name='b' type='xsd:int'/></xsd:sequence></xsd:extension></xsd:complexContent>"
				+ "</xsd:complexType>";
		define("urn:rules:twice", body);
		Type derived = TypeHelper.INSTANCE.getType("urn:rules:twice", "Derived");
		assertTrue(define("urn:rules:twice", body).isEmpty());
		assertSame(derived, TypeHelper.INSTANCE.getType("urn:rules:twice", "Derived"));
		assertSame(TypeHelper.INSTANCE.getType("urn:rules:twice", "Base"), derived.getBaseTypes().get(0));
		DataObject object = DataFactory.INSTANCE.create(derived);
		object.setString("a", "x");
		object.setInt("b", 2);
		assertEquals("x", object.getString("a"));
	}

	/**
	 * A type built from a sequence is not sequenced, and its instances return null from
	 * getSequence. A choice makes the type sequenced: a value added through the sequence also
	 * shows as a property, and the sequence then holds 2 entries, b and the text.
	 */
	@Test
	public void onlyAChoiceMakesATypeSequenced() {
		define("urn:rules:order", "<xsd:complexType name='S'><xsd:sequence><xsd:element name='a' type='xsd:string'/>"
				+ "</xsd:sequence></xsd:complexType><xsd:complexType name='C'><xsd:choice><xsd:element name='a' type='xsd:string'/>"
				+ "<xsd:element name='b' type='xsd:int'/></xsd:choice></xsd:complexType>");
		assertFalse(TypeHelper.INSTANCE.getType("urn:rules:order", "S").isSequenced());
		assertTrue(TypeHelper.INSTANCE.getType("urn:rules:order", "C").isSequenced());
		assertNull(DataFactory.INSTANCE.create("urn:rules:order", "S").getSequence());
		DataObject choice = DataFactory.INSTANCE.create("urn:rules:order", "C");
		choice.getSequence().add("b", Integer.valueOf(3));
		choice.getSequence().addText("t");
		assertEquals(3, choice.getInt("b"));
		assertEquals(2, choice.getSequence().size());
	}

	/**
	 * One schema defines a global attribute typed xsd:string and one with an anonymous string
	 * restriction, which is registered as a type named code after its attribute. A later schema's
	 * xsd:string element must still map to the built-in String type.
	 */
	@Test
	public void aGlobalAttributeLeavesItsBuiltInTypeAlone() {
		define("urn:rules:attr", "<xsd:attribute name='lang' type='xsd:string'/>"
				+ "<xsd:attribute name='code'><xsd:simpleType><xsd:restriction base='xsd:string'/></xsd:simpleType></xsd:attribute>");
		assertNotNull(TypeHelper.INSTANCE.getType("urn:rules:attr", "code"));
		define("urn:rules:attr2", "<xsd:complexType name='T'><xsd:sequence><xsd:element name='s' type='xsd:string'/>"
				+ "</xsd:sequence></xsd:complexType>");
		Property s = TypeHelper.INSTANCE.getType("urn:rules:attr2", "T").getProperty("s");
		assertSame(TypeHelper.INSTANCE.getType("commonj.sdo", "String"), s.getType());
	}

	/**
	 * An attribute without a type is still defined. A global element is found only when asked for
	 * as an element (true), not as an attribute (false), and its namespace is the schema's target
	 * namespace; a ref to the untyped attribute gives a property whose type is named String.
	 */
	@Test
	public void aGlobalAttributeWithoutATypeIsDefinedAndGlobalPropertiesKeepTheirKind() {
		define("urn:rules:untyped", "<xsd:attribute name='note'/><xsd:element name='memo' type='xsd:string'/>");
		assertNotNull(XSDHelper.INSTANCE.getGlobalProperty("urn:rules:untyped", "memo", true));
		assertNull(XSDHelper.INSTANCE.getGlobalProperty("urn:rules:untyped", "memo", false));
		assertEquals("urn:rules:untyped", XSDHelper.INSTANCE.getNamespaceURI(XSDHelper.INSTANCE.getGlobalProperty("urn:rules:untyped", "memo", true)));
		define("urn:rules:untypedref", "<xsd:attribute name='note'/><xsd:complexType name='Box'><xsd:attribute ref='r:note'/></xsd:complexType>");
		assertEquals("String", TypeHelper.INSTANCE.getType("urn:rules:untypedref", "Box").getProperty("note").getType().getName());
	}

	/**
	 * The converter reads a date-time string with a GMT suffix into the matching instant, passes a
	 * well-formed DateTime string through unchanged as a String, and throws a RuntimeException for
	 * text that is not a date-time. A Date with milliseconds survives toDateTime and back, whether
	 * read by DataHelper or by the converter.
	 */
	@Test
	public void dateTimeValuesAreReadAndChecked() throws Exception {
		Date date = (Date) DataConverter.convertStringDataToType(Date.class, "2008-01-01T10:00:00.000 GMT");
		assertEquals(1199181600000L, date.getTime());
		Type dateTime = TypeHelper.INSTANCE.getType("commonj.sdo", "DateTime");
		assertEquals("2008-01-01T10:00:00", DataConverter.convertAnyTypeData(dateTime, String.class, "2008-01-01T10:00:00"));
		try {
			DataConverter.convertAnyTypeData(dateTime, String.class, "yesterday");
			// fail throws AssertionError, which is not a RuntimeException, so the catch below
			// cannot swallow it.
			fail("not a date-time");
		} catch (RuntimeException expected) {
		}
		Date now = new Date(1715941800123L);
		assertEquals(now, DataHelper.INSTANCE.toDate(DataHelper.INSTANCE.toDateTime(now)));
		assertEquals(now, DataConverter.convertAnyTypeData(dateTime, Date.class, DataHelper.INSTANCE.toDateTime(now)));
	}

	/**
	 * An offset such as +05:00 is applied when the text is read into a Date. Year, YearMonth and
	 * Duration strings come back unchanged as strings.
	 */
	@Test
	public void xmlSchemaDatesAreReadWithTheirZoneAndWithoutLeadingDash() {
		Type dateTime = TypeHelper.INSTANCE.getType("commonj.sdo", "DateTime");
		assertEquals(new Date(1698894900000L), DataConverter.convertAnyTypeData(dateTime, Date.class, "2023-11-02T08:15:00+05:00"));
		assertEquals("1887", DataConverter.convertStringDataToType(TypeHelper.INSTANCE.getType("commonj.sdo", "Year"), String.class, "1887"));
		assertEquals("2024-05", DataConverter.convertStringDataToType(TypeHelper.INSTANCE.getType("commonj.sdo", "YearMonth"),
				String.class, "2024-05"));
		assertEquals("P0Y0M1DT1H1M1.500S", DataConverter.convertStringDataToType(TypeHelper.INSTANCE.getType("commonj.sdo", "Duration"),
				String.class, "P0Y0M1DT1H1M1.500S"));
	}

	/**
	 * Double and Float convert to BigInteger by dropping the fraction toward zero: 3.0 gives 3,
	 * and -2.5 gives -2, not -3.
	 */
	@Test
	public void decimalNumbersConvertToBigIntegerTruncated() {
		assertEquals(BigInteger.valueOf(3), DataConverter.convertAnyTypeData(BigInteger.class, Double.valueOf(3.0)));
		assertEquals(BigInteger.valueOf(-2), DataConverter.convertAnyTypeData(BigInteger.class, Float.valueOf(-2.5f)));
	}

	@Test
	public void pathsSelectByIndexValueContainerAndRoot() {
		// Order holds a customer and a list of Line children, each with an int qty and a sku
		// attribute.
		define("urn:rules:path", "<xsd:complexType name='Order'><xsd:sequence><xsd:element name='customer' type='xsd:string'/>"
				+ "<xsd:element name='line' type='r:Line' maxOccurs='unbounded'/></xsd:sequence></xsd:complexType>"
				+ "<xsd:complexType name='Line'><xsd:sequence><xsd:element name='qty' type='xsd:int'/></xsd:sequence>"
				+ "<xsd:attribute name='sku' type='xsd:string'/></xsd:complexType>");
		DataObject order = DataFactory.INSTANCE.create("urn:rules:path", "Order");
		order.setString("customer", "Ada");
		// i runs 1 and 2, so the lines get sku s1 and s2 with qty 10 and 20.
		for (int i = 1; i <= 2; i++) {
			DataObject line = order.createDataObject("line");
			line.setString("sku", "s" + i);
			line.setInt("qty", i * 10);
		}
		// The dotted form counts from 0, unlike brackets, so line.1 is the second line with qty
		// 20.
		assertEquals(Integer.valueOf(20), order.get("line.1/qty"));
		// .. climbs from a line to its container, the order.
		assertEquals("Ada", order.get("line[1]/../customer"));
		// A leading slash starts at the root, so from a line it reaches the order's customer.
		assertEquals("Ada", order.getDataObject("line[2]").get("/customer"));
		// An unquoted value matches a number, selecting the line with qty 20, sku s2.
		assertEquals("s2", order.get("line[qty=20]/sku"));
		assertEquals(10, order.getInt("line[sku='s1']/qty"));
		// An index past the end and a value with no match both give null, not an exception.
		assertNull(order.get("line[3]/qty"));
		assertNull(order.get("line[sku='none']/qty"));
	}

	/**
	 * Two m:tag children of an n:memo become one many-valued tag property holding a and b in the m
	 * namespace, next to the property to; saving writes each tag with its own m prefix
	 * declaration.
	 */
	@Test
	public void unknownElementsKeepTheirOwnNamespaceAndRepeatsBecomeLists() throws Exception {
		DataObject memo = loadUnknown("<n:memo xmlns:n='urn:rules:n' xmlns:m='urn:rules:m'><m:tag>a</m:tag><m:tag>b</m:tag>"
				+ "<n:to>Ann</n:to></n:memo>");
		assertEquals(Arrays.asList("a", "b"), memo.getList("tag"));
		assertEquals(2, memo.getInstanceProperties().size());
		// The cast reaches the implementation class's getPropertyTargetNamespace, where the
		// made-up tag property records the m namespace.
		assertEquals("urn:rules:m", ((PropertyImpl) memo.getInstanceProperty("tag")).getPropertyTargetNamespace());
		String xml = saveUnknown(memo, "urn:rules:n", "memo");
		assertTrue(xml, xml.contains("<m:tag xmlns:m=\"urn:rules:m\">a</m:tag><m:tag xmlns:m=\"urn:rules:m\">b</m:tag>"));
	}

	/**
	 * Unprefixed attributes on unknown elements are saved back without a prefix. An element with
	 * both an attribute and text keeps its text in a property named text, read as to/text, and is
	 * saved again as the attribute with its text.
	 */
	@Test
	public void unknownUnqualifiedAttributesAreSavedWithoutPrefix() throws Exception {
		DataObject note = loadUnknown("<n:note xmlns:n='urn:rules:a'><n:body lang='en'><n:line>x</n:line></n:body></n:note>");
		assertEquals("en", note.getString("body/lang"));
		assertEquals("<n:note xmlns:n=\"urn:rules:a\"><n:body lang=\"en\"><n:line>x</n:line></n:body></n:note>",
				saveUnknown(note, "urn:rules:a", "note"));
		DataObject mail = loadUnknown("<n:mail xmlns:n='urn:rules:t'><n:to id='1'>Ann</n:to></n:mail>");
		assertEquals("Ann", mail.getString("to/text"));
		assertEquals("<n:mail xmlns:n=\"urn:rules:t\"><n:to id=\"1\">Ann</n:to></n:mail>", saveUnknown(mail, "urn:rules:t", "mail"));
	}

	/**
	 * A root in a default namespace loads with one instance property. On save the implementation
	 * chooses its own prefix, so the regex accepts any word prefix and the backreference \1
	 * requires the same one throughout.
	 */
	@Test
	public void anUnknownDocumentInADefaultNamespaceIsSavedAgain() throws Exception {
		DataObject memo = loadUnknown("<memo xmlns='urn:rules:dflt'><to>Ann</to></memo>");
		assertEquals(1, memo.getInstanceProperties().size());
		String xml = saveUnknown(memo, "urn:rules:dflt", "memo");
		assertTrue(xml, xml.matches("<(\\w+):memo xmlns:\\1=\"urn:rules:dflt\"><\\1:to>Ann</\\1:to></\\1:memo>"));
	}

	/**
	 * A byte stream is decoded in the encoding its declaration names, and saving with the encoding
	 * option set writes bytes that decode in that charset to the same text.
	 */
	@Test
	public void streamsAreReadAndWrittenInTheirDeclaredEncoding() throws Exception {
		define("urn:rules:enc", "<xsd:complexType name='Place'><xsd:sequence><xsd:element name='name' type='xsd:string'/>"
				+ "</xsd:sequence></xsd:complexType><xsd:element name='place' type='r:Place'/>");
		byte[] latin1 = "<?xml version='1.0' encoding='ISO-8859-1'?><r:place xmlns:r='urn:rules:enc'><r:name>Z\u00fcrich</r:name></r:place>"
				.getBytes("ISO-8859-1");
		XMLDocument document = XMLHelper.INSTANCE.load(new ByteArrayInputStream(latin1));
		assertEquals("Z\u00fcrich", document.getRootObject().getString("name"));
		XMLOption options = new XMLOption();
		options.setEncoding("ISO-8859-1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLHelper.INSTANCE.save(document, out, options);
		assertTrue(out.toString("ISO-8859-1"), out.toString("ISO-8859-1").contains(">Z\u00fcrich<"));
	}

	/**
	 * Two item elements that each carry code share one made-up item type with 1 property, code,
	 * rather than one property per occurrence; the second item keeps its own value b.
	 */
	@Test
	public void aRepeatedUnknownAttributeGrowsOnePropertyOfItsName() {
		DataObject list = loadUnknown("<n:list xmlns:n='urn:rules:rep'><n:item code='a'/><n:item code='b'/></n:list>");
		assertEquals(1, list.getDataObject("item[2]").getType().getProperties().size());
		assertEquals("b", list.getString("item[2]/code"));
	}

	/**
	 * xsd:any makes Box open. The note element is taken as open content through the global note
	 * property, and the nested box is read as another Box, so box/size gives 1. The instance
	 * property found for note is the same object as the global element property and as
	 * TypeHelper's open-content property of that name.
	 */
	@Test
	public void anOpenTypeTakesGlobalElementsAsOpenContent() {
		define("urn:rules:open", "<xsd:element name='note' type='xsd:string'/><xsd:element name='box' type='r:Box'/>"
				+ "<xsd:complexType name='Box'><xsd:sequence><xsd:element name='size' type='xsd:int'/>"
				+ "<xsd:any processContents='lax' minOccurs='0' maxOccurs='unbounded'/></xsd:sequence></xsd:complexType>");
		XMLDocument document = XMLHelper.INSTANCE.load("<r:box xmlns:r='urn:rules:open'><r:size>2</r:size>"
				+ "<r:note>fragile</r:note><r:box><r:size>1</r:size></r:box></r:box>");
		DataObject box = document.getRootObject();
		assertTrue(box.getType().isOpen());
		assertEquals("fragile", box.getString("note"));
		assertEquals(1, box.getInt("box/size"));
		Property note = box.getInstanceProperty("note");
		assertSame(XSDHelper.INSTANCE.getGlobalProperty("urn:rules:open", "note", true), note);
		assertSame(note, TypeHelper.INSTANCE.getOpenContentProperty("urn:rules:open", "note"));
	}

	/**
	 * Builds a type description as a data object of the built-in Type type, with URI, name and two
	 * properties: left of the built-in String type and inner of the schema-defined Part.
	 * TypeHelper.define registers it under that URI and name and returns the same Type when given
	 * the same description again.
	 */
	@Test
	public void typesDefinedFromDataObjectsAreRegisteredOnce() {
		DataObject type = DataFactory.INSTANCE.create("commonj.sdo", "Type");
		type.set("uri", "urn:rules:defined");
		type.set("name", "Pair");
		DataObject left = type.createDataObject("property");
		left.set("name", "left");
		left.set("type", TypeHelper.INSTANCE.getType("commonj.sdo", "String"));
		DataObject inner = type.createDataObject("property");
		inner.set("name", "inner");
		define("urn:rules:part", "<xsd:complexType name='Part'><xsd:sequence><xsd:element name='n' type='xsd:int'/>"
				+ "</xsd:sequence></xsd:complexType>");
		inner.set("type", TypeHelper.INSTANCE.getType("urn:rules:part", "Part"));
		Type pair = TypeHelper.INSTANCE.define(type);
		assertSame(pair, TypeHelper.INSTANCE.getType("urn:rules:defined", "Pair"));
		assertSame(pair, TypeHelper.INSTANCE.define(type));
		// left is a data-typed String property, so it is not containment, while inner, typed by
		// the complex Part, is containment without being marked so; that is why createDataObject
		// works on inner.
		assertFalse(pair.getProperty("left").isContainment());
		assertTrue(pair.getProperty("inner").isContainment());
		DataObject object = DataFactory.INSTANCE.create(pair);
		object.set("left", "L");
		assertNotNull(object.createDataObject("inner"));
	}
}
