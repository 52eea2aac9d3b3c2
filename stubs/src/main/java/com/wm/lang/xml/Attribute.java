/*
 * Stand-in for the service server's XML parser (com.wm.lang.xml): an attribute node. Only the
 * descriptor's unused consumer merge names it.
 */
package com.wm.lang.xml;

public interface Attribute extends org.w3c.dom.Attr {
}
