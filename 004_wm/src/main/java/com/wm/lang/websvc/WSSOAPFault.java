package com.wm.lang.websvc;

import javax.wsdl.extensions.soap.SOAPFault;
import javax.wsdl.extensions.soap12.SOAP12Fault;

/**
 * A SOAP 1.1 or SOAP 1.2 fault element of a binding fault, read and written alike.
 */
public class WSSOAPFault {

	private final Object _fault;

	/** fault is a SOAPFault or a SOAP12Fault. */
	public WSSOAPFault(Object fault) {
		_fault = fault;
	}

	public String getName() {
		return _fault instanceof SOAPFault ? ((SOAPFault) _fault).getName() : ((SOAP12Fault) _fault).getName();
	}

	public void setName(String name) {
		if (_fault instanceof SOAPFault) {
			((SOAPFault) _fault).setName(name);
		} else {
			((SOAP12Fault) _fault).setName(name);
		}
	}

	public String getNamespaceURI() {
		return _fault instanceof SOAPFault ? ((SOAPFault) _fault).getNamespaceURI() : ((SOAP12Fault) _fault).getNamespaceURI();
	}

	public void setUse(String use) {
		if (_fault instanceof SOAPFault) {
			((SOAPFault) _fault).setUse(use);
		} else {
			((SOAP12Fault) _fault).setUse(use);
		}
	}
}
