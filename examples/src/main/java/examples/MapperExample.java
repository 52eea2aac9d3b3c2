/*
 * Writes every file that Mapper reads into one folder, then drives Mapper three times under the
 * same key "shop", clearing it at the end. Mapper receives file paths (the return values of
 * write), not file contents, so the files must exist before the first call. The SDO route depends
 * on global helper state: the schemas are defined into XSDHelper.INSTANCE before the order is
 * loaded as a DataObject and the destination is created by type name. The order Document is used
 * twice, as the request source and as the document that the response mapping updates.
 */
package examples;

import com.zallador.xci.sdomapping.Mapper;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Plays the caller of 008_sdomapping. A process (namespace urn:example:crm, element order) calls
 * a shipping service (urn:example:ship, operation CreateShipment). The example writes both WSDLs
 * and the request and response mapping stylesheets into a folder, then maps an order to the
 * service's request as DataObjects (transform) and as DOM (executeMapping), maps the service's
 * response into the order, and prints each result.
 * Arguments: [folder [order.xml [response.xml]]] (default folder target/mapper-example; the
 * documents default to the ones below).
 */
public class MapperExample {

	/**
	 * The process namespace. The map paths reach it through the c prefix that stylesheet declares.
	 */
	static final String CRM = "urn:example:crm";

	/**
	 * The service namespace. The map paths reach it through the s prefix.
	 */
	static final String SHIP = "urn:example:ship";

	/**
	 * Uses the xsd and tns prefixes without declaring them, so it is valid only inside wsdl() or
	 * after standalone() adds the declarations. trackingNo and status are optional, so an order is
	 * valid before the response fills them in.
	 */
	static final String CRM_SCHEMA = "<xsd:schema targetNamespace='" + CRM + "' elementFormDefault='qualified'>"
			+ "<xsd:element name='order' type='tns:Order'/>"
			+ "<xsd:complexType name='Order'><xsd:sequence><xsd:element name='customer' type='xsd:string'/>"
			+ "<xsd:element name='city' type='xsd:string'/>"
			+ "<xsd:element name='item' type='tns:Item' minOccurs='0' maxOccurs='unbounded'/>"
			+ "<xsd:element name='trackingNo' type='xsd:string' minOccurs='0'/>"
			+ "<xsd:element name='status' type='xsd:string' minOccurs='0'/></xsd:sequence>"
			+ "<xsd:attribute name='id' type='xsd:string'/></xsd:complexType>"
			+ "<xsd:complexType name='Item'><xsd:sequence><xsd:element name='sku' type='xsd:string'/>"
			+ "<xsd:element name='qty' type='xsd:int'/></xsd:sequence></xsd:complexType></xsd:schema>";

	/**
	 * shipmentRequest has the named type ShipmentRequest, which the code below creates by name.
	 * shipmentResponse has an anonymous type and is only ever read from a document.
	 */
	static final String SHIP_SCHEMA = "<xsd:schema targetNamespace='" + SHIP + "' elementFormDefault='qualified'>"
			+ "<xsd:element name='shipmentRequest' type='tns:ShipmentRequest'/>"
			+ "<xsd:complexType name='ShipmentRequest'><xsd:sequence><xsd:element name='recipient' type='xsd:string'/>"
			+ "<xsd:element name='town' type='xsd:string'/>"
			+ "<xsd:element name='line' type='tns:Line' minOccurs='0' maxOccurs='unbounded'/></xsd:sequence>"
			+ "</xsd:complexType><xsd:complexType name='Line'><xsd:sequence><xsd:element name='code' type='xsd:string'/>"
			+ "<xsd:element name='quantity' type='xsd:int'/></xsd:sequence></xsd:complexType>"
			+ "<xsd:element name='shipmentResponse'><xsd:complexType><xsd:sequence>"
			+ "<xsd:element name='trackingNo' type='xsd:string'/><xsd:element name='status' type='xsd:string'/>"
			+ "</xsd:sequence></xsd:complexType></xsd:element></xsd:schema>";

	/**
	 * The default order has two items and no trackingNo or status, which the response mapping
	 * adds.
	 */
	static final String ORDER = "<c:order xmlns:c='" + CRM + "' id='O-7'><c:customer>Ada Lovelace</c:customer>"
			+ "<c:city>London</c:city><c:item><c:sku>A-1</c:sku><c:qty>2</c:qty></c:item>"
			+ "<c:item><c:sku>B-2</c:sku><c:qty>1</c:qty></c:item></c:order>";

	/**
	 * The default service response, carrying the two values the response mapping copies into the
	 * order.
	 */
	static final String RESPONSE = "<s:shipmentResponse xmlns:s='" + SHIP + "'><s:trackingNo>TRK-42</s:trackingNo>"
			+ "<s:status>accepted</s:status></s:shipmentResponse>";

	/** Request: the process's order to the service's shipmentRequest, its items to lines. */
	static final String REQUEST_MAPPING = "<outbound><destination name='shipping' namespace='" + SHIP + "'/>"
			+ "<params><param name='order' namespace='" + CRM + "' element='order'><mapitems>"
			+ item("c:order/c:customer", "s:shipmentRequest/s:recipient") + item("c:order/c:city", "s:shipmentRequest/s:town")
			+ item("c:order/c:item", "s:shipmentRequest/s:line") + item("c:order/c:item/c:sku", "s:shipmentRequest/s:line/s:code")
			+ item("c:order/c:item/c:qty", "s:shipmentRequest/s:line/s:quantity") + "</mapitems></param></params></outbound>";

	/** Response: the service's shipmentResponse into the process's order. */
	static final String RESPONSE_MAPPING = "<inbound><source namespace='" + SHIP + "'/>"
			+ "<params><param name='order' namespace='" + CRM + "' element='order'><mapitems>"
			+ item("s:shipmentResponse/s:trackingNo", "c:order/c:trackingNo")
			+ item("s:shipmentResponse/s:status", "c:order/c:status") + "</mapitems></param></params></inbound>";

	public static void main(String[] args) throws Exception {
		// The default folder is relative to the working directory.
		File folder = new File(args.length > 0 ? args[0] : "target/mapper-example");
		// The result of mkdirs is ignored. If the folder cannot be made, the first write throws.
		folder.mkdirs();
		// crm.wsdl carries only a portType, while ship.wsdl adds a document/literal SOAP binding
		// for CreateShipment, the operation named in the executeMapping calls.
		String crmWsdl = write(folder, "crm.wsdl", wsdl(CRM, CRM_SCHEMA, "<message name='OrderMsg'><part name='order' element='tns:order'/></message>"
				+ "<portType name='OrderProcess'><operation name='ProcessOrder'><input message='tns:OrderMsg'/></operation></portType>"));
		String shipWsdl = write(folder, "ship.wsdl", wsdl(SHIP, SHIP_SCHEMA,
				"<message name='CreateShipmentIn'><part name='request' element='tns:shipmentRequest'/></message>"
						+ "<message name='CreateShipmentOut'><part name='response' element='tns:shipmentResponse'/></message>"
						+ "<portType name='Shipping'><operation name='CreateShipment'><input message='tns:CreateShipmentIn'/>"
						+ "<output message='tns:CreateShipmentOut'/></operation></portType>"
						+ "<binding name='ShippingSoap' type='tns:Shipping'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
						+ "<operation name='CreateShipment'><soap:operation soapAction=''/><input><soap:body use='literal'/></input>"
						+ "<output><soap:body use='literal'/></output></operation></binding>"));
		// Each stylesheet holds its mapping inside an xsl:comment (see stylesheet). Mapper is
		// given these paths.
		String requestXsl = write(folder, "request.xsl", stylesheet(REQUEST_MAPPING));
		String responseXsl = write(folder, "response.xsl", stylesheet(RESPONSE_MAPPING));
		// A second argument is read as a document location. Without one, the built-in ORDER string
		// is parsed.
		Document order = args.length > 1 ? XMLUtils.newDocument(args[1]) : parse(ORDER);
		Document response = args.length > 2 ? XMLUtils.newDocument(args[2]) : parse(RESPONSE);

		// One Mapper serves all three calls, which share the key "shop" until clear.
		Mapper mapper = new Mapper();

		// DataObject to DataObject: the caller's own SDO types, from the two schemas.
		XSDHelper.INSTANCE.define(standalone(CRM_SCHEMA, CRM));
		// standalone is needed because define receives the bare schema, without the WSDL that
		// declares its prefixes.
		XSDHelper.INSTANCE.define(standalone(SHIP_SCHEMA, SHIP));
		// The order is serialised and loaded again so that its root becomes a DataObject of the
		// Order type defined just above.
		DataObject source = XMLHelper.INSTANCE.load(XMLUtils.DocumentToString(order)).getRootObject();
		// An empty ShipmentRequest, which transform fills from source through the request
		// stylesheet.
		DataObject destination = DataFactory.INSTANCE.create(SHIP, "ShipmentRequest");
		mapper.transform("shop", requestXsl, source, destination);
		// save is given the root namespace and element name because destination was created from a
		// type, not loaded from an element.
		System.out.println("transform:        " + XMLHelper.INSTANCE.save(destination, SHIP, "shipmentRequest"));

		// DOM request to DOM, for the service's CreateShipment input.
		Document request = (Document) mapper.executeMapping("shop", crmWsdl, shipWsdl, "CreateShipment", requestXsl, order);
		// executeMapping returns an Object. For this DOM input it is cast to Document.
		System.out.println("request:          " + XMLUtils.DocumentToString(request));

		// The service's response into the order the process holds.
		Document updated = (Document) mapper.executeMapping("shop", crmWsdl, shipWsdl, "CreateShipment", responseXsl,
				response, order);
		// The order passed as the last argument is the document that the response mapping writes
		// trackingNo and status into.
		System.out.println("response mapped:  " + XMLUtils.DocumentToString(updated));

		// Called after the last use of the "shop" key.
		mapper.clear("shop");
	}

	static String item(String sourcePath, String destinationPath) {
		// Paths are placed unescaped inside single-quoted attributes, so they must not contain an
		// apostrophe.
		return "<mapitem sourcepath='" + sourcePath + "' destinationpath='" + destinationPath + "'/>";
	}

	/**
	 * Declares tns as the target namespace. For example, wsdl(CRM, …) gives
	 * xmlns:tns='urn:example:crm', so the schema's tns:Order resolves to the CRM types.
	 */
	static String wsdl(String namespace, String schema, String rest) {
		return "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'"
				+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:tns='" + namespace + "' targetNamespace='" + namespace
				+ "'><types>" + schema + "</types>" + rest + "</definitions>";
	}

	/** The mapping kept as CDATA in the stylesheet's comment, where 009_service's generator puts it. */
	static String stylesheet(String bound) {
		// The template outputs only a comment. The mapping element declares the c and s prefixes
		// that the map paths use. CDATA keeps the mapping markup from being parsed as XSL, so
		// bound must not contain "]]>".
		return "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:template match='/'>"
				+ "<xsl:comment><![CDATA[<mapping operation='CreateShipment' xmlns:c='" + CRM + "' xmlns:s='" + SHIP + "'>"
				+ bound + "</mapping>]]></xsl:comment></xsl:template></xsl:stylesheet>";
	}

	/** The schema with the prefixes its WSDL declares around it. */
	static String standalone(String schema, String namespace) {
		// Only the first opening tag is rewritten. For example, "<xsd:schema targetNamespace=…"
		// becomes "<xsd:schema xmlns:xsd=… xmlns:tns='urn:example:ship' targetNamespace=…". The
		// namespace is a replaceFirst replacement, so it must not contain $ or a backslash.
		return schema.replaceFirst("<xsd:schema ", "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:tns='"
				+ namespace + "' ");
	}

	/**
	 * Writes the text as UTF-8, replacing any earlier file of that name.
	 */
	static String write(File folder, String name, String text) throws Exception {
		File file = new File(folder, name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		// Returns folder plus name as given, so the path is relative when the folder is.
		return file.getPath();
	}

	static Document parse(String xml) throws Exception {
		// Parsed without a system id, so the string must not depend on a base URI.
		return XMLUtils.newDocument(new InputSource(new StringReader(xml)));
	}
}
