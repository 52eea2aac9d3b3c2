package com.wm.lang.ns;

import com.wm.util.QName;

import java.util.ArrayList;
import java.util.List;

/**
 * A record: a field that holds fields. A document type is a record that is also a node of the
 * namespace, named after its node; it may carry a universal name, the XML name it stands for.
 */
public class NSRecord extends NSField {

	public static final NSType TYPE = NSType.create("record");

	private final List<NSField> fields = new ArrayList<NSField>();
	private QName universalName;

	/** A record field. */
	public NSRecord(Namespace ns, String name, int dimensions) {
		super(ns, null, TYPE, name, FIELD_RECORD, dimensions);
	}

	/** A document type, named after its node. */
	public NSRecord(Namespace ns, NSName nsName) {
		super(ns, nsName, TYPE, nsName.getNodeName(), FIELD_RECORD, 0);
	}

	public NSField[] getFields() {
		return fields.toArray(new NSField[0]);
	}

	public void addField(NSField field) {
		field.parentRecord = this;
		fields.add(field);
	}

	public QName getUniversalName() {
		return universalName;
	}

	public void setUniversalName(QName universalName) {
		this.universalName = universalName;
	}
}
