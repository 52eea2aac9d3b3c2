/*
 * Stand-in for the service server's XML parser (com.wm.lang.xml): a namespace declaration, a
 * prefix bound to a URI. The one-argument form declares the default namespace (prefix "").
 */
package com.wm.lang.xml;

import com.wm.util.Name;

public class NamespaceDecl {

	private final Name prefix;
	private final Name uri;

	public NamespaceDecl(Name prefix, Name uri) {
		this.prefix = prefix;
		this.uri = uri;
	}

	public NamespaceDecl(Name uri) {
		this(Name.create(""), uri);
	}

	public Name getPrefixWm() {
		return prefix;
	}

	public Name getUri() {
		return uri;
	}
}
