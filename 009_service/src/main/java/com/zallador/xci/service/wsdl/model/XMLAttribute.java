/*
 * Represents an XML attribute as a leaf tree node that meets the WsdlType contract but supports
 * only name, path, element type, prefix, URI and the qualified flag. The part-name, typeId and
 * QName getters return null, their setters and the attribute-list methods do nothing, and
 * getAttributes returns a new empty list on each call. All of its text forms start with "@".
 */
package com.zallador.xci.service.wsdl.model;

import com.zallador.xci.service.tree.model.BaseTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class XMLAttribute
        extends BaseTreeNode
        implements WsdlType {

    /**
     * Kept alongside the name passed to super, and returned by getName.
     */
    private String name;

    private String path;

    private String elementType;

    private boolean qualified;

    private String prefix;

    private String nsuri;

    public XMLAttribute(String name) {

        super(name);
        this.name = name;
        // Node type 11 sets attributes apart from simple (2) and complex (1) nodes.
        this.setNodeType(11);
    }

    public String getName() {

        return name;
    }

    public String toString() {

        if (elementType != null) {

            return new StringBuffer("@").append(name).append(" (").append(elementType).append(")").toString();
        } else {

            return new StringBuffer("@").append(name).toString();
        }
    }

    public String getElementType() {

        return this.elementType;
    }

    public String getNsPrefix() {

        return this.prefix;
    }

    public String getNsUri() {

        return this.nsuri;
    }

    public String getPartName() {

        return null;
    }

    public String getPrefixedPath() {

        // Only a qualified attribute with a prefix gets one: prefix "xml" and path "lang" give
        // "@xml:lang", otherwise "@lang". The parent's namespace is not consulted.
        if (this.isQualified() && (this.prefix != null)) {

            return new StringBuffer("@").append(this.prefix).append(":").append(getPath()).toString();
        } else {

            return new StringBuffer("@").append(getPath()).toString();
        }
    }

    public QName getQName() {

        return null;
    }

    public String getTypeId() {

        return null;
    }

    public boolean isQualified() {

        return this.qualified;
    }

    public void setElementType(String elementType) {

        this.elementType = elementType;
    }

    public void setNsPrefix(String prefix) {

        this.prefix = prefix;
    }

    public void setNsUri(String nsUri) {

        this.nsuri = nsUri;
    }

    public void setPartName(String partName) {
    }

    public String getPath() {

        return (path != null) ? path : super.getPath();
    }

    public void setPath(String p_path) {

        path = p_path;
    }

    public void setQualified(boolean isQualified) {

        qualified = isQualified;
    }

    public void setTypeId(String typeId) {
    }

    public boolean hasAttributes() {

        return false;
    }

    public List getAttributes() {

        // A new list on each call, so adding to it has no effect on this attribute.
        return new ArrayList();
    }

    public void addAttribute(XMLAttribute attribute) {
    }

    public void setAttributes(List attributes) {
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

        // Indented one tab per ancestor. The namespace URI is printed in parentheses and shows as
        // "null" when unset.
        System.out.println(new StringBuffer(startStr).append("@").append(name).append(" ( ").append(getNsUri()).append(" )").toString());
    }
}
