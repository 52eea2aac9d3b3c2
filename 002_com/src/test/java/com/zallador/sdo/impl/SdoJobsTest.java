/*
 * Exercises the SDO helper singletons end to end against one order schema. A class-level setup
 * writes the order schema and the address schema it imports into a temporary folder and defines
 * both once into the default registry, which most tests then use to build, look up, save and load
 * objects. The shared builders always create the same order with one shipping address and two
 * lines, so assertions on positions such as line[2] or on sku b depend on the order in which lines
 * are added there. Two tests use separate type registries through the provider's per-registry
 * helpers, and check that types defined there stay apart from the default ones.
 */
package com.zallador.sdo.impl;

import static org.junit.Assert.*;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryFactory;
import com.zallador.sdo.impl.util.DataConverter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.CopyHelper;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.DataHelper;
import commonj.sdo.helper.EqualityHelper;
import commonj.sdo.helper.TypeHelper;
import commonj.sdo.helper.XMLDocument;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;
import commonj.sdo.impl.HelperProviderImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test per job of the SDO implementation, through the commonj.sdo helpers.
 */
public class SdoJobsTest {

	/**
	 * Target namespace of the order schema, holding the Order and Line types and the global order
	 * element.
	 */
	static final String NS = "urn:test:jobs";

	/**
	 * Namespace of the imported schema that holds Address; it differs from NS, so lookups and
	 * loaded XML must use the right one for each type.
	 */
	static final String ADDRESS_NS = "urn:test:address";

	/**
	 * Order has a customer, an optional date-time placed, an optional shipTo of the imported
	 * Address type, any number of Line children and an id attribute; Line has qty, price and a sku
	 * attribute. The import names address.xsd by a relative location, so that file has to sit
	 * beside this schema when it is defined, and elementFormDefault qualified makes child elements
	 * carry the namespace prefix that the saved XML is checked for.
	 */
	static final String ORDER_XSD = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:t='" + NS
			+ "' xmlns:a='" + ADDRESS_NS + "' targetNamespace='" + NS + "' elementFormDefault='qualified'>"
			+ "<xsd:import namespace='" + ADDRESS_NS + "' schemaLocation='address.xsd'/>"
			+ "<xsd:element name='order' type='t:Order'/><xsd:element name='address' type='a:Address'/>"
			+ "<xsd:complexType name='Order'><xsd:sequence><xsd:element name='customer' type='xsd:string'/>"
			+ "<xsd:element name='placed' type='xsd:dateTime' minOccurs='0'/>"
			+ "<xsd:element name='shipTo' type='a:Address' minOccurs='0'/>"
			+ "<xsd:element name='line' type='t:Line' minOccurs='0' maxOccurs='unbounded'/></xsd:sequence>"
			+ "<xsd:attribute name='id' type='xsd:string'/></xsd:complexType>"
			+ "<xsd:complexType name='Line'><xsd:sequence><xsd:element name='qty' type='xsd:int'/>"
			+ "<xsd:element name='price' type='xsd:decimal'/></xsd:sequence>"
			+ "<xsd:attribute name='sku' type='xsd:string'/></xsd:complexType></xsd:schema>";

	/**
	 * Imported schema with the Address type; the registry test reuses it with its namespace
	 * swapped.
	 */
	static final String ADDRESS_XSD = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='"
			+ ADDRESS_NS + "' elementFormDefault='qualified'><xsd:complexType name='Address'><xsd:sequence>"
			+ "<xsd:element name='city' type='xsd:string'/><xsd:element name='zip' type='xsd:int'/>"
			+ "</xsd:sequence></xsd:complexType></xsd:schema>";

	/**
	 * Folder shared by all tests of the class, created before the setup method runs and removed
	 * after the last test.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Types returned by the single define call in setup; the first test checks that the imported
	 * types are among them.
	 */
	static List defined;

	/**
	 * Runs once before any test. The address file is written first so the relative import resolves
	 * when the order file is read, and the order file's path is passed as the location that import
	 * is resolved against.
	 */
	@BeforeClass
	public static void defineSchema() throws Exception {
		write(new File(folder.getRoot(), "address.xsd"), ADDRESS_XSD);
		File order = write(new File(folder.getRoot(), "order.xsd"), ORDER_XSD);
		defined = XSDHelper.INSTANCE.define(new FileInputStream(order), order.getPath());
	}

	/**
	 * Writes with the platform default character set, which cannot change these schemas because
	 * both strings are plain ASCII; returns the same file so a caller can use it directly.
	 */
	static File write(File file, String text) throws Exception {
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return file;
	}

	/**
	 * Builds the fixed test order: id o-1, a shipping address with zip 12345, and two lines, sku a
	 * with qty 2 at 9.50 and sku b with qty 1 at 120.00. The placed value is set as a string and
	 * the implementation converts it for the date-time property.
	 */
	static DataObject newOrder() {
		DataObject order = DataFactory.INSTANCE.create(NS, "Order");
		order.setString("id", "o-1");
		order.setString("customer", "Ada");
		order.setString("placed", "2024-05-17T10:30:00");
		// createDataObject makes a new instance of the property's type and stores it as the
		// contained value, so the address's container is this order.
		DataObject address = order.createDataObject("shipTo");
		address.setString("city", "London");
		address.setInt("zip", 12345);
		addLine(order, "a", 2, "9.50");
		addLine(order, "b", 1, "120.00");
		return order;
	}

	/**
	 * Appends a new Line to the many-valued line property; lines keep the order of the calls, so
	 * the first call becomes line[1].
	 */
	static DataObject addLine(DataObject order, String sku, int qty, String price) {
		DataObject line = order.createDataObject("line");
		line.setString("sku", sku);
		line.setInt("qty", qty);
		// The price keeps the scale of its string, so 9.50 is saved as 9.50 and equals new
		// BigDecimal("9.50") but not new BigDecimal("9.5").
		line.setBigDecimal("price", new BigDecimal(price));
		return line;
	}

	/**
	 * One define call registered both the importing and the imported types and linked them across
	 * namespaces: line is a many-valued containment of Line, shipTo is typed Address, xsd:string
	 * maps to the built-in String type, and the id attribute is still known as an attribute.
	 */
	@Test
	public void definesTypesFromSchemaAndItsImportAndLooksThemUp() {
		Type order = TypeHelper.INSTANCE.getType(NS, "Order");
		Type line = TypeHelper.INSTANCE.getType(NS, "Line");
		Type address = TypeHelper.INSTANCE.getType(ADDRESS_NS, "Address");
		assertTrue(defined.contains(order) && defined.contains(line) && defined.contains(address));
		assertSame(line, order.getProperty("line").getType());
		assertTrue(order.getProperty("line").isMany() && order.getProperty("line").isContainment());
		assertSame(address, order.getProperty("shipTo").getType());
		assertSame(TypeHelper.INSTANCE.getType("commonj.sdo", "String"), order.getProperty("customer").getType());
		// xsd:int maps to a type whose instance class is Integer.
		assertEquals(Integer.class, address.getProperty("zip").getType().getInstanceClass());
		assertTrue(XSDHelper.INSTANCE.isAttribute(order.getProperty("id")));
		// true asks for a global element of that name rather than a global attribute.
		assertSame(order, XSDHelper.INSTANCE.getGlobalProperty(NS, "order", true).getType());
	}

	/**
	 * Defines the order schema again into a fresh registry named imports, this time with a file
	 * URI as its location, then loads a document whose root is the global address element of the
	 * imported Address type; the root object must carry that registry's own Address type.
	 */
	@Test
	public void definesFromAFileUriAndLoadsAGlobalElementOfAnImportedType() throws Exception {
		TypeRegistry registry = TypeRegistryFactory.getInstance().createTypeRegistry("imports");
		File order = new File(folder.getRoot(), "order.xsd");
		// The relative import address.xsd resolves against this URI to the file written in setup.
		HelperProviderImpl.xsdHelper(registry).define(new FileInputStream(order), order.toURI().toString());
		// The root element is in NS while its child city is in ADDRESS_NS, because Address's
		// elements are qualified by the imported schema's target namespace.
		DataObject address = HelperProviderImpl.xmlHelper(registry).load("<t:address xmlns:t='" + NS + "' xmlns:a='"
				+ ADDRESS_NS + "'><a:city>Oslo</a:city></t:address>").getRootObject();
		assertSame(HelperProviderImpl.typeHelper(registry).getType(ADDRESS_NS, "Address"), address.getType());
		assertEquals("Oslo", address.getString("city"));
	}

	/**
	 * Reads by name and by path, then deletes a line: delete removes it from the containing list
	 * and clears its container, and the remaining line moves up to position 1.
	 */
	@Test
	public void setsAndGetsPropertiesByNameAndPathAndCreatesAndDeletesChildren() {
		DataObject order = newOrder();
		assertEquals("Ada", order.getString("customer"));
		assertEquals("London", order.getString("shipTo/city"));
		assertEquals(12345, order.getInt("shipTo/zip"));
		// Bracket indexes count from 1, so line[2] is the second line, sku b with qty 1.
		assertEquals(1, order.getInt("line[2]/qty"));
		// [sku='b'] selects the line whose sku equals b.
		assertEquals(new BigDecimal("120.00"), order.getBigDecimal("line[sku='b']/price"));
		List lines = order.getList("line");
		DataObject first = (DataObject) lines.get(0);
		assertSame(order, first.getContainer());
		first.delete();
		assertEquals(1, order.getList("line").size());
		assertNull(first.getContainer());
		// After the first line is deleted, the former line[2] with sku b is now line[1].
		assertEquals("b", order.getString("line[1]/sku"));
	}

	@Test
	public void setsTestsAndUnsetsByPath() {
		DataObject order = newOrder();
		order.setInt("line[2]/qty", 3);
		order.setString("line[sku='a']/@sku", "c");
		DataObject address = DataFactory.INSTANCE.create(ADDRESS_NS, "Address");
		// Starting from line[1], /shipTo resolves to the root order's shipTo, so the new Address
		// replaces the old one and becomes contained by the order.
		order.getDataObject("line[1]").setDataObject("/shipTo", address);
		order.setString("/shipTo/city", "Paris");
		assertEquals(3, order.getInt("line[2]/qty"));
		// The line that had sku a is still line[1]; only its sku changed to c.
		assertEquals("c", order.get("line[1]/@sku"));
		assertSame(order, address.getContainer());
		assertEquals("Paris", order.getString("shipTo/city"));
		assertEquals("o-1", order.get("@id"));
		assertTrue(order.isSet("shipTo/city") && order.isSet("@id"));
		order.unset("shipTo/city");
		order.unset("@id");
		assertFalse(order.isSet("shipTo/city") || order.isSet("@id"));
	}

	/**
	 * Adding an object to a containment list makes the list's owner its container and the list's
	 * property its containment property; removing it clears both, and setList adds it back under
	 * the same owner.
	 */
	@Test
	public void itemsOfAContainmentListAreContainedUntilRemoved() {
		DataObject order = newOrder();
		DataObject line = DataFactory.INSTANCE.create(NS, "Line");
		order.getList("line").add(line);
		assertSame(order, line.getContainer());
		assertSame(order.getType().getProperty("line"), line.getContainmentProperty());
		order.getList("line").remove(line);
		assertNull(line.getContainer());
		assertNull(line.getContainmentProperty());
		order.setList("line", Collections.singletonList(line));
		assertSame(order, line.getContainer());
	}

	/**
	 * Round trip: saving under the global order element writes prefix t for NS, the id attribute
	 * on the root and qualified children. Loading that text gives an object of the same Order type
	 * with the date-time, int and decimal values intact.
	 */
	@Test
	public void savesAsXmlAndLoadsItBack() throws Exception {
		DataObject order = newOrder();
		// The checks use contains, so text before the root element is not pinned down by them.
		String xml = XMLHelper.INSTANCE.save(order, NS, "order");
		assertTrue(xml, xml.contains("<t:order xmlns:t=\"urn:test:jobs\" id=\"o-1\"><t:customer>Ada</t:customer>"));
		assertTrue(xml, xml.contains("<t:line sku=\"a\"><t:qty>2</t:qty><t:price>9.50</t:price></t:line>"));
		XMLDocument document = XMLHelper.INSTANCE.load(xml);
		assertEquals("order", document.getRootElementName());
		DataObject loaded = document.getRootObject();
		assertSame(order.getType(), loaded.getType());
		assertEquals("2024-05-17T10:30:00", loaded.getString("placed"));
		assertEquals(12345, loaded.getInt("shipTo/zip"));
		assertEquals(new BigDecimal("9.50"), loaded.getBigDecimal("line[1]/price"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Saving the loaded document to a stream with null options must give the same text as the
		// first save when the bytes are read as UTF-8.
		XMLHelper.INSTANCE.save(document, out, null);
		assertEquals(xml, out.toString("UTF-8"));
	}

	/**
	 * With CREATE_UNKNOWN, a document in a namespace with no defined types still loads: a type
	 * named after the root element is made up, and nested unknown elements become properties
	 * reachable by path. SAVE_UNKNOWN is needed to write those made-up properties back out.
	 */
	@Test
	public void loadsAndSavesWithOptions() throws Exception {
		XMLOption create = new XMLOption();
		create.setCREATE_UNKNOWN(true);
		XMLDocument note = XMLHelper.INSTANCE.load(new StringReader(
				"<n:note xmlns:n='urn:test:note'><n:to>Ann</n:to><n:body><n:line>hi</n:line></n:body></n:note>"), null, create);
		DataObject root = note.getRootObject();
		assertEquals("note", root.getType().getName());
		assertEquals("hi", root.getString("body/line"));
		XMLOption save = new XMLOption();
		save.setSAVE_UNKNOWN(true);
		save.setOmitXMLDeclaration(true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLHelper.INSTANCE.save(note, out, save);
		assertEquals("<n:note xmlns:n=\"urn:test:note\"><n:to>Ann</n:to><n:body><n:line>hi</n:line></n:body></n:note>",
				out.toString("UTF-8"));
		// reset empties the buffer so the second save is checked on its own.
		out.reset();
		XMLHelper.INSTANCE.save(note, out, null);
		// Without SAVE_UNKNOWN the made-up to property is not written.
		assertFalse(out.toString("UTF-8").contains("Ann"));

		XMLOption rootType = new XMLOption();
		rootType.setLOAD_ROOTTYPE_NAME("Line");
		rootType.setLOAD_ROOTTYPE_URI(NS);
		// The root element any is declared nowhere; the root-type options give it type Line, so
		// the sku attribute and the qty child map onto Line's properties.
		DataObject line = XMLHelper.INSTANCE.load(new StringReader("<any xmlns='" + NS + "' sku='z'><qty>4</qty></any>"),
				null, rootType).getRootObject();
		assertSame(TypeHelper.INSTANCE.getType(NS, "Line"), line.getType());
		assertEquals(4, line.getInt("qty"));
	}

	/**
	 * DataConverter turns "42" into Integer 42, Double 3.5 into "3.5", and BigDecimal 7.9 into
	 * Long 7, dropping the fraction rather than rounding it.
	 */
	@Test
	public void convertsValues() throws Exception {
		assertEquals(Integer.valueOf(42), DataConverter.convertStringDataToType(Integer.class, "42"));
		assertEquals("3.5", DataConverter.convertAnyTypeData(String.class, Double.valueOf(3.5)));
		assertEquals(Long.valueOf(7), DataConverter.convertAnyTypeData(Long.class, new BigDecimal("7.9")));
		DataObject order = newOrder();
		// Neither the pattern nor the placed string names a zone, and the two sides compare equal,
		// so both are read in the JVM's default zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-17 10:30"), order.getDate("placed"));
		// setInt on the String property customer stores the text 5.
		order.setInt("customer", 5);
		assertEquals("5", order.get("customer"));
		Property placed = order.getType().getProperty("placed");
		// For a DateTime property, DataHelper.convert writes the Date as text with milliseconds,
		// ending in .000 here.
		assertEquals("2024-05-17T10:30:00.000", DataHelper.INSTANCE.convert(placed, order.getDate("placed")));
	}

	/**
	 * copy builds a new tree equal to the original whose child objects are new and contained by
	 * the copy. Changing a nested line's qty breaks deep equality but not shallow equality, which
	 * only looks at the root's own data values; copyShallow copies those values and leaves the
	 * containment list empty, so it is not deep-equal.
	 */
	@Test
	public void copiesAndComparesDataObjects() {
		DataObject order = newOrder();
		DataObject copy = CopyHelper.INSTANCE.copy(order);
		assertTrue(EqualityHelper.INSTANCE.equal(order, copy));
		assertNotSame(order.getDataObject("shipTo"), copy.getDataObject("shipTo"));
		assertSame(copy, copy.getDataObject("shipTo").getContainer());
		copy.getDataObject("line[2]").setInt("qty", 3);
		assertFalse(EqualityHelper.INSTANCE.equal(order, copy));
		assertTrue(EqualityHelper.INSTANCE.equalShallow(order, copy));
		DataObject shallow = CopyHelper.INSTANCE.copyShallow(order);
		assertEquals("Ada", shallow.getString("customer"));
		assertTrue(shallow.getList("line").isEmpty());
		assertFalse(EqualityHelper.INSTANCE.equal(order, shallow));
	}

	/**
	 * Defines an address schema under a new namespace in a registry named jobs; the default
	 * TypeHelper cannot see that type, and the new registry cannot see the default registry's
	 * Order. Objects made and saved through the registry's helpers load back through the same
	 * registry.
	 */
	@Test
	public void keepsTypesOfSeparateRegistriesApart() {
		TypeRegistry registry = TypeRegistryFactory.getInstance().createTypeRegistry("jobs");
		// ADDRESS_NS occurs once in ADDRESS_XSD, in its targetNamespace, so replace only renames
		// the schema's namespace.
		HelperProviderImpl.xsdHelper(registry).define(ADDRESS_XSD.replace(ADDRESS_NS, "urn:test:own"));
		assertNull(TypeHelper.INSTANCE.getType("urn:test:own", "Address"));
		assertNull(HelperProviderImpl.typeHelper(registry).getType(NS, "Order"));
		DataObject address = HelperProviderImpl.dataFactory(registry).create("urn:test:own", "Address");
		address.setInt("zip", 7);
		String xml = HelperProviderImpl.xmlHelper(registry).save(address, "urn:test:own", "Address");
		assertTrue(xml, xml.contains("<zip>7</zip>"));
		assertEquals(7, HelperProviderImpl.xmlHelper(registry).load(xml).getRootObject().getInt("zip"));
	}
}
