package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataUtil;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;

import java.util.Arrays;

import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.WSDLElement;
import javax.wsdl.WSDLException;

/**
 * A SOAP header of a message, with its mustUnderstand flag and role.
 */
public class WSHeader extends WSElement {

	private boolean _mustUnderstand;
	private String _role;

	public WSHeader(Namespace ns) {
		super(ns);
	}

	protected Object[][] entries() {
		Object[][] entries = super.entries();
		Object[][] all = Arrays.copyOf(entries, entries.length + 2);
		all[entries.length] = new Object[] { "mustUnderstand", _mustUnderstand };
		all[entries.length + 1] = new Object[] { "role", _role };
		return all;
	}

	/** mustUnderstand may be a Boolean or its text. */
	public void setFromData(IData data) {
		super.setFromData(data);
		if (data == null) {
			return;
		}
		IDataCursor ic = data.getCursor();
		if (ic.first("mustUnderstand")) {
			_mustUnderstand = IDataUtil.getBoolean(ic);
		}
		if (ic.first("role")) {
			_role = IDataUtil.getString(ic);
		}
		ic.destroy();
	}

	/**
	 * Declares the header's message and adds a SOAP header naming it, and its first part, to the
	 * binding input or output. parent is not used.
	 */
	public void toDefinition(Definition definition, WSDLElement parent, WSDLElement bindingparent, NSWSDescriptor wsd) throws WSDLException {
		Message message = toMessage(definition, wsd, "HEADER");
		WSSOAPHeader header = new WSSOAPHeader(addSOAPElement(bindingparent, "header", wsd));
		header.setMessage(message.getQName());
		if (!message.getParts().isEmpty()) {
			header.setPart((String) message.getParts().keySet().iterator().next());
		}
		header.setUse(getUse(wsd));
	}
}
