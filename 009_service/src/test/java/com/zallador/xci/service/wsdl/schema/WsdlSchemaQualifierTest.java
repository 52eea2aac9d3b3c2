package com.zallador.xci.service.wsdl.schema;

import static org.junit.Assert.*;

import java.io.StringReader;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class WsdlSchemaQualifierTest {

	private static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/'"
			+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:t'><types>"
			+ "<xsd:schema targetNamespace='urn:q' elementFormDefault='qualified'/>"
			+ "<xsd:schema targetNamespace='urn:u'/></types></definitions>";

	@Test
	public void recordsElementFormDefaultPerNamespace() throws Exception {
		Definition def = WSDLFactory.newInstance().newWSDLReader().readWSDL(null, new InputSource(new StringReader(WSDL)));
		WsdlSchemaQualifier qualifier = new WsdlSchemaQualifier();
		qualifier.populateSchemaQualifications(def);
		assertTrue(qualifier.isQualified("urn:q"));
		assertFalse(qualifier.isQualified("urn:u"));
		assertFalse(qualifier.isQualified("urn:none"));
	}
}
