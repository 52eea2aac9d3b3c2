package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSService;
import com.wm.lang.ns.NSSignature;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;

import javax.wsdl.Definition;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Output;
import javax.wsdl.WSDLElement;
import javax.wsdl.WSDLException;

/**
 * The body of a request or response message.
 */
public class WSBody extends WSElement {

	public WSBody(Namespace ns) {
		super(ns);
	}

	/**
	 * A body named name for the input or output record of the service's signature. A record
	 * reference gives the record it refers to, whose name becomes the body's document type. A
	 * service without a signature gives a body without a record.
	 */
	public WSBody(String name, NSService service, boolean isInput) {
		super(service.getNamespace());
		NSSignature sig = service.getSignature();
		_name = name;
		_nsOwner = service.getNSName().getFullName();
		_nsOwnerType = isInput ? OWNER_SERVICE_INPUT : OWNER_SERVICE_OUTPUT;
		_record = sig == null ? null : named(resolve(isInput ? sig.getInput() : sig.getOutput()));
		if (_record != null && _record.getNSName() != null) {
			_docType = _record.getNSName().getFullName();
		}
	}

	public static WSBody create(IData data, Namespace ns) {
		WSBody body = new WSBody(ns);
		body.setFromData(data);
		return body;
	}

	/**
	 * Writes the body's message as the message of the operation's input or output (parent), and a
	 * SOAP body into the binding input or output. Under an rpc binder the SOAP body carries the
	 * message's namespace.
	 */
	public void toDefinition(Definition definition, WSDLElement parent, WSDLElement bindingparent, NSWSDescriptor wsd) throws WSDLException {
		Message message = toMessage(definition, wsd, "BODY");
		if (parent instanceof Input) {
			((Input) parent).setMessage(message);
		} else {
			((Output) parent).setMessage(message);
		}
		WSSOAPBody body = new WSSOAPBody(addSOAPElement(bindingparent, "body", wsd));
		body.setUse(getUse(wsd));
		if (wsd.getBinderStyleAndUse().startsWith("rpc")) {
			body.setNamespaceURI(message.getQName().getNamespaceURI());
		}
	}
}
