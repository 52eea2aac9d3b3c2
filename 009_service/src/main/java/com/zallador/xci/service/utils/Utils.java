/*
 * Static helpers that turn WSDL and XML Schema data, read through Axis symbol-table entries and
 * DOM nodes, into the program's tree and type models. Occurrence bounds come from schema
 * attributes or element declarations and are copied into tree nodes, with -1 meaning unbounded.
 * Built-in XSD types are mapped to Java wrapper classes through one shared table. Attribute
 * declarations are joined with schema DOM nodes to build XMLAttribute objects that carry
 * qualification and namespace. Namespace prefixes come from a process-wide map that grows with
 * each new URI, so the prefix a URI gets depends on the order in which URIs are first seen.
 */
package com.zallador.xci.service.utils;

import com.zallador.xci.service.tree.model.BaseTreeNode;
import com.zallador.xci.service.wsdl.model.BaseComplexType;
import com.zallador.xci.service.wsdl.model.BaseSimpleType;
import com.zallador.xci.service.wsdl.model.WsdlType;
import com.zallador.xci.service.wsdl.model.XMLAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.xml.namespace.QName;

import org.apache.axis.encoding.XMLType;
import org.apache.axis.wsdl.symbolTable.ContainedAttribute;
import org.apache.axis.wsdl.symbolTable.ElementDecl;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static members and static state, so the prefix map and counter are shared by every
 * caller for as long as the class is loaded.
 */
public class Utils {

    /**
     * Names and values are compared exactly and case-sensitively against the unprefixed DOM
     * attributes in checkOccuranceAttributes.
     */
    private final static String NODE_OCCURANCE_MAX = "maxOccurs";
    private final static String NODE_OCCURANCE_MIN = "minOccurs";
    private final static String NODE_OCCURANCE_0 = "0";
    private final static String NODE_OCCURANCE_1 = "1";
    private final static String NODE_OCCURANCE_UNBOUNDED = "unbounded";
    /**
     * Matched against DOM local names in setNodeOccurance, so any schema prefix on the element is
     * ignored.
     */
    private final static String SCHEMA_SEQUENCE = "sequence";

    /**
     * A prefix is this text followed by nsCount, so the first new URI gets "ns1" and the second
     * "ns2".
     */
    private static final String nsPrefix = "ns";
    /**
     * Only ever incremented and never reset, so a prefix is never handed out twice.
     */
    private static int nsCount = 1;
    /**
     * Maps each namespace URI to its assigned prefix; entries are only added, never removed.
     */
    private static Map nsMap = new HashMap();

    /**
     * Returns the prefix registered for the namespace URI, registering a new
     * "ns" + counter prefix if none exists yet.
     * 
     * @param p_nsUri
     * @return
     */
    public static String getUniqueNsPrefix(String p_nsUri) {
        // An already registered URI returns its stored prefix, so repeated calls for one URI
        // always give the same prefix.
        Iterator iter = nsMap.keySet().iterator();
        while (iter.hasNext()) {
            String uri = (String) iter.next();
            if (uri.equals(p_nsUri))
                return (String) nsMap.get(p_nsUri);
        }

        // The post-increment uses the current count and then advances it: with nsCount at 3 the
        // prefix is "ns3" and the next new URI gets "ns4".
        String prefix = new StringBuffer(nsPrefix).append(nsCount++).toString();
        nsMap.put(p_nsUri, prefix);
        return prefix;
    }

    /**
     * Column indexes into each baseTypeArray row: column 0 holds the Axis QName, column 1 the Java
     * class.
     */
    public final static int BASETYPEARRAY_POS_QNAME = 0;
    public final static int BASETYPEARRAY_POS_CLASS = 1;

    /**
     * Each row pairs an XSD built-in type QName from Axis XMLType with a Java wrapper class; date
     * and time types map to String, and several others map to Object.
     */
    private final static Object[][] baseTypeArray = new Object[][] {
            { XMLType.XSD_ANY, Object.class },
            { XMLType.XSD_ANYTYPE, Object.class },
            { XMLType.XSD_ANYURI, String.class },
            { XMLType.XSD_BASE64, Byte.class },
            { XMLType.XSD_BOOLEAN, Boolean.class },
            { XMLType.XSD_BYTE, Byte.class },
            { XMLType.XSD_DATE, String.class },
            { XMLType.XSD_DATETIME, String.class },
            { XMLType.XSD_DAY, String.class },
            { XMLType.XSD_DECIMAL, Float.class },
            { XMLType.XSD_DOUBLE, Double.class },
            { XMLType.XSD_DURATION, Integer.class },
            { XMLType.XSD_ENTITIES, Object.class },
            { XMLType.XSD_ENTITY, Object.class },
            { XMLType.XSD_FLOAT, Float.class },
            { XMLType.XSD_HEXBIN, Byte.class },
            { XMLType.XSD_ID, Object.class },
            { XMLType.XSD_IDREF, Object.class },
            { XMLType.XSD_IDREFS, Object.class },
            { XMLType.XSD_INT, Integer.class },
            { XMLType.XSD_INTEGER, Integer.class },
            { XMLType.XSD_LANGUAGE, String.class },
            { XMLType.XSD_LONG, Long.class },
            { XMLType.XSD_MONTH, Integer.class },
            { XMLType.XSD_MONTHDAY, Integer.class },
            { XMLType.XSD_NAME, String.class },
            { XMLType.XSD_NCNAME, String.class },
            { XMLType.XSD_NEGATIVEINTEGER, Integer.class },
            { XMLType.XSD_NMTOKEN, Object.class },
            { XMLType.XSD_NMTOKENS, Object.class },
            { XMLType.XSD_NONNEGATIVEINTEGER, Integer.class },
            { XMLType.XSD_NONPOSITIVEINTEGER, Integer.class },
            { XMLType.XSD_NORMALIZEDSTRING, String.class },
            { XMLType.XSD_NOTATION, Object.class },
            { XMLType.XSD_POSITIVEINTEGER, Integer.class },
            { XMLType.XSD_QNAME, String.class },
            { XMLType.XSD_SCHEMA, String.class },
            { XMLType.XSD_SHORT, Short.class },
            { XMLType.XSD_STRING, String.class },
            { XMLType.XSD_TIME, String.class },
            { XMLType.XSD_TIMEINSTANT1999, String.class },
            { XMLType.XSD_TIMEINSTANT2000, String.class },
            { XMLType.XSD_TOKEN, Object.class },
            { XMLType.XSD_UNSIGNEDBYTE, Byte.class },
            { XMLType.XSD_UNSIGNEDINT, Long.class },
            { XMLType.XSD_UNSIGNEDLONG, Long.class },
            { XMLType.XSD_UNSIGNEDSHORT, Short.class },
            { XMLType.XSD_YEAR, Integer.class },
            { XMLType.XSD_YEARMONTH, Integer.class },
            };

    /**
     * Looks up the Java class for a base type by its local name (ignoring
     * case); falls back to Object.
     * 
     * @param p_baseTypeName
     * @return
     */
    public final static Class getClassForBaseType(String p_baseTypeName) {
        QName qName = null;
        for (int i = 0; i < baseTypeArray.length; i++) {
            qName = (QName) baseTypeArray[i][BASETYPEARRAY_POS_QNAME];
            // Only the local part is compared, ignoring namespace and case, so "INT" and "int"
            // both give Integer.class and the first matching row wins; a null name matches nothing
            // because equalsIgnoreCase returns false for null.
            if (qName.getLocalPart().equalsIgnoreCase(p_baseTypeName))
                return (Class) baseTypeArray[i][BASETYPEARRAY_POS_CLASS];
        }
        // An unknown name such as "myType" falls back to Object.class, so callers never receive
        // null.
        return java.lang.Object.class;
    }

    /**
     * Sets min/max occurrence of the node, from the type's schema node if
     * present, otherwise from the element declaration.
     * 
     * @param p_element
     * @param p_node
     */
    public static void setElementOccurance(ElementDecl p_element,
            BaseTreeNode p_node) {
        ElementDecl p_element2 = p_element;
        // The element's type must be non-null. A schema node on the type takes precedence over the
        // element declaration's own flags, except for minOccurs 0, which a type's node never holds.
        Node typeNode = p_element2.getType().getNode();

        if (typeNode != null) {
            // This also fills in defaults of 1 for any bound the type node does not declare.
            checkOccuranceAttributes(typeNode, p_node);
            if (p_element2.getMinOccursIs0())
                p_node.setMinOccurs(0);
            return;
        }
        else {
            // Without a schema node the declaration's flags decide: unbounded becomes -1, and
            // every other case, exactly one or not, becomes 1.
            if (p_element2.getMaxOccursIsUnbounded()) {
                p_node.setMaxOccurs(-1);
            }
            else {
                if (p_element2.getMaxOccursIsExactlyOne()) {
                    p_node.setMaxOccurs(1);
                }
                else
                    p_node.setMaxOccurs(1);
            }
            // The minimum is 0 only when the declaration reports it; any other minimum is stored
            // as 1.
            if (p_element2.getMinOccursIs0()) {
                p_node.setMinOccurs(0);
            }
            else
                p_node.setMinOccurs(1);
        }
    }

    /**
     * Reads the maxOccurs/minOccurs attributes of the schema node into the
     * tree node (-1 means unbounded).
     * 
     * @param p_typeNode
     * @param p_node
     */
    private static void checkOccuranceAttributes(Node p_typeNode,
            BaseTreeNode p_node) {

        // Nodes without an attribute map, which DOM gives for non-element nodes, leave the tree
        // node unchanged.
        NamedNodeMap attributes = p_typeNode.getAttributes();
        if (attributes == null)
            return;

        Node maxOccurNode = attributes.getNamedItem(NODE_OCCURANCE_MAX);
        if (maxOccurNode != null) {
            String maxOccursValue = maxOccurNode.getNodeValue();
            // Only "unbounded" and "1" are told apart; any other value, for example "5" or "0", is
            // stored as -1, and an absent attribute means 1.
            if (NODE_OCCURANCE_UNBOUNDED.equals(maxOccursValue)) {
                p_node.setMaxOccurs(-1);
            }
            else {
                if (NODE_OCCURANCE_1.equals(maxOccursValue))
                    p_node.setMaxOccurs(1);
                else
                    p_node.setMaxOccurs(-1);
            }
        }
        else {
            p_node.setMaxOccurs(1);
        }

        Node minOccursNode = attributes.getNamedItem(NODE_OCCURANCE_MIN);
        if (minOccursNode != null) {
            String minOccursValue = minOccursNode.getNodeValue();
            // A minOccurs of "0" or "1" is kept as written; any other value, for example "2", sets
            // the minimum to 1 and also forces the maximum to -1, overriding whatever maxOccurs
            // produced above.
            if (NODE_OCCURANCE_0.equals(minOccursValue)) {
                p_node.setMinOccurs(0);
            }
            else {
                if (NODE_OCCURANCE_1.equals(minOccursValue))
                    p_node.setMinOccurs(1);
                else {
                    p_node.setMinOccurs(1);
                    p_node.setMaxOccurs(-1);
                }
            }

        }
        else
            p_node.setMinOccurs(1);
    }

    /**
     * Searches the schema node for the first "sequence" child and takes the
     * occurrence from it.
     * 
     * @param p_typeNode
     * @param p_complexNode
     */
    public static void setNodeOccurance(Node p_typeNode,
            BaseComplexType p_complexNode) {
        // Depth-first search: the first child named "sequence" supplies the bounds and ends the
        // loop at this level, while earlier children are searched recursively. A sequence found
        // inside an earlier child's subtree does not stop this loop, so a later one can overwrite
        // the values.
        if (p_typeNode != null && p_typeNode.hasChildNodes()) {
            NodeList nodeList = p_typeNode.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node childNode = nodeList.item(i);
                // Text and comment nodes have a null local name and fall through to the recursive
                // call, which does nothing because they have no children.
                if (childNode.getLocalName() != null
                && childNode.getLocalName().equals(SCHEMA_SEQUENCE)) {
                    // The complex type is passed as the tree node, so its own min and max bounds
                    // are set from the sequence element.
                    checkOccuranceAttributes(childNode, p_complexNode);
                    break;
                }
                else
                    setNodeOccurance(childNode, p_complexNode);
            }
        }
    }

    /**
     * Checks whether the type with the given namespace is one of the base
     * types.
     * 
     * @param type
     * @param namespaceUri
     * @return
     */
    public static boolean isBaseType(String type, String namespaceUri) {
        // Unlike getClassForBaseType, QName equality compares namespace and local part exactly, so
        // "int" in the XML Schema namespace matches but "INT", or "int" in another namespace, does
        // not.
        QName qName = new QName(namespaceUri, type);
        QName key = null;
        for (int i = 0; i < baseTypeArray.length; i++) {
            key = (QName) baseTypeArray[i][BASETYPEARRAY_POS_QNAME];
            if (key.equals(qName))
                return true;
        }
        return false;
    }

    /**
     * Strips everything up to the last "&gt;" and from the first "[" off the
     * local name.
     * 
     * @param p_localName
     * @return
     */
    public static String cleanupLocalName(String p_localName) {
        String refinedName = new String(p_localName);
        // Example: "a>b>item[3]" has its last ">" at index 3, leaving "item[3]", and the "[" then
        // cuts it to "item"; a name with neither character is returned unchanged.
        int index1 = p_localName.lastIndexOf(">");
        if (index1 != -1) {
            refinedName = refinedName.substring(index1 + 1, refinedName.length());
        }
        int index2 = refinedName.indexOf("[");
        if (index2 != -1) {
            refinedName = refinedName.substring(0, index2);
        }
        return refinedName;
    }

    /**
     * @return the baseTypeArray
     */
    public static Object[][] getBaseTypeArray() {
        return baseTypeArray;
    }

    /**
     * Returns the style of a SOAP binding or SOAP operation element, or null.
     * 
     * @param p_soapExtElement
     * @return
     */
    public static String setSoapStyle(ExtensibilityElement p_soapExtElement) {
        // The element is only read; extension kinds other than a SOAP binding or SOAP operation
        // yield null.
        String soapStyle = null;
        if (p_soapExtElement instanceof SOAPBinding) {
            SOAPBinding ext = (SOAPBinding) p_soapExtElement;
            soapStyle = ext.getStyle();
        }
        else if (p_soapExtElement instanceof SOAPOperation) {
            SOAPOperation operation = (SOAPOperation) p_soapExtElement;
            soapStyle = operation.getStyle();
        }
        return soapStyle;
    }

    /**
     * Replaces a complex type without children by a simple type.
     * 
     * @param complexType
     * @return
     */
    public static WsdlType correctComplexNode(BaseComplexType complexType) {
        // A null input is returned as null and a type with children is returned unchanged; the
        // replacement keeps the name, prefix, namespace and qualification.
        if (complexType != null
        && !complexType.hasChildren())
            return new BaseSimpleType(complexType.getName(),
                    complexType.getNsPrefix(), complexType.getNsUri(),
                    complexType.isQualified());

        return complexType;
    }

    /**
     * Collects attribute declaration elements below typeNode in document order. It recurses
     * through any other wrapper element but not into nested element declarations, so attributes of
     * inner elements are not gathered. Matching uses local names, so schema prefixes are ignored.
     */
    private static void getChildXMLAttribute(Node typeNode, List attrList) {
        if (typeNode.hasChildNodes()) {
            NodeList nodeList = typeNode.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node child = nodeList.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    if (child.getLocalName().equals("attribute"))
                        attrList.add(child);
                    else if (child.getLocalName().equals("element") == false)
                        getChildXMLAttribute(child, attrList);
                }
            }
        }
    }

    /**
	 * Data of the enclosing schema: attribute qualification, target namespace and its prefix
	 */
    private static class SchemaData {
        /**
         * These defaults stand when no enclosing schema element exists: unqualified, with no
         * target namespace and no prefix.
         */
        boolean qualified = false;
        String prefix = null;
        String targetNS = null;
    }

    /**
     * Checks if parent schema is qualified and if parent has a targetNS.
     * 
     * @param typeNode Parent node
     * @return the data of the enclosing schema
     */
    private static SchemaData checkQualified(Node typeNode) {
        SchemaData schemaData = new SchemaData();
        schemaData.qualified = false;
        Node schemaNode = typeNode;

        boolean found = false;
        // Walks up from the node itself through its ancestors to the nearest element whose local
        // name is "schema"; the walk ends once getParentNode returns null above the document.
        while (schemaNode != null) {
            String localName = schemaNode.getLocalName();
            if (localName != null && localName.equals("schema")) {
                found = true;
				break;
			}
            schemaNode = schemaNode.getParentNode();
        }

        if (found) {
            NamedNodeMap attrMap = schemaNode.getAttributes();
            Node targetNode = attrMap.getNamedItem("targetNamespace");
            if (targetNode != null && targetNode.getNodeType() == Node.ATTRIBUTE_NODE) {
                Attr attr = (Attr) targetNode;

                schemaData.targetNS = attr.getValue();
                // Registering the target namespace here gives every attribute from the same schema
                // one shared prefix.
                if (schemaData.targetNS != null)
                    schemaData.prefix = getUniqueNsPrefix(schemaData.targetNS);
            }

            // DOM getAttribute returns an empty string when the attribute is absent, so only an
            // explicit attributeFormDefault="qualified" makes the schema qualified.
            if (schemaNode.getNodeType() == Node.ELEMENT_NODE) {
                Element schemaElement = (Element) schemaNode;
                String attributeFormDefault = schemaElement.getAttribute("attributeFormDefault");
                if (attributeFormDefault != null & attributeFormDefault.equals("qualified"))
                    schemaData.qualified = true;
            }
        }

        return schemaData;
    }

    /**
     * Gets attribute list from vector and node. This method links XMLAttribute with the attributes in XSD node.
     * XMLAttribute e.g. gets the ns from the enclosing schema.
     * 
     * @param attriVector Vector with XSD attributes
     * @param typeNode Node that has attributes
     * @return list with XML attributes.
     */
    public static List getXMLAttribute(Vector attriVector, Node typeNode) {
        // Schema data is computed before the null check, so the ancestor walk and prefix
        // registration still run when attriVector is null.
        SchemaData schemaData = checkQualified(typeNode);
        boolean parentQualified = schemaData.qualified;

        // A null vector gives an empty list rather than null.
        if (attriVector == null)
            return new ArrayList();

        /*
         * Attribute declarations found below the type node
         */
        List attrList = new ArrayList();

        /*
         * Resulting XML attributes
         */
        List xmlattrList = new ArrayList();
        // Direct attribute children are collected here, and other non-element children are
        // searched through getChildXMLAttribute.
        if (typeNode.hasChildNodes()) {
            NodeList nodeList = typeNode.getChildNodes();
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node child = nodeList.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    if (child.getLocalName().equals("attribute"))
                        attrList.add(child);
                    else if (child.getLocalName().equals("element") == false)
                        getChildXMLAttribute(child, attrList);
                }
            }
        }

        // Each Axis attribute is compared by its cleaned-up local name with every collected
        // declaration. An attribute with no matching declaration produces no XMLAttribute, and one
        // matching two declarations produces two.
        Iterator iter = attriVector.iterator();
        while (iter.hasNext()) {
            ContainedAttribute containedAttribute = (ContainedAttribute) iter.next();
            TypeEntry te = containedAttribute.getType();
            // The local part of the attribute's type, for example "string" for an xsd:string
            // attribute, becomes the element type.
            String typeName = te.getQName().getLocalPart();

            String nameAtrr = cleanupLocalName(containedAttribute.getQName().getLocalPart());

            /*
             * Match the attribute with its declarations; prohibited ones are skipped
             */
            Iterator iterAttr = attrList.iterator();
            while (iterAttr.hasNext()) {
                Element attrNode = (Element) iterAttr.next();
                String attrName = attrNode.getAttribute("name");
                
                boolean attrQualified = false;
                if (attrName != null && attrName.equals(nameAtrr)) {
                	
                	boolean found = false;
                	String use = attrNode.getAttribute("use");
        			String qualify = attrNode.getAttribute("form");
        			// An explicit form on the declaration overrides the schema's
        			// attributeFormDefault; an absent form is read as an empty string and falls
        			// back to parentQualified.
        			if (qualify != null && qualify.trim().length() > 0)
        			{
        				found = true;

        				if (qualify.equals("qualified"))
        					attrQualified = true;
        			}
        			
        			// continue moves on to the next declaration, so a prohibited attribute yields
        			// no XMLAttribute.
        			if (use != null && use.equals("prohibited"))
                		continue;

                	// Required attributes get a minimum and maximum of 1; all others get a minimum
                	// of 0 and keep XMLAttribute's default maximum.
                	if (use != null && use.equals("required")) {
                		XMLAttribute xmlAttr = new XMLAttribute(nameAtrr);
                        xmlAttr.setElementType(typeName);
                        xmlAttr.setMinOccurs(1);
                        xmlAttr.setMaxOccurs(1);
                        if (found)
                            xmlAttr.setQualified(attrQualified);
                        else
                            xmlAttr.setQualified(parentQualified);
                        // The namespace and prefix are those of the enclosing schema, and both are
                        // null when that schema has no targetNamespace.
                        xmlAttr.setNsUri(schemaData.targetNS);
                        xmlAttr.setNsPrefix(schemaData.prefix);
                        xmlattrList.add(xmlAttr);
                	}
                	else {
                        XMLAttribute xmlAttr = new XMLAttribute(nameAtrr);
                        xmlAttr.setElementType(typeName);
                        xmlAttr.setMinOccurs(0);
                        // The list holds a reference to the object, so the setters below still
                        // take effect on the listed attribute.
                        xmlattrList.add(xmlAttr);
                        if (found)
                            xmlAttr.setQualified(attrQualified);
                        else
                            xmlAttr.setQualified(parentQualified);
                        xmlAttr.setNsUri(attrNode.getNamespaceURI());
                        xmlAttr.setNsPrefix(attrNode.getPrefix());
                        // These assignments come last, so the attribute ends with the schema's
                        // target namespace and prefix rather than the declaration node's own.
                        xmlAttr.setNsUri(schemaData.targetNS);
                        xmlAttr.setNsPrefix(schemaData.prefix);
                        
                	}
                }
            }
        }
        // Results follow attriVector order, and within each attribute the declaration order.
        return xmlattrList;
    }
}
