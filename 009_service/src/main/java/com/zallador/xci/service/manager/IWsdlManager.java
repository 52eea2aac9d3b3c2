package com.zallador.xci.service.manager;

import com.zallador.xci.service.utils.PartnerLink;
import com.zallador.xci.service.wsdl.model.WsdlType;

import javax.xml.namespace.QName;

/**
 * Gives the WSDL type trees of the services known to the caller. The caller of the stylesheet
 * generator implements it and hands it in.
 */
public interface IWsdlManager {

    /**
     * A message as a complex node whose children are its parts.
     */
    public WsdlType getServiceMessage(QName message);

    public WsdlType getServiceType(QName type);

    public WsdlType getServiceElement(QName element);

    /**
     * The partner link of an operation, with input variable, soap style and part names filled
     * in. The generator passes null for the port type.
     */
    public PartnerLink getPartner(String namespace, String operation, String portType);
}
