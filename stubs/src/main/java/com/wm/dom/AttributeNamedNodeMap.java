/*
 * Stand-in for the service server's DOM (com.wm.dom): the attributes of an element by name. Only
 * the descriptor's unused consumer merge names it.
 */
package com.wm.dom;

public interface AttributeNamedNodeMap extends org.w3c.dom.NamedNodeMap {
}
