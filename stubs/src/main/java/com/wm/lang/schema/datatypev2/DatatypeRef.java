/*
 * Stand-in for the service server's schema datatypes (com.wm.lang.schema.datatypev2): the
 * content type of a string field, a reference to a built-in XML Schema type. The stand-in takes
 * the named built-in type as its own primitive.
 */
package com.wm.lang.schema.datatypev2;

import com.wm.util.QName;

public class DatatypeRef {

	private final Datatype target;

	public DatatypeRef(QName typeName) {
		target = new Datatype(typeName);
	}

	public Datatype getTargetType() {
		return target;
	}

	/** The datatype referred to. */
	public static class Datatype {

		private final QName typeName;

		Datatype(QName typeName) {
			this.typeName = typeName;
		}

		public QName[] getPrimitiveQNames() {
			return new QName[] { typeName };
		}
	}
}
