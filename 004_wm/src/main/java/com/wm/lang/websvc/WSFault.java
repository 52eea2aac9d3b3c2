package com.wm.lang.websvc;

import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;

import javax.wsdl.BindingFault;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.WSDLElement;
import javax.wsdl.WSDLException;

/**
 * A fault that an operation may return.
 */
public class WSFault extends WSElement {

	public WSFault(Namespace ns) {
		super(ns);
	}

	/**
	 * Declares the fault's message, and a fault of that name on the operation (parent) and, with
	 * a SOAP fault, on the binding operation (bindingparent). A name already there is kept.
	 */
	public void toDefinition(Definition definition, WSDLElement parent, WSDLElement bindingparent, NSWSDescriptor wsd) throws WSDLException {
		Message message = toMessage(definition, wsd, "FAULT");
		String name = message.getQName().getLocalPart();
		Operation operation = (Operation) parent;
		if (operation.getFault(name) == null) {
			Fault fault = definition.createFault();
			fault.setName(name);
			fault.setMessage(message);
			operation.addFault(fault);
		}
		BindingOperation bindingoperation = (BindingOperation) bindingparent;
		if (bindingoperation.getBindingFault(name) == null) {
			BindingFault bindingfault = definition.createBindingFault();
			bindingfault.setName(name);
			WSSOAPFault soapfault = new WSSOAPFault(addSOAPElement(bindingfault, "fault", wsd));
			soapfault.setName(name);
			soapfault.setUse(getUse(wsd));
			bindingoperation.addBindingFault(bindingfault);
		}
	}
}
