/*
 * Defines the shared contract of the WSDL type model, implemented by complex types, simple types
 * and attributes: namespace, path, qualified flag, part name, QName, typeId and attribute access,
 * plus shared constants.
 */
package com.zallador.xci.service.wsdl.model;

import java.util.List;

import javax.xml.namespace.QName;

public interface WsdlType {

    /**
     * Placed between a namespace prefix and a path by getPrefixedPath.
     */
    public static final String DELIMITER_NS = ":";

    /**
     * Start of generated complex typeIds, which get a running count appended.
     */
    public static final String WSDL_TYPE_COMPEX = "Complex_";

    public static final String WSDL_TYPE_SIMPLE = "Simple_";

    public static final int WSDL_MESSAGE = 1;

    public static final int WSDL_ELEMENT = 2;

    public static final int WSDL_TYPE = 3;

    public String getNsPrefix();

    public void setNsPrefix(String prefix);

    public String getNsUri();

    public void setNsUri(String nsUri);

    public String getPrefixedPath();

    public String getPartName();

    public void setPartName(String partName);

    public String getPath();

    public void setPath(String path);

    public QName getQName();

    public String getTypeId();

    public void setTypeId(String typeId);

    public String getName();

    public boolean isQualified();

    public void setQualified(boolean qualified);

    public String getElementType();

    public void setElementType(String elementType);

    public boolean hasAttributes();

    public List getAttributes();

    public void addAttribute(XMLAttribute attribute);

    public void setAttributes(List attributes);
}
