package com.zallador.xci.sdomapping.wsdl;

import com.zallador.xci.service.utils.Utils;

import java.util.Iterator;
import java.util.List;

import javax.wsdl.BindingOperation;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.extensions.ExtensibilityElement;

/**
 * One operation of a WSDL with the SOAP style it is bound with.
 */
public class ServiceOperation {

	private Operation operation;

	private String soapStyle;

	/**
	 * @param bindingOperation the operation as bound, or null when no binding names it
	 * @param bindingStyle the style of the binding's soap:binding, or null
	 */
	public ServiceOperation(Operation operation, BindingOperation bindingOperation, String bindingStyle) {
		this.operation = operation;
		if (bindingOperation != null) {
			for (Iterator i = bindingOperation.getExtensibilityElements().iterator(); i.hasNext() && soapStyle == null;)
				soapStyle = Utils.setSoapStyle((ExtensibilityElement) i.next());
		}
		// An operation without a style of its own takes its binding's, and WSDL's default is document.
		if (soapStyle == null)
			soapStyle = bindingStyle != null ? bindingStyle : "document";
	}

	public Message getInputMessage() {
		return operation.getInput() != null ? operation.getInput().getMessage() : null;
	}

	public Message getOutputMessage() {
		return operation.getOutput() != null ? operation.getOutput().getMessage() : null;
	}

	public String getSoapStyle() {
		return soapStyle;
	}

	/** The first part of the input message, or null. */
	public Part getInputPart() {
		List parts = getInputMessage() != null ? getInputMessage().getOrderedParts(null) : null;
		return parts != null && parts.size() > 0 ? (Part) parts.get(0) : null;
	}
}
