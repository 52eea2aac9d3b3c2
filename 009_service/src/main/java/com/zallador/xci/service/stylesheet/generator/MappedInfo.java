package com.zallador.xci.service.stylesheet.generator;

import java.util.ArrayList;

/**
 * The source paths of a mapped destination and the namespace of their param.
 */
public class MappedInfo {

	private ArrayList path;

	private String nsUri;

	public ArrayList getPath() {
		return path;
	}

	public void setPath(ArrayList path) {
		this.path = path;
	}

	public String getNsUri() {
		return nsUri;
	}

	public void setNsUri(String nsUri) {
		this.nsUri = nsUri;
	}
}
