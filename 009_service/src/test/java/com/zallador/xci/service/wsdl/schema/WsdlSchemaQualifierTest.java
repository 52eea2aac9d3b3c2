/*
 * Tests that WsdlSchemaQualifier, after populateSchemaQualifications reads a WSDL4J Definition,
 * answers isQualified for each schema target namespace according to its elementFormDefault. The
 * first test reads an inline WSDL from a string. The second writes two schemas that import each
 * other into a temporary folder and reads the WSDL by file URI, so that relative schemaLocation
 * values can resolve and the imported namespaces are recorded too.
 */
package com.zallador.xci.service.wsdl.schema;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

public class WsdlSchemaQualifierTest {

	/**
	 * The urn:q schema declares qualified and the urn:u schema leaves elementFormDefault out, so
	 * the tests expect an absent attribute to count as not qualified.
	 */
	private static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/'"
			+ " xmlns:xsd='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:t'><types>"
			+ "<xsd:schema targetNamespace='urn:q' elementFormDefault='qualified'/>"
			+ "<xsd:schema targetNamespace='urn:u'/></types></definitions>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void recordsElementFormDefaultPerNamespace() throws Exception {
		// The WSDL is read with a null context URI, which works here because nothing in the inline
		// WSDL has to resolve against a location.
		Definition def = WSDLFactory.newInstance().newWSDLReader().readWSDL(null, new InputSource(new StringReader(WSDL)));
		WsdlSchemaQualifier qualifier = new WsdlSchemaQualifier();
		qualifier.populateSchemaQualifications(def);
		assertTrue(qualifier.isQualified("urn:q"));
		assertFalse(qualifier.isQualified("urn:u"));
		// A namespace that no schema declares gives false rather than an error.
		assertFalse(qualifier.isQualified("urn:none"));
	}

	/**
	 * Writes a schema with one import into the temporary folder. Its schemaLocation is relative,
	 * so it resolves against the folder.
	 */
	private void schema(String name, String ns, String form, String imported, String importedNs) throws Exception {
		Files.writeString(new File(folder.getRoot(), name).toPath(), "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema'"
				+ " targetNamespace='" + ns + "' elementFormDefault='" + form + "'><xsd:import namespace='" + importedNs
				+ "' schemaLocation='" + imported + "'/></xsd:schema>");
	}

	@Test
	public void schemasThatImportEachOtherAreAllRecorded() throws Exception {
		// a.xsd imports b.xsd and b.xsd imports a.xsd, so the test also shows that following the
		// import cycle comes to an end.
		schema("a.xsd", "urn:a", "qualified", "b.xsd", "urn:b");
		schema("b.xsd", "urn:b", "unqualified", "a.xsd", "urn:a");
		File wsdl = new File(folder.getRoot(), "s.wsdl");
		// The urn:u schema now imports a.xsd, so urn:a and urn:b can be reached only through
		// imports.
		Files.writeString(wsdl.toPath(), WSDL.replace("<xsd:schema targetNamespace='urn:u'/>",
				"<xsd:schema targetNamespace='urn:u'><xsd:import namespace='urn:a' schemaLocation='a.xsd'/></xsd:schema>"));
		// The WSDL is read by file URI so that a.xsd resolves against the folder, which the string
		// form above has no base for.
		Definition def = WSDLFactory.newInstance().newWSDLReader().readWSDL(wsdl.toURI().toString());
		WsdlSchemaQualifier qualifier = new WsdlSchemaQualifier();
		qualifier.populateSchemaQualifications(def);
		assertTrue(qualifier.isQualified("urn:a"));
		// urn:b is reached only through a.xsd's import and is recorded as unqualified.
		assertFalse(qualifier.isQualified("urn:b"));
		assertFalse(qualifier.isQualified("urn:u"));
	}
}
