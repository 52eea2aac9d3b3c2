package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataUtil;
import com.wm.lang.ns.NSField;
import com.wm.lang.ns.NSName;
import com.wm.lang.ns.NSNode;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSRecordRef;
import com.wm.lang.ns.NSService;
import com.wm.lang.ns.NSSignature;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;
import com.wm.util.Values;

import javax.wsdl.BindingInput;
import javax.wsdl.BindingOutput;
import javax.wsdl.BindingFault;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.WSDLElement;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

/**
 * A part of a web-service message: a body, header or fault. Its name is that of its XML element,
 * plain, "{namespace}local" or "namespace:local". The owner type tells where its record comes
 * from: OWNER_SCHEMA, an element of an external schema (schemaURL, and schemaElement as
 * "{namespace}local"); OWNER_SERVICE_INPUT or OWNER_SERVICE_OUTPUT, the signature of the service
 * nsOwner; OWNER_DOCTYPE, the document type docType. Values and IData forms use the same keys.
 */
public class WSElement {

	public static final int OWNER_SCHEMA = 0;
	public static final int OWNER_SERVICE_INPUT = 1;
	public static final int OWNER_SERVICE_OUTPUT = 2;
	public static final int OWNER_DOCTYPE = 3;

	private final Namespace _namespace;
	String _name;
	String _docType;
	String _nsOwner;
	int _nsOwnerType = OWNER_DOCTYPE;
	String _schemaURL;
	String _schemaElement;
	boolean _addedByClient;
	/** A record given when the element was built; otherwise the record is looked up. */
	NSRecord _record;

	public WSElement(Namespace ns) {
		_namespace = ns;
	}

	public Namespace getNamespace() {
		return _namespace;
	}

	public String getName() {
		return _name;
	}

	public String getDocType() {
		return _docType;
	}

	public int get_nsOwnerType() {
		return _nsOwnerType;
	}

	public String getSchemaURL() {
		return _schemaURL;
	}

	public String getSchemaElement() {
		return _schemaElement;
	}

	public boolean isAddedByClient() {
		return _addedByClient;
	}

	/**
	 * The record given, else the owner's: the service signature's input or output, or the
	 * document type. A record reference gives the record it refers to. Null when there is none.
	 */
	public NSRecord getNSRecord() {
		if (_record != null) {
			return _record;
		}
		if (_nsOwnerType == OWNER_SERVICE_INPUT || _nsOwnerType == OWNER_SERVICE_OUTPUT) {
			NSNode service = _namespace.getNode(NSName.create(_nsOwner));
			NSSignature sig = service instanceof NSService ? ((NSService) service).getSignature() : null;
			return sig == null ? null : named(resolve(_nsOwnerType == OWNER_SERVICE_INPUT ? sig.getInput() : sig.getOutput()));
		}
		return resolve(_namespace.getNode(NSName.create(_docType)));
	}

	static NSRecord resolve(NSNode node) {
		if (node instanceof NSRecordRef) {
			return ((NSRecordRef) node).getNSRecord();
		}
		return node instanceof NSRecord ? (NSRecord) node : null;
	}

	/**
	 * An unnamed signature record is written under this element's name: a record of that name
	 * holding its fields.
	 */
	NSRecord named(NSRecord record) {
		if (record == null || (record.getName() != null && !record.getName().trim().equals(""))) {
			return record;
		}
		NSRecord named = new NSRecord(_namespace, _name, record.getDimensions());
		for (NSField field : record.getFields()) {
			named.addField(field);
		}
		return named;
	}

	/**
	 * The record to declare when the descriptor's WSDL is merged with an external one: only an
	 * element the client added has one.
	 */
	public NSRecord getNSRecordToMergeWSDL() {
		return _addedByClient ? getNSRecord() : null;
	}

	protected Object[][] entries() {
		return new Object[][] { { "name", _name }, { "docType", _docType }, { "nsOwner", _nsOwner },
				{ "nsOwnerType", _nsOwnerType }, { "schemaURL", _schemaURL }, { "schemaElement", _schemaElement },
				{ "addedByClient", _addedByClient } };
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

	/**
	 * Missing keys keep their values. A name that is not text, such as a QName, is read as its
	 * text.
	 */
	public void setFromData(IData data) {
		if (data == null) {
			return;
		}
		IDataCursor ic = data.getCursor();
		if (ic.first("name")) {
			_name = IDataUtil.getString(ic);
		}
		if (ic.first("docType")) {
			_docType = IDataUtil.getString(ic);
		}
		if (ic.first("nsOwner")) {
			_nsOwner = IDataUtil.getString(ic);
		}
		if (ic.first("nsOwnerType")) {
			_nsOwnerType = IDataUtil.getInt(ic);
		}
		if (ic.first("schemaURL")) {
			_schemaURL = IDataUtil.getString(ic);
		}
		if (ic.first("schemaElement")) {
			_schemaElement = IDataUtil.getString(ic);
		}
		if (ic.first("addedByClient")) {
			_addedByClient = IDataUtil.getBoolean(ic);
		}
		ic.destroy();
		_record = null;
	}

	/**
	 * Declares this element's message in the definition, once per name, in the descriptor's target
	 * namespace (where writeWSDL points every message reference): its parts come from the external
	 * schema element or from the record (partType "BODY", "HEADER" or "FAULT"). The element itself
	 * goes into the schema of its own namespace, so the parts are read while the message is named
	 * in that namespace.
	 */
	protected Message toMessage(Definition definition, NSWSDescriptor wsd, String partType) {
		String local = _name.substring(Math.max(_name.lastIndexOf('}'), _name.lastIndexOf(':')) + 1);
		QName qname = new QName(wsd.getTargetNamespace(), local);
		Message message = definition.getMessage(qname);
		if (message == null) {
			message = definition.createMessage();
			message.setQName(new QName(wsd.resolveTargetNamespace(this), local));
			message.setUndefined(false);
			if (_nsOwnerType == OWNER_SCHEMA) {
				wsd.parseExternalSchema(definition, message, _schemaElement);
			} else if (getNSRecord() != null) {
				wsd.parseNSRecord(definition, message, getNSRecord(), partType);
			}
			message.setQName(qname);
			definition.addMessage(message);
		}
		wsd.formatMessageFragment(this, local);
		return message;
	}

	/**
	 * Adds a SOAP element ("body", "header" or "fault") of the descriptor's current protocol to a
	 * binding input, output or fault.
	 */
	protected static ExtensibilityElement addSOAPElement(WSDLElement bindingparent, String name, NSWSDescriptor wsd) {
		Class<?> parentType = bindingparent instanceof BindingInput ? BindingInput.class
				: bindingparent instanceof BindingOutput ? BindingOutput.class : BindingFault.class;
		ExtensibilityElement element = wsd.createExtension(parentType, new QName(NSWSDescriptor.SOAP_NAMESPACE, name));
		wsd.getSOAPObjectsVector().add(element);
		bindingparent.addExtensibilityElement(element);
		return element;
	}

	/** "encoded" under a binder whose use is encoded, else "literal". */
	protected static String getUse(NSWSDescriptor wsd) {
		return wsd.getBinderStyleAndUse().endsWith("enc") ? "encoded" : "literal";
	}
}
