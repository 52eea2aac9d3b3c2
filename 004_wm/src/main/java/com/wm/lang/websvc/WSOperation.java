/*
 * Models one WSDL operation as a request message, a response message and the server service that
 * implements it. It converts between that model, serialized Values/IData maps and javax.wsdl
 * objects. An instance is built in one of three ways: from an existing NSService whose signature
 * names the body records; from a map, via create(IData, Namespace) and setFromData; or from a
 * parsed WSDL binding operation. That last path reads SOAP body, header and fault extensions,
 * falls back to the abstract message, and generates document types where none exist.
 * getValues/getAsData and setValues/setFromData share the same four keys, so copy round-trips
 * through them. toDefinition writes the operation back into a port type and binding.
 */
package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataPortable;
import com.wm.data.IDataUtil;
import com.wm.lang.ns.NSName;
import com.wm.lang.ns.NSNode;
import com.wm.lang.ns.NSPackage;
import com.wm.lang.ns.NSRecord;
import com.wm.lang.ns.NSRecordRef;
import com.wm.lang.ns.NSSchema;
import com.wm.lang.ns.NSService;
import com.wm.lang.ns.NSSignature;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;
import com.wm.lang.ns.UIDRegistry;
import com.wm.lang.wsdl.WSDUtil;
import com.wm.util.QName;
import com.wm.util.Values;
import com.wm.util.coder.ValuesCodable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.WSDLElement;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.AttributeExtensible;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPFault;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Fault;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.wsdl.extensions.soap12.SOAP12Operation;

/**
 * The WSOperation represents the Operation element in WSDL.
 */
public class WSOperation implements ValuesCodable, IDataPortable {
    /**
     * Read once when the class loads. Only the value "true" (any case) enables it. When on, lookup
     * and generation failures are printed instead of being silently dropped.
     */
    private static boolean debug = new Boolean(System.getProperty("watt.server.WSDL.debug", "false")).booleanValue();
	/**
	 * These four keys are shared by getValues, setValues, getAsData and setFromData. Renaming one
	 * stops previously serialized operations from being read back.
	 */
	public static final String KEY_WSO_OP_NAME = "operationName";
	public static final String KEY_WSO_SERVICE_NAME = "serviceName";
	public static final String KEY_WSO_REQUEST_ELEMENT = "requestElement";
	public static final String KEY_WSO_RESPONSE_ELEMENT = "responseElement";
    
	/**
	 * Prefix handed to genRecords when it builds document types from message parts.
	 */
	public static final String ATTR_PREFIX = "@";
    
	private String _operationName;
	/**
	 * May be null while _serviceName is set; getService resolves it lazily from _serviceName
	 * through _namespace.
	 */
	private NSService _service;
	private WSReqMessage _requestMessage;
	private WSRespMessage _responseMessage;
	private Namespace _namespace;
	private NSName _serviceName;

	/**
	 * Local names of extension attributes on a header's message. They are compared
	 * case-insensitively while building header entries.
	 */
	public static final String ROLE = "role";
	public static final String MUST_UNDERSTAND = "mustUnderstand";
    
	/**
	 * Leaves every field but the namespace null. Both create factories fill the rest afterwards.
	 */
	private WSOperation(Namespace ns) {
		_namespace = ns;
	}
    
	/**
	 * The service must be non-null, since its name and namespace are read at once. Body names come
	 * from the signature's records. For example, operation "tns:getQuote" with unnamed, non-empty
	 * input and output records yields bodies "getQuote" and "getQuoteResponse". With no signature,
	 * or a record without fields, the service's node name (plus "Response") is used instead.
	 */
	public WSOperation(String name, NSService service) {
		_service = service;
		_serviceName = service.getNSName();
		_operationName = name;
		_namespace = _service.getNamespace();
        
		_requestMessage = new WSReqMessage(_namespace);
		_responseMessage = new WSRespMessage(_namespace);
        
		NSRecord inRecord = null;
		NSRecord outRecord = null;
		/*
		 * Create the default request and response Messages
		 */
		/*
		 * First, check if we are working with a canonical signature
		 * or just a plain IS spec.
		 */
		NSSignature sig = service.getSignature();
		if (sig != null) {
			/* Canonical signature - create using the Input and Output */
			int indx = name.indexOf(":");
			inRecord = sig.getInput();
			// A reference is replaced by the record it points to, so the field check below sees
			// the real fields, not the reference node.
			if (inRecord instanceof NSRecordRef) {
				inRecord = ((NSRecordRef)inRecord).getNSRecord();	
			}
			// An absent record or one with zero fields takes the else branch and falls back to the
			// service's node name.
			if (inRecord != null &&
					inRecord.getFields() != null &&
					inRecord.getFields().length > 0) {
				/* Check if input record name was set */
				/* get the non-prefixed name */
				String inName = inRecord.getName();
				if (inName == null || inName.trim().equals("")) {
					inName = name.substring(indx +1);
				}
				// Passes true for the request body here and false for the response body below.
				WSBody inputBody = new WSBody(inName, service, true);
				_requestMessage.setWSBody(inputBody);
			} else {
				/* No Input has been defined, use service name */
				_requestMessage.setWSBody(new WSBody(_serviceName.getNodeName().toString(), service, true));
			}

			outRecord = sig.getOutput();
			if (outRecord instanceof NSRecordRef) {
				outRecord = ((NSRecordRef)outRecord).getNSRecord();	
			}
			if (outRecord != null &&
					outRecord.getFields() != null &&
					outRecord.getFields().length > 0) {
				/* Check if ouput record name was set */
				/* get the non-prefixed name */
				String outName = outRecord.getName();
				if (outName == null || outName.trim().equals("")) {
					outName = name.substring(indx + 1) + "Response";
				}
				WSBody outputBody = new WSBody(outName, service,false);
				_responseMessage.setWSBody(outputBody);
			} else {
				/* No Output has been defined, use service name + Response */
				_responseMessage.setWSBody(new WSBody(_serviceName.getNodeName().toString()+ "Response", service, false));
			}
		} else {
			/* Non-Canonical service - assume we have flatfile equivalent 
			 *   IS Signature
			 */
			_requestMessage.setWSBody(new WSBody(_serviceName.getNodeName().toString(), service, true));
			// For a service node named "getQuote" this gives bodies "getQuote" and
			// "getQuoteResponse".
			_responseMessage.setWSBody(new WSBody(_serviceName.getNodeName().toString()+ "Response", service, false));
		}
	}
    
	/**
	 * The namespace must be stored before setFromData runs, because setFromData resolves the
	 * service node through it.
	 */
	public static WSOperation create(IData data, Namespace ns) {
		WSOperation operation = new WSOperation(ns);
		operation.setFromData(data);
		return operation;
	}
    
	/**
	 * Input side: the binding input's SOAP body supplies use, namespace and parts, and each SOAP
	 * header becomes one header entry. Every binding fault is attached to the response message.
	 * When the binding gives no name or no parts, the abstract operation's message is used
	 * instead. When no record exists for a body, genRecords generates one under ifcName.docTypes.
	 * Finally the service is looked up in the services folder for a provider, or the connectors
	 * folder otherwise.
	 */
	public static WSOperation create(Definition def
				, Service service
				, BindingOperation bindingoperation
				, Namespace ns
                , boolean provider
				, Vector<NSNode> nodesPersisted
				, NSSchema[] schemaArray
				, NSPackage nsPkg
				, String ifcName) {
		Message inMessage = null;
		Message outMessage = null;
		String inName = null;
		String outName = null;
		String style = null;
		// Carries the schemas and the persisted-node list into genRecords for both body messages.
		WSDUtil util = new WSDUtil(schemaArray,nodesPersisted);
		Operation operation = bindingoperation.getOperation();
		WSOperation op = new WSOperation(ns);
		// Stays null unless a matching service node is found at the end.
		op._service = null;
		op._namespace = ns;
		op._operationName = operation.getName();
        
		// Only the first SOAP 1.1 or SOAP 1.2 operation extension supplies the style. When there
		// is none, style stays null and the rpc-encoded flag computed later is false.
		List opExt = bindingoperation.getExtensibilityElements();
		Iterator opExtIterator = opExt.iterator();
		while (opExtIterator.hasNext()) {
			ExtensibilityElement ext = (ExtensibilityElement) opExtIterator.next();
			if (ext instanceof SOAPOperation) {
				style = ((SOAPOperation) ext).getStyle();
				break;
			} else if (ext instanceof SOAP12Operation) {
				style = ((SOAP12Operation) ext).getStyle();
				break;
			}
		}
		String inputmsgname = "";
		String outputmsgname = "";
		String inputnamespace = "";
		String outputnamespace = "";
		String inputdoctype = null;
		String outputdoctype = null;
		/* inputData */
		List inParts = null;
		String[] inPartNames = null;
		QName[] inPartTypes = null;
		QName[] inPartElements = null;
		/* outputData */
		List outParts = null;
		String[] outPartNames = null;
		QName[] outPartTypes = null;
		QName[] outPartElements = null;
		/* header */
		javax.xml.namespace.QName inputheadername = null;
		String inputheadertype = "";
		javax.xml.namespace.QName outputheadername = null;
		String outputheadertype = "";
		/* fault */
		String faulttype = "";
		HashMap<javax.xml.namespace.QName, Values> inputheaders = new HashMap<javax.xml.namespace.QName, Values>();
		HashMap<javax.xml.namespace.QName, Values> outputheaders = new HashMap<javax.xml.namespace.QName, Values>();
		HashMap<String, Values> faults = new HashMap<String, Values>();
        
		String use = "";
		// Reverse map from namespace URI to prefix, used to render header role QNames as
		// prefix:local. If two prefixes share a URI, the one iterated last wins.
		HashMap<String, String> namespaces = new HashMap<String, String>();
		Iterator namespaceIter = def.getNamespaces().keySet().iterator();
		while (namespaceIter.hasNext()) {
			String key = (String) namespaceIter.next();
			String nsname = def.getNamespace(key);
			namespaces.put(nsname, key);
		}
        
		// get binding input stuff
		BindingInput bindinginput = bindingoperation.getBindingInput();
		if (bindinginput != null) {
			// May be null. The message fallback below treats a null or blank name as absent.
			inputmsgname = bindinginput.getName();
			// look for a soapbody
			Object obj[] = findExtensibilityElement(bindinginput.getExtensibilityElements(), "SOAPBody", op);
			// Only the first SOAP body is used. Its use value takes precedence over the output
			// body's.
			if (obj != null && obj.length > 0) {
				WSSOAPBody soapBody = (WSSOAPBody) obj[0];
				use = soapBody.getUse();
				inputnamespace = soapBody.getNamespaceURI();
				inParts = soapBody.getParts();
				// Parts are read only when the first list entry is a javax.wsdl Part. Otherwise
				// the arrays stay null while inParts stays set.
				if (inParts != null && inParts.size() > 0 && inParts.get(0) != null && inParts.get(0) instanceof Part) {
					inPartNames = new String[inParts.size()];
					inPartTypes = new QName[inParts.size()];
					inPartElements = new QName[inParts.size()];
					for (int i = 0; i < inPartNames.length; i++) {
						Part part = (Part) inParts.get(i);
						inPartNames[i] = part.getName();
						// A part normally names either a type or an element. The other array slot
						// stays null for that index.
						javax.xml.namespace.QName qn = part.getTypeName();
						if (qn != null) {
							inPartTypes[i] = QName.create(qn.getNamespaceURI(),part.getTypeName().getLocalPart());
						}
						qn = part.getElementName();
						if (qn != null) {
							inPartElements[i] = QName.create(qn.getNamespaceURI(), qn.getLocalPart());
						}
					}
				}
			}
            
			// look for soap headers
			obj = findExtensibilityElement(bindinginput.getExtensibilityElements(), "SOAPHeader", op);
			// Each header is stored under its message QName. Two headers naming the same message
			// leave only the last one.
			if (obj != null) {
				for (int sh = 0; sh < obj.length; sh++) {
					WSSOAPHeader soapheader = (WSSOAPHeader) obj[sh];
					String role = null;
					String mustunderstand = "";
                    
					// the header message defines the doctype to use
					NSName hdrtype = UIDRegistry.find(QName.create(soapheader.getMessage().getNamespaceURI(),soapheader.getMessage().getLocalPart()));
					if (hdrtype != null) {
						inputheadertype = hdrtype.getValue();
						inputheadername = new javax.xml.namespace.QName(hdrtype.getNodeName().toString());
					} else {
						inputheadertype = ifcName + "." + "docTypes" + ":" + soapheader.getMessage().getLocalPart();
						inputheadername = new javax.xml.namespace.QName(soapheader.getMessage().getLocalPart());
					}
                    
					// find the message that defines this header
					Iterator messagesIter = def.getMessages().keySet().iterator();
					while (messagesIter.hasNext()) {
						Message msg = def.getMessage((javax.xml.namespace.QName) messagesIter.next());
						if (!msg.getQName().getLocalPart().equals(soapheader.getMessage().getLocalPart())) {
							continue;
                        }
                        /* found the message, exam the attributes for role and/or must understand attributes */
                        Map attrmap = ((AttributeExtensible) msg).getExtensionAttributes();
                        if (attrmap != null) {
                            Iterator attrIter = attrmap.keySet().iterator();
                            while (attrIter.hasNext()) {
                                     javax.xml.namespace.QName attrname = (javax.xml.namespace.QName) attrIter.next();
                                     // A role whose URI maps to prefix "env", with local part
                                     // "next", becomes "env:next". A URI with no known prefix
                                     // yields just "next".
                                     if (attrname.getLocalPart().equalsIgnoreCase("role") || attrname.getLocalPart().equalsIgnoreCase(ROLE)) {
                                         javax.xml.namespace.QName roleqname = (javax.xml.namespace.QName) ((AttributeExtensible) msg).getExtensionAttribute(attrname);
                                         role = (namespaces.get(roleqname.getNamespaceURI()) != null ? namespaces.get(roleqname.getNamespaceURI()) + ":" : "") + roleqname.getLocalPart();
                                     } else if (attrname.getLocalPart().equalsIgnoreCase(MUST_UNDERSTAND)) {
                                         // mustUnderstand is read as a QName's local part. Only
                                         // "1" or "true" (any case) turns into "true" in the entry
                                         // below; any other value, or no attribute, gives "false".
                                         mustunderstand = ((javax.xml.namespace.QName) ((AttributeExtensible) msg).getExtensionAttribute(attrname)).getLocalPart();
                                     }
                            }
                        }
                        break;
                    }
                    // The same key layout as the body maps below, handed to the message create
                    // calls through the headers map.
                    Object[][] headerparms = {{"name", inputheadername}
                        , {"docType", inputheadertype}
                        , {"nsOwner", inputheadertype}
                        , {"nsOwnerType", 3}
                        , {"mustUnderstand", (((mustunderstand.equals("1") || mustunderstand.equalsIgnoreCase("true"))) ? "true" : "false")}
                        , {"role", role}
                    };
                    inputheaders.put(soapheader.getMessage(), new Values(headerparms));
                }
            }
        }
        //get binding output stuff...
        BindingOutput bindingoutput = bindingoperation.getBindingOutput();
        // Mirrors the input side. It fills the output name, namespace and parts and the output
        // header map.
        if (bindingoutput != null) {
            outputmsgname = bindingoutput.getName();
            // look for a soap body
            Object obj[] = findExtensibilityElement(bindingoutput.getExtensibilityElements(), "SOAPBody", op);
            if (obj != null && obj.length > 0) {
                WSSOAPBody soapBody = (WSSOAPBody) obj[0];
                outputnamespace = soapBody.getNamespaceURI();
                // The output body's use applies only when the input body gave none.
                if (use.equals("")) {
                    use = soapBody.getUse();
                }
                outParts = soapBody.getParts();
                if (outParts != null && outParts.size() > 0 && outParts.get(0) != null && outParts.get(0) instanceof Part) {
                    outPartNames = new String[outParts.size()];
                    outPartTypes = new QName[outParts.size()];
                    outPartElements = new QName[outParts.size()];
                    for (int i = 0; i < outPartNames.length; i++) {
                        Part part = (Part) outParts.get(i);
                        outPartNames[i] = part.getName();
                        javax.xml.namespace.QName qn = part.getTypeName();
                        if (qn != null) {
                            outPartTypes[i] = QName.create(qn.getNamespaceURI(), part.getTypeName().getLocalPart());
                        }
                        qn = part.getElementName();
                        if (qn != null) {
                            outPartElements[i] = QName.create(qn.getNamespaceURI(), qn.getLocalPart());
                        }
                    }
                }
            }
            // look for soap headers
            obj = findExtensibilityElement(bindingoutput.getExtensibilityElements(), "SOAPHeader", op);
            if (obj != null) {
                for (int sh = 0; sh < obj.length; sh++) {
                    WSSOAPHeader soapheader = (WSSOAPHeader) obj[sh];
                    String role = null;
                    String mustunderstand = "";
                    
                    // the header message defines the doctype to use
                    NSName hdrtype = UIDRegistry.find(QName.create(soapheader.getMessage().getNamespaceURI(), soapheader.getMessage().getLocalPart()));
                    if (hdrtype != null) {
                        outputheadertype = hdrtype.getValue();
                        outputheadername = new javax.xml.namespace.QName(hdrtype.getNodeName().toString());
                    } else {
                        outputheadertype = ifcName + "." + "docTypes" + ":" + soapheader.getMessage().getLocalPart();
                        outputheadername = new javax.xml.namespace.QName(soapheader.getMessage().getLocalPart());
                    }
                    // find the message that defines this header
                    Iterator messagesIter = def.getMessages().keySet().iterator();
                    while (messagesIter.hasNext()) {
                        Message msg = def.getMessage((javax.xml.namespace.QName) messagesIter.next());
                        if (msg.getQName().getLocalPart().equals(soapheader.getMessage().getLocalPart())) {
                            // found the message, exam the attributes for role and/or must understand attributes
                            Map attrmap = ((AttributeExtensible) msg).getExtensionAttributes();
                            if (attrmap != null) {
                                Iterator attrIter = attrmap.keySet().iterator();
                                while (attrIter.hasNext()) {
                                    javax.xml.namespace.QName attrname = (javax.xml.namespace.QName) attrIter.next();
                                    if (attrname.getLocalPart().equalsIgnoreCase("role") || attrname.getLocalPart().equalsIgnoreCase(ROLE)) {
                                        javax.xml.namespace.QName roleqname = (javax.xml.namespace.QName) ((AttributeExtensible) msg).getExtensionAttribute(attrname);
                                        role = (namespaces.get(roleqname.getNamespaceURI()) != null ? namespaces.get(roleqname.getNamespaceURI()) + ":" : "") + roleqname.getLocalPart();
                                    } else if (attrname.getLocalPart().equalsIgnoreCase(MUST_UNDERSTAND)) {
                                        mustunderstand = ((javax.xml.namespace.QName) ((AttributeExtensible) msg).getExtensionAttribute(attrname)).getLocalPart();
                                    }
                                }
                            }
                            break;
                        }
                    }
                    Object[][] headerparms = {{"name", outputheadername}
                        , {"docType", outputheadertype}
                        , {"nsOwner", outputheadertype}
                        , {"nsOwnerType", 3}
                        , {"mustUnderstand", (((mustunderstand.equals("1") || mustunderstand.equalsIgnoreCase("true"))) ? "true" : "false")}
                        , {"role", role}
                    };
                    outputheaders.put(soapheader.getMessage(), new Values(headerparms));
                }
            }
        }
        // look for soap faults
        Iterator faultsIter = bindingoperation.getBindingFaults().keySet().iterator();
        while (faultsIter.hasNext()) {
            BindingFault bindingfault = bindingoperation.getBindingFault((String) faultsIter.next());
            Object obj[] = findExtensibilityElement(bindingfault.getExtensibilityElements(), "SOAPFault", op);
            if (obj != null && obj.length > 0) {
                for (int sf = 0; sf < obj.length; sf++) {
                    WSSOAPFault soapfault = (WSSOAPFault) obj[sf];
                    // the soap fault defines the fault record name
                    String faultname = soapfault.getName();
                    String prefix = "";
                    // The name is cut at its last colon, e.g. "tns:QuoteFault" becomes
                    // "QuoteFault". That local part is used for the lookup and the key.
                    int indx4 = faultname.lastIndexOf(":");
                    if (indx4 > -1) {
                        prefix = faultname.substring(0, indx4);
                        faultname = faultname.substring(indx4 + 1);
                    }
                    NSName hdrtype = UIDRegistry.find(QName.create(soapfault.getNamespaceURI(), faultname));
                    if (hdrtype != null) {
                        faulttype = hdrtype.getValue();
                    } else {
                        faulttype = ifcName + "." + "docTypes" + ":" + faultname;
                    }
                    Object[][] faultparms = {{"name", faultname}
                        , {"docType", faulttype}
                        , {"nsOwner", faulttype}
                    };
                    
                    // The key is the fault namespace, a colon and the name, e.g. "urn:q" and
                    // "QuoteFault" give "urn:q:QuoteFault". Without a namespace, the doc type name
                    // is the key. Repeated keys overwrite.
                    if (soapfault.getNamespaceURI() != null) {
                        faults.put(soapfault.getNamespaceURI() + ":" + faultname, new Values(faultparms));
                    } else {
                        faults.put(faulttype, new Values(faultparms));
                    }
                }
            }
        }
        
        NSNode innode = null;
        // Runs when the binding input was unnamed or yielded no parts list. The abstract message's
        // name and namespace then replace the binding values. An existing record at
        // ifcName.docTypes:messageName is reused, and its parts are not read.
        if (inputmsgname == null || inputmsgname.trim().equals("") || inParts == null) {
            Input input = operation.getInput();
            if (input != null) {
                Message msg = input.getMessage();
                if (msg != null) {
                    inputmsgname = msg.getQName().getLocalPart();
                    inputnamespace = msg.getQName().getNamespaceURI();
                    if (inputmsgname != null && !inputmsgname.trim().equals("")) {
                        inputdoctype = ifcName + "." + "docTypes" + ":" + inputmsgname;
                        innode = ns.getNode(NSName.create(inputdoctype));
                    }
                    if (innode == null || !(innode instanceof NSRecord)) {
                        // Parts come back in message order and replace any arrays filled from the
                        // binding body.
                        inParts = msg.getOrderedParts(null);
                        if (inParts != null) {
                            inPartNames = new String[inParts.size()];
                            inPartTypes = new QName[inParts.size()];
                            inPartElements = new QName[inParts.size()];
                            for (int i = 0; i < inPartNames.length; i++) {
                                Part part = (Part) inParts.get(i);
                                inPartNames[i] = part.getName();
                                javax.xml.namespace.QName qn = part.getTypeName();
                                if (qn != null) {
                                    inPartTypes[i] = QName.create(qn.getNamespaceURI(), part.getTypeName().getLocalPart());
                                }
                                qn = part.getElementName();
                                if (qn != null) {
                                    inPartElements[i] = QName.create(qn.getNamespaceURI(), qn.getLocalPart());
                                }
                            }
                        }
                    }
                }
            }
        }
        NSNode outnode = null;
        // Same fallback as the input side, applied to the abstract operation's output message.
        if (outputmsgname == null || outputmsgname.trim().equals("") || outParts == null) {
            Output output = operation.getOutput();
            if (output != null) {
                Message msg = output.getMessage();
                if (msg != null) {
                    outputmsgname = msg.getQName().getLocalPart();
                    outputnamespace = msg.getQName().getNamespaceURI();
                    if (outputmsgname != null && !outputmsgname.trim().equals("")) {
                        outputdoctype = ifcName + "." + "docTypes" + ":" + outputmsgname;
                        outnode = ns.getNode(NSName.create(outputdoctype));
                    }
                    if (outnode == null || !(outnode instanceof NSRecord)) {
                        outParts = msg.getOrderedParts(null);
                        if (outParts != null) {
                            outPartNames = new String[outParts.size()];
                            outPartTypes = new QName[outParts.size()];
                            outPartElements = new QName[outParts.size()];
                            for (int i = 0; i < outPartNames.length; i++) {
                                Part part = (Part) outParts.get(i);
                                outPartNames[i] = part.getName();
                                javax.xml.namespace.QName qn = part.getTypeName();
                                if (qn != null) {
                                    outPartTypes[i] = QName.create(qn.getNamespaceURI(), part.getTypeName().getLocalPart());
                                }
                                qn = part.getElementName();
                                if (qn != null) {
                                    outPartElements[i] = QName.create(qn.getNamespaceURI(), qn.getLocalPart());
                                }
                            }
                        }
                    }
                }
            }
        }
		/*
		 * default to literal if use not found.
		 */
		if (use.equals("")) {
			// Used only to decide the rpc-encoded flag passed to genRecords.
			use = "literal";
        }
		/*
		 * Get the input parts
		 */
		Values bodyvalues = new Values();
		// An existing record is reused. A record is generated only when no node was found and a
		// message name exists. That includes the case where the binding supplied name and parts,
		// leaving inputdoctype null here. A non-record node takes neither branch and keeps the raw
		// doc type name.
		if (innode != null && innode instanceof NSRecord) {
			bodyvalues = ((NSRecord)innode).getValues();
		} else if (innode == null && (inputmsgname != null && !inputmsgname.trim().equals(""))) {
			// Overrides any earlier doc type with one built from the converted message name.
			inputdoctype = ifcName + "." + "docTypes" + ":" + NSWSDescriptor.wsdl2isname(inputmsgname);
            boolean verbose = true;

            try {
            	// The body "name" below uses this converted name, as inputdoctype does.
            	inputmsgname = NSWSDescriptor.wsdl2isname(inputmsgname);
            	boolean rpcEnc = false;
            	// True only when style is RPC and use is encoded, both compared
            	// case-insensitively. A null style gives false.
            	if ( "RPC".equalsIgnoreCase( style ) && "encoded".equalsIgnoreCase( use ) )
            		rpcEnc = true;

            	// The node is re-read only when genRecords reports it added records. Otherwise
            	// innode stays null and only the debug message is printed.
            	boolean added = util.genRecords( inputmsgname
													, inPartNames
													, inPartTypes
													, inPartElements
													, ns
													, nsPkg
													, ifcName + "." + "docTypes"
													, ATTR_PREFIX
													, verbose
													, Locale.getDefault()
                                                    , rpcEnc
													);

                if (added) {
					innode = ns.getNode(NSName.create(inputdoctype));
				}
                if (innode != null && innode.getNodeTypeObj() == NSRecord.TYPE) {
					bodyvalues = ((NSRecord)innode).getValues();
				} else {
                    if ( debug )
						System.out.println("!!! DEBUG - No Input Record Found for Operation:" + inputdoctype);
				}
			} catch (Exception ex) {
                if ( debug )
				    ex.printStackTrace();
            }
        }
		// The body name is the namespace, a colon and the message name: "urn:q" and "getQuote"
		// give "urn:q:getQuote". An empty namespace leaves a leading colon.
		Object[][] inputbodyparms = {{"name", inputnamespace + ":" + inputmsgname}
                                    , {"docType", inputdoctype}
                                    , {"nsOwner", inputdoctype}
                                    , {"nsOwnerType", 3}
        };
		// The request carries no faults. All binding faults go to the response message.
		Object[][] inputmsgparms = {{"body", new Values(inputbodyparms)}
                                      , {"headers", inputheaders}
                                      , {"faults", (HashMap<String, Values>) null}
        };
        /*
		 * Get the output parts
		 */
		bodyvalues = new Values();
		// Repeats the fallback's lookup when a doc type was set there. When the binding supplied
		// name and parts, outputdoctype is still null, so outnode stays null and generation
		// follows.
		if ( outputdoctype != null )
			outnode = ns.getNode(NSName.create(outputdoctype));
        if (outnode != null && outnode instanceof NSRecord) {
            bodyvalues = ((NSRecord) outnode).getValues();
		} else if (outnode == null && (outputmsgname != null && !outputmsgname.trim().equals(""))) {
            outputdoctype = ifcName + "." + "docTypes" + ":" + NSWSDescriptor.wsdl2isname(outputmsgname);
            boolean verbose = true;
            
			try {
				outputmsgname = NSWSDescriptor.wsdl2isname(outputmsgname);
				boolean rpcEnc = false;
				if ( "RPC".equalsIgnoreCase( style ) && "encoded".equalsIgnoreCase( use ) )
					rpcEnc = true;

				// Same generation as the input side, using the output part arrays and the shared
				// rpc-encoded rule.
				boolean added = util.genRecords(outputmsgname
														, outPartNames
														, outPartTypes
														, outPartElements
														, ns
														, nsPkg
														, ifcName + "." + "docTypes"
														, ATTR_PREFIX
														, verbose
														, Locale.getDefault()
														, rpcEnc
														);
				if (added) {
					outnode = ns.getNode( NSName.create( outputdoctype ) );
				}
                if (outnode != null && outnode.getNodeTypeObj() == NSRecord.TYPE) {
					bodyvalues = ((NSRecord)outnode).getValues();
				} else {
                    if ( debug )
                        System.out.println("!!! DEBUG - No Output Record Found for Operation:" + outputdoctype);
                }
            } catch (Exception ex) {
                if ( debug )
				    ex.printStackTrace();
            }
        }
        // Built exactly like the input body map, e.g. "urn:q:getQuoteResponse".
        Object[][] outputbodyparms = {{"name", outputnamespace + ":" + outputmsgname}
                                     , {"docType", outputdoctype}
                                     , {"nsOwner", outputdoctype}
                                     , {"nsOwnerType", 3}
        };
		Object[][] outputmsgparms = {{"body", new Values(outputbodyparms)}
                                       , {"headers", outputheaders}
                                       , {"faults", faults}
        };
		// The Values entries inside these arrays are wrapped by IDataFactory and read back by the
		// message classes' create methods.
		op._requestMessage = WSReqMessage.create(IDataFactory.create(inputmsgparms), ns);
		op._responseMessage = WSRespMessage.create(IDataFactory.create(outputmsgparms), ns);
        
		// set the service name under the services or connectors folder
		String serviceName = NSWSDescriptor.wsdl2isname(op._operationName);
        if (provider) {
            op._serviceName = NSName.create(ifcName + "." + "services", serviceName);
        } else {
            op._serviceName = NSName.create(ifcName + "." + "connectors", serviceName);
        }
        
        // When no node exists yet, or it is not a service, _service stays null and getService
        // retries the lookup later.
        NSNode opSvc = ns.getNode(op._serviceName);
        
		if (opSvc instanceof NSService) {
			op._service = (NSService) opSvc;
		}
        
        return op;
	}
    
	public void setOperationName(String operationName) {
        _operationName = operationName;
	}
    
	public String getOperationName() {
		return _operationName;
	}
    
	public NSName getServiceName() {
		return _serviceName;
	}
    
	public NSService getService() {
		// Lazy resolution. A blank or null service name is first replaced by the operation name.
		// The result is cached only when the node is an NSService, so a miss is retried on the
		// next call.
		if (_service == null) {
			if ((_serviceName == null) || (_serviceName.toString().trim().equals(""))) {
				_serviceName = NSName.create(_operationName);
            }
            NSNode svc = _namespace.getNode(_serviceName);
			if ((svc != null) && (svc instanceof NSService)) {
				_service = (NSService) svc;
            }
        }
		return _service;
	}
    
	/**
	 * The service must be non-null. Its name replaces _serviceName, so the two stay in step.
	 */
	public void setService(NSService service) {
        _service = service;
		_serviceName = _service.getNSName();
	}
    /**
	 * @return The <code>WSReqMessage</code> for this
	 * instance, or <code>null</code> is none exists.
	 */
	public WSReqMessage getWSRequest() {
		return _requestMessage;
	}
    
	/**
	 * @return The <code>WSRespMessage</code> for this
	 * instance, or <code>null</code> is none exists.
	 */
	public WSRespMessage getWSResponse() {
		return _responseMessage;
	}
    
	public Values getValues() {
        Values requestMessage = null;
		// A null message is stored as a null entry rather than omitted. The service name is stored
		// as its full-name string.
		if ( _requestMessage != null )
			requestMessage = _requestMessage.getValues();
        
        Values responseMessage = null;
		if ( _responseMessage != null )
			responseMessage = _responseMessage.getValues();
        
		Object[][] o = {{KEY_WSO_OP_NAME, _operationName}
			, {KEY_WSO_SERVICE_NAME, (_serviceName != null) ? _serviceName.getFullName() : null}
			, {KEY_WSO_REQUEST_ELEMENT, requestMessage}
			, {KEY_WSO_RESPONSE_ELEMENT, responseMessage}
		};
        
		return new Values(o);
	}
    
	public void setValues(Values values) {
        // A null map leaves the object unchanged.
        if (values == null) {
			return;
        }
        _operationName = values.getString(KEY_WSO_OP_NAME);
        
        String sName = values.getString(KEY_WSO_SERVICE_NAME);
		if (sName != null && sName.length() > 0) {
			_serviceName = NSName.create(sName);
            // Lookup failures are swallowed. _serviceName stays set and _service keeps its
            // previous value.
            try {
                NSNode svc = _namespace.getNode(_serviceName);
				if (svc instanceof NSService) {
					_service = (NSService) svc;
                }
            } catch (Exception e) {
                if ( debug )
				    e.printStackTrace();
            }
        }
        Values f = values.getValues(KEY_WSO_REQUEST_ELEMENT);
        // Both messages are always replaced with fresh instances, even when their keys are absent.
        // Existing message content is discarded.
        _requestMessage = new WSReqMessage(_namespace);
		if (f != null) {
			_requestMessage.setValues(f);
        }
        f = values.getValues(KEY_WSO_RESPONSE_ELEMENT);
        _responseMessage = new WSRespMessage(_namespace);
		if (f != null) {
			_responseMessage.setValues(f);
        }
	}
    
	public IData getAsData() {
        IData requestMessage = null;
		if ( _requestMessage != null )
			requestMessage = _requestMessage.getAsData();
        
        IData responseMessage = null;
		if ( _responseMessage != null )
			responseMessage = _responseMessage.getAsData();
        
		Object[][] o = {{KEY_WSO_OP_NAME, _operationName}
			, {KEY_WSO_SERVICE_NAME, (_serviceName != null) ? _serviceName.getFullName() : null}
			, {KEY_WSO_REQUEST_ELEMENT, requestMessage}
			, {KEY_WSO_RESPONSE_ELEMENT, responseMessage}
		};
        
		return IDataFactory.create(o);
	}
    
	/**
	 * Absent op name or service keys leave those fields as they were. Both messages are still
	 * rebuilt from scratch.
	 */
	public void setFromData(IData values) {
        if (values == null) {
			return;
        }
        IDataCursor ic = values.getCursor();
        
        if (ic.first(KEY_WSO_OP_NAME)) {
            _operationName = IDataUtil.getString(ic);
        }
        if (ic.first(KEY_WSO_SERVICE_NAME)) {
            String sName = IDataUtil.getString(ic);
			_serviceName = NSName.create(sName);
            try {
                NSNode svc = _namespace.getNode(_serviceName);
				if (svc instanceof NSService) {
					_service = (NSService) svc;
                }
            } catch (Exception e) {
                if ( debug )
				    e.printStackTrace();
            }
        }        
        _requestMessage = new WSReqMessage(_namespace);
        if (ic.first(KEY_WSO_REQUEST_ELEMENT)) {
            Object f = ic.getValue();
			// Both Values and IData entries are accepted. Any other type, or null, leaves the
			// freshly created empty message.
			if (f instanceof Values) {
				_requestMessage.setValues((Values)f);
			} else if (f instanceof IData) {
				_requestMessage.setFromData((IData)f);
            }
        }
        _responseMessage = new WSRespMessage(_namespace);
        if (ic.first(KEY_WSO_RESPONSE_ELEMENT)) {
            Object f = ic.getValue();
			if (f != null) {
				if (f instanceof Values)
					_responseMessage.setValues((Values)f);
				else if (f instanceof IData)
					_responseMessage.setFromData((IData)f);
            }
		}
        // Releases the cursor once all four keys have been read.
        ic.destroy();
    }
    
    // searches the extensibility elements of the given type and returns an object
    // array of WSSOAPBody, WSSOAPHeader or WSSOAPFault objects respectively
    // type is the extensible element type: SOAPBody, SOAPHeader or SOAPFault
    private static Object[] findExtensibilityElement(List extelements, String type, WSOperation op) {
        Vector<Object> objs = new Vector<Object>();
        for (int e = 0; e < extelements.size(); e++) {
            Object obj = extelements.get(e);
            if (type.equalsIgnoreCase("SOAPBody") && (obj instanceof SOAPBody || obj instanceof SOAP12Body)) {
                objs.add(new WSSOAPBody(obj));
            }
            if (type.equalsIgnoreCase("SOAPHeader") && (obj instanceof SOAPHeader || obj instanceof SOAP12Header)) {
                objs.add(new WSSOAPHeader(obj));
            }
            if (type.equalsIgnoreCase("SOAPFault") && (obj instanceof SOAPFault || obj instanceof SOAP12Fault)) {
                objs.add(new WSSOAPFault(obj));
            }
        }
        return objs.toArray(new Object[] {});
    }
    
    /**
     * Occurs in a WSDL Definition
     */
    public void toDefinition(Definition definition, WSDLElement parent, WSDLElement bindingparent, NSWSDescriptor wsd) throws WSDLException {
        int indx = -1;
        String opname = getOperationName();
        // Only the first colon is cut here, e.g. "tns:getQuote" -> "getQuote". The port type
        // lookup below uses the stripped name.
        indx = opname.indexOf(":");
        if (indx > -1) {
            opname = opname.substring(indx + 1);
        }
        
        BindingOperation bindingoperation = definition.createBindingOperation();
        bindingoperation.setName(opname);
        boolean operationcreated = false;
        // The lookup matches by name alone, with null input and output names, so an operation
        // already present on the port type is reused and extended.
        Operation operation = ((PortType) parent).getOperation(opname, null, null);
        if (operation == null) {
            operation = definition.createOperation();
            operation.setName(opname);
            operationcreated = true;
        }
        
        // request
        WSReqMessage req = getWSRequest();
        if (req != null) {
            req.toDefinition(definition, operation, bindingoperation, wsd);
            WSFault[] wsfaults = req.getFaults();
            for (int f = 0; f < wsfaults.length; f++) {
                wsfaults[f].toDefinition(definition, operation, bindingoperation, wsd);
            }
        }
        // response
        WSRespMessage resp = getWSResponse();
        if (resp != null) {
            resp.toDefinition(definition, operation, bindingoperation, wsd);
        }
        String soapns = "http://schemas.xmlsoap.org/wsdl/soap/";
        // Only this exact protocol string selects the SOAP 1.2 namespace. Any other value keeps
        // SOAP 1.1.
        if (wsd.getSOAPProtocol().equals("SOAP 1.2 Protocol")) {
            soapns = "http://schemas.xmlsoap.org/wsdl/soap12/";
        }
        
        // wrap up
        operation.setUndefined(false);
        bindingoperation.setOperation(operation);
        WSSOAPOperation soapoperation = new WSSOAPOperation(wsd.createExtension(BindingOperation.class, new javax.xml.namespace.QName(soapns, "operation")));
        // The same extension element is also recorded in the descriptor's SOAP object list.
        wsd.getSOAPObjectsVector().add(soapoperation.getElement());
        
        bindingoperation.addExtensibilityElement(soapoperation.getElement());
        ((Binding) bindingparent).addBindingOperation(bindingoperation);
        // Only a newly created operation is added, so one reused from the port type is not
        // registered twice.
        if (operationcreated) {
            ((PortType) parent).addOperation(operation);
        }
    }
    
    /**
     * Copies by serializing through getAsData and rebuilding with create, so messages and service
     * name are rebuilt from data. A null name keeps the original operation name.
     */
    public WSOperation copy(String operationName) {
        IData idata = this.getAsData();
        WSOperation copyObj = WSOperation.create(idata, this._namespace);
        if (operationName != null) {
            copyObj.setOperationName(operationName);
        }
        return copyObj;
    }
    /**
     * Not written by getValues or getAsData, so copies and reloaded operations start with false.
     */
    private boolean isExpanded = false;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }


    /**
     * Gets all the records used for this WSOperation.
     * @return Vector of NSRecord objects.
     */
    public Vector<NSRecord> getAllRecordsForOperation(int wsdType) {
        Vector<NSRecord> records = new Vector<NSRecord>();
        NSRecord record = null;
        
        // request
        WSReqMessage req = getWSRequest();
        
        if (req != null && wsdType == NSWSDescriptor.TYPE_PROVIDER) {
            WSBody body = req.getWSBody();
            if (body != null) {
                records.add(body.getNSRecord());
            }
        }
        // response
        WSRespMessage resp = getWSResponse();
        if (resp != null && wsdType == NSWSDescriptor.TYPE_PROVIDER) {
            WSBody body = resp.getWSBody();
            if (body != null) {
                records.add(body.getNSRecord());
            }

        }
        // Request stuff first

        // Gather all the headers associated with  the Request message
        WSHeader[] wsheaders = req.getWSHeaders();
        for (int h = 0; h < wsheaders.length; h++) {
            if (wsdType == NSWSDescriptor.TYPE_PROVIDER) {
                record = wsheaders[h].getNSRecord();
            } else {
                record = wsheaders[h].getNSRecordToMergeWSDL();
            }
            if (record != null) {
                records.add(record);
            }
        }
        WSFault[] wsfaultsReq = req.getFaults();
        for (int f = 0; f < wsfaultsReq.length; f++) {
            if (wsdType == NSWSDescriptor.TYPE_PROVIDER) {
                record = wsfaultsReq[f].getNSRecord();
            } else {
                record = wsfaultsReq[f].getNSRecordToMergeWSDL();
            }
            if (record != null) {
                records.add(record);
            }
        }
                    // Response stuff second
        WSHeader[] wsheadersResp = resp.getWSHeaders();
        for (int h = 0; h < wsheadersResp.length; h++) {
            if (wsdType == NSWSDescriptor.TYPE_PROVIDER) {
                record = wsheadersResp[h].getNSRecord();
            } else {
                record = wsheadersResp[h].getNSRecordToMergeWSDL();
            }
            if (record != null) {
                records.add(record);
            }
        }
        WSFault[] wsfaults = resp.getFaults();
        for (int f = 0; f < wsfaults.length; f++) {
            if (wsdType == NSWSDescriptor.TYPE_PROVIDER) {
                record = wsfaults[f].getNSRecord();
            } else {
                record = wsfaults[f].getNSRecordToMergeWSDL();
            }
            if (record != null) {
                records.add(record);
            }
        }

        return records;
    }


}
