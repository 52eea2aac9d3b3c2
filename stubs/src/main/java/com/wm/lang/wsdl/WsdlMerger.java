/*
 * Stand-in for the service server's WSDL merger (com.wm.lang.wsdl): merges a descriptor's
 * generated WSDL into its external WSDL through wsdl4j, alike for every descriptor type. The
 * external WSDL (its text, else read from its URL) stays the base; the generated messages, schemas
 * and namespaces it has none of are added to it (a prefix it uses for another namespace gets a
 * number). Without an external WSDL the generated
 * one is returned; when a text cannot be read, the external text.
 */
package com.wm.lang.wsdl;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.xml.sax.InputSource;

public class WsdlMerger {

	public String mergeWSDL(String generatedWSDL, String externalWSDL, String wsdlURL, String externalWSDLURL, int wsdType) {
		try {
			WSDLFactory factory = WSDLFactory.newInstance();
			WSDLReader reader = factory.newWSDLReader();
			reader.setFeature("javax.wsdl.verbose", false);
			reader.setFeature("javax.wsdl.importDocuments", false);
			Definition external = externalWSDL != null
					? reader.readWSDL(externalWSDLURL, new InputSource(new StringReader(externalWSDL)))
					: externalWSDLURL != null ? reader.readWSDL(externalWSDLURL) : null;
			if (external == null) {
				return generatedWSDL;
			}
			Definition generated = reader.readWSDL(wsdlURL, new InputSource(new StringReader(generatedWSDL)));
			for (Object entry : generated.getNamespaces().entrySet()) {
				Map.Entry<?, ?> ns = (Map.Entry<?, ?>) entry;
				String prefix = (String) ns.getKey();
				for (int n = 1; external.getNamespace(prefix) != null; n++) {
					prefix = ns.getKey() + String.valueOf(n);
				}
				if (external.getPrefix((String) ns.getValue()) == null) {
					external.addNamespace(prefix, (String) ns.getValue());
				}
			}
			for (Object message : generated.getMessages().values()) {
				if (external.getMessage(((javax.wsdl.Message) message).getQName()) == null) {
					external.addMessage((javax.wsdl.Message) message);
				}
			}
			if (generated.getTypes() != null) {
				Types types = external.getTypes() != null ? external.getTypes() : external.createTypes();
				Set<String> namespaces = new HashSet<String>();
				for (Object schema : types.getExtensibilityElements()) {
					namespaces.add(((Schema) schema).getElement().getAttribute("targetNamespace"));
				}
				for (Object schema : generated.getTypes().getExtensibilityElements()) {
					if (namespaces.add(((Schema) schema).getElement().getAttribute("targetNamespace"))) {
						types.addExtensibilityElement((Schema) schema);
					}
				}
				external.setTypes(types);
			}
			StringWriter out = new StringWriter();
			factory.newWSDLWriter().writeWSDL(external, out);
			return out.toString();
		} catch (WSDLException e) {
			return externalWSDL;
		}
	}
}
