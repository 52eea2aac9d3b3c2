/*
 * Stand-in for the service server's XML parser (com.wm.lang.xml): a document parsed from text.
 * It hands the parsing to JAXP (namespace aware, no validation) and holds the result as a xerces
 * DOM whose elements are ElementNodes. Namespace declarations assigned before completeLoad bind
 * prefixes that the text uses without declaring them.
 */
package com.wm.lang.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Element;
import org.w3c.dom.ls.DOMImplementationLS;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Document extends DocumentImpl {

	private static final long serialVersionUID = 1L;

	private final String text;
	private final List<NamespaceDecl> decls = new ArrayList<NamespaceDecl>();

	/** The text is parsed by completeLoad. The URL, encoding and the two flags are not used. */
	public Document(String text, String url, String encoding, boolean validate, boolean keepWhitespace) {
		this.text = text;
	}

	/** Reads and parses the whole text at once. */
	public Document(Reader reader, String url, String encoding, int flags) throws IOException, WMDocumentException {
		this(read(reader), url, encoding, false, true);
		completeLoad();
	}

	private static String read(Reader reader) throws IOException {
		StringWriter out = new StringWriter();
		reader.transferTo(out);
		return out.toString();
	}

	public void assignNamespaceDecl(NamespaceDecl decl) {
		decls.add(decl);
	}

	/** Parses the text inside an element that carries the assigned declarations. */
	public void completeLoad() throws WMDocumentException, IOException {
		StringBuilder xml = new StringBuilder("<wrapper");
		for (NamespaceDecl decl : decls) {
			String prefix = decl.getPrefixWm().toString();
			xml.append(prefix.isEmpty() ? " xmlns" : " xmlns:" + prefix).append("=\"").append(decl.getUri()).append('"');
		}
		String body = text.startsWith("<?xml") ? text.substring(text.indexOf("?>") + 2) : text;
		xml.append('>').append(body).append("</wrapper>");
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element wrapper = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString()))).getDocumentElement();
			for (org.w3c.dom.Node child = wrapper.getFirstChild(); child != null; child = child.getNextSibling()) {
				if (child.getNodeType() != org.w3c.dom.Node.TEXT_NODE) {
					appendChild(importNode(child, true));
				}
			}
		} catch (ParserConfigurationException | SAXException e) {
			throw new WMDocumentException(e.getMessage(), e);
		}
	}

	public ElementNode getFirstElement() {
		return (ElementNode) getDocumentElement();
	}

	public Element createElementNS(String namespaceURI, String qualifiedName) {
		return new ElementNode(this, namespaceURI, qualifiedName);
	}

	/** Writes the document's markup. */
	public void appendGeneratedMarkup(StringBuffer sb) {
		sb.append(((DOMImplementationLS) getImplementation()).createLSSerializer().writeToString(this));
	}

	public static HostServices getHostServices() {
		return new HostServices();
	}

	/** Reads resources for the parser. */
	public static class HostServices {

		public InputStream getInputStream(String url) throws IOException {
			return new URL(url).openStream();
		}
	}
}
