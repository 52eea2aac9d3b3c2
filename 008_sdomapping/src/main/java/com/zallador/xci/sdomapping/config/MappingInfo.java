package com.zallador.xci.sdomapping.config;

import java.util.TreeMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The map items of one mapping and the types it maps from and to. The mapping's root holds
 * outbound (1), inbound (2) or transform (3); their params carry the map items. An outbound or
 * transform mapping reads its params and writes its destination; an inbound one reads its source
 * (a response) and writes its params.
 */
public class MappingInfo {

	/** Destination path as written in the mapping (with prefixes) to its MapItem. */
	private TreeMap mapItemsMap = new TreeMap();

	private int mappingType;

	private String srcTypeName;

	private String srcTypeNS;

	private String destTypeName;

	private String destTypeNS;

	public MappingInfo(Element mapping) {
		Element bound = child(mapping, "outbound");
		mappingType = 1;
		if (bound == null) {
			bound = child(mapping, "inbound");
			mappingType = 2;
		}
		if (bound == null) {
			bound = child(mapping, "transform");
			mappingType = 3;
		}
		Element params = child(bound, "params");
		NodeList paramList = params.getElementsByTagName("param");
		Element side = mappingType == 2 ? child(bound, "source") : (Element) paramList.item(0);
		if (side != null) {
			srcTypeName = typeName(side);
			srcTypeNS = side.getAttribute("namespace");
		}
		side = mappingType == 2 ? (Element) paramList.item(0) : child(bound, "destination");
		if (side != null) {
			destTypeName = typeName(side);
			destTypeNS = side.getAttribute("namespace");
		}
		NodeList items = params.getElementsByTagName("mapitem");
		for (int i = 0; i < items.getLength(); i++) {
			Element item = (Element) items.item(i);
			String destinationPath = item.getAttribute("destinationpath");
			// A destination mapped twice keeps both source paths on one item.
			MapItem mapItem = (MapItem) mapItemsMap.get(destinationPath);
			if (mapItem == null) {
				mapItem = new MapItem();
				mapItem.setDestinationPath(destinationPath);
				Element details = child(item, "details");
				mapItem.setMapItemType(details != null ? details.getAttribute("type") : "clear");
				mapItemsMap.put(destinationPath, mapItem);
			}
			mapItem.setSourcePath(item.getAttribute("sourcepath"));
		}
	}

	/** The element, type or message a side names, the first of them present. */
	private static String typeName(Element side) {
		String[] names = { "element", "type", "message" };
		for (int i = 0; i < names.length; i++) {
			if (side.hasAttribute(names[i]))
				return side.getAttribute(names[i]);
		}
		return null;
	}

	private static Element child(Element parent, String name) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && name.equals(node.getLocalName()))
				return (Element) node;
		}
		return null;
	}

	public TreeMap getMapItemsMap() {
		return mapItemsMap;
	}

	public int getMappingType() {
		return mappingType;
	}

	public String getSrcTypeName() {
		return srcTypeName;
	}

	public String getSrcTypeNS() {
		return srcTypeNS;
	}

	public String getDestTypeName() {
		return destTypeName;
	}

	public String getDestTypeNS() {
		return destTypeNS;
	}
}
