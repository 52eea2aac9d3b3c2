/*
 * Exercises one order schema through the default SDO helpers: every create, load, copy and path
 * read after main's first define depends on types held by the global INSTANCE helpers. A
 * TypeRegistry defined separately then holds its own copy of the same types. With arguments, an
 * optional schema is defined before the document is loaded, so the loader can find its types. The
 * print method walks any loaded DataObject recursively.
 */
package examples;

import com.zallador.sdo.impl.XMLOption;
import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.registry.TypeRegistryFactory;
import com.zallador.sdo.impl.util.DataConverter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;
import commonj.sdo.helper.CopyHelper;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.EqualityHelper;
import commonj.sdo.helper.TypeHelper;
import commonj.sdo.helper.XMLDocument;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;
import commonj.sdo.impl.HelperProviderImpl;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Defines SDO types from a small order schema, creates a purchase order, sets its properties and
 * reads them by name and by path, saves it as XML, loads it back and prints it; then copies and
 * compares it, converts values and defines the schema again in a registry of its own.
 * Arguments: [document.xml [schema.xsd]]: the document is loaded, printed and saved again; with
 * its schema, after defining it, else with types grown from the document (XMLOption).
 */
public class SdoExample {

	/**
	 * The target namespace under which types are defined and looked up by name.
	 */
	static final String NS = "urn:example:shop";

	/**
	 * Declares its own xsd and ord prefixes, so it can be passed to define as it is. item has
	 * maxOccurs unbounded, which makes it a many-valued property that is read by index and by
	 * list.
	 */
	static final String SCHEMA = "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:ord='" + NS
			+ "' targetNamespace='" + NS + "' elementFormDefault='qualified'>"
			+ "<xsd:element name='purchaseOrder' type='ord:PurchaseOrder'/>"
			+ "<xsd:complexType name='PurchaseOrder'><xsd:sequence>"
			+ "<xsd:element name='customer' type='xsd:string'/><xsd:element name='orderDate' type='xsd:dateTime'/>"
			+ "<xsd:element name='item' type='ord:Item' maxOccurs='unbounded'/>"
			+ "</xsd:sequence><xsd:attribute name='id' type='xsd:string'/></xsd:complexType>"
			+ "<xsd:complexType name='Item'><xsd:sequence><xsd:element name='quantity' type='xsd:int'/>"
			+ "<xsd:element name='price' type='xsd:decimal'/></xsd:sequence>"
			+ "<xsd:attribute name='sku' type='xsd:string'/></xsd:complexType></xsd:schema>";

	public static void main(String[] args) throws Exception {
		// Defines the types into the default helpers. The getType and create calls that follow
		// find them by namespace and name.
		XSDHelper.INSTANCE.define(SCHEMA);
		Type orderType = TypeHelper.INSTANCE.getType(NS, "PurchaseOrder");
		System.out.println("Defined " + orderType.getName() + " with " + orderType.getProperties());

		DataObject order = DataFactory.INSTANCE.create(NS, "PurchaseOrder");
		order.setString("id", "PO-1");
		order.setString("customer", "Ada Lovelace");
		order.setString("orderDate", "2024-05-17T10:30:00");
		addItem(order, "A-1", 2, "9.50");
		addItem(order, "B-2", 1, "120.00");
		// SDO path indexes start at 1, so item[2]/quantity is B-2's quantity, 1. item[sku='B-2']
		// selects by the attribute value, giving price 120.00.
		System.out.println("customer " + order.getString("customer") + ", ordered " + order.getDate("orderDate")
				+ ", second item quantity " + order.getInt("item[2]/quantity") + ", item B-2 price "
				+ order.getBigDecimal("item[sku='B-2']/price"));

		// The root element's namespace and name are passed because order was created from a type,
		// not loaded.
		String xml = XMLHelper.INSTANCE.save(order, NS, "purchaseOrder");
		System.out.println(xml);
		DataObject loaded = XMLHelper.INSTANCE.load(xml).getRootObject();
		print(loaded, "");
		System.out.println("loaded equals saved: " + EqualityHelper.INSTANCE.equal(order, loaded));

		DataObject copy = CopyHelper.INSTANCE.copy(order);
		// Deletes the first item of the deep copy only. The original keeps both items, and the
		// copy has one left.
		copy.getDataObject("item[1]").delete();
		System.out.println("copy without its first item equals original: " + EqualityHelper.INSTANCE.equal(order, copy)
				+ " (" + copy.getList("item").size() + " item left)");

		// Converts a Double to BigInteger, the string "7" to Integer, and orderDate's Date to
		// String according to its property type.
		System.out.println("converted: " + DataConverter.convertAnyTypeData(BigInteger.class, Double.valueOf(42.0)) + ", "
				+ DataConverter.convertStringDataToType(Integer.class, "7") + ", "
				+ DataConverter.convertAnyTypeData(orderType.getProperty("orderDate").getType(), String.class,
						order.getDate("orderDate")));

		TypeRegistry registry = TypeRegistryFactory.getInstance().createTypeRegistry("example");
		HelperProviderImpl.xsdHelper(registry).define(SCHEMA);
		Type ownItem = HelperProviderImpl.typeHelper(registry).getType(NS, "Item");
		System.out.println("registry 'example' has its own Item: " + (ownItem != TypeHelper.INSTANCE.getType(NS, "Item")));

		// The schema is defined before the document is loaded, and args[1] is passed as its
		// location for resolving relative references.
		if (args.length > 1) {
			FileInputStream schemaStream = new FileInputStream(args[1]);
			try {
				XSDHelper.INSTANCE.define(schemaStream, args[1]);
			} finally {
				schemaStream.close();
			}
		}
		if (args.length > 0) {
			XMLOption options = new XMLOption();
			// Unknown content creates types only when no schema is given, that is, with exactly
			// one argument. SAVE_UNKNOWN writes such content back out on save.
			options.setCREATE_UNKNOWN(args.length == 1);
			options.setSAVE_UNKNOWN(true);
			FileInputStream documentStream = new FileInputStream(args[0]);
			XMLDocument document;
			try {
				// The stream is closed in finally even if load throws, in which case nothing is
				// printed.
				document = XMLHelper.INSTANCE.load(documentStream, args[0], options);
			} finally {
				documentStream.close();
			}
			print(document.getRootObject(), "");
			XMLHelper.INSTANCE.save(document, System.out, options);
			System.out.println();
		}
	}

	static void addItem(DataObject order, String sku, int quantity, String price) {
		DataObject item = order.createDataObject("item");
		item.setString("sku", sku);
		item.setInt("quantity", quantity);
		item.setBigDecimal("price", new BigDecimal(price));
	}

	/**
	 * Prints the set properties of a DataObject, its contained DataObjects indented below it.
	 */
	static void print(DataObject dataObject, String indent) {
		// Prints the type name, then each set property. An unset property is skipped. A
		// many-valued property's List and a single value wrapped in a one-element list share one
		// loop. For the order: PurchaseOrder, then "  id = PO-1", then each item as "  item:" with
		// its Item fields indented four spaces.
		System.out.println(indent + dataObject.getType().getName());
		for (Iterator i = dataObject.getInstanceProperties().iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			if (!dataObject.isSet(property))
				continue;
			Object value = dataObject.get(property);
			List values = property.isMany() ? (List) value : Collections.singletonList(value);
			for (Iterator j = values.iterator(); j.hasNext();) {
				Object item = j.next();
				if (item instanceof DataObject) {
					System.out.println(indent + "  " + property.getName() + ":");
					print((DataObject) item, indent + "    ");
				} else {
					// A set single-valued property that holds null prints as "= null".
					System.out.println(indent + "  " + property.getName() + " = " + item);
				}
			}
		}
	}
}
