/*
 * Tests building a WSOperation in three ways: from an NSService's signature, from the Values of an
 * existing operation or a copy of it, and from a parsed WSDL binding operation through
 * WSOperation.create. Two inline WSDL texts share the HEAD element. One is document/literal with a
 * header, a fault and a self-referencing complex type. The other is rpc/encoded, and its message
 * names contain dashes. Each test uses a fresh Namespace, where the service is registered or the
 * generated document types are placed, and docType looks those types up again by the name an
 * element reports.
 */
package com.wm.lang.websvc;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Service;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.junit.Test;
import org.xml.sax.InputSource;

import com.wm.lang.ns.NSField;
import com.wm.lang.ns.NSName;
import com.wm.lang.ns.NSNode;
import com.wm.lang.ns.NSPackage;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSSchema;
import com.wm.lang.ns.NSService;
import com.wm.lang.ns.NSSignature;
import com.wm.lang.ns.Namespace;
import com.wm.lang.schema.datatypev2.DatatypeRef;
import com.wm.util.Values;

public class WSOperationTest {

	/**
	 * Binds tns to the target namespace urn:t, so the message, portType and binding references in
	 * both documents resolve inside the same text; each constant closes the element itself.
	 */
	static final String HEAD = "<definitions name='T' targetNamespace='urn:t' xmlns='http://schemas.xmlsoap.org/wsdl/'"
			+ " xmlns:tns='urn:t' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/'>";

	/**
	 * One operation, getQuote. Its request element holds a repeated symbol and a currency
	 * attribute, and its response element has type Quote, whose optional next field refers to
	 * Quote again. The Auth header message carries mustUnderstand and role, and QuoteFault is the
	 * fault. The second test reads each of these back.
	 */
	static final String DOC_LITERAL = HEAD
			+ "<types><xsd:schema targetNamespace='urn:t'>"
			+ "<xsd:element name='getQuote'><xsd:complexType><xsd:sequence><xsd:element name='symbol' type='xsd:string'"
			+ " maxOccurs='unbounded'/></xsd:sequence><xsd:attribute name='currency' type='xsd:string'/></xsd:complexType></xsd:element>"
			+ "<xsd:element name='quote' type='tns:Quote'/><xsd:complexType name='Quote'><xsd:sequence>"
			+ "<xsd:element name='price' type='xsd:double'/><xsd:element name='next' type='tns:Quote' minOccurs='0'/>"
			+ "</xsd:sequence></xsd:complexType></xsd:schema></types>"
			+ "<message name='getQuoteRequest'><part name='parameters' element='tns:getQuote'/></message>"
			+ "<message name='getQuoteResponse'><part name='parameters' element='tns:quote'/></message>"
			+ "<message name='Auth' soap:mustUnderstand='1' soap:role='http://example.org/gateway'><part name='user' type='xsd:string'/></message>"
			+ "<message name='QuoteFault'><part name='reason' type='xsd:string'/></message>"
			+ "<portType name='P'><operation name='getQuote'><input message='tns:getQuoteRequest'/>"
			+ "<output message='tns:getQuoteResponse'/><fault name='QuoteFault' message='tns:QuoteFault'/></operation></portType>"
			+ "<binding name='B' type='tns:P'><soap:binding style='document' transport='http://schemas.xmlsoap.org/soap/http'/>"
			+ "<operation name='getQuote'><soap:operation soapAction='urn:getQuote'/>"
			+ "<input><soap:body use='literal'/><soap:header message='tns:Auth' part='user' use='literal'/></input>"
			+ "<output><soap:body use='literal'/></output><fault name='QuoteFault'><soap:fault name='QuoteFault' use='literal'/></fault>"
			+ "</operation></binding><service name='S'><port name='Port' binding='tns:B'><soap:address location='http://localhost/q'/>"
			+ "</port></service></definitions>";

	/**
	 * The message names add-request and add-response contain dashes, which the generated document
	 * type names are expected to turn into underscores.
	 */
	static final String RPC = HEAD
			+ "<message name='add-request'><part name='a' type='xsd:int'/><part name='b' type='xsd:int'/></message>"
			+ "<message name='add-response'><part name='sum' type='xsd:int'/></message>"
			+ "<portType name='P'><operation name='add'><input message='tns:add-request'/><output message='tns:add-response'/>"
			+ "</operation></portType><binding name='B' type='tns:P'><soap:binding style='rpc' transport='http://schemas.xmlsoap.org/soap/http'/>"
			+ "<operation name='add'><soap:operation soapAction='urn:add' style='rpc'/>"
			+ "<input><soap:body use='encoded' namespace='urn:t' encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'/></input>"
			+ "<output><soap:body use='encoded' namespace='urn:t' encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'/></output>"
			+ "</operation></binding><service name='S'><port name='Port' binding='tns:B'><soap:address location='http://localhost/c'/>"
			+ "</port></service></definitions>";

	/**
	 * The input record "add" has two string fields, a and b; the output record has an empty name
	 * and no fields. putNode makes the service findable in ns, and the service is returned so
	 * tests can check identity with assertSame.
	 */
	static NSService addService(Namespace ns) {
		NSRecord input = new NSRecord(ns, "add", 0);
		input.addField(new NSField(ns, "a", NSField.FIELD_STRING, 0));
		input.addField(new NSField(ns, "b", NSField.FIELD_STRING, 0));
		NSService service = new NSService(ns, null, NSName.create("calc:add"), new NSSignature(input, new NSRecord(ns, "", 0)));
		ns.putNode(service);
		return service;
	}

	static WSOperation fromWsdl(String wsdl, Namespace ns) throws Exception {
		WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
		reader.setFeature("javax.wsdl.verbose", false);
		Definition def = reader.readWSDL(null, new InputSource(new StringReader(wsdl)));
		// Both WSDL texts declare exactly one binding with one operation, so taking the first of
		// each picks that operation.
		BindingOperation bop = (BindingOperation) ((Binding) def.getBindings().values().iterator().next()).getBindingOperations().get(0);
		// The package T and the prefix "t" decide the generated names, which the tests expect
		// under t.services and t.docTypes; the namespace passed here receives the generated
		// records.
		return WSOperation.create(def, (Service) def.getServices().values().iterator().next(), bop, ns, true,
				new Vector<NSNode>(), NSSchema.create(def), new NSPackage("T"), "t");
	}

	/**
	 * Resolves the doc type name an element reports to the node stored in ns; the cast expects
	 * that node to be an NSRecord.
	 */
	static NSRecord docType(Namespace ns, WSElement element) {
		return (NSRecord) ns.getNode(NSName.create(element.getDocType()));
	}

	@Test
	public void operationFromServiceSignatureRoundTripsAndCopies() {
		Namespace ns = new Namespace();
		NSService service = addService(ns);
		// The request body takes the input record's name, "add", and holds that record instance
		// itself, as the assertSame below shows.
		WSOperation op = new WSOperation("calc:add", service);
		assertEquals("add", op.getWSRequest().getWSBody().getName());
		assertSame(service.getSignature().getInput(), op.getWSRequest().getWSBody().getNSRecord());
		// the output record has no fields: the body is named after the service node
		assertEquals("addResponse", op.getWSResponse().getWSBody().getName());
		WSHeader header = new WSHeader(ns);
		// mustUnderstand is given as the string "true"; the header then travels in the request's
		// "headers" value, which the round trip compares as an array.
		header.setValues(new Values(new Object[][] { { "name", "Auth" }, { "mustUnderstand", "true" } }));
		op.getWSRequest().addHeader(header);

		// Both the rebuild from Values, resolved against ns, and the renamed copy must keep the
		// same service instance, equal header and response body values, and the very same input
		// record, which the loop checks for each.
		WSOperation fromValues = WSOperation.create(op.getValues(), ns);
		WSOperation copy = op.copy("sub");
		for (WSOperation other : new WSOperation[] { fromValues, copy }) {
			assertSame(service, other.getService());
			assertArrayEquals((Object[]) op.getWSRequest().getValues().get("headers"), (Object[]) other.getWSRequest().getValues().get("headers"));
			assertEquals(op.getWSResponse().getWSBody().getValues(), other.getWSResponse().getWSBody().getValues());
			assertSame(service.getSignature().getInput(), other.getWSRequest().getWSBody().getNSRecord());
		}
		assertEquals("calc:add", fromValues.getOperationName());
		assertEquals("sub", copy.getOperationName());
		assertEquals(2, op.getAllRecordsForOperation(1).size());
	}

	@Test
	public void operationFromDocumentLiteralWsdlGeneratesItsDocumentTypes() throws Exception {
		Namespace ns = new Namespace();
		WSOperation op = fromWsdl(DOC_LITERAL, ns);
		// The operation takes the WSDL operation name, and its service node is named under the
		// prefix as t.services:getQuote.
		assertEquals("getQuote", op.getOperationName());
		assertEquals("t.services:getQuote", op.getServiceName().getFullName());
		WSBody body = op.getWSRequest().getWSBody();
		// The body name is the input message name qualified by the target namespace: urn:t plus
		// getQuoteRequest.
		assertEquals("urn:t:getQuoteRequest", body.getName());
		NSRecord request = docType(ns, body);
		assertSame(request, body.getNSRecord());
		// The request type wraps the getQuote element as its first field. maxOccurs unbounded
		// gives symbol dimension 1, and the currency attribute follows the element as the field
		// "@currency".
		NSRecord getQuote = (NSRecord) request.getFields()[0];
		assertEquals("getQuote", getQuote.getName());
		assertEquals("symbol", getQuote.getFields()[0].getName());
		assertEquals(1, getQuote.getFields()[0].getDimensions());
		assertEquals("@currency", getQuote.getFields()[1].getName());
		// a recursive type ends in an empty record
		NSRecord quote = (NSRecord) docType(ns, op.getWSResponse().getWSBody()).getFields()[0];
		// price's content type is a reference whose target resolves to the primitive type named
		// double.
		assertEquals("double", ((DatatypeRef) quote.getFields()[0].getContentType()).getTargetType().getPrimitiveQNames()[0].getNCName());
		assertEquals(0, ((NSRecord) quote.getFields()[1]).getFields().length);

		// The header values come from the Auth message: the doc type is generated under
		// t.docTypes, mustUnderstand '1' reads as boolean true, and role is copied from soap:role.
		Values header = op.getWSRequest().getWSHeaders()[0].getValues();
		assertEquals("Auth", header.getString("name"));
		assertEquals("t.docTypes:Auth", header.getString("docType"));
		assertTrue(header.getBoolean("mustUnderstand"));
		assertEquals("http://example.org/gateway", header.getString("role"));
		// The fault's document type follows the same t.docTypes naming as the header.
		assertEquals("t.docTypes:QuoteFault", op.getWSResponse().getFaults()[0].getDocType());
	}

	@Test
	public void operationFromRpcWsdlFindsTheDocumentTypesOfDashedMessages() throws Exception {
		Namespace ns = new Namespace();
		WSOperation op = fromWsdl(RPC, ns);
		NSRecord request = docType(ns, op.getWSRequest().getWSBody());
		// Fails clearly if the dashed message name did not lead to a registered record, before any
		// fields are read.
		assertNotNull(request);
		assertEquals("t.docTypes:add_request", request.getNSName().getFullName());
		// The rpc parts become fields in their message order: a, then b; the response holds sum.
		assertEquals("a", request.getFields()[0].getName());
		assertEquals("b", request.getFields()[1].getName());
		assertEquals("sum", docType(ns, op.getWSResponse().getWSBody()).getFields()[0].getName());
	}
}
