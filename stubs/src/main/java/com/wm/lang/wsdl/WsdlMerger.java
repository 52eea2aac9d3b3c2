/*
 * Stand-in for the service server's WSDL merger (com.wm.lang.wsdl): merges a descriptor's
 * generated WSDL into its external WSDL through wsdl4j, alike for every descriptor type. The
 * external WSDL (its text, else read from its URL) stays the base; added to it are the generated
 * namespaces it has none of (a prefix it uses for another namespace gets a number), the schema
 * declarations it has none of, and, in its bindings' operations of the same names, the SOAP headers
 * and faults it has none of, with their messages. Without an external WSDL the generated
 * one is returned; when a text cannot be read, the external text.
 */
package com.wm.lang.wsdl;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.wsdl.BindingFault;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ElementExtensible;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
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
			Set<QName> used = new HashSet<QName>();
			for (Object binding : generated.getAllBindings().values()) {
				javax.wsdl.Binding into = external.getBinding(((javax.wsdl.Binding) binding).getQName());
				for (Object operation : ((javax.wsdl.Binding) binding).getBindingOperations()) {
					BindingOperation from = (BindingOperation) operation;
					BindingOperation to = into == null ? null : into.getBindingOperation(from.getName(), null, null);
					if (to == null) {
						continue;
					}
					if (from.getBindingInput() != null && to.getBindingInput() != null) {
						addHeaders(from.getBindingInput(), to.getBindingInput(), used);
					}
					if (from.getBindingOutput() != null && to.getBindingOutput() != null) {
						addHeaders(from.getBindingOutput(), to.getBindingOutput(), used);
					}
					for (Object fault : from.getBindingFaults().values()) {
						String name = ((BindingFault) fault).getName();
						if (to.getBindingFault(name) == null) {
							Fault added = from.getOperation().getFault(name);
							to.addBindingFault((BindingFault) fault);
							to.getOperation().addFault(added);
							used.add(added.getMessage().getQName());
						}
					}
				}
			}
			for (Object message : generated.getMessages().values()) {
				QName name = ((javax.wsdl.Message) message).getQName();
				if (used.contains(name) && external.getMessage(name) == null) {
					external.addMessage((javax.wsdl.Message) message);
				}
			}
			if (generated.getTypes() != null) {
				Types types = external.getTypes() != null ? external.getTypes() : external.createTypes();
				Set<String> declared = new HashSet<String>();
				for (Object schema : types.getExtensibilityElements()) {
					declarations((Schema) schema, declared, false);
				}
				for (Object schema : generated.getTypes().getExtensibilityElements()) {
					if (declarations((Schema) schema, declared, true)) {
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

	/** Adds the SOAP headers of from whose messages to has no header for; their messages are used. */
	private static void addHeaders(ElementExtensible from, ElementExtensible to, Set<QName> used) {
		Set<QName> present = new HashSet<QName>();
		for (Object element : to.getExtensibilityElements()) {
			present.add(headerMessage(element));
		}
		for (Object element : from.getExtensibilityElements()) {
			QName message = headerMessage(element);
			if (message != null && present.add(message)) {
				to.addExtensibilityElement((ExtensibilityElement) element);
				used.add(message);
			}
		}
	}

	private static QName headerMessage(Object element) {
		return element instanceof SOAPHeader ? ((SOAPHeader) element).getMessage()
				: element instanceof SOAP12Header ? ((SOAP12Header) element).getMessage() : null;
	}

	/**
	 * Adds the keys (namespace, kind and name) of the schema's named declarations to declared;
	 * with prune, one whose key is there already is taken out of the schema instead. True when the
	 * schema keeps an element child.
	 */
	private static boolean declarations(Schema schema, Set<String> declared, boolean prune) {
		Element element = schema.getElement();
		boolean kept = false;
		for (Node child = element.getFirstChild(), next; child != null; child = next) {
			next = child.getNextSibling();
			if (child instanceof Element) {
				String key = element.getAttribute("targetNamespace") + " " + child.getLocalName() + " " + ((Element) child).getAttribute("name");
				if (!declared.add(key) && prune && ((Element) child).hasAttribute("name")) {
					element.removeChild(child);
				} else {
					kept = true;
				}
			}
		}
		return kept;
	}
}
