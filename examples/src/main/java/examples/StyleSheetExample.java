package examples;

import com.zallador.xci.service.manager.IWsdlManager;
import com.zallador.xci.service.stylesheet.generator.StyleSheetGenerator;
import com.zallador.xci.service.utils.PartnerLink;
import com.zallador.xci.service.utils.Utils;
import com.zallador.xci.service.wsdl.model.BaseComplexType;
import com.zallador.xci.service.wsdl.model.BaseSimpleType;
import com.zallador.xci.service.wsdl.model.WsdlType;
import com.zallador.xci.service.wsdl.model.XMLAttribute;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.namespace.QName;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Generates a stylesheet from a mapping over a hand-built message OrderMsg in namespace
 * urn:example:order (order with attribute id, customer and repeated line with sku and qty), applies
 * it to a source document and prints the stylesheet, the result and the recovered mapping.
 * Arguments: mapping.xml source.xml [param=state.xml ...]. The source is the input document and its
 * root element is $ws_response_input; each state file's root element is the named param.
 */
public class StyleSheetExample {

	static final String NS = "urn:example:order";

	/** The caller's side: knows one message and the partner link whose input it is. */
	static class OrderWsdlManager implements IWsdlManager {

		private final BaseComplexType message = orderMessage();

		public WsdlType getServiceMessage(QName name) {
			return new QName(NS, message.getName()).equals(name) ? message : null;
		}

		public WsdlType getServiceType(QName name) {
			// The tree has no named types.
			return null;
		}

		public WsdlType getServiceElement(QName name) {
			return NS.equals(name.getNamespaceURI()) ? (WsdlType) message.getChild(name.getLocalPart()) : null;
		}

		public PartnerLink getPartner(String namespace, String operation, String portType) {
			PartnerLink link = new PartnerLink();
			link.setInputVariable(message);
			return link;
		}
	}

	static BaseComplexType orderMessage() {
		String prefix = Utils.getUniqueNsPrefix(NS);
		BaseComplexType message = new BaseComplexType("OrderMsg", prefix, NS, true);
		BaseComplexType order = new BaseComplexType("order", prefix, NS, true);
		order.addAttribute(new XMLAttribute("id"));
		order.addChild(new BaseSimpleType("customer", prefix, NS, true));
		BaseComplexType line = new BaseComplexType("line", prefix, NS, true);
		line.setMaxOccurs(-1);
		line.addChild(new BaseSimpleType("sku", prefix, NS, true));
		line.addChild(new BaseSimpleType("qty", prefix, NS, true));
		order.addChild(line);
		message.addChild(order);
		return message;
	}

	public static void main(String[] args) throws Exception {
		StyleSheetGenerator generator = new StyleSheetGenerator(new OrderWsdlManager());
		ByteArrayOutputStream xslt = new ByteArrayOutputStream();
		try (InputStream mapping = new FileInputStream(args[0])) {
			generator.generateStylesheetFromMapping("example", mapping, xslt);
		}
		System.out.println(xslt.toString("UTF-8"));

		// The JDK's XSLTC takes no DOM node as a parameter, so a stylesheet that imports the generated
		// one gives each param its document's root element.
		StringBuilder wrapper = new StringBuilder("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
				+ "<xsl:import href='generated.xsl'/>").append(param("ws_response_input", args[1]));
		for (int i = 2; i < args.length; i++) {
			String[] nameAndFile = args[i].split("=", 2);
			wrapper.append(param(nameAndFile[0], nameAndFile[1]));
		}
		TransformerFactory factory = TransformerFactory.newInstance();
		factory.setURIResolver((href, base) -> href.equals("generated.xsl")
				? new StreamSource(new ByteArrayInputStream(xslt.toByteArray())) : null);
		Transformer transformer = factory.newTransformer(new StreamSource(new StringReader(wrapper.append("</xsl:stylesheet>").toString())));
		transformer.transform(new StreamSource(new File(args[1])), new StreamResult(System.out));
		System.out.println();

		new StyleSheetGenerator(null).generateMappingFromStylesheet(
				new ByteArrayInputStream(xslt.toByteArray()), System.out);
		System.out.println();
	}

	static String param(String name, String file) {
		return "<xsl:param name='" + name + "' select=\"document('" + new File(file).toURI() + "')/*\"/>";
	}
}
