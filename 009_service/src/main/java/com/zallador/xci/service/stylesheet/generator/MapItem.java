package com.zallador.xci.service.stylesheet.generator;

import java.util.ArrayList;

/**
 * One destination path of a mapping with its source paths and its type (clear, merge or
 * append).
 */
public class MapItem {

	private ArrayList sourcePath = new ArrayList();

	private String destinationPath;

	private String mapItemType;

	public ArrayList getSourcePath() {
		return sourcePath;
	}

	/**
	 * Adds a source path; a destination mapped twice keeps both.
	 */
	public void setSourcePath(String path) {
		sourcePath.add(path);
	}

	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getMapItemType() {
		return mapItemType;
	}

	public void setMapItemType(String mapItemType) {
		this.mapItemType = mapItemType;
	}
}
