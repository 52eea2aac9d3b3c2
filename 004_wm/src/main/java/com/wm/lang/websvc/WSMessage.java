/*
 * Holds a web service message made of an optional body, a list of headers and a list of faults,
 * and converts it to and from two keyed forms, Values and IData. Both forms use the keys
 * "headers", "body" and "faults", and nested entries are built by each child's own getValues or
 * getAsData. The setValues and setFromData methods rebuild every child from the keyed form, giving
 * each new WSHeader, WSFault and WSBody this message's namespace. The header and fault vectors
 * stay null until set, added or loaded, and the getters treat null as an empty list.
 */
package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataUtil;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.Namespace;
import com.wm.util.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Bean that holds all the details of a message. A message is made up of the
 * body, headers, and faults of a web service.
 */
public class WSMessage extends WSElement {

	public static final String KEY_WSO_HEADER = "headers";
	public static final String KEY_WSO_BODY = "body";
	public static final String KEY_WSO_FAULT = "faults";

	/**
	 * Null until setWSHeaders, addHeader or a load runs; getValues and getAsData then emit a null
	 * header list.
	 */
	private Vector<WSHeader> _headers;

	private WSBody _body;

	private Vector<WSFault> _faults;

	public WSMessage(Namespace ns) {
		super(ns);
	}

	/**
	 * Returns a new array each call, so changing it does not change the message; with no headers
	 * it is empty.
	 */
	public WSHeader[] getWSHeaders() {
		WSHeader[] headers = new WSHeader[0];
		if (_headers != null) {
			headers = new WSHeader[_headers.size()];
			_headers.copyInto(headers);
		}
		return headers;
	}

	/**
	 * The Vector copies the element references, so later writes to the caller's array do not reach
	 * the message.
	 */
	public void setWSHeaders(WSHeader[] headers) {
		_headers = new Vector<WSHeader>(Arrays.asList(headers));
	}

	public String[] getHeaderNames() {
		if (_headers != null) {
			String[] headers = new String[_headers.size()];
			for (int i = 0; i < _headers.size(); i++) {
				headers[i] = _headers.get(i).getName();
			}
			return headers;
		} else
			return new String[0];
	}

	/**
	 * Each QName comes from the header's NSRecord universal name when there is one, otherwise from
	 * parsing the header's name string.
	 */
	public QName[] getHeaderQNames() {
		if (_headers != null) {
			QName[] headers = new QName[_headers.size()];
			for (int i = 0; i < _headers.size(); i++) {
				NSRecord rec = _headers.get(i).getNSRecord();
				if (rec != null)
					headers[i] = new QName(rec.getUniversalName().getNamespace(), rec.getUniversalName().getNCName());
				else {
					// name may be in "{namespace}localpart" form
					String headerlocalpart = _headers.get(i).getName();
					String headernamespace = "";
					// For "{urn:a}Auth" the '}' is at index 6, giving namespace "urn:a" and local
					// part "Auth"; with no '}' the namespace stays "" and the whole name is the
					// local part.
					int indx = headerlocalpart.indexOf('}');
					if (indx > -1) {
						headernamespace = headerlocalpart.substring(1, indx);
						headerlocalpart = headerlocalpart.substring(indx + 1);
					}
					headers[i] = new QName(headernamespace, headerlocalpart);
				}
			}
			return headers;
		} else
			return new QName[0];
	}

	public WSBody getWSBody() {
		return _body;
	}

	public void setWSBody(WSBody body) {
		_body = body;
	}

	public WSFault[] getFaults() {
		WSFault[] faults = new WSFault[0];
		if (_faults != null) {
			faults = new WSFault[_faults.size()];
			_faults.copyInto(faults);
		}
		return faults;
	}

	/**
	 * A null array is ignored and leaves the current faults in place, unlike setWSHeaders.
	 */
	public void setFaults(WSFault[] faults) {
		if (faults != null) {
			_faults = new Vector<WSFault>(Arrays.asList(faults));
		}
	}

	/**
	 * A null header or fault element leaves a null slot at its position, so list lengths always
	 * match the vectors.
	 */
	public Values getValues() {
		// get list of headers
		Values[] headerList = null;
		if (_headers != null) {
			headerList = new Values[_headers.size()];
			for (int i = 0; i < headerList.length; i++) {
				WSHeader wsHeader = (WSHeader) _headers.get(i);
				if (wsHeader != null)
					headerList[i] = wsHeader.getValues();
			}
		}

		// get list of faults
		Values[] faultList = null;
		if (_faults != null) {
			faultList = new Values[_faults.size()];
			for (int i = 0; i < faultList.length; i++) {
				WSFault wsFault = (WSFault) _faults.get(i);
				if (wsFault != null)
					faultList[i] = wsFault.getValues();
			}
		}

		// get body
		Values body = null;
		if (_body != null)
			body = _body.getValues();

		Object o[][] = new Object[][] { { KEY_WSO_HEADER, headerList },
				{ KEY_WSO_BODY, body }, { KEY_WSO_FAULT, faultList } };

		return new Values(o);
	}

	public void setValues(Values values) {
		if (values == null) {
			return;
		}

		Object obj = values.get(KEY_WSO_HEADER);
		// A HashMap is accepted as well as an array; its entries come out in the map's iteration
		// order, not in any stored order.
		Values[] headerList = new Values[0];
		if (obj instanceof HashMap) {
			headerList = (Values[]) ((HashMap) obj).values()
					.toArray(headerList);
		} else if (obj instanceof Values[]) {
			headerList = (Values[]) obj;
		}
		// The list is never null here, so a missing key still replaces the headers with an empty
		// vector.
		if (headerList != null) {
			_headers = new Vector();
			for (int i = 0; i < headerList.length; i++) {
				WSHeader header = new WSHeader(getNamespace());
				header.setValues(headerList[i]);
				_headers.add(header);
			}
		}

		obj = values.get(KEY_WSO_FAULT);
		Values[] faultList = new Values[0];
		if (obj instanceof HashMap) {
			faultList = (Values[]) ((HashMap) obj).values().toArray(
					faultList);
		} else if (obj instanceof Values[]) {
			faultList = (Values[]) obj;
		}
		if (faultList != null) {
			_faults = new Vector<WSFault>();
			for (int i = 0; i < faultList.length; i++) {
				WSFault fault = new WSFault(getNamespace());
				fault.setValues(faultList[i]);
				_faults.add(fault);
			}
		}

		// A new WSBody is always created and the old one dropped, even when the body key is absent
		// and null is passed on.
		Values body = values.getValues(KEY_WSO_BODY);
		_body = new WSBody(getNamespace());
		_body.setValues(body);
	}

	public IData getAsData() {
		// get list of headers
		IData[] headerList = null;
		if (_headers != null) {
			headerList = new IData[_headers.size()];
			for (int i = 0; i < headerList.length; i++) {
				WSHeader wsHeader = (WSHeader) _headers.get(i);
				if (wsHeader != null)
					headerList[i] = wsHeader.getAsData();
			}
		}

		// get list of faults
		IData[] faultList = null;
		if (_faults != null) {
			faultList = new IData[_faults.size()];
			for (int i = 0; i < faultList.length; i++) {
				WSFault wsFault = (WSFault) _faults.get(i);
				if (wsFault != null)
					faultList[i] = wsFault.getAsData();
			}
		}

		// get body
		IData body = null;
		if (_body != null)
			body = _body.getAsData();

		Object o[][] = new Object[][] { { KEY_WSO_HEADER, headerList },
				{ KEY_WSO_BODY, body }, { KEY_WSO_FAULT, faultList } };

		return IDataFactory.create(o);
	}

	/**
	 * Headers and faults are always reset to empty vectors, but the body is replaced only when a
	 * body entry is present.
	 */
	public void setFromData(IData values) {
		if (values == null) {
			return;
		}
		IDataCursor ic = values.getCursor();
		try {

		// get headers
		_headers = new Vector();
		Object[] list = new IData[0];
		// Vector, ArrayList, IData[] and HashMap are accepted; any other type leaves the list
		// empty and no headers are added.
		Object h = IDataUtil.get(ic, WSMessage.KEY_WSO_HEADER);
		if (h != null) {
			if (h instanceof Vector) {
				list = ((Vector) h).toArray();
			} else if (h instanceof ArrayList) {
				list = ((ArrayList) h).toArray();
			} else if (h instanceof IData[]) {
				list = (IData[]) h;
			} else if (h instanceof HashMap) {
				list = (IData[]) ((HashMap) h).values().toArray(list);
			}

			for (int i = 0; i < list.length; i++) {
				WSHeader head = new WSHeader(getNamespace());
				head.setFromData((IData) list[i]);
				_headers.add(head);
			}
		}

		// get faults
		_faults = new Vector();
		h = IDataUtil.get(ic, WSMessage.KEY_WSO_FAULT);
		if (h != null) {
			list = new IData[0];
			if (h instanceof Vector) {
				list = ((Vector) h).toArray();
			} else if (h instanceof ArrayList) {
				list = ((ArrayList) h).toArray();
			} else if (h instanceof IData[]) {
				list = (IData[]) h;
			} else if (h instanceof HashMap) {
				list = (IData[]) ((HashMap) h).values().toArray(list);
			}

			for (int i = 0; i < list.length; i++) {
				WSFault fault = new WSFault(getNamespace());
				fault.setFromData((IData) list[i]);
				_faults.add(fault);
			}
		}

		// get the body
		IData body = IDataUtil.getIData(ic, WSMessage.KEY_WSO_BODY);
		if (body != null) {
			_body = WSBody.create(body, getNamespace());
		}
		} finally {
			// Runs on both normal and exceptional exit so the cursor is always released.
			ic.destroy();
		}
	}

	/**
	 * Creates the vector on first use, so this works on a message that was never loaded.
	 */
	public void addHeader(WSHeader header) {
		if (_headers == null) {
			_headers = new Vector();
		}
		_headers.add(header);
	}

	public void addFault(WSFault fault) {
		if (_faults == null) {
			_faults = new Vector();
		}
		_faults.add(fault);
	}

	/**
	 * Matches by comparing getValues results rather than identity, and removes only the first
	 * matching header.
	 */
	public void removeHeader(WSHeader header) {
		if ((_headers == null) || (header == null)) {
			return;
		}
		for (int i = 0; i < _headers.size(); i++) {
			if (_headers.get(i).getValues().equals(header.getValues())) {
				_headers.removeElementAt(i);
				return;
			}
		}
	}

	/**
	 * Like removeHeader, only the first fault whose values are equal is removed.
	 */
	public void removeFault(WSFault fault) {
		if ((_faults == null) || (fault == null)) {
			return;
		}
		for (int i = 0; i < _faults.size(); i++) {
			if (_faults.get(i).getValues().equals(fault.getValues())) {
				_faults.removeElementAt(i);
				return;
			}
		}
	}
}
