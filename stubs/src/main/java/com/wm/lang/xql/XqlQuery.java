/*
 * Stand-in for the service server's XML query engine (com.wm.lang.xql): a path query with
 * namespace prefixes, evaluated by JAXP's XPath. Only the descriptor's unused consumer merge
 * calls it.
 */
package com.wm.lang.xql;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;

import com.wm.lang.xml.Document;
import com.wm.lang.xml.Node;
import com.wm.util.Values;

public class XqlQuery {

	private final String query;
	private final Values nsDecls;

	/** nsDecls binds the query's prefixes to namespace URIs. */
	public XqlQuery(String query, Values nsDecls) {
		this.query = query;
		this.nsDecls = nsDecls;
	}

	/** The first node found, or null. */
	public Node getNode(Document doc) throws XPathExpressionException {
		Node[] nodes = getNodeArray(doc);
		return nodes.length > 0 ? nodes[0] : null;
	}

	public Node[] getNodeArray(Document doc) throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(new NamespaceContext() {
			public String getNamespaceURI(String prefix) {
				Object uri = nsDecls.get(prefix);
				return uri != null ? uri.toString() : XMLConstants.NULL_NS_URI;
			}

			public String getPrefix(String namespaceURI) {
				return null;
			}

			public Iterator<String> getPrefixes(String namespaceURI) {
				return null;
			}
		});
		NodeList found = (NodeList) xpath.evaluate(query, doc, XPathConstants.NODESET);
		List<Node> nodes = new ArrayList<Node>();
		for (int i = 0; i < found.getLength(); i++) {
			if (found.item(i) instanceof Node)
				nodes.add((Node) found.item(i));
		}
		return nodes.toArray(new Node[0]);
	}
}
