/*
 * Tests NSWSDescriptor's round trips through Values and IData, its lookups and removals of
 * binders, operations and handlers, and the WSDL it writes. That WSDL is parsed back with WSDL4J
 * and checked through its bindings, messages and inline schemas. Helpers build a namespace holding
 * the service "calc:add", which takes strings a and b and returns sum, wrap it in an inbound
 * descriptor, and find schema declarations by kind and name.
 */
package com.wm.lang.ns;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.List;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.wm.lang.websvc.WSBinder;
import com.wm.lang.websvc.WSHandler;
import com.wm.lang.websvc.WSHeader;
import com.wm.lang.websvc.WSOperation;
import com.wm.util.Values;

public class NSWSDescriptorTest {

	/**
	 * Every expected QName in the written WSDL uses this target namespace.
	 */
	static final String TNS = "urn:calc";

	/**
	 * A null protocol keeps the descriptor's default of SOAP 1.1, while "SOAP 1.2 Protocol" yields
	 * a SOAP12Binding.
	 */
	static Values binder(String name, String protocol) {
		return new Values(new Object[][] { { "binderName", name }, { "SOAPProtocol", protocol } });
	}

	/** An inbound descriptor "calc:Calc" holding the given binders and an operation "add". */
	static NSWSDescriptor descriptor(Namespace ns, Values... binders) {
		// The record names "add" and "addResponse" become the schema elements and messages of the
		// WSDL. Field b differs from a only in its last argument, 1, and its schema element is
		// written with maxOccurs "unbounded".
		NSRecord input = new NSRecord(ns, "add", 0);
		input.addField(new NSField(ns, "a", NSField.FIELD_STRING, 0));
		input.addField(new NSField(ns, "b", NSField.FIELD_STRING, 1));
		NSRecord output = new NSRecord(ns, "addResponse", 0);
		output.addField(new NSField(ns, "sum", NSField.FIELD_STRING, 0));
		NSService service = new NSService(ns, null, NSName.create("calc:add"), new NSSignature(input, output));
		ns.putNode(service);
		// The "tns" prefix is first bound to urn:old, and the round-trip test expects it to be
		// rebound to TNS. The threshold is given as the text "512" and read back as the int 512.
		NSWSDescriptor wsd = NSWSDescriptor.create(ns, new Values(new Object[][] { { "nsName", "calc:Calc" }, { "inbound", "true" },
				{ "targetNamespace", TNS }, { "definitionName", "Calc" }, { "mtomThreshold", "512" },
				{ "namespaces", new Values(new Object[][] { { "tns", "urn:old" }, { "xsd", NSWSDescriptor.XSD_NAMESPACE } }) },
				{ "binderList", binders } }));
		// The tests expect this operation's default SOAP action to be "calc_Calc_add".
		wsd.addOperation(new WSOperation("add", service));
		return wsd;
	}

	static Element decl(Schema schema, String kind, String name) {
		// The search covers every declaration of that kind at any depth and returns the first one
		// whose name attribute matches.
		NodeList all = schema.getElement().getElementsByTagNameNS(NSWSDescriptor.XSD_NAMESPACE, kind);
		for (int i = 0; i < all.getLength(); i++) {
			if (name.equals(((Element) all.item(i)).getAttribute("name")))
				return (Element) all.item(i);
		}
		return null;
	}

	/** Whether a schema of the namespace declares the element. */
	static boolean declares(Definition def, String namespace, String element) {
		for (Object schema : def.getTypes().getExtensibilityElements()) {
			// Only inline schemas whose targetNamespace attribute equals the namespace are
			// searched.
			if (namespace.equals(((Schema) schema).getElement().getAttribute("targetNamespace")) && decl((Schema) schema, "element", element) != null)
				return true;
		}
		return false;
	}

	static Definition read(String wsdl) throws Exception {
		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		// Turning verbose off stops the WSDL4J reader from printing progress while it parses.
		reader.setFeature("javax.wsdl.verbose", false);
		return reader.readWSDL(null, new InputSource(new StringReader(wsdl)));
	}

	/** An operation whose request body is the element name of the schema at http://x/name.xsd. */
	static WSOperation externalElementOperation(Namespace ns, String name, String uri) {
		// The record is registered so that the body's docType "x:name" resolves. The schemaURL
		// later appears in the WSDL as an include.
		ns.putNode(new NSRecord(ns, NSName.create("x:" + name)));
		Values body = new Values(new Object[][] { { "name", "{" + uri + "}" + name }, { "docType", "x:" + name },
				{ "nsOwnerType", 0 }, { "schemaURL", "http://x/" + name + ".xsd" }, { "schemaElement", "{" + uri + "}" + name } });
		return WSOperation.create(new Values(new Object[][] { { "operationName", name },
				{ "requestElement", new Values(new Object[][] { { "body", body } }) } }), ns);
	}

	@Test
	public void descriptorFromValuesAndFromDataSerializesBack() {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B", null));
		wsd.addHandler(new WSHandler("log", "calc:in", null, null, new String[] { "{urn:h}Auth" }));
		// Null Values produce no descriptor at all.
		assertNull(NSWSDescriptor.create(ns, (Values) null));
		NSWSDescriptor fromData = NSWSDescriptor.create(ns, wsd.getAsData());
		NSWSDescriptor fromValues = NSWSDescriptor.create(ns, fromData.getValues());
		// After both conversions, the binder's operation still refers to the very service node
		// held in the namespace.
		assertSame(ns.getNode(NSName.create("calc:add")), fromValues.getBinders()[0].findOperation("calc_Calc_add").getService());
		assertEquals(wsd.getOperation("add").getWSRequest().getWSBody().getValues(),
				fromValues.getOperation("add").getWSRequest().getWSBody().getValues());
		// the operations' messages now hold empty header and fault lists
		Values expected = wsd.getValues();
		Values actual = fromValues.getValues();
		expected.put("operationList", null);
		actual.put("operationList", null);
		assertEquals(expected, actual);
		assertEquals("calc:Calc", fromValues.toString());
		assertEquals(512, fromValues.getMTOMThreshold());
		// The URL is built from the descriptor name, on port 5555.
		assertTrue(fromValues.getWSDLURL().endsWith(":5555/ws/calc:Calc?WSDL"));
		// the "tns" prefix follows the target namespace
		assertArrayEquals(new String[] { "tns:" + TNS, "xsd:" + NSWSDescriptor.XSD_NAMESPACE }, fromValues.getNamespaces());
	}

	@Test
	public void propertiesAndDescriptorTypes() {
		// A descriptor built from its name alone defaults to SOAP 1.1.
		NSWSDescriptor wsd = NSWSDescriptor.create(new Namespace(), new Values(new Object[][] { { "nsName", "calc:Calc" } }));
		assertEquals("SOAP 1.1 Protocol", wsd.getSOAPProtocol());
		// Namespaces are set as "prefix{uri" and read back as "prefix:uri". Binding the SOAP 1.2
		// namespace switches the protocol to 1.2.
		wsd.setNamespaces(new String[] { "s12{" + NSWSDescriptor.SOAP12_NAMESPACE, "tns{urn:a" });
		assertEquals("SOAP 1.2 Protocol", wsd.getSOAPProtocol());
		assertArrayEquals(new String[] { "s12:" + NSWSDescriptor.SOAP12_NAMESPACE, "tns:urn:a" }, wsd.getNamespaces());
		try {
			// An unknown protocol throws and leaves the current protocol in place.
			wsd.setSOAPProtocol("SOAP 2.0");
			fail();
		} catch (RuntimeException expected) {
			assertEquals("SOAP 1.2 Protocol", wsd.getSOAPProtocol());
		}
		wsd.setCheckAclsInternally(true);
		assertTrue(wsd.checkAclsInternally());
		// A descriptor that is not inbound counts as a consumer.
		assertEquals(NSWSDescriptor.TYPE_CONSUMER, wsd.getWSDType());
		wsd.setInbound(true);
		assertEquals("the type is kept once worked out", NSWSDescriptor.TYPE_CONSUMER, wsd.getWSDType());

		Values inbound = new Values(new Object[][] { { "nsName", "calc:Calc" }, { "inbound", "true" } });
		// Inbound alone gives a provider, and inbound with an external WSDL gives WSDL-first.
		assertEquals(NSWSDescriptor.TYPE_PROVIDER, NSWSDescriptor.create(new Namespace(), inbound).getWSDType());
		inbound.put("externalWSDL", "<definitions/>");
		assertEquals(NSWSDescriptor.TYPE_WSDL_FIRST, NSWSDescriptor.create(new Namespace(), inbound).getWSDType());
	}

	@Test
	public void bindersOperationsAndHandlersAreFoundAndRemoved() {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B1", null), binder("B2", null));
		WSOperation add = wsd.getOperation("add");
		WSBinder b2 = wsd.getBinder("B2");
		assertSame(add, wsd.findOperation("calc_Calc_add"));
		// The copy is added only to B2, under the action urn:sub.
		WSOperation sub = add.copy("sub");
		wsd.addOperation(b2, sub, "urn:sub");
		assertSame(sub, wsd.getOperation("sub"));
		assertSame(b2, wsd.findBinder("urn:sub"));
		// Removing it from B2 returns true, and afterwards neither its action nor its name finds
		// it.
		assertTrue(wsd.removeOperation(b2, sub, "urn:sub"));
		assertNull(wsd.findOperation("urn:sub"));
		assertNull(wsd.getOperation("sub"));
		// add stays while B2 still answers to its default action
		assertFalse(wsd.removeOperation(wsd.getBinder("B1"), add, null));
		assertSame(b2, wsd.findBinder("calc_Calc_add"));
		// Removing the operation by itself, rather than from one binder, leaves the descriptor
		// with no operations.
		wsd.removeOperation(add);
		assertEquals(0, wsd.getOperations().length);
		assertTrue(wsd.removeBinder(b2));
		assertNull(wsd.getBinder("B2"));

		WSHandler handler = new WSHandler("log", null, null, null, null);
		// setHandlers keeps the given objects, and addHandler appends after them.
		wsd.setHandlers(new WSHandler[] { handler });
		wsd.addHandler(new WSHandler("audit", null, null, null, null));
		assertSame(handler, wsd.getHandlers()[0]);
		assertEquals(2, wsd.getHandlers().length);
		// Setting null leaves an empty array, not null.
		wsd.setHandlers(null);
		assertEquals(0, wsd.getHandlers().length);
	}

	@Test
	public void wsdl2isnameReplacesDotsAndDashes() {
		// For example, "my-svc.v2" becomes "my_svc_v2", and null stays null.
		assertEquals("my_svc_v2", NSWSDescriptor.wsdl2isname("my-svc.v2"));
		assertNull(NSWSDescriptor.wsdl2isname(null));
	}

	@Test
	public void providerWsdlParsesBackWithOperationMessagesAndTypes() throws Exception {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B", null), binder("B12", "SOAP 1.2 Protocol"));
		NSRecord auth = new NSRecord(ns, NSName.create("calc.docTypes:Auth"));
		auth.addField(new NSField(ns, "user", NSField.FIELD_STRING, 0));
		ns.putNode(auth);
		WSHeader header = new WSHeader(ns);
		// The header is set through setValues with a name and a document type, and the record it
		// names was put in the namespace first.
		header.setValues(new Values(new Object[][] { { "name", "Auth" }, { "docType", "calc.docTypes:Auth" } }));
		wsd.getOperation("add").getWSRequest().addHeader(header);

		Definition def = read(wsd.writeWSDL());
		assertEquals(new QName(TNS, "Calc"), def.getQName());
		// The port type is named after the binder with "_PortType" appended.
		Operation op = ((PortType) def.getPortType(new QName(TNS, "B_PortType"))).getOperation("add", null, null);
		assertEquals(new QName(TNS, "add"), op.getInput().getMessage().getQName());
		// The body message has one part, "parameters", whose element is the operation's record.
		assertEquals(new QName(TNS, "add"), def.getMessage(new QName(TNS, "add")).getPart("parameters").getElementName());
		assertNotNull(def.getMessage(new QName(TNS, "addResponse")));
		assertNotNull(def.getMessage(new QName(TNS, "Auth")));
		Binding binding = def.getBinding(new QName(TNS, "B"));
		List<?> ext = binding.getBindingOperation("add", null, null).getExtensibilityElements();
		assertEquals("calc_Calc_add", ((SOAPOperation) ext.get(0)).getSoapActionURI());
		// The binding input holds two elements, the SOAP body and the header added above.
		assertEquals(2, binding.getBindingOperation("add", null, null).getBindingInput().getExtensibilityElements().size());
		assertTrue(def.getBinding(new QName(TNS, "B12")).getExtensibilityElements().get(0) instanceof SOAP12Binding);

		Schema types = (Schema) def.getTypes().getExtensibilityElements().get(0);
		assertEquals(TNS, types.getElement().getAttribute("targetNamespace"));
		// String fields are declared as xsd:string, and the record element add is typed by the
		// complex type tns:add.
		assertEquals("xsd:string", decl(types, "element", "a").getAttribute("type"));
		assertEquals("unbounded", decl(types, "element", "b").getAttribute("maxOccurs"));
		assertEquals("tns:add", decl(types, "element", "add").getAttribute("type"));
		assertNotNull(decl(types, "complexType", "Auth"));
	}

	@Test
	public void schemasThatCannotBeGeneratedFailTheWsdl() {
		NSWSDescriptor wsd = descriptor(new Namespace(), binder("B", null));
		wsd.setDefinitionName(null);
		// fail runs only if writeWSDL returns. Without a definition name, writeWSDL must throw
		// NSException instead.
		try {
			fail(wsd.writeWSDL());
		} catch (NSException expected) {
		}
	}

	@Test
	public void elementsOfTwoExternalSchemasGetTwoPrefixes() throws Exception {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B", null));
		// The two operations' bodies point at elements in two different external namespaces.
		wsd.addOperation(externalElementOperation(ns, "inA", "urn:a"));
		wsd.addOperation(externalElementOperation(ns, "inB", "urn:b"));
		// wsdl4j would fetch the schemas, so the text is checked
		String wsdl = wsd.writeWSDL();
		// Prefixes are numbered in the order the operations were added: ns0 for urn:a and ns1 for
		// urn:b.
		assertTrue(wsdl, wsdl.contains("xmlns:ns0=\"urn:a\"") && wsdl.contains("element=\"ns0:inA\""));
		assertTrue(wsdl, wsdl.contains("xmlns:ns1=\"urn:b\"") && wsdl.contains("element=\"ns1:inB\""));
		assertTrue(wsdl, wsdl.contains("<xsd:include schemaLocation=\"http://x/inB.xsd\"/>"));
	}

	@Test
	public void headerOfAnotherNamespaceIsDeclaredWhereItsPartPoints() throws Exception {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B", null));
		NSRecord auth = new NSRecord(ns, NSName.create("calc.docTypes:Auth"));
		auth.addField(new NSField(ns, "user", NSField.FIELD_STRING, 0));
		// Because the record's universal name lies in urn:auth, the header's element is expected
		// there, while its message stays in TNS.
		auth.setUniversalName(com.wm.util.QName.create("urn:auth", "Auth"));
		ns.putNode(auth);
		WSHeader header = new WSHeader(ns);
		header.setValues(new Values(new Object[][] { { "name", "Auth" }, { "docType", "calc.docTypes:Auth" } }));
		wsd.getOperation("add").getWSRequest().addHeader(header);

		Definition def = read(wsd.writeWSDL());
		assertEquals(new QName("urn:auth", "Auth"), def.getMessage(new QName(TNS, "Auth")).getPart("parameters").getElementName());
		assertTrue(declares(def, "urn:auth", "Auth"));
	}

	@Test
	public void unnamedSignatureRecordsAreWrittenUnderTheirBodysName() throws Exception {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B", null));
		// The input record has a null name and the output an empty one. The written schema still
		// names them neg and negResponse.
		NSRecord input = new NSRecord(ns, null, 0);
		input.addField(new NSField(ns, "x", NSField.FIELD_STRING, 0));
		NSRecord output = new NSRecord(ns, "", 0);
		output.addField(new NSField(ns, "y", NSField.FIELD_STRING, 0));
		NSService neg = new NSService(ns, null, NSName.create("calc:neg"), new NSSignature(input, output));
		ns.putNode(neg);
		wsd.addOperation(new WSOperation("neg", neg));

		// as built, and as read back from its Values (the bodies then look their records up)
		for (NSWSDescriptor written : new NSWSDescriptor[] { wsd, NSWSDescriptor.create(ns, wsd.getValues()) }) {
			Schema types = (Schema) read(written.writeWSDL()).getTypes().getExtensibilityElements().get(0);
			for (String name : new String[] { "neg", "negResponse" }) {
				assertEquals("tns:" + name, decl(types, "element", name).getAttribute("type"));
				assertNotNull(decl(types, "complexType", name));
			}
		}
	}

	@Test
	public void wsdlFirstMergeAddsTheDescriptorsHeaderWithWhatItRefersTo() throws Exception {
		Namespace ns = new Namespace();
		NSWSDescriptor wsd = descriptor(ns, binder("B", null));
		// Setting an external WSDL makes this a WSDL-first descriptor, so the written WSDL is the
		// given one merged with the descriptor's extra parts.
		wsd.setExternalWSDL("<definitions targetNamespace='urn:calc' xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='urn:calc'"
				+ " xmlns:xsd='" + NSWSDescriptor.XSD_NAMESPACE + "' xmlns:soap='" + NSWSDescriptor.SOAP_NAMESPACE + "'>"
				+ "<types><xsd:schema targetNamespace='urn:calc'><xsd:element name='in' type='xsd:string'/></xsd:schema></types>"
				+ "<message name='add-in'><part name='p' element='tns:in'/></message>"
				+ "<portType name='P'><operation name='add'><input message='tns:add-in'/></operation></portType>"
				+ "<binding name='B' type='tns:P'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
				+ "<operation name='add'><input><soap:body use='literal'/></input></operation></binding></definitions>");
		NSRecord auth = new NSRecord(ns, NSName.create("calc.docTypes:Auth"));
		auth.addField(new NSField(ns, "user", NSField.FIELD_STRING, 0));
		ns.putNode(auth);
		WSHeader header = new WSHeader(ns);
		// addedByClient marks this header as one the merge must add to the given WSDL.
		header.setValues(new Values(new Object[][] { { "name", "Auth" }, { "docType", "calc.docTypes:Auth" }, { "addedByClient", true } }));
		wsd.getOperation("add").getWSRequest().addHeader(header);

		Definition def = read(wsd.writeWSDL());
		assertEquals(NSWSDescriptor.TYPE_WSDL_FIRST, wsd.getWSDType());
		List<?> input = def.getBinding(new QName(TNS, "B")).getBindingOperation("add", null, null).getBindingInput().getExtensibilityElements();
		// The header follows the body in the binding input and refers to the message "Auth" in
		// TNS.
		assertEquals(new QName(TNS, "Auth"), ((SOAPHeader) input.get(1)).getMessage());
		// the generated body messages "add" and "addResponse" have nothing referring to them
		assertEquals(Set.of(new QName(TNS, "add-in"), new QName(TNS, "Auth")), def.getMessages().keySet());
		// Auth is declared in the existing urn:calc schema next to the given element "in".
		assertTrue(declares(def, TNS, "Auth"));
		assertTrue(declares(def, TNS, "in"));
	}
}
