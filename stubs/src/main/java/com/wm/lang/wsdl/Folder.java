/*
 * Stand-in for the service server's WSDL model (com.wm.lang.wsdl): a folder of generated nodes of a WSD. The
 * descriptor passes none to WSD.create, so it holds nothing.
 */
package com.wm.lang.wsdl;

public class Folder {
}
