/*
 * Builds XSLT 1.0 instructions as jdom elements in the xsl namespace. Every factory method goes
 * through one private helper that creates the element and sets at most one attribute. Several
 * factory methods then chain a second attribute on the returned element. createTakeOverTemplate
 * combines copy, apply-templates and template into an identity template.
 */
package com.zallador.xci.service.stylesheet.generator;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Creates the XSLT 1.0 instructions, as jdom elements in the xsl namespace.
 */
public class XsltTagCreator {

	private static final Namespace XSL_NS = Namespace.getNamespace("xsl",
			"http://www.w3.org/1999/XSL/Transform");

	/**
	 * A null attrValue leaves the attribute off, so callers can make xsl:copy with no attributes,
	 * or apply-templates with no select.
	 */
	private Element createXsltNode(String tag, String attrName, String attrValue) {
		Element element = new Element(tag, XSL_NS);
		if (attrValue != null) {
			element.setAttribute(attrName, attrValue);
		}
		return element;
	}

	/**
	 * An output element in no namespace.
	 */
	protected Element createXsltElementNode(String name) {
		return createXsltNode("element", "name", name);
	}

	protected Element createXsltElementNode(String name, String nsUri) {
		// The namespace attribute puts the output element in nsUri; the one-argument overload
		// leaves it in no namespace.
		return createXsltNode("element", "name", name).setAttribute("namespace", nsUri);
	}

	protected Element createXsltValueOfNode(String select) {
		return createXsltNode("value-of", "select", select);
	}

	/**
	 * A null select applies the templates to the child nodes.
	 */
	protected Element createXsltApplyTemplateNode(String select) {
		return createXsltNode("apply-templates", "select", select);
	}

	protected Element createXsltForEachElementNode(String select) {
		return createXsltNode("for-each", "select", select);
	}

	protected Element createXsltVaraibleNode(String name, String select) {
		// Both name and select are set, so the variable takes its value from the XPath rather than
		// from content.
		return createXsltNode("variable", "name", name).setAttribute("select", select);
	}

	protected Element createXsltIfElement(String test) {
		return createXsltNode("if", "test", test);
	}

	protected Element createXsltTemplateNode(String match) {
		return createXsltNode("template", "match", match);
	}

	protected Element createXsltNamedTemplateNode(String name) {
		return createXsltNode("template", "name", name);
	}

	protected Element createXsltCallTemplateNode(String name) {
		return createXsltNode("call-template", "name", name);
	}

	/**
	 * Copies every node and attribute it is not overridden for.
	 */
	protected Element createTakeOverTemplate() {
		// Passing a null value means copy gets no attribute.
		Element copyEle = createXsltNode("copy", null, null);
		copyEle.addContent(createXsltApplyTemplateNode("@*|node()"));
		// The pattern @*|node() has the lowest default priority in XSLT, so any template with a
		// more specific match overrides this copy.
		return createXsltTemplateNode("@*|node()").addContent(copyEle);
	}
}
