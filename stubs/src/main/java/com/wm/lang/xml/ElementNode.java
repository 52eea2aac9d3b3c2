/*
 * Stand-in for the service server's XML parser (com.wm.lang.xml): an element of its documents,
 * a real DOM element (xerces), so it can be handed to wsdl4j.
 */
package com.wm.lang.xml;

import org.apache.xerces.dom.ElementNSImpl;

public class ElementNode extends ElementNSImpl implements Node {

	private static final long serialVersionUID = 1L;

	ElementNode(Document owner, String namespaceURI, String qualifiedName) {
		super(owner, namespaceURI, qualifiedName);
	}
}
