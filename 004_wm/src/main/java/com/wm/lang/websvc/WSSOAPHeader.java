package com.wm.lang.websvc;

import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.xml.namespace.QName;

/**
 * A SOAP 1.1 or SOAP 1.2 header element of a binding input or output, read and written alike.
 */
public class WSSOAPHeader {

	private final Object _header;

	/** header is a SOAPHeader or a SOAP12Header. */
	public WSSOAPHeader(Object header) {
		_header = header;
	}

	/** The name of the message that defines the header. */
	public QName getMessage() {
		return _header instanceof SOAPHeader ? ((SOAPHeader) _header).getMessage() : ((SOAP12Header) _header).getMessage();
	}

	public void setMessage(QName message) {
		if (_header instanceof SOAPHeader) {
			((SOAPHeader) _header).setMessage(message);
		} else {
			((SOAP12Header) _header).setMessage(message);
		}
	}

	public void setPart(String part) {
		if (_header instanceof SOAPHeader) {
			((SOAPHeader) _header).setPart(part);
		} else {
			((SOAP12Header) _header).setPart(part);
		}
	}

	public void setUse(String use) {
		if (_header instanceof SOAPHeader) {
			((SOAPHeader) _header).setUse(use);
		} else {
			((SOAP12Header) _header).setUse(use);
		}
	}
}
