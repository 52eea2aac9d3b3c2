package com.zallador.xci.sdomapping.wsdl;

import com.zallador.xci.service.utils.Utils;

import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

/**
 * The operations, messages and SOAP style of one WSDL read by wsdl4j.
 */
public class ServiceInfo {

	private Definition definition;

	public ServiceInfo(Definition definition) {
		this.definition = definition;
	}

	/**
	 * The operation of that name, as bound by the first binding that binds it, else as declared
	 * by a port type; null when there is none.
	 */
	public ServiceOperation getServiceOperation(String operationName) {
		if (operationName == null)
			return null;
		for (Iterator i = definition.getAllBindings().values().iterator(); i.hasNext();) {
			Binding binding = (Binding) i.next();
			BindingOperation bindingOperation = binding.getBindingOperation(operationName, null, null);
			if (bindingOperation != null && bindingOperation.getOperation() != null)
				return new ServiceOperation(bindingOperation.getOperation(), bindingOperation, bindingStyle(binding));
		}
		for (Iterator i = definition.getAllPortTypes().values().iterator(); i.hasNext();) {
			Operation operation = ((PortType) i.next()).getOperation(operationName, null, null);
			if (operation != null)
				return new ServiceOperation(operation, null, null);
		}
		return null;
	}

	/** The message of that local name, in the target namespace first; null when there is none. */
	public Message getMessageFromName(String name) {
		Message message = definition.getMessage(new QName(definition.getTargetNamespace(), name));
		for (Iterator i = definition.getMessages().values().iterator(); message == null && i.hasNext();) {
			Message candidate = (Message) i.next();
			if (candidate.getQName().getLocalPart().equals(name))
				message = candidate;
		}
		return message;
	}

	/** The style declared by the first binding's soap:binding that declares one, or null. */
	public String getSoapStyle() {
		String style = null;
		for (Iterator i = definition.getAllBindings().values().iterator(); i.hasNext() && style == null;)
			style = bindingStyle((Binding) i.next());
		return style;
	}

	public String getNamespace() {
		return definition.getTargetNamespace();
	}

	private static String bindingStyle(Binding binding) {
		String style = null;
		for (Iterator i = binding.getExtensibilityElements().iterator(); i.hasNext() && style == null;)
			style = Utils.setSoapStyle((ExtensibilityElement) i.next());
		return style;
	}
}
