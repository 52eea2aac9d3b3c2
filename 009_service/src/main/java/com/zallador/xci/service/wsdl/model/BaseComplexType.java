/*
 * Models a complex WSDL type as a tree node that holds child nodes and, apart from them, a list of
 * XMLAttribute nodes. Each instance carries a namespace prefix and URI, a qualified flag, an
 * optional path override and a part name, plus a QName rebuilt whenever the prefix or URI changes.
 * getPrefixedPath builds a path step that depends on the parent's namespace, and show prints the
 * subtree with tab indentation. stripAndAdd copies another node's namespace data and children into
 * this one. A node marked recursive hides its children, so tree walks stop there.
 */
package com.zallador.xci.service.wsdl.model;

import com.zallador.xci.service.tree.model.BaseComplexTreeNode;
import com.zallador.xci.service.tree.model.BaseTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class BaseComplexType
        extends BaseComplexTreeNode
        implements WsdlType {

    private static int complexCount = 1;

    /**
     * Runs before every constructor body, including the no-arg one, so each new object takes the
     * next value of the shared counter: the first gets "Complex_1", the second "Complex_2".
     * setTypeId can replace it later.
     */
    private String typeId = new StringBuffer(
            WsdlType.WSDL_TYPE_COMPEX).append(complexCount++).toString();

    private String nsPrefix;

    private String nsUri;

    private String partName;

    private String elementType;

    private QName qName;

    private boolean recursiveType;

    private boolean isQualified;

    /**
     * When non-null, this wins over the tree-derived path in getPath; stripAndAdd copies it from
     * another type.
     */
    private String path;

    /**
     * Kept apart from the tree children, so getChildren never returns attributes.
     */
    private List attributeList;

    public BaseComplexType(String name,
                           String p_prefix,
                           String p_uri,
                           boolean p_isQualified) {

        super(name);
        setNodeType(1);
        nsPrefix = p_prefix;
        nsUri = p_uri;
        isQualified = p_isQualified;
        attributeList = new ArrayList();
        // Runs last because the QName is built from the name given to super and the prefix and URI
        // just assigned.
        setQName();
    }

    public BaseComplexType(String name,
                           String p_prefix,
                           String p_uri,
                           String p_elementType,
                           boolean p_isQualified) {

        super(name);
        setNodeType(1);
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

        // Short-circuit order matters: the parent cast and URI comparison run only for unqualified
        // nodes. Those nodes therefore need a BaseComplexType parent and a non-null URI. An
        // unqualified node in its parent's namespace gets no prefix.
        if ((!isQualified)
                && (getNsUri().equals(((BaseComplexType) getParent()).getNsUri()))) {

            return getPath();
        }

        if (nsPrefix != null) {

            // For example, prefix "tns" and path "order/item" give "tns:order/item".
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
    public BaseComplexType() {

        attributeList = new ArrayList();
    }

    public BaseComplexType(String name) {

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

        // An empty prefix is treated like null, so the two-argument QName is used instead of one
        // with a blank prefix.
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

    public boolean isRecursiveType() {

        return recursiveType;
    }

    public void setRecursiveType(boolean p_recursiveType) {

        recursiveType = p_recursiveType;
    }

    public boolean hasChildren() {

        // Reporting no children for a recursive type lets show and other walkers stop here instead
        // of descending into the same type again. The stored children are kept.
        if (isRecursiveType()) {

            return false;
        } else {

            return super.hasChildren();
        }
    }

    public BaseTreeNode[] getChildren() {

        if (isRecursiveType()) {

            return new BaseTreeNode[0];
        } else {

            return super.getChildren();
        }
    }

    public String toString() {

        if (elementType != null) {

            // For example, a node "Order" with element type "tns:OrderType" prints "Order
            // (tns:OrderType)".
            return new StringBuffer(String.valueOf(super.toString())).append(" (").append(elementType).append(")").toString();
        } else {

            return super.toString();
        }
    }

    public void show() {

        // Depth is the count of ancestors, one tab each, so a grandchild of the root is indented
        // by two tabs.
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

        System.out.println(startStr + displayText);

        // Each child prints itself at its own depth. This node's attributes follow the children,
        // unlike BaseSimpleType, which prints them before its own line.
        BaseTreeNode[] treeNode = getChildren();

        for (int i = 0; i < treeNode.length; i++) {

            treeNode[i].show();
        }

        List AttrNode = getAttributes();

        for (int i = 0; i < AttrNode.size(); i++) {

            ((BaseTreeNode) AttrNode.get(i)).show();
        }
    }

    public void stripAndAdd(BaseTreeNode p_typeNode) {

        // A null or simple source clears this node's children; for null, nothing else changes.
        if ((p_typeNode == null)
                || (p_typeNode instanceof BaseSimpleType)) {

            removeAll();
        }

        if (p_typeNode instanceof WsdlType) {

            // Copies namespace, path, qualification and part name, but not the name, element type,
            // typeId or attributes. setNsPrefix and setNsUri each rebuild qName using this node's
            // own name.
            WsdlType wsdlType = (WsdlType) p_typeNode;
            setNsPrefix(wsdlType.getNsPrefix());
            setNsUri(wsdlType.getNsUri());
            setPath(wsdlType.getPath());
            setQualified(wsdlType.isQualified());
            setPartName(wsdlType.getPartName());
        }

        if (p_typeNode instanceof BaseComplexTreeNode) {

            // A complex source replaces all current children with its own, in the same order.
            removeAll();

            BaseComplexTreeNode complex
                    = (BaseComplexTreeNode) p_typeNode;
            BaseTreeNode[] children = complex.getChildren();

            for (int i = 0; i < children.length; i++) {

                BaseTreeNode child = children[i];
                addChild(child);
            }
        }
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

        // Returns the live list, so callers' changes apply directly and skip the duplicate check
        // in setAttributes.
        return attributeList;
    }

    public void addAttribute(XMLAttribute attribute) {

        this.attributeList.add(attribute);
        // Making this node the parent sets the attribute's indentation in show and its tree path.
        attribute.setParent(this);
    }

    /**
     * Matches by name alone, so two attributes with the same name but different namespaces count
     * as the same.
     */
    private boolean isExist(XMLAttribute attribute) {
        Iterator iter = this.attributeList.iterator();

        while (iter.hasNext()) {

            XMLAttribute element = (XMLAttribute) iter.next();

            if (element.getName().equals(attribute.getName())) {

                return true;
            }
        }

        return false;
    }

    /**
     * Merges rather than replaces. An incoming attribute is skipped when its name is already
     * present, including a name added earlier in this same call. So existing [id] plus incoming
     * [id, lang, lang] adds one lang.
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
