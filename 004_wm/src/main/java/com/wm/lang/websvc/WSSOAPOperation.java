package com.wm.lang.websvc;

import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Operation;

/**
 * A SOAP 1.1 or SOAP 1.2 operation element of a binding operation.
 */
public class WSSOAPOperation {

	private final ExtensibilityElement _element;

	public WSSOAPOperation(ExtensibilityElement element) {
		_element = element;
	}

	public ExtensibilityElement getElement() {
		return _element;
	}

	/** Sets the SOAP action; the element must be a SOAP 1.1 or SOAP 1.2 operation. */
	public void setSoapActionURI(String soapAction) {
		if (_element instanceof SOAPOperation) {
			((SOAPOperation) _element).setSoapActionURI(soapAction);
		} else {
			((SOAP12Operation) _element).setSoapActionURI(soapAction);
		}
	}
}
