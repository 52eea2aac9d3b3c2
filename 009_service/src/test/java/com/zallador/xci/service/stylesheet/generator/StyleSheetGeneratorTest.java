/*
 * Tests StyleSheetGenerator end to end. A fixed Manager supplies the message tree, and generate
 * turns a mapping document into stylesheet bytes. apply imports those bytes into a wrapper
 * stylesheet, binds the params to parsed documents, transforms SOURCE and evaluates an XPath on
 * the result. The tests cover outbound, inbound and assign mappings, reading the mapping back out
 * of a stylesheet, and rejection of bad input.
 */
package com.zallador.xci.service.stylesheet.generator;

import static org.junit.Assert.*;

import com.zallador.xci.service.manager.IWsdlManager;
import com.zallador.xci.service.utils.PartnerLink;
import com.zallador.xci.service.utils.Utils;
import com.zallador.xci.service.wsdl.model.BaseComplexType;
import com.zallador.xci.service.wsdl.model.BaseSimpleType;
import com.zallador.xci.service.wsdl.model.WsdlType;
import com.zallador.xci.service.wsdl.model.XMLAttribute;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;

public class StyleSheetGeneratorTest {

	/**
	 * Declares the prefixes a and t used in the mapping paths; each test appends a mode element
	 * and the closing mapping tag.
	 */
	private static final String ROOT = "<mapping operation='op' xmlns:a='urn:in' xmlns:t='urn:t'>";

	private static final String SOURCE = "<a:doc xmlns:a='urn:in' key='7'><a:title>new</a:title>"
			+ "<a:row><a:v>1</a:v></a:row><a:row><a:v>2</a:v></a:row></a:doc>";

	/**
	 * Holds prior destination content whose values (old, 9, 3) differ from SOURCE's, so assertions
	 * can tell kept values from mapped ones.
	 */
	private static final String STATE = "<t:Msg xmlns:t='urn:t'><t:rec t:no='3'><t:name>old</t:name>"
			+ "<t:entry><t:val>9</t:val></t:entry></t:rec></t:Msg>";

	/** Message Msg holding rec (attribute no; name; entry, repeated, with val), all in urn:t. */
	static class Manager implements IWsdlManager {

		/**
		 * The prefix comes from Utils.getUniqueNsPrefix, and getServiceMessage matches requests
		 * against this node's QName.
		 */
		final BaseComplexType msg = new BaseComplexType("Msg", Utils.getUniqueNsPrefix("urn:t"), "urn:t", true);

		Manager() {
			String p = msg.getNsPrefix();
			BaseComplexType rec = new BaseComplexType("rec", p, "urn:t", true);
			XMLAttribute no = new XMLAttribute("no");
			no.setQualified(true);
			no.setNsUri("urn:t");
			rec.addAttribute(no);
			rec.addChild(new BaseSimpleType("name", p, "urn:t", true));
			BaseComplexType entry = new BaseComplexType("entry", p, "urn:t", true);
			entry.setMaxOccurs(-1);
			entry.addChild(new BaseSimpleType("val", p, "urn:t", true));
			rec.addChild(entry);
			msg.addChild(rec);
		}

		public WsdlType getServiceMessage(QName name) {
			// Only a QName equal to the message's own returns the tree; any other name gives null.
			return name.equals(msg.getQName()) ? msg : null;
		}

		public WsdlType getServiceType(QName name) {
			return null;
		}

		public WsdlType getServiceElement(QName name) {
			return null;
		}

		/**
		 * The arguments are ignored: every call returns a link whose input variable is msg.
		 */
		public PartnerLink getPartner(String namespace, String operation, String portType) {
			PartnerLink link = new PartnerLink();
			link.setInputVariable(msg);
			return link;
		}
	}

	private static byte[] generate(String mapping) throws Exception {
		ByteArrayOutputStream xslt = new ByteArrayOutputStream();
		new StyleSheetGenerator(new Manager()).generateStylesheetFromMapping("test",
				new ByteArrayInputStream(mapping.getBytes("UTF-8")), xslt);
		return xslt.toByteArray();
	}

	/**
	 * Applies the generated stylesheet to SOURCE, with $ws_response_input and each named param
	 * set to a document's root element, and evaluates the XPath on the result.
	 */
	private static String apply(String mapping, String xpath, String... params) throws Exception {
		// ws_response_input is always bound to SOURCE, and every extra param name to STATE.
		Map<String, String> docs = new HashMap<String, String>();
		docs.put("ws_response_input", SOURCE);
		for (int i = 0; i < params.length; i++) {
			docs.put(params[i], STATE);
		}
		StringBuilder wrapper = new StringBuilder("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
				+ "<xsl:import href='generated'/>");
		// Each param selects the root element of the document of the same name.
		for (String name : docs.keySet()) {
			wrapper.append("<xsl:param name='" + name + "' select=\"document('" + name + "')/*\"/>");
		}
		// The generated stylesheet is added after the loop, so it gets no param, yet the import
		// href resolves to it through the resolver.
		docs.put("generated", new String(generate(mapping), "UTF-8"));
		TransformerFactory factory = TransformerFactory.newInstance();
		factory.setURIResolver((href, base) -> new StreamSource(new StringReader(docs.get(href))));
		DOMResult result = new DOMResult();
		factory.newTransformer(new StreamSource(new StringReader(wrapper + "</xsl:stylesheet>")))
				.transform(new StreamSource(new StringReader(SOURCE)), result);
		return XPathFactory.newInstance().newXPath().evaluate(xpath, result.getNode());
	}

	/**
	 * Maps an attribute, a text value, a repeated row to entry, and each row's v to that entry's
	 * val.
	 */
	private static final String OUTBOUND = ROOT + "<outbound><destination name='v' namespace='urn:t'/>"
			+ "<params><param name='in' namespace='urn:in' element='doc'><mapitems>"
			+ "<mapitem sourcepath='a:doc/@key' destinationpath='t:rec/@t:no'/>"
			+ "<mapitem sourcepath='a:doc/a:title' destinationpath='t:rec/t:name'/>"
			+ "<mapitem sourcepath='a:doc/a:row' destinationpath='t:rec/t:entry'/>"
			+ "<mapitem sourcepath='a:doc/a:row/a:v' destinationpath='t:rec/t:entry/t:val'/>"
			+ "</mapitems></param></params></outbound></mapping>";

	@Test
	public void outboundBuildsValuesLoopsAndQualifiedAttribute() throws Exception {
		// Expected trace: the root is rec, its urn:t attribute gets key 7, name gets new, then one
		// entry per a:row gives 1 and 2.
		assertEquals("rec|7|new|1|2", apply(OUTBOUND, "concat(local-name(/*), '|', /*/@*[namespace-uri() = 'urn:t'],"
				+ " '|', /*/*[1], '|', /*/*[2], '|', /*/*[3])"));
	}

	@Test
	public void inboundReplacesMappedChildOfState() throws Exception {
		String mapping = ROOT + "<inbound><source namespace='urn:in'/><params>"
				+ "<param name='xciState' namespace='urn:t' message='Msg'><mapitems>"
				+ "<mapitem sourcepath='a:doc/a:title' destinationpath='t:Msg/t:rec/t:name'/>"
				+ "</mapitems></param></params></inbound></mapping>";
		// Expected: the root Msg comes from state, rec's first child is the untouched entry (9)
		// and its second is the mapped name (new). Only one name element remains, and the
		// attribute keeps 3.
		assertEquals("Msg|9|new|1|3", apply(mapping, "concat(local-name(/*), '|', /*/*/*[1], '|', /*/*/*[2],"
				+ " '|', count(//*[local-name() = 'name']), '|', /*/*/@*)", "xciState"));
	}

	@Test
	public void assignAppendsRepeatedElementToDestinationVariable() throws Exception {
		String mapping = ROOT + "<transform mode='assign'><destination name='cur' namespace='urn:t' message='Msg'/>"
				+ "<params><param name='in' namespace='urn:in' element='doc'><mapitems>"
				+ "<mapitem sourcepath='a:doc/a:row' destinationpath='t:Msg/t:rec/t:entry'><details type='append'/></mapitem>"
				+ "<mapitem sourcepath='a:doc/a:row/a:v' destinationpath='t:Msg/t:rec/t:entry/t:val'/>"
				+ "</mapitems></param></params></transform></mapping>";
		// Append keeps old and entry 9 from state and adds one entry per row (1, 2) after them;
		// the attribute keeps 3.
		assertEquals("old|9|1|2|3", apply(mapping, "concat(/*/*/*[1], '|', /*/*/*[2], '|', /*/*/*[3], '|', /*/*/*[4], '|', /*/*/@*)", "cur"));
	}

	@Test
	public void recoversTheEmbeddedMapping() throws Exception {
		ByteArrayOutputStream mapping = new ByteArrayOutputStream();
		// No manager is needed to read back; the check shows the fourth map item's destination
		// path survives in the stylesheet.
		new StyleSheetGenerator(null).generateMappingFromStylesheet(new ByteArrayInputStream(generate(OUTBOUND)), mapping);
		String recovered = mapping.toString("UTF-8");
		assertTrue(recovered, recovered.startsWith("<mapping"));
		assertEquals("t:rec/t:entry/t:val", XPathFactory.newInstance().newXPath().evaluate(
				"/mapping/outbound/params/param/mapitems/mapitem[4]/@destinationpath", new org.xml.sax.InputSource(new StringReader(recovered))));
	}

	@Test
	public void aMappingThatCannotBeReadOrRecoveredIsAFailure() throws Exception {
		try {
			// An unclosed mapping document must surface as an unchecked exception.
			generate(ROOT + "<outbound>");
			fail("an unfinished mapping was taken");
		} catch (RuntimeException expected) {
		}
		try {
			// A stylesheet carrying no mapping must also fail with an unchecked exception.
			new StyleSheetGenerator(null).generateMappingFromStylesheet(new ByteArrayInputStream("<x/>".getBytes("UTF-8")),
					new ByteArrayOutputStream());
			fail("a stylesheet without a mapping was taken");
		} catch (RuntimeException expected) {
		}
	}
}
