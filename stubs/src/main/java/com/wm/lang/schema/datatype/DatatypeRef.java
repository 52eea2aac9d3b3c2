/*
 * Stand-in for the service server's first schema datatypes (com.wm.lang.schema.datatype): the
 * same reference to a built-in XML Schema type as the datatypev2 one.
 */
package com.wm.lang.schema.datatype;

import com.wm.util.QName;

public class DatatypeRef extends com.wm.lang.schema.datatypev2.DatatypeRef {

	public DatatypeRef(QName typeName) {
		super(typeName);
	}
}
