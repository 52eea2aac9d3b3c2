package com.wm.lang.ns;

/**
 * A field that refers to a document type by its name, and takes its fields from it.
 */
public class NSRecordRef extends NSRecord {

	private final NSName target;

	public NSRecordRef(Namespace ns, String name, NSName target, int dimensions) {
		super(ns, name, dimensions);
		this.target = target;
	}

	public int getType() {
		return FIELD_RECREF;
	}

	/** The document type referred to, or null when the namespace has no record of that name. */
	public NSRecord getNSRecord() {
		NSNode node = ns.getNode(target);
		return node instanceof NSRecord ? (NSRecord) node : null;
	}
}
