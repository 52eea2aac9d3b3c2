package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataPortable;
import com.wm.data.IDataUtil;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;
import com.wm.util.Values;
import com.wm.util.coder.ValuesCodable;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.xml.namespace.QName;

/**
 * A binding of a descriptor's operations: its style ("document" or "rpc"), use ("literal" or
 * "encoded") and SOAP protocol, and the SOAP actions that select its operations. The operations
 * themselves belong to the descriptor, which the binder finds them in by name.
 */
public class WSBinder implements ValuesCodable, IDataPortable {

	public static final String KEY_BINDER_NAME = "binderName";
	public static final String KEY_BINDING_STYLE = "bindingStyle";
	public static final String KEY_BINDING_USE = "bindingUse";
	public static final String KEY_SOAP_PROTOCOL = "SOAPProtocol";
	/** A record of operation names by SOAP action. */
	public static final String KEY_SOAP_ACTIONS = "soapActions";

	private static final String SOAP_HTTP_TRANSPORT = "http://schemas.xmlsoap.org/soap/http";

	private String _binderName;
	private String _bindingStyle = "document";
	private String _bindingUse = "literal";
	private String _soapProtocol;
	private Map<String, String> _actions = new LinkedHashMap<String, String>();
	private NSWSDescriptor _wsd;

	private WSBinder() {
	}

	public static WSBinder create(IData data, Namespace ns) {
		WSBinder binder = new WSBinder();
		binder.setFromData(data);
		return binder;
	}

	public void setWSD(NSWSDescriptor wsd) {
		_wsd = wsd;
	}

	public String getBinderName() {
		return _binderName;
	}

	public String getBindingStyle() {
		return _bindingStyle;
	}

	public String getBindingUse() {
		return _bindingUse;
	}

	/** The binder's own protocol, else its descriptor's. */
	public String getSOAPProtocol() {
		if (_soapProtocol != null) {
			return _soapProtocol;
		}
		return _wsd != null ? _wsd.getSOAPProtocol() : NSWSDescriptor.DEFAULT_SOAP_PROTOCOL;
	}

	/**
	 * The descriptor's full name with '.', '-' and ':' turned to '_', then '_' and the operation
	 * name, e.g. "examples_calc_CalcService_add". It is the same in every binder of a descriptor.
	 */
	public String getDefaultSoapAction(String operationName) {
		if (_wsd == null) {
			return operationName;
		}
		return NSWSDescriptor.wsdl2isname(_wsd.getNSName().getFullName()).replace(':', '_') + "_" + operationName;
	}

	/** A null action means the default one. An action already there now selects this operation. */
	public void addOperation(WSOperation operation, String soapAction) {
		String name = operation.getOperationName();
		_actions.put(soapAction != null ? soapAction : getDefaultSoapAction(name), name);
	}

	/** Removes every action of the operation. */
	public void removeOperation(WSOperation operation) {
		_actions.values().removeIf(operation.getOperationName()::equals);
	}

	/** Removes the action (null: the default one) when it selects this operation. */
	public void removeOperation(WSOperation operation, String soapAction) {
		String name = operation.getOperationName();
		_actions.remove(soapAction != null ? soapAction : getDefaultSoapAction(name), name);
	}

	/** The descriptor's operation that the action selects, or null. */
	public WSOperation findOperation(String soapAction) {
		String name = _actions.get(soapAction);
		return name == null || _wsd == null ? null : _wsd.getOperation(name);
	}

	private Object[][] entries() {
		Values actions = new Values();
		for (Map.Entry<String, String> action : _actions.entrySet()) {
			actions.put(action.getKey(), action.getValue());
		}
		return new Object[][] { { KEY_BINDER_NAME, _binderName }, { KEY_BINDING_STYLE, _bindingStyle },
				{ KEY_BINDING_USE, _bindingUse }, { KEY_SOAP_PROTOCOL, _soapProtocol }, { KEY_SOAP_ACTIONS, actions } };
	}

	public Values getValues() {
		return new Values(entries());
	}

	public IData getAsData() {
		return IDataFactory.create(entries());
	}

	public void setValues(Values values) {
		setFromData(values);
	}

	/** Missing keys keep their values; a record of actions replaces all actions. */
	public void setFromData(IData data) {
		if (data == null) {
			return;
		}
		IDataCursor ic = data.getCursor();
		if (ic.first(KEY_BINDER_NAME)) {
			_binderName = IDataUtil.getString(ic);
		}
		if (ic.first(KEY_BINDING_STYLE)) {
			_bindingStyle = IDataUtil.getString(ic);
		}
		if (ic.first(KEY_BINDING_USE)) {
			_bindingUse = IDataUtil.getString(ic);
		}
		if (ic.first(KEY_SOAP_PROTOCOL)) {
			_soapProtocol = IDataUtil.getString(ic);
		}
		IData actions = IDataUtil.getIData(ic, KEY_SOAP_ACTIONS);
		if (actions != null) {
			_actions = new LinkedHashMap<String, String>();
			IDataCursor ac = actions.getCursor();
			while (ac.next()) {
				_actions.put(ac.getKey(), IDataUtil.getString(ac));
			}
			ac.destroy();
		}
		ic.destroy();
	}

	/**
	 * Writes the binder into the definition under the descriptor's current SOAP protocol: the
	 * port type (a new one named binderName_PortType when portType is null), a binding named
	 * after the binder with each operation once and its SOAP action, and a port of the service at
	 * the descriptor's WSDL URL without "?WSDL". The SOAP namespace gets a prefix when it has none.
	 */
	public void toDefinition(Definition definition, Service service, PortType portType, NSWSDescriptor wsd) throws WSDLException {
		String tns = wsd.getTargetNamespace();
		boolean soap12 = wsd.getSOAPProtocol().equals("SOAP 1.2 Protocol");
		String soapns = soap12 ? NSWSDescriptor.SOAP12_NAMESPACE : NSWSDescriptor.SOAP_NAMESPACE;
		if (definition.getPrefix(soapns) == null) {
			definition.addNamespace(soap12 ? "soap12" : "soap", soapns);
			wsd.getNamespaceMap().put(soapns, soap12 ? "soap12" : "soap");
		}
		if (portType == null) {
			portType = definition.createPortType();
			portType.setQName(new QName(tns, _binderName + "_PortType"));
			portType.setUndefined(false);
			definition.addPortType(portType);
		}
		Binding binding = definition.createBinding();
		binding.setQName(new QName(tns, _binderName));
		binding.setPortType(portType);
		binding.setUndefined(false);
		ExtensibilityElement soapbinding = wsd.createExtension(Binding.class, new QName(soapns, "binding"));
		if (soapbinding instanceof SOAPBinding) {
			((SOAPBinding) soapbinding).setStyle(_bindingStyle);
			((SOAPBinding) soapbinding).setTransportURI(SOAP_HTTP_TRANSPORT);
		} else {
			((SOAP12Binding) soapbinding).setStyle(_bindingStyle);
			((SOAP12Binding) soapbinding).setTransportURI(SOAP_HTTP_TRANSPORT);
		}
		binding.addExtensibilityElement(soapbinding);
		Set<String> written = new HashSet<String>();
		for (Map.Entry<String, String> action : _actions.entrySet()) {
			WSOperation operation = wsd.getOperation(action.getValue());
			if (operation == null || !written.add(action.getValue())) {
				continue;
			}
			operation.toDefinition(definition, portType, binding, wsd);
			List<?> bindingoperations = binding.getBindingOperations();
			BindingOperation bindingoperation = (BindingOperation) bindingoperations.get(bindingoperations.size() - 1);
			for (Object element : bindingoperation.getExtensibilityElements()) {
				new WSSOAPOperation((ExtensibilityElement) element).setSoapActionURI(action.getKey());
			}
		}
		definition.addBinding(binding);

		Port port = definition.createPort();
		port.setName(_binderName + "_Port");
		port.setBinding(binding);
		ExtensibilityElement address = wsd.createExtension(Port.class, new QName(soapns, "address"));
		String location = wsd.getWSDLURL() != null ? wsd.getWSDLURL().replace("?WSDL", "") : null;
		if (address instanceof SOAPAddress) {
			((SOAPAddress) address).setLocationURI(location);
		} else {
			((SOAP12Address) address).setLocationURI(location);
		}
		port.addExtensibilityElement(address);
		service.addPort(port);
	}
}
