package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataPortable;
import com.wm.util.Values;
import com.wm.util.coder.ValuesCodable;

/**
 * A handler of a descriptor's SOAP messages: its name, the services that process a request, a
 * response and a fault, and the headers it processes, as "{namespace}local" (a String[]). They are
 * kept under the keys of KEYS, in that order.
 */
public class WSHandler implements ValuesCodable, IDataPortable {

	public static final String[] KEYS = { "handlerName", "requestService", "responseService", "faultService", "headers" };

	private final Values _values = new Values();

	public WSHandler(String name, String requestService, String responseService, String faultService, String[] headers) {
		Object[] values = { name, requestService, responseService, faultService, headers };
		for (int i = 0; i < KEYS.length; i++) {
			_values.put(KEYS[i], values[i]);
		}
	}

	public Values getValues() {
		return new Values().copyFrom(_values);
	}

	public IData getAsData() {
		IData data = IDataFactory.create();
		IDataCursor ic = data.getCursor();
		for (String key : KEYS) {
			ic.insertAfter(key, _values.get(key));
		}
		ic.destroy();
		return data;
	}

	public void setValues(Values values) {
		setFromData(values);
	}

	/** Missing keys keep their values. */
	public void setFromData(IData data) {
		if (data == null) {
			return;
		}
		IDataCursor ic = data.getCursor();
		for (String key : KEYS) {
			if (ic.first(key)) {
				_values.put(key, ic.getValue());
			}
		}
		ic.destroy();
	}
}
