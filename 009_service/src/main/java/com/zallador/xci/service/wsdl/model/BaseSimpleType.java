/*
 * Models a simple WSDL type as a leaf tree node with the same namespace, qName, path, typeId and
 * attribute handling as BaseComplexType, but with no children and no stripAndAdd. Its typeIds come
 * from a separate counter ("Simple_1", "Simple_2" and so on), and its node type is 2. Unlike the
 * complex version, show prints attributes before its own line, and the duplicate check ignores
 * attributes that have no name.
 */
package com.zallador.xci.service.wsdl.model;

import com.zallador.xci.service.tree.model.BaseTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class BaseSimpleType
        extends BaseTreeNode
        implements WsdlType {

    private static int simpleCount = 1;

    /**
     * Evaluated on every construction, including the no-arg one, so each instance takes one
     * counter value.
     */
    private String typeId = new StringBuffer(
            WsdlType.WSDL_TYPE_SIMPLE).append(simpleCount++).toString();

    private String nsPrefix;

    private String nsUri;

    private String partName;

    private String elementType;

    private QName qName;

    private boolean isQualified;

    private String path;

    private List attributeList;

    public BaseSimpleType(String name,
                          String p_prefix,
                          String p_uri,
                          boolean p_isQualified) {

        super(name);
        setNodeType(2);
        nsPrefix = p_prefix;
        nsUri = p_uri;
        isQualified = p_isQualified;
        attributeList = new ArrayList();
        setQName();
    }

    public BaseSimpleType(String name,
                          String p_prefix,
                          String p_uri,
                          String p_elementType,
                          boolean p_isQualified) {

        super(name);
        setNodeType(2);
        nsPrefix = p_prefix;
        nsUri = p_uri;
        elementType = p_elementType;
        isQualified = p_isQualified;
        attributeList = new ArrayList();
        setQName();
    }

    public String getNsPrefix() {

        return nsPrefix;
    }

    public String getNsUri() {

        return nsUri;
    }

    public String getPrefixedPath() {

        // Only unqualified nodes reach the cast, so they need a BaseComplexType parent and a
        // non-null URI. When the parent shares that URI, the plain path is returned without a
        // prefix.
        if ((!isQualified)
                && (getNsUri().equals(((BaseComplexType) getParent()).getNsUri()))) {

            return getPath();
        }

        if (nsPrefix != null) {

            // For example, prefix "xsd" and path "order/id" give "xsd:order/id".
            return new StringBuffer(nsPrefix).append(WsdlType.DELIMITER_NS).append(getPath()).toString();
        }

        return getPath();
    }

    public void setNsPrefix(String p_nsPrefix) {

        nsPrefix = p_nsPrefix;
        setQName();
    }

    /**
     * Sets no name, namespace or qName; qName stays null until setNsPrefix or setNsUri runs.
     */
    public BaseSimpleType() {

        attributeList = new ArrayList();
    }

    public BaseSimpleType(String name) {

        super(name);
        attributeList = new ArrayList();
    }

    public String getPartName() {

        return partName;
    }

    public void setPartName(String p_partName) {

        partName = p_partName;
    }

    public void setNsUri(String nsUri) {

        this.nsUri = nsUri;
        setQName();
    }

    public String getPath() {

        return (path != null) ? path : super.getPath();
    }

    public void setPath(String p_path) {

        path = p_path;
    }

    public QName getQName() {

        return qName;
    }

    private void setQName() {

        // Null and empty prefixes both give a QName without a prefix.
        if ((nsPrefix == null) || (nsPrefix.equals(""))) {

            qName = new QName(nsUri, getName());
        } else {

            qName = new QName(nsUri, getName(), nsPrefix);
        }
    }

    public String getTypeId() {

        return typeId;
    }

    public void setTypeId(String p_typeId) {

        typeId = p_typeId;
    }

    public String toString() {

        if (elementType != null) {

            return new StringBuffer(String.valueOf(super.toString())).append(" (").append(elementType).append(")").toString();
        } else {

            return super.toString();
        }
    }

    public void show() {

        BaseTreeNode temp = getParent();
        int counter = 0;

        while (temp != null) {
            counter++;
            temp = temp.getParent();
        }

        String startStr = "";

        for (int i = 0; i < counter; i++) {
            startStr += "\t";
        }

        String displayText = getName();


        if (getMaxOccurs() == -1) {

            displayText = "[*] " + displayText;
        }

        if (elementType != null) {
            displayText += " (" + elementType + ")";
        }

        // Attributes print here, before this node's own line. Each is indented by its own depth,
        // one tab deeper than this node when it was added through addAttribute.
        List AttrNode = getAttributes();

        for (int i = 0; i < AttrNode.size(); i++) {

            ((BaseTreeNode) AttrNode.get(i)).show();
        }

        System.out.println(startStr + displayText);
    }

    public String getElementType() {

        return elementType;
    }

    public boolean isQualified() {

        return isQualified;
    }

    public void setQualified(boolean isQualified) {

        this.isQualified = isQualified;
    }

    public void setElementType(String elementType) {

        this.elementType = elementType;
    }

    public boolean hasAttributes() {

        if (this.attributeList.size() > 0) {

            return true;
        }

        return false;
    }

    public List getAttributes() {

        // Live list: callers' changes apply directly and skip the duplicate check.
        return attributeList;
    }

    public void addAttribute(XMLAttribute attribute) {

        this.attributeList.add(attribute);
        // Making this node the parent sets the attribute's indentation in show and its tree path.
        attribute.setParent(this);
    }

    private boolean isExist(XMLAttribute attribute) {
        Iterator iter = this.attributeList.iterator();

        while (iter.hasNext()) {

            XMLAttribute element = (XMLAttribute) iter.next();
            String attrName = element.getName();

            // An existing attribute with a null name never matches, so unnamed attributes are
            // always added.
            if (attrName != null && attrName.equals(attribute.getName())) {

                return true;
            }
        }

        return false;
    }

    /**
     * Adds each incoming attribute whose name is not yet present, counting names added earlier in
     * the same call, so [a, a] on an empty list adds one a.
     */
    public void setAttributes(List attributes) {

        Iterator iter = attributes.iterator();

        while (iter.hasNext()) {

            XMLAttribute element = (XMLAttribute) iter.next();

            if (!isExist(element)) {

                this.addAttribute(element);
            }
        }
    }

}
