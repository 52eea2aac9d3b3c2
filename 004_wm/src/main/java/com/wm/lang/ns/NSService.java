package com.wm.lang.ns;

/**
 * A service node with its signature, which is null for a service that declares none.
 */
public class NSService extends NSNode {

	public static final NSType TYPE = NSType.create("service");

	private final NSSignature signature;

	public NSService(Namespace ns, NSPackage pkg, NSName nsName, NSSignature signature) {
		super(ns, pkg, nsName, TYPE);
		this.signature = signature;
	}

	public NSSignature getSignature() {
		return signature;
	}
}
