/*
 * Turns a mapping XML document into an XSLT stylesheet, and recovers that mapping from a generated
 * stylesheet. generateStylesheetFromMapping parses the mapping and calls extractMappingDetails,
 * which fills the instance fields: mapping type and mode, namespace maps, per-param beans keyed by
 * raw destination path, and the destination model and partner part data fetched from the
 * IWsdlManager. It then loads the XSLT template, embeds the mapping as CDATA, and runs one of
 * three builders. Each builder walks the WSDL type tree and adds XSLT nodes through the inherited
 * helpers. Fields and maps are only added to and reassigned, never cleared, so they carry over
 * between calls on one instance.
 */
package com.zallador.xci.service.stylesheet.generator;

import com.zallador.xci.service.manager.IWsdlManager;
import com.zallador.xci.service.tree.model.BaseTreeNode;
import com.zallador.xci.service.utils.PartnerLink;
import com.zallador.xci.service.utils.Utils;
import com.zallador.xci.service.wsdl.model.BaseComplexType;
import com.zallador.xci.service.wsdl.model.BaseSimpleType;
import com.zallador.xci.service.wsdl.model.WsdlType;
import com.zallador.xci.service.wsdl.model.XMLAttribute;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.jdom.CDATA;
import org.jdom.Comment;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Please note that the creation of the XSLT file and the corresponding mapping XML is one-directional.
 * If the XSLT file is modified afterwards, the XML mapping embedded in the XSLT will not reflect
 * these changes.
 */
public class StyleSheetGenerator extends XsltTagCreator {

	// SAX Builder to parse raw XSLT and mapping strings into XML Documents.
	private SAXBuilder m_saxBuilder;

	// Used to convert the generated XSLT XML Document back into a printable
	// string (output stream).
	private XMLOutputter m_xmlOutputter;

	/**
	 * Mapping kind chosen in extractMappingDetails: 1 when the mapping has an outbound child, 2
	 * for inbound, 3 for transform; it selects the builder and whether ws_response_input is
	 * declared.
	 */
	private int mappingType;

	/**
	 * Stays "create" unless the transform element carries a mode attribute; only the value
	 * "assign" changes the generated parameters and templates.
	 */
	private String mappingOption = "create";

	/**
	 * Unique prefix to namespace URI, filled from the mapping root's extra namespaces; declared on
	 * the XSLT root and searched in reverse by getPrefix.
	 */
	private HashMap namespaceMap = new HashMap();

	/**
	 * Prefix as written in the mapping document to the unique prefix for its URI; setCorrectPrefix
	 * rewrites mapitem paths with it.
	 */
	private HashMap replaceNSMap = new HashMap();

	private IWsdlManager manager;

	/**
	 * WSDL type that outbound and transform output is shaped after, taken from the partner's input
	 * variable or from the destination's message, type or element.
	 */
	private WsdlType destModel;

	/**
	 * Partner SOAP style; the value "rpc", compared case-insensitively, changes root element
	 * placement and the source paths of named templates.
	 */
	private String externalWSDLSOAPType;
	/**
	 * Prefix of the first mapitem destination path of the first param; exploreNode uses it for
	 * every child step it builds, whatever the child's own namespace.
	 */
	private String destPrefix;
	/**
	 * Set to the current key by the param loops of the inbound and assign builders and read later
	 * to build "$name/..." paths, so after a loop it holds the last key visited.
	 */
	private String paramName;
	private String destVariableName;

	/**
	 * Param name to ParamBean; each bean keeps a TreeMap from raw destination path (see
	 * getRawPath) to MapItem.
	 */
	private HashMap paramsMap = new HashMap();

	/**
	 * Stylesheet being generated, or the stylesheet just parsed by generateMappingFromStylesheet;
	 * getRootTemplateElement and getCommentElement read from it.
	 */
	private Document m_Doc = null;

	private String m_serviceOperation;

	/**
	 * Relative resource name, so Class.getResourceAsStream resolves it inside this class's package
	 * directory.
	 */
	private static String XSLT_TEMPLATE_PATH = "stylesheet.xslt_template";

	private static Logger logger;

	/**
	 * Input part names of an outbound partner or output part names of an inbound one; rpc handling
	 * compares their count with 1.
	 */
	private String[] partNames;

	/**
	 * Caches the Class object found by name; both the static block and initializeDocument fill it
	 * when it is still null.
	 */
	static Class styleSheetGeneratorClass;

	static {
		// Debug logging goes to GeneratorLog.txt in the working directory, appended to and rolled
		// once it passes 10000 bytes; an exception while creating the appender is only printed.
		String pattern = "%-5p %d -: %m%n";
		PatternLayout layout = new PatternLayout(pattern);
		RollingFileAppender rollingFileAppender = null;

		try {
			rollingFileAppender = new RollingFileAppender(layout,
					"GeneratorLog.txt", true);
			rollingFileAppender
					.setMaxFileSize("10000");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Class class1;

        // Looks the class up by its own name once and keeps it in the static field; a missing
        // class becomes NoClassDefFoundError.
        if (styleSheetGeneratorClass == null)
		  {
          try {
                 class1 = Class
                                .forName("com.zallador.xci.service.stylesheet.generator.StyleSheetGenerator");
          } catch (ClassNotFoundException e) {
                 throw new NoClassDefFoundError(e.getMessage());
          }
          styleSheetGeneratorClass = class1;
          }
          else
          {
                 class1 = styleSheetGeneratorClass;
         }
       
		logger = Logger.getLogger(class1);
		logger.addAppender(rollingFileAppender);
		logger.setLevel(Level.DEBUG);
	}

	/**
	 * External general and parameter entities are switched off before any parse. Any failure here
	 * is only logged, which leaves the builder or outputter unset for later calls.
	 */
	public StyleSheetGenerator(IWsdlManager pManager) {
		try {
			this.manager = pManager;
			m_saxBuilder = new SAXBuilder();
			// do not resolve external entities of the parsed documents
			m_saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			m_saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			m_xmlOutputter = new XMLOutputter(Format.getPrettyFormat());
		} catch (Exception e) {
			logger.debug(e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Loads the XSLT template from the class path, declares the collected
	 * namespaces on its root element and, for inbound or assigning transform
	 * mappings, adds the ws_response_input parameter.
	 *
	 @return new Document based on the XSLT template
	 @throws JDOMException
	 @throws IOException
	 */
	private Document initializeDocument() throws JDOMException, IOException {

		// Same lazy class lookup as the static block; the class is only needed to load the
		// template resource.
		Class class1;

        if (styleSheetGeneratorClass == null)
		  {
          try {
                 class1 = Class
                                .forName("com.zallador.xci.service.stylesheet.generator.StyleSheetGenerator");
          } catch (ClassNotFoundException e) {
                 throw new NoClassDefFoundError(e.getMessage());
          }
          styleSheetGeneratorClass = class1;
          }
          else
          {
                 class1 = styleSheetGeneratorClass;
        	   
          }
		// If the template resource is absent, getResourceAsStream yields null and building the
		// reader throws, so the template must ship beside this class.
		Reader reader = new BufferedReader(new InputStreamReader(class1
				.getResourceAsStream(XSLT_TEMPLATE_PATH)));

		Document xsltDoc;
		try {
			xsltDoc = m_saxBuilder.build(reader);
		} finally {
			// Closed in finally so a template that fails to parse still releases its stream.
			reader.close();
		}

		Element root = xsltDoc.getRootElement();

		// Declares every collected namespace on the stylesheet root so the prefixes written into
		// generated paths resolve.
		for (Iterator nsItr = namespaceMap.keySet().iterator(); nsItr.hasNext();) {
			String additionalPrefix = (String) nsItr.next();
			String additionalNS = (String) namespaceMap.get(additionalPrefix);
			root.addNamespaceDeclaration(Namespace.getNamespace(additionalPrefix,
					additionalNS));
		}

		// Inbound and assigning transforms read the service response through this parameter. Index
		// 2 counts every content node of the template root, whitespace text included, so the
		// insert position depends on the template's layout.
		if (mappingType == 2
				|| (mappingType == 3 && mappingOption
						.equals("assign"))) {
			Element paramEle = new Element("param",
					"xsl",
					"http://www.w3.org/1999/XSL/Transform");
			paramEle.setAttribute("name",
					"ws_response_input");
			root.addContent(2, paramEle);
		}

		return xsltDoc;
	}

	/**
	 * The xsl:comment inside the first root template holds the embedded mapping as CDATA.
	 */
	private Element getCommentElement() {
		return getRootTemplateElement().getChild("comment",
				Namespace
						.getNamespace("http://www.w3.org/1999/XSL/Transform"));
	}

	/**
	 * First xsl:template child of the stylesheet root; generated output elements go inside it.
	 */
	private Element getRootTemplateElement() {

		return m_Doc.getRootElement().getChild("template",
				Namespace
						.getNamespace("http://www.w3.org/1999/XSL/Transform"));
	}

	private String format(String xPath) {
		int pos = xPath.indexOf("/");
		if (pos != -1) {
			return new StringBuffer("*").append(
					xPath.substring(pos)).toString();
		} else {
			return "//text()";
		}
	}

	/**
	 * Adds the complete mapping as CDATA to the comment element of the root
	 * template of the XSLT, so it can be extracted again later.
	 *
	 @param xsltDoc
	 XSLT document
	 @param mappingEle
	 top element of the mapping, which is to be saved
	 @return the given mapping element
	 */
	private Element addMapping(Document xsltDoc, Element mappingEle) {
		// The mapping is pretty-printed and stored as CDATA, the form
		// generateMappingFromStylesheet reparses. A failure is logged and generation goes on
		// without the embedded copy.
		try {

			// create mapping comment
			CDATA cdataEle = new CDATA(m_xmlOutputter.outputString(mappingEle));
			getCommentElement().addContent(cdataEle);
		} catch (Exception e) {
			logger.debug(e.getMessage());
			e.printStackTrace();
		}
		// always return the available mapping
		return mappingEle;
	}

	/**
	 * Searches the params in HashMap iteration order and stops at the first bean whose TreeMap has
	 * the raw path as key; returns that MapItem's source path with the bean's namespace, or null
	 * when no bean has it.
	 */
	private MappedInfo getMappedPath(String xPath) {
		boolean returnFlag = true;
		MappedInfo info = null;
		Iterator itr = paramsMap.keySet().iterator();
		while (itr.hasNext() && returnFlag) {
			String paramKey = itr.next().toString();
			ParamBean bean = (ParamBean) paramsMap.get(paramKey);
			TreeMap mapping = bean.getMapping();
			Object mapitemObj = mapping.get(xPath);
			if (mapitemObj != null) {
				returnFlag = false;
				info = new MappedInfo();
				info.setPath(((MapItem) mapitemObj).getSourcePath());
				info.setNsUri(bean.getNamespace());
			}
		}
		return info;
	}

	/**
	 * Asks each bean's hasMapping in turn and stops at the first true; false when paramsMap is
	 * empty.
	 */
	private boolean hasMapping(String xPath) {
		boolean returnFlag = false;
		Iterator itr = paramsMap.keySet().iterator();
		while (itr.hasNext() && !returnFlag) {
			String paramKey = itr.next().toString();
			ParamBean bean = (ParamBean) paramsMap.get(paramKey);
			returnFlag = bean.hasMapping(xPath);
		}
		return returnFlag;
	}

	// replaces the prefixes of the path steps by the unique prefixes of their namespaces
	private String setCorrectPrefix(String xpath) {

		// Example with replaceNSMap mapping m to q: "m:a/@m:b/c" gives "q:a/@q:b/c". Empty steps
		// are skipped, so "/m:a" gives "q:a". Every prefix in the path must be in replaceNSMap, or
		// get returns null and toString throws.
		String returnXPath = "";

		StringTokenizer tokens = new StringTokenizer(xpath, "/");
		while (tokens.hasMoreTokens()) {
			String tokenStr = tokens.nextToken();
			String attributeStr = "";
			if (tokenStr.startsWith("@")) {
				tokenStr = tokenStr.substring(1);
				attributeStr = "@";
			}
			int pos = tokenStr.indexOf(':');
			if (pos != -1) {
				if (returnXPath.length() > 0) {
					returnXPath = new StringBuffer(returnXPath).append("/").append(
							attributeStr).append(
							replaceNSMap.get(tokenStr.substring(0, pos)).toString()).append(':')
							.append(tokenStr.substring(pos + 1)).toString();
				} else {
					returnXPath = new StringBuffer(attributeStr).append(
							replaceNSMap.get(tokenStr.substring(0, pos)).toString())
							.append(':').append(tokenStr.substring(pos + 1)).toString();
				}
			} else {
				if (returnXPath.length() > 0) {
					returnXPath = new StringBuffer(returnXPath).append("/").append(
							attributeStr).append(tokenStr).toString();
				} else {
					returnXPath = new StringBuffer(attributeStr).append(tokenStr).toString();
				}
			}
		}
		return returnXPath;

	}

	/**
	 * Compares URIs ignoring case and returns the first prefix found in HashMap order, or null
	 * when none matches; with two prefixes for one URI the choice follows hash order.
	 */
	private String getPrefix(String nameSpace) {
		Iterator itr = namespaceMap.keySet().iterator();
		while (itr.hasNext()) {
			String prefixKey = (String) itr.next();
			String namespaceValue = (String) namespaceMap.get(prefixKey);
			if (namespaceValue.equalsIgnoreCase(nameSpace)) {
				return prefixKey;
			}
		}
		return null;
	}

	/**
	 * Must run before initializeDocument, because the template setup reads mappingType,
	 * mappingOption and namespaceMap set here.
	 */
	private void extractMappingDetails(Element mappingEle) throws Exception {

		if (mappingEle.getAttribute("operation") != null) {
			this.m_serviceOperation = mappingEle
					.getAttribute("operation").getValue();
		}

		// Outbound is assumed until the children say otherwise. One of outbound, inbound or
		// transform must exist: with none, bound stays null and the mode lookup throws.
		mappingType = 1;

		Element bound = mappingEle.getChild("outbound");
		if (bound == null) {
			bound = mappingEle.getChild("inbound");
			if (bound != null) {
				mappingType = 2;
			} else {
				bound = mappingEle.getChild("transform");
				mappingType = 3;
				if (bound.getAttributeValue("mode") != null) {
					mappingOption = bound.getAttributeValue("mode");
				}
			}
		}

		// Both maps are keyed for later rewriting. One URI declared under two prefixes gives one
		// namespaceMap entry and two replaceNSMap entries pointing at the same unique prefix.
		List nsList = mappingEle.getAdditionalNamespaces();
		for (int i = 0; i < nsList.size(); i++) {
			Namespace ns = (Namespace) nsList.get(i);
			String targetNs = ns.getURI();
			namespaceMap.put(Utils.getUniqueNsPrefix(targetNs), targetNs);
			replaceNSMap.put(ns.getPrefix(), Utils.getUniqueNsPrefix(targetNs));
		}

		// Outbound and transform shape the output after the destination; inbound instead reads
		// part data from the source partner.
		if (mappingType == 1
				|| mappingType == 3) {
			Element destEle = bound.getChild("destination");
			PartnerLink partnerLink = null;
			if (destEle != null) {
				this.destVariableName = destEle
						.getAttributeValue("name");
				String destNS = destEle
						.getAttributeValue("namespace");
				partnerLink = null;

				// For transform, the first of message, type or element present on the destination
				// decides how destModel is resolved; with none, destModel keeps its earlier value.
				if (mappingType == 3) {
					if (destEle.getAttributeValue("message") != null) {
						this.destModel = this.manager.getServiceMessage(new QName(
								destNS, destEle.getAttributeValue("message")));
					} else if (destEle.getAttributeValue("type") != null) {
						this.destModel = this.manager.getServiceType(new QName(destNS,
								destEle.getAttributeValue("type")));
					} else if (destEle.getAttributeValue("element") != null) {
						this.destModel = this.manager
								.getServiceElement(new QName(destNS, destEle
										.getAttributeValue("element")));
					}
				} else {
					// Outbound looks up the partner by destination namespace and the operation
					// read above, then takes the input variable as the model along with the input
					// part names and SOAP style.
					partnerLink = this.manager.getPartner(destNS,
							this.m_serviceOperation, null);
					this.destModel = partnerLink.getInputVariable();
					this.externalWSDLSOAPType = partnerLink.getSoapStyle();
					this.partNames = partnerLink.getInputPartNames();
				}
			}
		} else {
			// Inbound only needs the source partner's output part names and SOAP style; the param
			// beans supply the types.
			Element destEle = bound.getChild("source");
			if (destEle != null) {
				String destNS = destEle
						.getAttributeValue("namespace");
				PartnerLink partnerLink = this.manager.getPartner(destNS,
						this.m_serviceOperation, null);
				this.partNames = partnerLink.getOutputPartNames();
				this.externalWSDLSOAPType = partnerLink.getSoapStyle();
			}
		}

		// A params element is required under the chosen bound element; each of its param children
		// needs a mapitems child, or the getChild chains below throw.
		Element paramsEle = bound.getChild("params");
		List paramList = paramsEle.getChildren("param");

		// destPrefix is taken from the first mapitem of the first param only; if that path has no
		// colon, destPrefix keeps its previous value.
		if (paramList.size() > 0) {
			Element paramEle = (Element) paramList.get(0);
			List mapItemsList = paramEle.getChild("mapitems")
					.getChildren("mapitem");

			if (mapItemsList.size() > 0) {
				Element mapItemEle = (Element) mapItemsList.get(0);
				setDestinationPrefix(mapItemEle
						.getAttributeValue("destinationpath"));
			}
		}

		for (int parmPos = 0; parmPos < paramList.size(); parmPos++) {
			Element paramEle = (Element) paramList.get(parmPos);
			String paramName = paramEle.getAttributeValue("name");
			String paramNS = paramEle
					.getAttributeValue("namespace");
			// Null when the param namespace was not declared on the mapping root.
			String paramPrefix = getPrefix(paramNS);
			ParamBean bean = new ParamBean();
			bean.setNamespace(paramNS);
			bean.setPrefix(paramPrefix);

			bean.setMessage(paramEle.getAttributeValue("message"));
			bean.setType(paramEle.getAttributeValue("type"));
			bean.setElement(paramEle.getAttributeValue("element"));

			// Inbound beans get their type from the param's own message, type or element
			// attribute, checked in that order.
			if (mappingType == 2) {
				if (bean.getMessage() != null) {
					bean.setMessageType(this.manager.getServiceMessage(new QName(
							paramNS, paramEle.getAttributeValue("message"))));
				} else if (bean.getType() != null) {
					bean.setMessageType(this.manager.getServiceType(new QName(
							paramNS, paramEle.getAttributeValue("type"))));
				} else if (bean.getElement() != null) {
					bean.setMessageType(this.manager
							.getServiceElement(new QName(paramNS, paramEle
									.getAttributeValue("element"))));
				}
			} else if (mappingType == 3
					&& mappingOption.equals("assign")) {
				Element destEle = bound.getChild("destination");
				String destNS = destEle
						.getAttributeValue("namespace");

				bean.setMessage(destEle.getAttributeValue("message"));
				bean.setType(destEle.getAttributeValue("type"));
				bean.setElement(destEle.getAttributeValue("element"));

				if (bean.getMessage() != null) {
					bean.setMessageType(this.manager.getServiceMessage(new QName(
							destNS, destEle.getAttributeValue("message"))));
				} else if (bean.getType() != null) {
					bean.setMessageType(this.manager.getServiceType(new QName(
							destNS, destEle.getAttributeValue("type"))));
				} else if (bean.getElement() != null) {
					bean.setMessageType(this.manager.getServiceElement(new QName(
							destNS, destEle.getAttributeValue("element"))));
				}
			}

			// A second param with the same name replaces the first bean.
			paramsMap.put(paramName, bean);

			List mapItemsList = paramEle.getChild("mapitems")
					.getChildren("mapitem");
			TreeMap parmMapItemsList = bean.getMapping();

			for (int itemPos = 0; itemPos < mapItemsList.size(); itemPos++) {
				Element mapItemEle = (Element) mapItemsList.get(itemPos);

				MapItem mapItem = new MapItem();

				// check if an existing mapitem is available for the same path
				if ((mapItem = (MapItem) parmMapItemsList.get(getRawPath(mapItemEle
						.getAttributeValue("destinationpath")))) == null) {
					// A second mapitem whose raw destination path is already present reuses and
					// updates the same MapItem object rather than making a new entry.
					mapItem = new MapItem();
				}

				// Source and destination paths are stored with unique prefixes, but the map key is
				// the prefix-free raw destination path.
				mapItem.setSourcePath(setCorrectPrefix(mapItemEle
						.getAttributeValue("sourcepath")));
				mapItem.setDestinationPath(setCorrectPrefix(mapItemEle
						.getAttributeValue("destinationpath")));

				// get the details from the mapping xml
				Element mapItemDetails = mapItemEle
						.getChild("details");
				// Without a details child the item type defaults to "clear"; other code tests for
				// "merge" and "append".
				if (mapItemDetails != null) {
					mapItem.setMapItemType(mapItemDetails
							.getAttributeValue("type"));
				} else {
					mapItem.setMapItemType("clear");
				}

				// store the mapping details in the mapping object list
				parmMapItemsList.put(getRawPath(mapItemEle.getAttributeValue("destinationpath")),
						mapItem);
			}
		}

	}

	/**
	 * Keeps the text before the first colon, so "d:root/d:x" sets "d"; with no colon the field is
	 * left unchanged.
	 */
	private void setDestinationPrefix(String mapXPath) {
		int pos = mapXPath.indexOf(':');
		if (pos != -1) {
			this.destPrefix = mapXPath.substring(0, pos);
		}
	}

	/**
	 * Builds "prefix:name", or the bare name when the type has no prefix; a type that is neither
	 * simple nor complex gives null.
	 */
	private String getXPath(WsdlType typeNode) {
		String path = (typeNode.getNsPrefix() != null) ? (new StringBuffer(typeNode
				.getNsPrefix())).append(':').toString() : "";
		if (typeNode instanceof BaseSimpleType) {
			return new StringBuffer(path).append(((BaseSimpleType) typeNode).getName())
					.toString();
		} else if (typeNode instanceof BaseComplexType) {
			return new StringBuffer(path).append(
					((BaseComplexType) typeNode).getName()).toString();

		}
		return null;
	}

	/**
	 * Appends one step to the parent path: parent "p:Msg" and child b with prefix p give
	 * "p:Msg/p:b". A null parent is written as "null" because of String.valueOf.
	 */
	private String getXPath(String parentXPath, WsdlType typeNode) {
		String path = (new StringBuffer(String.valueOf(parentXPath))).append("/").append(
				(typeNode.getNsPrefix() != null) ? (new StringBuffer(
						typeNode.getNsPrefix())).append(':').toString() : "")
				.toString();
		if (typeNode instanceof BaseSimpleType) {
			return new StringBuffer(path).append(((BaseSimpleType) typeNode).getName())
					.toString();
		} else if (typeNode instanceof BaseComplexType) {
			return new StringBuffer(path).append(
					((BaseComplexType) typeNode).getName()).toString();

		}
		return null;
	}

	/**
	 * Reads the mapping, generates the corresponding XSLT with the mapping
	 * embedded and writes it to the given stream.
	 *
	@param projectName
	unused
	@param mapping
	inputstream which holds the XML of the mapping
	@param xslt
	Output stream the generated XSLT is written to
	 */
	public void generateStylesheetFromMapping(String projectName,
			InputStream mapping, OutputStream xslt) {

		try {
			
			// The stream is read to the end but not closed here.
			Document mapDoc = m_saxBuilder.build(mapping);

			// Detaching the root lets the mapping element be printed into the CDATA on its own,
			// outside its original document.
			Element mappingEle = (Element) mapDoc.getRootElement().detach();

			extractMappingDetails(mappingEle);

			// Template setup comes after extraction and before the builders, since the builders
			// append to m_Doc.
			m_Doc = this.initializeDocument();
			addMapping(m_Doc, mappingEle);

			// call subroutine to create the structural mapping
			if (mappingType == 2) {
				createInboundStructure();
			} else if (mappingType == 1) {
				createOutboundStructure();
			} else {
				creatTransformStructure();
			}

		} catch (Exception e) {
			logger.debug(e.getLocalizedMessage());
			e.printStackTrace();
			// The cause is rethrown unchecked after logging; the finally block below still runs
			// first.
			throw new RuntimeException(e);
		} finally {
			// Runs even when generation failed, so a partly built XSLT is still written before the
			// failure is thrown. Because m_Doc is a field, it may hold the document of an earlier
			// call if this one failed before initializeDocument. The stream is not closed here.
			try {
				if (m_Doc != null) {
					m_xmlOutputter.output(m_Doc, xslt);
				}
			} catch (IOException e) {
				logger.debug(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Extracts the mapping embedded in the given XSLT.
	 *
	@param xslt
	inputstream which holds the complete XSLT code containing the
	embedded mapping
	@param mapping
	Output stream holding extracted mapping
	 */
	public void generateMappingFromStylesheet(InputStream xslt, OutputStream mapping) {

		try {

			// m_Doc is replaced by the parsed stylesheet, so a later generate call must
			// reinitialise it before use.
			this.m_Doc = m_saxBuilder.build(xslt);

			Element commentEle = getCommentElement();
			// Expects the embedded mapping CDATA to be the first content of the xsl:comment. Any
			// other first node makes this cast fail, and the failure is thrown.
			CDATA mappingEle = (CDATA) commentEle.getContent(0);
			// The CDATA text is turned back into UTF-8 bytes and parsed as a separate document.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(mappingEle
					.getValue().getBytes("UTF-8"));
			Document mappingDoc = m_saxBuilder.build(inputStream);
			// Only the root element is written, so the output carries no XML declaration.
			m_xmlOutputter.output(mappingDoc.getRootElement(), mapping);

		} catch (Exception e) {
			logger.debug(e.getMessage());
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * This method iterates the output model tree and creates the XSLT tags.
	 *
	 */
	private void createOutboundStructure() {

		// Builds output shaped after the first child of destModel; nothing is generated when
		// destModel is not complex or has no children.
		String xPath = "";

		if (this.destModel != null && this.destModel instanceof BaseComplexType) {
			BaseComplexType destType = (BaseComplexType) this.destModel;
			if (destType.hasChildren()) {
				BaseTreeNode treeNode = destType.getChildren()[0];
				if (treeNode instanceof WsdlType) {
					WsdlType childType = (WsdlType) treeNode;
					// create a root element node
					Element rootEle = null;
					if (childType.isQualified()) {
						rootEle = createXsltElementNode(childType.getName(),
								childType.getNsUri());
					} else {
						rootEle = createXsltElementNode(childType.getName());
					}

					// For rpc style with at most one part, the generated content goes straight
					// into the root template and the child element created above is not added;
					// multi-part rpc and other styles keep it as a wrapper.
					if (this.externalWSDLSOAPType != null
							&& this.externalWSDLSOAPType.equalsIgnoreCase("rpc")) {
						if (this.partNames.length > 1) {
							getRootTemplateElement().addContent(rootEle);
						} else {
							rootEle = getRootTemplateElement();
						}
					} else {
						getRootTemplateElement().addContent(rootEle);
					}

					// The root path uses destPrefix, not the child's own prefix, so it matches the
					// form mapping keys were written in; a null destPrefix appears as "null".
					xPath = new StringBuffer(String.valueOf(this.destPrefix)).append(':').append(
							childType.getName()).toString();

					List destNodeTypeAttributes = childType.getAttributes();
					createAttributesForMappedItems(rootEle, destNodeTypeAttributes,
							xPath);

					// check if the root element node has child elements
					if (treeNode instanceof BaseComplexType) {
						exploreNode(childType, rootEle, childType.getNsUri(), xPath, null, null);
					} else {
						MappedInfo info = getMappedPath(getRawPath(xPath));

						ArrayList sourceMappedPath = (info != null) ? info.getPath() : null;

						// check if a mapping exists for the element
						if (sourceMappedPath != null) {
							// create child element
							Element valueof = createXsltValueOfNode(format(sourceMappedPath
									.get(0).toString()));

							// add the child element to the xslt
							rootEle.addContent(valueof);
						}
					}
				}
			}
		}
	}

	/**
	 * For "assign", each bean adds an xsl:param named after the destination variable, a root
	 * element applying templates to its children, and first-level templates. Any other mode builds
	 * one output tree from destModel, as the outbound builder does.
	 */
	public void creatTransformStructure() {

		if (this.mappingOption.equals("assign")) {

			for (Iterator nsItr = paramsMap.keySet().iterator(); nsItr.hasNext();) {
				String xPath = "";
				paramName = nsItr.next().toString();

				ParamBean bean = (ParamBean) paramsMap.get(paramName);

				// if bean is not null
				if (bean != null) {
					// create a param with the name of the destination variable
					Element paramEle = new Element("param",
							"xsl",
							"http://www.w3.org/1999/XSL/Transform");
					paramEle.setAttribute("name",
							this.destVariableName);
					// Inserted at content index 2 of the stylesheet root, the same position
					// initializeDocument uses for ws_response_input.
					m_Doc.getRootElement().addContent(2, paramEle);

					// The bean's message type must be complex here, or this cast throws.
					BaseComplexType typeNode = (BaseComplexType) bean.getMessageType();

					// create a root element node
					Element paramRootEle = null;
					if (typeNode.isQualified()) {
						paramRootEle = createXsltElementNode(typeNode.getName(),
								typeNode.getNsUri());
					} else {
						paramRootEle = createXsltElementNode(typeNode.getName());
					}

					// create the apply templates node for the top level element
					Element applyTemplatesEle = createXsltApplyTemplateNode("$"
							+ this.destVariableName + "/*");
					paramRootEle.addContent(applyTemplatesEle);

					getRootTemplateElement().addContent(paramRootEle);

					xPath = getXPath(typeNode);

					BaseTreeNode[] childArray = typeNode.getChildren();

					for (int i = 0; i < childArray.length; i++) {
						BaseTreeNode child = childArray[i];
						checkMappingAndCreateFirstLevelTemplates(child, xPath,
								bean);
					}
				}
			}

			// create the take over template
			Comment commentEle = new Comment(
					" DEFAULT : general take over of elements ");
			// The take-over template is appended once after all params so that unmatched nodes are
			// copied through.
			m_Doc.getRootElement().addContent(commentEle);
			m_Doc.getRootElement().addContent(createTakeOverTemplate());

		} else {

			String xPath = "";
			// Create mode needs destModel, set from the transform's destination; with no
			// destination it is null and isQualified throws.
			WsdlType childType = this.destModel;

			// create a root element node

			Element rootEle = null;
			String rootEleName = null;
			if (childType.isQualified()) {
				rootEle = createXsltElementNode(childType.getName(), childType
						.getNsUri());
				rootEleName = new StringBuffer(String.valueOf(childType.getNsPrefix())).append(
						':').append(childType.getName()).toString();
			} else {
				rootEle = createXsltElementNode(childType.getName());
				rootEleName = childType.getName();
			}

			getRootTemplateElement().addContent(rootEle);

			xPath = new StringBuffer(String.valueOf(this.destPrefix)).append(':').append(
					childType.getName()).toString();

			List destNodeTypeAttributes = childType.getAttributes();
			createAttributesForMappedItems(rootEle, destNodeTypeAttributes, xPath);

			// check if the root element node has child elements
			if (this.destModel != null && this.destModel instanceof BaseComplexType) {
				exploreNode(childType, rootEle, childType.getNsUri(), xPath, null, null);
			} else {

				MappedInfo info = getMappedPath(getRawPath(xPath));

				ArrayList sourceMappedPath = (info != null) ? info.getPath() : null;

				// check if a mapping exists for the element
				if (sourceMappedPath != null) {
					// create child element
					Element valueof = createXsltValueOfNode(format(sourceMappedPath
							.get(0).toString()));

					// add the child element to the xslt
					rootEle.addContent(valueof);
				}
			}

			// create the take over template
			if (this.mappingOption.equals("assign")) {
				Comment commentEle = new Comment(
						" DEFAULT : general take over of elements ");
				m_Doc.getRootElement().addContent(commentEle);
				m_Doc.getRootElement().addContent(createTakeOverTemplate());
			}
		}
	}

	/**
	 * Resolves a source path to a WSDL type. The message is looked up by the local name of the
	 * first step: for "m:Msg/m:part/m:item" that is "Msg". Each following step whose local name
	 * differs from the current type's moves to the child of that name: part, then item. The path
	 * needs a '/', or the first substring throws.
	 */
	private WsdlType getElementUsingXPath(String uri, String path) {
		WsdlType returnType = this.manager.getServiceMessage(new QName(uri, path
				.substring(path.indexOf(':') + 1, path.indexOf('/'))));
		StringTokenizer tokens = new StringTokenizer(path, "/");
		while (tokens.hasMoreTokens()) {
			String tokenStr = tokens.nextToken();
			// A step that names the current type itself, such as the leading "m:Msg", is skipped;
			// a null result or a simple type stops the descent.
			if (returnType != null
					&& returnType.getQName() != null
					&& !returnType.getQName().getLocalPart().equals(
							tokenStr.substring(tokenStr.indexOf(':') + 1))
					&& returnType instanceof BaseComplexType) {
				returnType = (WsdlType) ((BaseComplexType) returnType)
						.getChild(tokenStr.substring(tokenStr.indexOf(':') + 1));
			}
		}

		return returnType;
	}

	/**
	 * Recursively adds output elements for the children of a complex type. loopPos is non-null
	 * inside an xsl:for-each that declares $pos; addPath, when set, is the source expression of
	 * the enclosing repeated node that child paths are built on.
	 */
	private void exploreNode(WsdlType wsdlType, Element parentEle, String nsUri,
			String parentPath, String loopPos, String addPath) {

		// check if its a complex type
		if (!(wsdlType instanceof BaseComplexType)) {
			return;
		}

		BaseComplexType nodeType = (BaseComplexType) wsdlType;
		BaseTreeNode[] treeNode = nodeType.getChildren();

		for (int i = 0; i < treeNode.length; i++) {

			// get the path using the parent path
			String childPath = new StringBuffer(String.valueOf(parentPath)).append(
					"/").append(this.destPrefix).append(':').append(
					treeNode[i].getName()).toString();

			// create new element with child name
			Element childEle = null;
			if (((WsdlType) treeNode[i]).isQualified()) {
				childEle = createXsltElementNode(treeNode[i].getName(),
						((WsdlType) treeNode[i]).getNsUri());
			} else {
				childEle = createXsltElementNode(treeNode[i].getName());
			}

			MappedInfo info = getMappedPath(getRawPath(childPath));

			ArrayList mappedPathList = (info != null) ? info.getPath() : null;

			String sourceMappedPath = (mappedPathList != null && mappedPathList
					.size() > 0) ? mappedPathList.get(0).toString() : null;

			// check if a mapping exists for the element
			if (sourceMappedPath != null) {

				// using the mapped xpath get the corresponding element class
				WsdlType destNodeType = getElementUsingXPath(info.getNsUri(),
						sourceMappedPath);

				if (treeNode[i] instanceof BaseComplexType) {

					List destNodeTypeAttributes = ((BaseComplexType) treeNode[i])
							.getAttributes();
					createAttributesForMappedItems(childEle, destNodeTypeAttributes,
							childPath);

					// if element is of complex type get the max occurance of the
					// left hand side element
					int lhsMaxCount = ((BaseComplexType) treeNode[i])
							.getMaxOccurs();

					if (lhsMaxCount == -1) {

						Element foreachEle = createXsltForEachElementNode(format(sourceMappedPath));

						Element variableEle = createXsltVaraibleNode("pos",
								"position()");
						foreachEle.addContent(variableEle);

						foreachEle.addContent(childEle);
						parentEle.addContent(foreachEle);

						BaseComplexType childType = (BaseComplexType) treeNode[i];

						if (childType.hasChildren()) {
							String printSample = format(sourceMappedPath)
									+ "[position() = $pos]";
							exploreNode(childType, childEle, nsUri,
									childPath, "pos", printSample);
						} else {
							// create child element
							Element valueofEle = createXsltValueOfNode(".");
							childEle.addContent(valueofEle);
						}
					} else {

						Element foreachEle = null;

						if (addPath != null) {
							foreachEle = createXsltForEachElementNode(new StringBuffer(
									addPath).append(
									sourceMappedPath.substring(sourceMappedPath
											.lastIndexOf("/")))
									.toString());
						} else {
							foreachEle = createXsltForEachElementNode(format(sourceMappedPath));
						}

						foreachEle.addContent(childEle);
						parentEle.addContent(foreachEle);

						BaseComplexType childType = (BaseComplexType) treeNode[i];
						if (childType.hasChildren()) {
							// explore the element
							exploreNode(childType, childEle, nsUri,
									childPath, "pos", null);
						} else {
							// create child element
							Element valueofEle = createXsltValueOfNode(".");
							childEle.addContent(valueofEle);
						}
					}
				} else {

					// A mapped child that is not complex is cast as simple; the tree must contain
					// only these two kinds.
					List destNodeTypeAttributes = ((BaseSimpleType) treeNode[i])
							.getAttributes();
					createAttributesForMappedItems(childEle, destNodeTypeAttributes,
							childPath);

					Element valueofEle = null;

					// Outside any loop, whether the source type repeats decides the shape: -1
					// gives if and for-each, anything else a single guarded value-of.
					if (loopPos == null) {

						int lhsMaxCount = 0;

						if (destNodeType != null
								&& destNodeType instanceof BaseComplexType) {
							// if element is of complex type get the max
							// occurance of the left hand side element
							lhsMaxCount = ((BaseComplexType) destNodeType)
									.getMaxOccurs();
						}

						if (lhsMaxCount == -1) {

							// With a repeating source and two or more source paths, the second
							// path is read relative to the first: first "s:r/s:a" and second
							// "s:r/s:a/s:v" give a value-of "s:v".
							if (destNodeType instanceof BaseComplexType
									&& mappedPathList.size() > 1) {

								String valueXPath = format(sourceMappedPath);

								Element ifEle = createXsltIfElement(valueXPath);
								Element foreachEle = createXsltForEachElementNode(valueXPath);

								{
									String secondMappedPath = mappedPathList
											.get(1).toString();

									valueofEle = createXsltValueOfNode(secondMappedPath
											.substring(secondMappedPath
													.indexOf(sourceMappedPath)
													+ sourceMappedPath
															.length() + 1));
									childEle.addContent(valueofEle);
									foreachEle.addContent(childEle);
									ifEle.addContent(foreachEle);
									parentEle.addContent(ifEle);
								}
							} else {

								// create child element
								String valueXPath = format(sourceMappedPath);

								Element ifEle = createXsltIfElement(valueXPath);
								Element foreachEle = createXsltForEachElementNode(valueXPath);

								valueofEle = createXsltValueOfNode(".");
								childEle.addContent(valueofEle);
								foreachEle.addContent(childEle);
								ifEle.addContent(foreachEle);
								parentEle.addContent(ifEle);
							}

						} else {

							// A check on text is added in case the field is blank
							String valueXPath = format(sourceMappedPath);

							Element ifEle = createXsltIfElement(createifTestCondition(valueXPath));

							// create child element
							valueofEle = createXsltValueOfNode(valueXPath);
							childEle.addContent(valueofEle);
							ifEle.addContent(childEle);
							parentEle.addContent(ifEle);
						}
					} else {
						// Inside a loop without addPath, the context node is already the repeated
						// source, so only the last step is read: "s:r/s:a/s:v" gives "s:v".
						if (addPath == null) {
							int pos = sourceMappedPath.lastIndexOf("/");
							if (pos != -1) {
								sourceMappedPath = sourceMappedPath.substring(pos + 1);
							} else {
									sourceMappedPath = format(sourceMappedPath);
							}
							Element ifEle = createXsltIfElement(createifTestCondition(sourceMappedPath));
							// create child element
							valueofEle = createXsltValueOfNode(sourceMappedPath);
							childEle.addContent(valueofEle);
							ifEle.addContent(childEle);
							parentEle.addContent(ifEle);
						} else {
							// Inside a loop with addPath, getMappedXsltPath makes the source
							// relative to the loop variable path.
							String valueXPath = getMappedXsltPath(sourceMappedPath,
									addPath);

							Element ifEle = createXsltIfElement(createifTestCondition(valueXPath));
							// create child element
							valueofEle = createXsltValueOfNode(valueXPath);
							childEle.addContent(valueofEle);
							ifEle.addContent(childEle);
							parentEle.addContent(ifEle);
						}
					}
				}
			} else if (hasMapping(getRawPath(childPath))
					|| (treeNode[i] instanceof BaseComplexType && ((BaseComplexType) treeNode[i])
							.getChildren().length == 0)) {
				parentEle.addContent(childEle);

				if (treeNode[i] instanceof BaseComplexType) {
					List destNodeTypeAttributes = ((BaseComplexType) treeNode[i])
							.getAttributes();
					createAttributesForMappedItems(childEle, destNodeTypeAttributes,
							childPath);

					BaseComplexType childType = (BaseComplexType) treeNode[i];
					if (childType.hasChildren()) {
						// explore the element
						exploreNode(childType, childEle, nsUri, childPath,
								loopPos, addPath);
					}
				} else if (treeNode[i] instanceof BaseSimpleType) {
					List destNodeTypeAttributes = ((BaseSimpleType) treeNode[i])
							.getAttributes();
					createAttributesForMappedItems(childEle, destNodeTypeAttributes,
							childPath);
				}
			}
		}
	}

	/**
	 * Each attribute is looked up as elementPath + "/@" + name and, when mapped, becomes an
	 * xsl:attribute whose value is the formatted first source path. The namespace attribute is set
	 * only for qualified attributes.
	 */
	private void createAttributesForMappedItems(Element attrEle,
			List attributes, String elementPath) {
		for (int i = 0; i < attributes.size(); i++) {
			XMLAttribute attributeNode = (XMLAttribute) attributes.get(i);
			MappedInfo info = getMappedPath(getRawPath(new StringBuffer(String.valueOf(elementPath))
					.append("/").append("@").append(
							attributeNode.getName()).toString()));
			ArrayList mappedPathList = (info != null) ? info.getPath() : null;
			String sourceMappedPath = (mappedPathList != null && mappedPathList
					.size() > 0) ? mappedPathList.get(0).toString() : null;

			if (sourceMappedPath != null) {
				Element attributeObj = new Element("attribute",
						"xsl", "http://www.w3.org/1999/XSL/Transform");
				attributeObj.setAttribute("name", attributeNode
						.getName());
				if (attributeNode.isQualified()) {
					attributeObj.setAttribute("namespace",
							attributeNode.getNsUri());
				}
				Element attrValueOF = createXsltValueOfNode(format(sourceMappedPath));
				attributeObj.addContent(attrValueOF);
				attrEle.addContent(attributeObj);
			}
		}
	}

	private String getMappedXsltPath(String mappedPath, String addPath) {
		String searchPath = null;

		if (addPath.indexOf("/") != -1
				&& addPath.lastIndexOf('[') != -1) {
			searchPath = addPath.substring(addPath.indexOf("/") + 1,
					addPath.lastIndexOf('['));
		} else {
			searchPath = addPath;
		}

		if (mappedPath.indexOf(searchPath) != -1) {
			// Example: mappedPath "s:r/s:items/s:v" contains "s:items" at index 4, so the result
			// is the text after 4 + 7 + 1 = 12, namely "s:v"; an exact match gives ".".
			if (mappedPath.indexOf(searchPath) == 0
					&& mappedPath.equalsIgnoreCase(searchPath)) {
				return ".";
			} else {
				return mappedPath.substring(mappedPath.indexOf(searchPath)
						+ searchPath.length() + 1);
			}
		} else {
			String returnStr = null;
			// Outbound, key not found: "s:r/s:b/s:v" with a bracketed addPath becomes
			// "../s:b[position() = $pos]/s:v", stepping up from the loop node to the sibling
			// branch at the same position; without '[' only "s:v" is kept.
			if (mappingType == 1) {
				returnStr = mappedPath.substring(0, mappedPath
						.lastIndexOf("/"));
				returnStr = returnStr.substring(returnStr
						.lastIndexOf("/"));
				if (addPath.indexOf('[') != -1) {
					returnStr = new StringBuffer("..").append(returnStr).toString();

					returnStr = new StringBuffer(returnStr).append(
							addPath.substring(addPath.indexOf('['))).append(
							mappedPath.substring(mappedPath.lastIndexOf("/")))
							.toString();
				} else {
					returnStr = mappedPath.substring(mappedPath
							.lastIndexOf("/") + 1);
				}
			} else {
				// Other types read from the response parameter at the loop position: "s:r/s:v"
				// gives "$ws_response_input/s:r[position() = $pos]/s:v".
				returnStr = includePosition(new StringBuffer(
						"$ws_response_input/").append(mappedPath).toString());
			}
			return returnStr;
		}
	}

	/**
	 * This method iterates the input model tree and creates XSLT tags.
	 *
	 */
	private void createInboundStructure() {

		// Only a param whose name equals "xciState", ignoring case, is processed; any other param
		// gets no templates here.
		for (Iterator nsItr = paramsMap.keySet().iterator(); nsItr.hasNext();) {
			String xPath = "";
			paramName = nsItr.next().toString();

			ParamBean bean = (ParamBean) paramsMap.get(paramName);

			// if bean is not null
			if (bean != null && paramName.equalsIgnoreCase("xciState")) {
				// create a variable with the name of the input
				Element paramEle = new Element("param",
						"xsl",
						"http://www.w3.org/1999/XSL/Transform");
				paramEle.setAttribute("name", paramName);
				m_Doc.getRootElement().addContent(2, paramEle);

				// The bean's message type must be complex for this cast.
				BaseComplexType typeNode = (BaseComplexType) bean.getMessageType();

				// create a root element node
				Element paramRootEle = null;
				// Both branches pass the bean's namespace, so the root element is always put in
				// the param namespace.
				if (typeNode.isQualified()) {
					paramRootEle = createXsltElementNode(typeNode.getName(),
							bean.getNamespace());
				} else {
					paramRootEle = createXsltElementNode(typeNode.getName(),
							bean.getNamespace());
				}

				// create the apply templates node for the top level element
				Element applyTemplatesEle = createXsltApplyTemplateNode("$"
						+ paramName + "/*");
				paramRootEle.addContent(applyTemplatesEle);

				getRootTemplateElement().addContent(paramRootEle);

				xPath = getXPath(typeNode);

				BaseTreeNode[] childArray = typeNode.getChildren();
				for (int i = 0; i < childArray.length; i++) {
					BaseTreeNode child = childArray[i];
					checkMappingAndCreateFirstLevelTemplates(child, xPath, bean);
				}
			}
		}

		// create the take over template
		Comment commentEle = new Comment(
				" DEFAULT : general take over of elements ");
		m_Doc.getRootElement().addContent(commentEle);
		m_Doc.getRootElement().addContent(createTakeOverTemplate());

	}

	/**
	 * Joins the path of the node and of each ancestor with '_', outermost first, stopping at a
	 * null parent or a parent whose path is null: paths a, b, c from top to node give "a_b_c".
	 * Nodes with the same ancestry and paths get the same name.
	 */
	private String generateCallTemplateName(BaseTreeNode node) {

		String name = node.getPath();
		BaseTreeNode parentNode = node.getParent();

		while (parentNode != null && parentNode.getPath() != null) {
			name = new StringBuffer(parentNode.getPath()).append('_').append(
					name).toString();
			parentNode = parentNode.getParent();
		}

		return name;
	}

	private void checkMappingAndCreateFirstLevelTemplates(BaseTreeNode node,
			String xPath, ParamBean bean) {
		// get top level nodes
		WsdlType nodeType = (WsdlType) node;

		xPath = getXPath(xPath, nodeType);

		ArrayList mappedSourcePathList = null;

		mappedSourcePathList = bean.getMappedPath(getRawPath(xPath));
		String mappedSourcePath = (mappedSourcePathList != null && mappedSourcePathList
				.size() > 0) ? mappedSourcePathList.get(0).toString() : null;

		if (mappedSourcePath != null || bean.hasMapping(getRawPath(xPath))) {
			// is a mapping avaialbe create a template with match as the top
			// level element name
			Element templateEle = createXsltTemplateNode(new StringBuffer("/")
					.append(format(xPath)).toString());
			m_Doc.getRootElement().addContent(templateEle);

			// create a copy element and add to the above element
			Element copyEle = new Element("copy", "xsl",
					"http://www.w3.org/1999/XSL/Transform");
			templateEle.addContent(copyEle);

			// create an apply template element with the select attribute as
			// the attributes and child nodes
			copyEle.addContent(createXsltApplyTemplateNode("@*|node()"));

			// create a call template node for every child of the node if the
			// child has mapping available

			Comment commentEle = new Comment(
					" call template for each mapped child ");
			copyEle.addContent(commentEle);

			createCallTemplate(nodeType, xPath, bean, copyEle);
		}
	}

	/**
	 * For each child that is mapped or has a mapping on its path: a call-template, a match
	 * template for that child unless its item type is "append", and then the named template
	 * itself. Mapped children get a for-each template; the others get a wrapper that recurses
	 * through here.
	 */
	private void createCallTemplate(WsdlType nodeType, String xPath,
			ParamBean bean, Element parentEle) {

		// if the root element node has child elements
		if (nodeType instanceof BaseComplexType) {
			BaseTreeNode[] children = ((BaseComplexType) nodeType)
					.getChildren();
			{

				for (int i = 0; i < children.length; i++) {
					WsdlType childNode = (WsdlType) children[i];

					String childXPath = getXPath(xPath, childNode);

					ArrayList childMappedSourcePathList = null;

					childMappedSourcePathList = bean
							.getMappedPath(getRawPath(childXPath));
					String childMappedSourcePath = (childMappedSourcePathList != null && childMappedSourcePathList
							.size() > 0) ? childMappedSourcePathList.get(0)
							.toString() : null;

					if (childMappedSourcePath != null
							|| bean.hasMapping(getRawPath(childXPath))) {
						// generate a unique name
						String templateName = generateCallTemplateName(children[i]);

						// create a call-template node and add to the above
						parentEle.addContent(createXsltCallTemplateNode(templateName));

						MapItem item = bean.getMappedItem(getRawPath(childXPath));

						// No content is added to this match template here, so when it applies the
						// child it matches is not copied again by the identity templates; "append"
						// items skip it and keep the existing nodes.
						if (item == null || !item.getMapItemType().equals("append")) {
							Comment commentEle = new Comment(
									" clear mapped elements ");
							m_Doc.getRootElement().addContent(commentEle);
							m_Doc.getRootElement().addContent(
									createXsltTemplateNode(new StringBuffer("/")
											.append(format(childXPath)).toString()));
						}

						if (childMappedSourcePath != null) {
							NamedTemplateForMappedElements(childNode,
									childXPath, templateName, bean, null,
									childMappedSourcePath, null);
						} else {
							NamedTemplatesForParentsOfMappedElements(
									childNode, childXPath, templateName, bean,
									null);
						}
					}
				}
			}

		}

	}

	/**
	 * Builds the named template for a mapped element: a for-each over the response source, with
	 * the element and its mapped children inside. Nested calls pass templateNode to append into
	 * the same template.
	 */
	private void NamedTemplateForMappedElements(WsdlType nodeType,
			String nodeXPath, String templateName, ParamBean bean,
			Element templateNode, String mappedSourcePath,
			String posPath) {

		if (templateNode == null) {
			Comment commentEle = new Comment(
					" Named Template for Mapped Element ");
			m_Doc.getRootElement().addContent(commentEle);
			// create a named template node and add to the root template node
			templateNode = createXsltNamedTemplateNode(templateName);
			m_Doc.getRootElement().addContent(templateNode);

		}

		// create a for each node and add to the named template node

		String addPath = null;

		if (this.externalWSDLSOAPType != null
				&& this.externalWSDLSOAPType.equalsIgnoreCase("rpc")) {

			String formatedStr = format(mappedSourcePath).substring(2);

			// With several rpc parts, the first prefixed step keeps only its local name and the
			// rest are appended: "s:part/s:v" gives "/part/s:v" and addPath
			// "$ws_response_input/part/s:v". With one part the first step is dropped:
			// "$ws_response_input/s:v".
			if (this.partNames != null && this.partNames.length > 1) {
				if (formatedStr.indexOf("/") != -1) {
					StringTokenizer tokens = new StringTokenizer(
							formatedStr, "/");
					boolean partPrefixFlag = false;
					while (tokens.hasMoreElements()) {
						String tokenStr = tokens.nextToken();
						if (!partPrefixFlag) {
							int i = tokenStr.indexOf(':');
							if (i != -1) {

								formatedStr = new StringBuffer(
										"/").append(
										tokenStr.substring(i + 1)).toString();
								partPrefixFlag = true;
							}
						} else {
							formatedStr = new StringBuffer(formatedStr)
									.append("/").append(
											tokenStr).toString();
						}
					}
				} else {
					formatedStr = new StringBuffer("/").append(
							formatedStr).toString();
				}
			}

			if (formatedStr.indexOf("/") != -1) {
				addPath = new StringBuffer("$ws_response_input").append(
						formatedStr.substring(formatedStr
								.indexOf("/"))).toString();
			} else {
				addPath = "$ws_response_input/text()";
			}
		} else {

			MapItem item = bean.getMappedItem(getRawPath(nodeXPath));

			// "merge" items loop over the existing param value at the destination path: nodeXPath
			// "p:Msg/p:a" gives "$" + paramName + "/p:a". Others read the response: source
			// "s:r/s:a" gives "$ws_response_input/s:r/s:a".
			if (item != null && item.getMapItemType().equals("merge")) {
				addPath = new StringBuffer("$").append(paramName).append(
						nodeXPath.substring(nodeXPath.indexOf("/")))
						.toString();
			} else {
				addPath = new StringBuffer("$ws_response_input").append(
						format(mappedSourcePath).substring(1)).toString();
			}
		}

		Element foreachEle = createXsltForEachElementNode(addPath);
		templateNode.addContent(foreachEle);

		// check if the root element node has child elements
		if (nodeType instanceof BaseComplexType) {

			// $pos records the iteration so that nested merge paths can select the matching
			// existing node.
			Element variableEle = createXsltVaraibleNode("pos", "position()");
			foreachEle.addContent(variableEle);

			// create element node and add to the for each node

			Element nodeEle = null;
			if (nodeType.isQualified()) {
				nodeEle = createXsltElementNode(
						((BaseComplexType) nodeType).getName(), nodeType
								.getNsUri());
			} else {
				nodeEle = createXsltElementNode(((BaseComplexType) nodeType)
						.getName());
			}
			foreachEle.addContent(nodeEle);

			String str_PosPath = null;

			if (nodeType instanceof BaseComplexType) {
				str_PosPath = nodeXPath;
			}

			BaseTreeNode[] childNodes = ((BaseComplexType) nodeType).getChildren();
			{

				// The children use the 7-argument overload, inside the element just created, with
				// the destination path as posPath for the position matching.
				for (int i = 0; i < childNodes.length; i++) {
					WsdlType childNode = (WsdlType) childNodes[i];
					NamedTemplateForMappedElements(childNode, nodeXPath, bean,
							nodeEle, "pos", addPath, str_PosPath);
				}
			}

		} else {

			Element nodeEle = null;
			if (nodeType.isQualified()) {
				nodeEle = createXsltElementNode(
						((BaseSimpleType) nodeType).getName(), nodeType
								.getNsUri());
			} else {
				nodeEle = createXsltElementNode(((BaseSimpleType) nodeType)
						.getName());
			}
			foreachEle.addContent(nodeEle);

			// create child element
			Element valueofEle = createXsltValueOfNode(".");
			nodeEle.addContent(valueofEle);
		}
	}

	/**
	 * Builds the named template for an unmapped parent of mapped elements: it recreates the
	 * element, applies templates to the existing children of the param value, then adds
	 * call-templates for its mapped children through createCallTemplate.
	 */
	private void NamedTemplatesForParentsOfMappedElements(WsdlType nodeType,
			String nodeXPath, String templateName, ParamBean bean,
			Element templateNode) {

		if (templateNode == null) {
			Comment commentEle = new Comment(
					" Named Template for parents of Mapped Element ");
			m_Doc.getRootElement().addContent(commentEle);
			// create a named template node and add to the root template node
			templateNode = createXsltNamedTemplateNode(templateName);
			m_Doc.getRootElement().addContent(templateNode);
		}

		Element copyEle = null;
		if (nodeType.isQualified()) {
			copyEle = createXsltElementNode(((BaseTreeNode) nodeType).getName(),
					nodeType.getNsUri());
		} else {
			copyEle = createXsltElementNode(((BaseTreeNode) nodeType).getName());
		}
		templateNode.addContent(copyEle);

		Comment commentEle = new Comment(" handle not mapped children ");
		copyEle.addContent(commentEle);

		copyEle
				.addContent(createXsltApplyTemplateNode(new StringBuffer("$")
						.append(paramName).append(
								nodeXPath.substring(nodeXPath.indexOf("/")))
						.append("/*").toString()));

		createCallTemplate(nodeType, nodeXPath, bean, copyEle);
	}

	/**
	 * Adds a descendant of a mapped element inside a named template. addPath tracks the source
	 * expression of the enclosing loop, and posPath the destination path that $pos counts
	 * positions along.
	 */
	private void NamedTemplateForMappedElements(WsdlType nodeType,
			String parentXPath, ParamBean bean, Element parentNode,
			String loopPos, String addPath, String posPath) {

		if (nodeType instanceof BaseComplexType) {
			BaseComplexType complexNodeType = ((BaseComplexType) nodeType);

			String nodeXPath = getXPath(parentXPath, complexNodeType);

			ArrayList mappedSourcePathList = (bean
					.getMappedPath(getRawPath(nodeXPath)));
			String mappedSourcePath = (mappedSourcePathList != null && mappedSourcePathList
					.size() > 0) ? mappedSourcePathList.get(0).toString() : null;

			Element nodeEle = null;
			if (complexNodeType.isQualified()) {
				nodeEle = createXsltElementNode(complexNodeType.getName(),
						complexNodeType.getNsUri());
			} else {
				nodeEle = createXsltElementNode(complexNodeType.getName());
			}

			// A mapped complex child inside a loop gets its own for-each, relative to addPath
			// through getMappedXsltPath; both paths lose their first step first.
			if (mappedSourcePath != null && loopPos != null && addPath != null) {
				String valueofFor = getMappedXsltPath(mappedSourcePath
						.substring(mappedSourcePath.indexOf("/") + 1),
						addPath.substring(addPath.indexOf("/") + 1));
				Element foreachEle = createXsltForEachElementNode(valueofFor);
				foreachEle.addContent(nodeEle);
				parentNode.addContent(foreachEle);

			} else {
				parentNode.addContent(nodeEle);
			}

			BaseTreeNode[] childNodes = ((BaseComplexType) nodeType).getChildren();
			{

				for (int i = 0; i < childNodes.length; i++) {
					WsdlType childNode = (WsdlType) childNodes[i];

					if (mappedSourcePath != null) {
						// For a mapped complex node, its children's addPath is extended by the
						// last source step: "$ws_response_input/s:r" and "s:r/s:list" give
						// "$ws_response_input/s:r/s:list".
						NamedTemplateForMappedElements(childNode, nodeXPath,
								bean, nodeEle, loopPos, new StringBuffer(
										String.valueOf(addPath)).append(
										mappedSourcePath.substring(mappedSourcePath
												.lastIndexOf("/")))
										.toString(), posPath);
					} else {
						NamedTemplateForMappedElements(childNode, nodeXPath,
								bean, nodeEle, loopPos, addPath, posPath);
					}
				}
			}

		} else if (nodeType instanceof BaseSimpleType) {
			BaseSimpleType simpleNodeType = ((BaseSimpleType) nodeType);

			String childXPath = getXPath(parentXPath, simpleNodeType);

			ArrayList mappedSourcePathList = (bean
					.getMappedPath(getRawPath(childXPath)));
			String mappedSourcePath = (mappedSourcePathList != null && mappedSourcePathList
					.size() > 0) ? mappedSourcePathList.get(0).toString() : null;

			// The merge check uses the parent's MapItem, so "merge" on a complex element governs
			// each of its simple children.
			MapItem item = bean.getMappedItem(getRawPath(parentXPath));

			if (mappedSourcePath != null) {

				// create element node and add to the for each node
				Element nodeEle = null;
				if (simpleNodeType.isQualified()) {
					nodeEle = createXsltElementNode(simpleNodeType.getName(),
							simpleNodeType.getNsUri());
				} else {
					nodeEle = createXsltElementNode(simpleNodeType.getName());
				}

				// create child element
				Element valueofEle = null;
				String valueOfStr = null;
				if (loopPos != null && addPath != null) {
					valueOfStr = getMappedXsltPath(mappedSourcePath
							.substring(mappedSourcePath
									.indexOf("/") + 1), addPath
							.substring(addPath.indexOf("/") + 1));
					valueofEle = createXsltValueOfNode(valueOfStr);

				} else {
					// Outside a loop the value is read straight from the response: "s:r/s:v" gives
					// "$ws_response_input/s:r/s:v".
					valueOfStr = new StringBuffer("$ws_response_input").append(
							format(mappedSourcePath).substring(1)).toString();
					valueofEle = createXsltValueOfNode(valueOfStr);
				}
				nodeEle.addContent(valueofEle);

				// With "merge", the new element is written when the source expression tests true;
				// otherwise templates are applied to the existing destination node so its current
				// value is kept.
				if (item != null
						&& item.getMapItemType() != null
						&& item.getMapItemType()
								.equals("merge")) {

					Element chooseEle = new Element("choose",
							"xsl",
							"http://www.w3.org/1999/XSL/Transform");

					Element whenEle = new Element("when",
							"xsl",
							"http://www.w3.org/1999/XSL/Transform");
					whenEle.setAttribute("test", valueOfStr);

					whenEle.addContent(nodeEle);
					chooseEle.addContent(whenEle);

					Element otherwiseEle = new Element(
							"otherwise", "xsl",
							"http://www.w3.org/1999/XSL/Transform");

					chooseEle.addContent(otherwiseEle);

					Element applyNodeEle = null;
					if (loopPos == null) {
						applyNodeEle = createXsltApplyTemplateNode(format(childXPath));
					} else {
						String firstXPath = null;
						int matchPos = -1;

						// Example: posPath "p:Msg/p:a", childXPath "p:Msg/p:a/p:b/p:c" and
						// paramName "xciState" give matchPos 9 and the select
						// "$xciState/p:a[position() = $pos]/p:b/p:c", the existing node at the
						// same loop position.
						if (posPath != null
								&& (matchPos = childXPath.indexOf(posPath)) != -1) {
							matchPos += posPath.length();
							firstXPath = new StringBuffer("$").append(
									paramName).append(
									posPath.substring(posPath
											.indexOf("/")))
									.toString();
							childXPath = new StringBuffer(firstXPath).append(
									"[position() = $pos]/").append(
									childXPath.substring(matchPos + 1))
									.toString();

						} else {
							// When posPath is not found, the predicate goes on the step before the
							// last: "p:Msg/p:a/p:b" gives "$xciState/p:a[position() = $pos]/p:b".
							firstXPath = new StringBuffer("$").append(paramName)
									.append(
											childXPath
													.substring(childXPath
															.indexOf("/")))
									.toString();

							childXPath = includePosition(firstXPath);
						}

						applyNodeEle = createXsltApplyTemplateNode(childXPath);
					}
					otherwiseEle.addContent(applyNodeEle);
					parentNode.addContent(chooseEle);
				} else {
					parentNode.addContent(nodeEle);
				}
			} else {

				// An unmapped simple child of a merged parent keeps its existing value through
				// apply-templates; without merge it is omitted.
				if (item != null
						&& item.getMapItemType() != null
						&& item.getMapItemType()
								.equals("merge")) {
					// create apply templates node for the not mapped element

					Element nodeEle = null;
					if (loopPos == null) {
						nodeEle = createXsltApplyTemplateNode(format(childXPath));
					} else {
						String firstXPath = null;
						int matchPos = -1;

						if (posPath != null
								&& (matchPos = childXPath.indexOf(posPath)) != -1) {
							matchPos += posPath.length();
							firstXPath = new StringBuffer("$").append(
									paramName).append(
									posPath.substring(posPath
											.indexOf("/")))
									.toString();
							childXPath = new StringBuffer(firstXPath).append(
									"[position() = $pos]/").append(
									childXPath.substring(matchPos + 1))
									.toString();

						} else {
							firstXPath = new StringBuffer("$").append(paramName)
									.append(
											childXPath
													.substring(childXPath
															.indexOf("/")))
									.toString();

							childXPath = includePosition(firstXPath);
						}

						nodeEle = createXsltApplyTemplateNode(childXPath);
					}

					parentNode.addContent(nodeEle);
				}
			}
		}
	}

	/**
	 * Puts the position predicate before the last step: "$v/a/b" gives "$v/a[position() =
	 * $pos]/b". Input without '/' is returned unchanged.
	 */
	private String includePosition(String data) {

		String returnStr = null;

		int pos = data.lastIndexOf("/");
		if (pos != -1) {
			returnStr = new StringBuffer(data.substring(0, pos)).append(
					"[position() = $pos]").append(data.substring(pos)).toString();
		} else {
			returnStr = data;
		}

		return returnStr;
	}

	private String createifTestCondition(String valueXPath) {

		if (!valueXPath.trim().equals(".")) {
			return new StringBuffer("string-length(normalize-space(").append(
					valueXPath).append("/text())) > 0").toString();
		} else {
			return "string-length(normalize-space(text())) > 0";
		}
	}

	// removes the namespace prefixes from all steps of the path
	private String getRawPath(String path) {

		// Mapping keys are stored and looked up in this form, so prefixes never affect matching:
		// 'p:a/p:b' gives 'a/b' and '/a' gives 'a'. A path without '/' is returned unchanged,
		// prefix included. An attribute step keeps its '@': 'p:a/@p:b' and 'p:a/@b' give 'a/@b'.
		String rawPath = "";
		if (path.indexOf("/") != -1) {
			StringTokenizer tokens = new StringTokenizer(path, "/");
			while (tokens.hasMoreTokens()) {
				String tokenStr = tokens.nextToken();
				if (tokenStr.indexOf(':') != -1) {
					if (rawPath.length() > 0) {
						rawPath = new StringBuffer(rawPath).append(
								"/").append(tokenStr.startsWith("@") ? "@" : "").append(
								tokenStr.substring(tokenStr.indexOf(':') + 1))
								.toString();
					} else {
						// The first step keeps only the text after its colon, so a leading "@p:x"
						// step loses its '@' as well as its prefix.
						rawPath = tokenStr.substring(tokenStr.indexOf(':') + 1);
					}
				} else {
					if (rawPath.length() > 0) {
						rawPath = new StringBuffer(rawPath).append(
								"/").append(tokenStr).toString();
					} else {
						rawPath = tokenStr;
					}

				}
			}

		} else {
			rawPath = path;
		}

		return rawPath;

	}
}
