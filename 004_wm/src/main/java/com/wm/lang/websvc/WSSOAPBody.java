package com.wm.lang.websvc;

import java.util.List;

import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap12.SOAP12Body;

/**
 * A SOAP 1.1 or SOAP 1.2 body element of a binding input or output, read and written alike.
 */
public class WSSOAPBody {

	private final Object _body;

	/** body is a SOAPBody or a SOAP12Body. */
	public WSSOAPBody(Object body) {
		_body = body;
	}

	public String getUse() {
		return _body instanceof SOAPBody ? ((SOAPBody) _body).getUse() : ((SOAP12Body) _body).getUse();
	}

	public void setUse(String use) {
		if (_body instanceof SOAPBody) {
			((SOAPBody) _body).setUse(use);
		} else {
			((SOAP12Body) _body).setUse(use);
		}
	}

	public String getNamespaceURI() {
		return _body instanceof SOAPBody ? ((SOAPBody) _body).getNamespaceURI() : ((SOAP12Body) _body).getNamespaceURI();
	}

	public void setNamespaceURI(String namespaceURI) {
		if (_body instanceof SOAPBody) {
			((SOAPBody) _body).setNamespaceURI(namespaceURI);
		} else {
			((SOAP12Body) _body).setNamespaceURI(namespaceURI);
		}
	}

	/** The names of the message parts in the body; null when the body holds them all. */
	public List getParts() {
		return _body instanceof SOAPBody ? ((SOAPBody) _body).getParts() : ((SOAP12Body) _body).getParts();
	}
}
