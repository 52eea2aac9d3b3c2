/*
 * Represents a web service descriptor node. It holds descriptor flags (inbound, WS-I, SOAP
 * protocol, attachments and MTOM threshold), WSDL URLs, namespace declarations and three
 * collections: binders in insertion order, operations keyed by operation name, and handlers.
 * getValues/setValues and getAsData/setFromData convert this state to and from Values and IData
 * under the KEY_WSD_* keys, rebuilding binders, operations and handlers and linking each rebuilt
 * binder back to this descriptor. writeWSDL builds a javax.wsdl Definition through toDefinition,
 * merges the text with the external WSDL for WSDL-first and consumer descriptors, and then patches
 * it by string scanning. The public helpers formatMessageFragment and parseNSRecord read scratch
 * state (the namespace map, schema buffers and formatted-name lists) that toDefinition creates, so
 * they rely on being called while a generation is in progress.
 */
package com.wm.lang.ns;

import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataPortable;
import com.wm.data.IDataUtil;
import com.wm.dom.AttributeNamedNodeMap;
import com.wm.lang.websvc.WSBinder;
import com.wm.lang.websvc.WSElement;
import com.wm.lang.websvc.WSFault;
import com.wm.lang.websvc.WSHandler;
import com.wm.lang.websvc.WSHeader;
import com.wm.lang.websvc.WSMessage;
import com.wm.lang.websvc.WSOperation;
import com.wm.lang.wsdl.Binding;
import com.wm.lang.wsdl.ExtendedElement;
import com.wm.lang.wsdl.Folder;
import com.wm.lang.wsdl.Message;
import com.wm.lang.wsdl.Service;
import com.wm.lang.wsdl.WSD;
import com.wm.lang.wsdl.WsdlMerger;
import com.wm.lang.wsdl.generator.WSDGenerator;
import com.wm.lang.xml.Attribute;
import com.wm.lang.xml.Document;
import com.wm.lang.xml.ElementNode;
import com.wm.lang.xml.NamespaceDecl;
import com.wm.lang.xml.Node;
import com.wm.lang.xql.XqlQuery;
import com.wm.util.Config;
import com.wm.util.Name;
import com.wm.util.Values;
import com.wm.util.coder.ValuesCodable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import javax.wsdl.Definition;
import javax.wsdl.Part;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.schema.Schema;
import javax.xml.namespace.QName;

/**
 * webServices wm node
 * 
 */
public class NSWSDescriptor extends NSNode implements ValuesCodable,IDataPortable {

    /**
     * Key under which this node type is registered; TYPE is created from it and handed to the
     * superclass constructor.
     */
    public static final String	TYPE_KEY						= "webServiceDescriptor";
	public static final NSType	TYPE							= NSType.create( TYPE_KEY );
    /**
     * Read once at class load from the system property watt.server.WSDL.debug, with false as the
     * fallback. It gates stack traces and console tracing during WSDL generation and merging.
     */
    private static boolean      debug                           = new Boolean(System.getProperty("watt.server.WSDL.debug","false")).booleanValue();

	/**
	 * Keys shared by getValues/setValues and getAsData/setFromData. A stored descriptor only
	 * round-trips if the same key strings are used for writing and for reading.
	 */
	public static final String KEY_WSD_INBOUND					= "inbound";
	public static final String KEY_WSD_WSI						= "WSICompliant";	
	public static final String KEY_WSD_SOAP_PROTOCOL			= "SOAPProtocol";
	public static final String KEY_WSD_TARGET_NAMESPACE			= "targetNamespace";
	public static final String KEY_WSD_WSDL_URL					= "WSDLURL";
    public static final String KEY_WSD_EXTERNAL_WSDL_URL     = "externalWSDLURL";
    public static final String KEY_WSD_EXTERNAL_WSDL            = "externalWSDL";
    public static final String KEY_WSD_ATTACHMENT					= "attachmentEnabled";
    public static final String KEY_WSD_MTOM_THRESHOLD					= "mtomThreshold";
	public static final String KEY_WSD_BINDERLIST               = "binderList";
	public static final String KEY_WSD_OPERATIONMAP             = "operationMap";
	public static final String KEY_WSD_OPERATIONLIST         = "operationList";
    public static final String KEY_WSD_DEFINITION_NAME			= "definitionName";
    public static final String KEY_WSD_NAMESPACES			   = "namespaces";
	public static final String KEY_WSD_HANDLERLIST				= "handlerList";        
	
	/**
	 * Returned by getSOAPProtocol while no protocol has been set. The field is static and not
	 * final, so changing it affects every descriptor that has no explicit protocol.
	 */
	public static String DEFAULT_SOAP_PROTOCOL					= "SOAP 1.1 Protocol";
	
	private boolean			  _inbound;
	private boolean			  _wsi;
	private String			  _soapProtocol;
   private String			  _targetNamespace;
	private String			  _wsdlURL;
   /**
    * Full external WSDL text. writeWSDL merges it, and mergeConsumerWSDL fills it from
    * _externalWSDLURL when it is still null.
    */
   private String            _externalWSDL;
    
    
    private String             _externalWSDLURL;  // the url of the external wsdl 
    
	private boolean  _attachmentEnabled;
   private int                    _mtomThreshold;
	/**
	 * Prefix/URI declarations. getNamespaces renders them as "prefix:uri" strings, and
	 * toDefinition registers them on the generated Definition.
	 */
	private NamespaceDecl[]  _nsdecls;
	/**
	 * setValues and setFromData combine only the stored local part with the target namespace they
	 * have just read, so the namespace part always follows _targetNamespace.
	 */
	private QName			  _definitionName;
	
	/**
	 * Created lazily in writeWSDL and reused afterwards. toDefinition, createSchemaElement and
	 * createExtension use these fields without creating them, so a WSDL generation must have
	 * started through writeWSDL first.
	 */
	private javax.wsdl.factory.WSDLFactory _factory;
	private ExtensionRegistry _extregistry;
	/**
	 * Maps a target namespace to the schema text for that namespace that is still being built. It
	 * exists only from the start to the end of toDefinition.
	 */
	private HashMap<String, StringBuffer> _schemastringBuffers;
	
	/**
	 * Keyed by operation name, so adding a second operation with the same name replaces the first
	 * one.
	 */
	private Map<String, WSOperation> _operations;
	private Vector<WSBinder> _binders;
	private Vector<WSHandler> _handlers;
	
	 public static final String WSDL_NAMESPACE_PREFIX = "wsdl";
	 
	 public static final String XSD_NAMESPACE_PREFIX = "xsd";
	 
	 public static final String WSDNS1_NAMESPACE_PREFIX = "wsdns1";
	 
	 public static final String HTTP_NAMESPACE_PREFIX = "http";
	 
	 public static final String MIME_NAMESPACE_PREFIX = "mime";
	 
	 public static final String SOAP_NAMESPACE_PREFIX = "soap";
	 
    public static final  String WS_NAMESPACE_PREFIX = "ns";
    
    /**
     * Namespace URIs used to declare prefixes, to choose the SOAP 1.1 or 1.2 binding namespace,
     * and to look up the XSD prefix in the namespace map.
     */
    public static final String WSDL_NAMESPACE =
             "http://schemas.xmlsoap.org/wsdl/";
    
    public static final String XSD_NAMESPACE =
             "http://www.w3.org/2001/XMLSchema";
    
	 public static final String WSDNS1_NAMESPACE = 
             "http://www.webmethods.com/";
	 
    public static final String HTTP_NAMESPACE =
             "http://schemas.xmlsoap.org/wsdl/http/";
    
    public static final String MIME_NAMESPACE =
             "http://schemas.xmlsoap.org/wsdl/mime/";
    
    public static final String SOAP_NAMESPACE =
             "http://schemas.xmlsoap.org/wsdl/soap/";
    
    public static final String SOAP_TRANSPORT = "http://schema.xmlsoap.org/soap/http";
    
    public static final String SOAP12_NAMESPACE =
             "http://schemas.xmlsoap.org/wsdl/soap12/";
    
	 
  /**
    * Protected constructor, call's the superclass's.
    */
    protected NSWSDescriptor( Namespace ns, NSPackage pkg, NSName nsName ) {
		// Creates a fresh descriptor of this node type and gives it a WSDL URL built from the
		// server host, the port and the node name.
		super( ns, pkg, nsName, TYPE );
		String host = "localhost";
		try {
			InetAddress hostAddr = com.wm.util.Config.getLocalHost();
			host = hostAddr.getHostName();
		}
		catch ( UnknownHostException ex ) {
		}
		// The URL comes from buildWSDLURL; the host resolved just above is not passed on to it.
		setWSDLURL(buildWSDLURL(nsName));  
	}

	protected NSWSDescriptor( Namespace ns, IData values ) {
		// The WSDL URL is rebuilt only when the field is still null after the superclass
		// constructor, so a URL that was loaded with the values is kept.
		super( ns, values );
		if(_wsdlURL==null){
			setWSDLURL(buildWSDLURL(nsName));
		}
	}

	protected NSWSDescriptor( Namespace ns, Values values ) {
		super( ns, values );
		if(_wsdlURL==null){
			setWSDLURL(buildWSDLURL(nsName));
		}
	}
	
  /**
    * Creator method to create an initialized web service descriptor.
    */
    public static NSWSDescriptor create( Namespace namespace, Values values ) {

		// A null Values gives null rather than an empty descriptor, so callers must check the
		// result.
		if ( values == null )
			return null;
		else
			return new NSWSDescriptor( namespace, values );
	}

  /**
    * Creator method to create an initialized web service descriptor.
    */
    public static NSWSDescriptor create( Namespace namespace, IData anIData ) {

		// A null IData gives null rather than an empty descriptor, so callers must check the
		// result.
		if ( anIData == null )
			return null;
		else
			return new NSWSDescriptor( namespace, anIData );
	}

	public String toString() {
		// Identifies the descriptor by its namespace name alone.
		return getNSName().toString();
	}
	
	public boolean isInbound() {
		return _inbound;
	}
	
	public void setInbound(boolean inbound) {
		this._inbound = inbound;
	}
	
	public boolean isWSI() {
		return _wsi;
	}
	
	public void setWSI(boolean wsi) {
		this._wsi = wsi;
	}
	
	public QName getDefinitionName() {
		return _definitionName;
	}
	
	public void setDefinitionName(QName name) {
		this._definitionName = name;
	}
	public String[] getNamespaces(){
		// Precondition: _nsdecls must have been set, because the array is read without a null
		// check. Each entry becomes "prefix:uri", for example "tns:urn:a".
		String[] ns = new String[_nsdecls.length];
		for(int i=0;i<_nsdecls.length;i++){
			ns[i]=_nsdecls[i].getPrefixWm()+":"+_nsdecls[i].getUri();
		}
		return ns;
	}
	/**
	 * Input entries use '{' as the separator ("prefix{uri"), unlike the "prefix:uri" strings that
	 * getNamespaces returns. An entry without '{' is passed whole to the one-argument
	 * NamespaceDecl constructor.
	 */
	public void setNamespaces(String[] ns){
		_nsdecls = new NamespaceDecl[ns.length];
		for(int i=0;i<ns.length;i++){
			int indx = ns[i].indexOf("{");
			if(indx>-1){
				_nsdecls[i]=new NamespaceDecl(Name.create(ns[i].substring(0, indx)),Name.create(ns[i].substring(indx+1)));
			}else{
				_nsdecls[i]= new NamespaceDecl(Name.create(ns[i]));
			}
			// Declaring the SOAP 1.2 or SOAP 1.1 WSDL binding namespace also switches the
			// descriptor's protocol. When both appear, the later entry in the array wins.
			if (_nsdecls[i].getUri().toString().equals(SOAP12_NAMESPACE)) {
				this.setSOAPProtocol("SOAP 1.2 Protocol");
			}
			else if (_nsdecls[i].getUri().toString().equals(SOAP_NAMESPACE)) {
				this.setSOAPProtocol("SOAP 1.1 Protocol");
			}
		}
	}
	/**
	 * Expects a map from URI to prefix, which is the layout of getNamespaceMap. The declarations
	 * follow HashMap iteration order. A null map leaves the existing declarations in place.
	 */
	private void setNamespaces(HashMap<String,String> ns){
		if(ns==null){
			return;
		}
		_nsdecls = new NamespaceDecl[ns.size()];
		Iterator<String> iter =  ns.keySet().iterator() ;
		int i =0;
		String key=null;
		while(iter.hasNext()){
			key = iter.next();
			_nsdecls[i++]= new NamespaceDecl(Name.create(ns.get(key)),Name.create(key));
		}
		
	}
	public int getMTOMThreshold() {
		return this._mtomThreshold;
	}
	/**
	 * Stores the raw threshold without any range check.
	 */
	public void setMTOMTHreshold(int mtomThreshold) {
		
		this._mtomThreshold = mtomThreshold;
	} 
	public boolean isAttachmentEnabled() {
		return this._attachmentEnabled;
	}
	public void setAttachmentEnabled(boolean attachmentEnabled) {
		this._attachmentEnabled = attachmentEnabled;
	}
	public String getSOAPProtocol() {
		// Never returns null; it falls back to DEFAULT_SOAP_PROTOCOL.
		return _soapProtocol!=null?_soapProtocol:DEFAULT_SOAP_PROTOCOL;
	}
	
	public void setSOAPProtocol(String soapProtocol) {
		// Only the two exact protocol strings are accepted; any other value throws a
		// RuntimeException. A null value fails on the equals call, so toDefinition's restore step
		// depends on getSOAPProtocol never returning null.
		if(soapProtocol.equals("SOAP 1.1 Protocol")|| soapProtocol.equals("SOAP 1.2 Protocol")){
			this._soapProtocol = soapProtocol;
		}else{
			throw new RuntimeException("Invalid Protocol:"+soapProtocol);
		}
	}
	
	public String getTargetNamespace() {
		return this._targetNamespace;
	}
	/**
	 * Splits each "prefix:uri" string at its first colon and returns the first non-empty prefix
	 * whose URI equals the target namespace, or "tns" when none matches. For example, "ns1:urn:a"
	 * with target namespace "urn:a" gives "ns1". An entry with an empty prefix, such as ":urn:a",
	 * is skipped.
	 */
	private String getDefaultPrefix() {
		String df = null;
		String[] namespacenames = getNamespaces();
		for(int n=0; n<namespacenames.length; n++){
			String prefix = "";
			String url = namespacenames[n];
			int indx = namespacenames[n].indexOf(":");
			if(indx>-1){
				prefix = namespacenames[n].substring(0, indx);
				url = namespacenames[n].substring(indx+1);
			}
			if(url.equals(this.getTargetNamespace()) && !prefix.equals("")) {
				df = prefix;
				break;
			}
		}
		if(df == null) {
			df = "tns";
		}
		return df;
	}
	public void setTargetNamespace(String targetNamespace) {
		this._targetNamespace = targetNamespace;
	}

    public String getExternalWSDLURL()
    {
        return _externalWSDLURL;
    }

    public void setExternalWSDLURL(String externalWSDLURL)
    {
        this._externalWSDLURL = externalWSDLURL;
    }

    public String getWSDLURL()
    {
        return _wsdlURL;
    }

    public void setWSDLURL(String wsdlURL)
    {
        this._wsdlURL = wsdlURL;
    }
    
    public String getExternalWSDL()
    {
        return _externalWSDL;
    }

    public void setExternalWSDL(String wsdl)
    {
        this._externalWSDL = wsdl;
    }
	
	/**
	 * The iterator runs over the live binder Vector, so removing or adding through it changes this
	 * descriptor.
	 */
	public ListIterator<WSBinder> getBinderList() {
		return _binders.listIterator();
	}
	public boolean addBinder(WSBinder binder) {
		// The binder is linked back to this descriptor before it is stored. The Vector accepts the
		// same binder more than once.
		binder.setWSD(this);
		return _binders.add(binder);
	}
	
	public boolean removeBinder(WSBinder binder) {
		return _binders.remove(binder);
	}
	
	/**
	 * Adds the operation to every binder with a null SOAP action and records it by name. With no
	 * binders the call does nothing at all, and the operation is not recorded either.
	 */
	public void addOperation(WSOperation operation) {
		if (operation == null || _binders == null || _binders.size() < 1) return;
		Enumeration<WSBinder> binderList = _binders.elements();
		while(binderList.hasMoreElements()) {
			WSBinder wsb = (WSBinder) binderList.nextElement();
			this.addOperation(wsb, operation, null);
		}
	}
	
	public void removeOperation(WSOperation operation) {
		if (operation == null || _binders == null || _binders.size() < 1) return;
		Enumeration<WSBinder> binderList = _binders.elements();
		while(binderList.hasMoreElements()) {
			WSBinder wsb = (WSBinder) binderList.nextElement();
			wsb.removeOperation(operation);
		}
		// The name entry is dropped even when the binders did not hold the operation.
		_operations.remove(operation.getOperationName());
	}
	
	/**
	 * The binder receives the operation first, and then the name map records it. An existing
	 * operation of the same name in the map is replaced.
	 */
	public void addOperation(WSBinder binder, WSOperation operation, String soapAction) {
		if (binder == null || operation == null) return;
		binder.addOperation(operation, soapAction);
		_operations.put(operation.getOperationName(), operation);
	}
	
	/**
	 * Removes the operation from one binder. The name map entry is dropped, and true is returned,
	 * only when no binder still resolves the SOAP action. A null action is first replaced by the
	 * binder's default action for the operation name, so other binders that still map that action
	 * keep the operation registered.
	 */
	public boolean removeOperation(WSBinder binder, WSOperation operation, String soapAction) {
		if (binder == null || operation == null) return false;
		binder.removeOperation(operation, soapAction);
		if (soapAction == null) {
			soapAction = binder.getDefaultSoapAction(operation.getOperationName());
		}
		if (this.findOperation(soapAction) == null) {
			_operations.remove(operation.getOperationName());
			return true;
		}
		return false;
	}
	
	/**
	 * Searches the binders in the order they were added and returns the first operation any of
	 * them resolves for the SOAP action. Without a binder list it returns null.
	 */
	public WSOperation findOperation(String soapAction) {
		if (_binders == null) return null;
		WSBinder binder;
		WSOperation op;
		Enumeration binders = _binders.elements();
		while (binders.hasMoreElements()) {
			binder = (WSBinder) binders.nextElement();
			op = binder.findOperation(soapAction);
			if (op != null) return op;
		}
		return null;
						
	}
	
	/**
	 * Uses the same scan as findOperation but returns the binder that resolved the action.
	 */
	public WSBinder findBinder(String soapAction) {
		if (_binders == null) return null;
		WSBinder binder;
		WSOperation op;
		Enumeration binders = _binders.elements();
		while (binders.hasMoreElements()) {
			binder = (WSBinder) binders.nextElement();
			op = binder.findOperation(soapAction);
			if (op != null) return binder;
		}
		return null;
						
	}
	
	public WSOperation[] getOperations() {
		// Returns a snapshot array. Its order is the map's iteration order, not the order in which
		// operations were added.
		WSOperation[] wsOperations = new WSOperation[_operations.size()];
		_operations.values().toArray(wsOperations);
		return wsOperations;
	}
	public WSOperation getOperation(String operationName) {
		return (WSOperation)_operations.get(operationName);
	}
	/**
	 * Only moves the map entry to the new key; the operation object itself is not renamed. Nothing
	 * happens when the old name is not registered or any argument is null.
	 */
	public void updateOperation(String oldOperationName, String newOperationName, WSOperation op){
		if(oldOperationName == null || newOperationName==null || op==null){
			return;
		}
		if(_operations.containsKey(oldOperationName)){
			_operations.remove(oldOperationName);
			_operations.put(newOperationName, op);
		}
	}
	public WSBinder[] getBinders() {
		// Returns a copy, so changing the array does not change the binder list; the elements are
		// the same binder objects.
		WSBinder[] wsBinder = new WSBinder[_binders.size()];
		_binders.copyInto(wsBinder);
		return wsBinder;
	}
	
	/**
	 * Linear search that returns the first binder whose name equals binderName, or null for a null
	 * name or no match.
	 */
	public WSBinder getBinder(String binderName) {
		WSBinder wsBinder = null;
		if(_binders!=null && binderName!=null){
			Enumeration<WSBinder> binderList = _binders.elements();
			WSBinder wsb;
			while(binderList.hasMoreElements()) {
				wsb = binderList.nextElement();
				if(binderName.equals(wsb.getBinderName())){
					wsBinder = wsb;
					break;
				}
			}
		}
		return wsBinder;
	}

  /**
    * Get a set of Values made up of our Values and our superclass'.
    */
	public Values getValues() {
		// Each binder, operation and handler is flattened with its own getValues. A null slot in a
		// list stays null in the array.
		WSBinder wsBinder;
		Values[] binderList = null;
		if(_binders!=null){
			binderList = new Values[_binders.size()];
			for(int i =0; i<binderList.length; i++) {
				wsBinder = (WSBinder) _binders.get(i);
				if(wsBinder!=null){
					binderList[i] = wsBinder.getValues();
				}
			}
		}
		WSOperation wsOperation;
		Values[] operationList = null;
		if(_operations!=null){
			operationList = new Values[_operations.size()];
			Iterator<WSOperation> opIterator = _operations.values().iterator();
			int i=0;
			while(opIterator.hasNext()) {
				wsOperation = (WSOperation) opIterator.next();
				operationList[i] = wsOperation.getValues();
				i++;
			}
		}
		WSHandler wsHandler;
		Values[] handlerList = null;
		if(_handlers!=null){
			handlerList = new Values[_handlers.size()];
			for(int i =0; i<handlerList.length; i++) {
				wsHandler = (WSHandler) _handlers.get(i);
				if(wsHandler!=null){
					handlerList[i] = wsHandler.getValues();
				}
			}
		}
		Values nsvalues =new Values();
		// Namespaces are stored as a nested prefix-to-URI Values. setValues replaces the URI under
		// the "tns" prefix with the current target namespace when it reads them back.
		if(_nsdecls!=null && _nsdecls.length>0){
			for(int i=0;i<_nsdecls.length;i++){
				nsvalues.put(_nsdecls[i].getPrefixWm().toString(), _nsdecls[i].getUri().toString());
			}
		}
		
		// False booleans are written as null rather than "false". Only the local part of the
		// definition name is stored, because readers rebuild its namespace from the target
		// namespace. The MTOM threshold is stored as a boxed Integer.
		Object[][] o = new Object[][]{
				     {KEY_WSD_INBOUND, 			_inbound?"true":null},
               {KEY_WSD_WSI,     			_wsi?"true":null},	
               {KEY_WSD_SOAP_PROTOCOL,    _soapProtocol},
               {KEY_WSD_TARGET_NAMESPACE, _targetNamespace},
               {KEY_WSD_DEFINITION_NAME, 	_definitionName!=null?_definitionName.getLocalPart():null},
					{KEY_WSD_ATTACHMENT, _attachmentEnabled?"true":null},
                {KEY_WSD_MTOM_THRESHOLD, _mtomThreshold},
               {KEY_WSD_WSDL_URL, 		   _wsdlURL},
               {KEY_WSD_EXTERNAL_WSDL_URL,  _externalWSDLURL},
               {KEY_WSD_EXTERNAL_WSDL,   _externalWSDL},
		         {KEY_WSD_BINDERLIST, 		   binderList},
			      {KEY_WSD_OPERATIONLIST, 	operationList},
					{KEY_WSD_NAMESPACES,     nsvalues},
               {KEY_WSD_HANDLERLIST, 		   handlerList}
		};
		
		// The descriptor's own entries are merged into the superclass's Values, so one Values
		// carries both.
		return super.getValues().copyFrom(new Values(o));
	}

  /**
    * Set values in our Values and send the rest to our superclass'.
    */
	public void setValues( Values values ) {

		if ( values == null )
			return;

		// The superclass state is read first, which keeps the node identity available before
		// binders and operations are rebuilt with getNamespace().
		super.setValues( values );
		String originalTargetNamespace = _targetNamespace;
		// Every scalar field is reassigned here whether or not its key is present. setFromData, by
		// contrast, overwrites only the keys it finds.
		_inbound = values.getBoolean(KEY_WSD_INBOUND);
		_wsi = values.getBoolean(KEY_WSD_WSI);		
		_soapProtocol = values.getString(KEY_WSD_SOAP_PROTOCOL);
		_targetNamespace = values.getString(KEY_WSD_TARGET_NAMESPACE);
		_attachmentEnabled = values.getBoolean(KEY_WSD_ATTACHMENT);
		_mtomThreshold = values.getInt(KEY_WSD_MTOM_THRESHOLD);
		_wsdlURL = values.getString(KEY_WSD_WSDL_URL);
		_externalWSDL = values.getString(KEY_WSD_EXTERNAL_WSDL);
      _externalWSDLURL = values.getString(KEY_WSD_EXTERNAL_WSDL_URL);
		String defName = values.getString(KEY_WSD_DEFINITION_NAME);
		// The target namespace is read before the definition name, so the rebuilt QName uses the
		// incoming namespace. A missing name keeps the previous one.
		if(defName != null) {
			_definitionName = new QName(_targetNamespace, defName);
		}
		
		// Lists are accepted as a Vector, an IData[] or an ArrayList. A missing list gives an
		// empty Vector, and a value of any other type leaves the current collection untouched.
		Object h = values.get(this.KEY_WSD_HANDLERLIST);
		if(h instanceof Vector || h==null){
			_handlers = createHandlers((Vector) h);
		}else if(h instanceof IData[]){
			_handlers = createHandlers((IData[])h);
		}else if(h instanceof ArrayList){
			_handlers = createHandlers((ArrayList)h);
		}
		Object f = values.get(this.KEY_WSD_BINDERLIST);
		if(f instanceof Vector || f==null){
			_binders = createBinders((Vector) f);
		}else if(f instanceof ArrayList){
			_binders = createBinders((ArrayList)f);
		}else if(f instanceof IData[]){
			_binders = createBinders((IData[])f);
		}
		// Rebuilt operations are keyed by name, so a duplicate name in the stored list keeps the
		// last one.
		Object o = values.get(this.KEY_WSD_OPERATIONLIST);
		if(o instanceof Vector || o==null){
			_operations = createOperations((Vector)o);
		}else if(o instanceof ArrayList){
			_operations = createOperations((ArrayList)o);
		}else if(o instanceof IData[]){
			_operations = createOperations((IData[])o);
		}
		 
		Object n = values.get(KEY_WSD_NAMESPACES);
		if(n!=null && n instanceof IData){
			IDataCursor idc = ((IData)n).getCursor();
			Vector<NamespaceDecl> nsdecls = new Vector<NamespaceDecl>();
			while(idc.next()){
				String key = idc.getKey();
				String value = (String)idc.getValue();
				// The "tns" prefix is always bound to the target namespace just read, whatever URI
				// was stored with it.
				if(key.equals("tns")){
					value = _targetNamespace;
				}
				nsdecls.add(new NamespaceDecl(Name.create(key),Name.create(value)));
			}
			idc.destroy();
			// An empty namespace map leaves the previous declarations in place instead of clearing
			// them.
			if(nsdecls.size()>0){
				_nsdecls = new NamespaceDecl[nsdecls.size()];
				nsdecls.toArray(_nsdecls);
			}
		}
		
	}
	/**
	 * Builds the IData form from the superclass data plus the descriptor fields. Unlike getValues,
	 * booleans are written as Boolean values, so false is stored explicitly.
	 */
	public IData getAsData() {
		
		IData values = super.getAsData();
		IDataCursor ic = values.getCursor();
		ic.insertAfter(KEY_WSD_INBOUND, _inbound);
		ic.insertAfter(KEY_WSD_WSI, _wsi);
		ic.insertAfter(KEY_WSD_SOAP_PROTOCOL, _soapProtocol);
		ic.insertAfter(KEY_WSD_TARGET_NAMESPACE, _targetNamespace);
		ic.insertAfter(KEY_WSD_ATTACHMENT,_attachmentEnabled);
		ic.insertAfter(KEY_WSD_MTOM_THRESHOLD,_mtomThreshold);
		ic.insertAfter(KEY_WSD_WSDL_URL,_wsdlURL);
		ic.insertAfter(KEY_WSD_EXTERNAL_WSDL, _externalWSDL);
      ic.insertAfter(KEY_WSD_EXTERNAL_WSDL_URL, _externalWSDLURL);
		// Only the local part of the definition name is stored; setFromData rebuilds its namespace
		// from the target namespace.
		ic.insertAfter(KEY_WSD_DEFINITION_NAME, _definitionName != null ? _definitionName.getLocalPart() : null);
		IData[] handlerList = null;
		if (_handlers != null) {
			handlerList = new IData[_handlers.size()];
			for (int i = 0; i < handlerList.length; i++) {
				WSHandler wsHandler = (WSHandler) _handlers.get(i);
				if (wsHandler != null) {
					handlerList[i] = wsHandler.getAsData();
				}
			}
		}
		ic.insertAfter(KEY_WSD_HANDLERLIST, handlerList);
		IData[] binderList = null;
		if (_binders != null) {
			binderList = new IData[_binders.size()];
			for (int i = 0; i < binderList.length; i++) {
				WSBinder wsBinder = (WSBinder) _binders.get(i);
				if (wsBinder != null) {
					binderList[i] = wsBinder.getAsData();
				}
			}
		}
		ic.insertAfter(KEY_WSD_BINDERLIST, binderList);
		IData[] operationList = null;
		if (_operations != null) {
			operationList = new IData[_operations.size()];
			Iterator<WSOperation> opIterator = _operations.values().iterator();
			int i = 0;
			while (opIterator.hasNext()) {
				WSOperation wsOperation = (WSOperation) opIterator.next();
				operationList[i] = wsOperation.getAsData();
				i++;
			}
		}
		ic.insertAfter(KEY_WSD_OPERATIONLIST, operationList);
		// Namespaces are written as a nested prefix-to-URI IData. Moving the cursor to the end
		// keeps the declarations in array order.
		IData nsvalues =IDataFactory.create(0);
		if(_nsdecls!=null && _nsdecls.length>0){
			IDataCursor nsidc = nsvalues.getCursor();
			nsidc.last();
			for(int i=0;i<_nsdecls.length;i++){
				nsidc.insertAfter(_nsdecls[i].getPrefixWm().toString(), _nsdecls[i].getUri().toString());
			}
			nsidc.destroy();
		}
		ic.insertAfter(KEY_WSD_NAMESPACES, nsvalues);
		ic.destroy();
	
		return values;	
	}
	/**
	 * Scalar fields change only when their key is present. The binder, operation and handler lists
	 * are always rebuilt, and a missing list resets the collection to empty.
	 */
	public void setFromData( IData values ) {

		if ( values == null )
			return;

		super.setFromData( values );
		String originalTargetNamespace = _targetNamespace;
		IDataCursor ic = values.getCursor();
		if(ic.first(KEY_WSD_INBOUND)){
		   _inbound = IDataUtil.getBoolean(ic);
		}
		if(ic.first(KEY_WSD_WSI)){
			_wsi = IDataUtil.getBoolean(ic);
		}
		if(ic.first(KEY_WSD_SOAP_PROTOCOL)){
			_soapProtocol = IDataUtil.getString(ic);
		}
		if(ic.first(KEY_WSD_TARGET_NAMESPACE)){
			_targetNamespace = IDataUtil.getString(ic);
		}
		if(ic.first(KEY_WSD_ATTACHMENT)){
			_attachmentEnabled = IDataUtil.getBoolean(ic);
		}
		if(ic.first(KEY_WSD_MTOM_THRESHOLD)){
			_mtomThreshold = IDataUtil.getInt(ic);
		}
		if(ic.first(KEY_WSD_WSDL_URL)){
			_wsdlURL = IDataUtil.getString(ic);
		}
		if(ic.first(KEY_WSD_EXTERNAL_WSDL)){
			_externalWSDL = IDataUtil.getString(ic);
		}
      if(ic.first(KEY_WSD_EXTERNAL_WSDL_URL)) {
         _externalWSDLURL = IDataUtil.getString(ic);
      }
		if(ic.first(KEY_WSD_DEFINITION_NAME)){
			// Uses whatever _targetNamespace holds at this point, which is the previous value when
			// the incoming data had no target namespace.
			_definitionName  = new QName(_targetNamespace, IDataUtil.getString(ic));
		}
		// IDataUtil.get returns null for a missing key, and the create helpers turn null into an
		// empty collection.
		Object h =IDataUtil.get(ic,this.KEY_WSD_HANDLERLIST);
		if(h instanceof Vector || h==null){
			_handlers = createHandlers((Vector) h);
		}else if(h instanceof IData[]){
			_handlers = createHandlers((IData[])h);
		}else if(h instanceof ArrayList){
			_handlers = createHandlers((ArrayList)h);
		}
		Object f =IDataUtil.get(ic,this.KEY_WSD_BINDERLIST);
		if(f instanceof Vector || f==null){
			_binders = createBinders((Vector) f);
		}else if(f instanceof ArrayList){
			_binders = createBinders((ArrayList)f);
		}else if(f instanceof IData[]){
			_binders = createBinders((IData[])f);
		}
		Object o =IDataUtil.get(ic,this.KEY_WSD_OPERATIONLIST);
		if(o instanceof Vector || o==null){
			_operations = createOperations((Vector)o);
		}else if(o instanceof ArrayList){
			_operations = createOperations((ArrayList)o);
		}else if(o instanceof IData[]){
			_operations = createOperations((IData[])o);
		}
		
		Object n = IDataUtil.get(ic,KEY_WSD_NAMESPACES);
		if(n!=null && n instanceof IData){
			IDataCursor idc = ((IData)n).getCursor();
			Vector<NamespaceDecl> nsdecls = new Vector<NamespaceDecl>();
			while(idc.next()){
				String key = idc.getKey();
				String value = (String)idc.getValue();
				// As in setValues, the "tns" prefix is forced onto the current target namespace.
				if(key.equals("tns")){
					value = _targetNamespace;
				}
				nsdecls.add(new NamespaceDecl(Name.create(key),Name.create(value)));
			}
			idc.destroy();
			if(nsdecls.size()>0){
				_nsdecls = new NamespaceDecl[nsdecls.size()];
				nsdecls.toArray(_nsdecls);
			}
		}
		ic.destroy();
	}

    /**
     * Each handler is built blank and then filled from its IData entry. A null array gives an
     * empty Vector, so callers never receive null.
     */
    private Vector<WSHandler> createHandlers(IData[] v) {
        if (v == null)
            return new Vector<WSHandler>();
        Vector<WSHandler> nv = new Vector<WSHandler>(v.length);
        for (int i = 0; i < v.length; i++) {
            WSHandler handler = new WSHandler(null, null, null, null, null);
            handler.setFromData(v[i]);
            if (handler != null)
                nv.add(handler);
        }
        return nv;
    }

    private Vector<WSHandler> createHandlers(java.util.ArrayList v) {
        if (v == null)
            return new Vector<WSHandler>();
        int vSize = v.size();
        Vector<WSHandler> nv = new Vector<WSHandler>(vSize);
        for (int i = 0; i < vSize; i++) {
            Object o = v.get(i);
            WSHandler handler = new WSHandler(null, null, null, null, null);
            handler.setFromData((IData) o);
            if (handler != null)
                nv.add(handler);
        }
        return nv;
    }

    /**
     * The elements are cast to IData without a type check, so a Vector holding any other type
     * throws a ClassCastException.
     */
    private Vector<WSHandler> createHandlers(Vector v) {
        if (v == null)
            return new Vector<WSHandler>();
        int vSize = v.size();
        Vector<WSHandler> nv = new Vector<WSHandler>(vSize);
        for (int i = 0; i < vSize; i++) {
            Object o = v.get(i);
            WSHandler handler =  new WSHandler(null, null, null, null, null);
            handler.setFromData((IData) o);
            if (handler != null)
                nv.add(handler);
        }
        return nv;
    }

	/**
	 * WSBinder.create may return null for an entry; those entries are skipped. Each kept binder is
	 * linked back to this descriptor, just as addBinder does.
	 */
	private Vector<WSBinder> createBinders(IData[] v) {
		if (v == null)
			return new Vector<WSBinder>();
		Vector<WSBinder> nv = new Vector<WSBinder>(v.length);
		for (int i = 0; i < v.length; i++) {
			WSBinder binder = WSBinder.create(v[i], getNamespace());
			if (binder != null) {
				nv.add(binder);
				binder.setWSD(this);
			}
		}
		return nv;
	}

	/**
	 * Elements that are not IData are skipped silently instead of failing.
	 */
	private Vector<WSBinder> createBinders(Vector v) {
		if (v == null)
			return new Vector<WSBinder>();
		int vSize = v.size();
		Vector<WSBinder> nv = new Vector<WSBinder>(vSize);
		for (int i = 0; i < vSize; i++) {
			Object o = v.get(i);
			WSBinder binder = null;
			if (o instanceof IData)
				binder = WSBinder.create((IData)o, getNamespace());
			if (binder != null) {
				nv.add(binder);
				binder.setWSD(this);
			}
		}
		return nv;
	}

	private Vector<WSBinder> createBinders(java.util.ArrayList v) {
		if (v == null)
			return new Vector<WSBinder>();
		int vSize = v.size();
		Vector<WSBinder> nv = new Vector<WSBinder>(vSize);
		for (int i = 0; i < vSize; i++) {
			Object o = v.get(i);
			WSBinder binder = null;
			if (o instanceof IData)
				binder = WSBinder.create((IData)o, getNamespace());
			if (binder != null) {
				nv.add(binder);
				binder.setWSD(this);
			}
		}
		return nv;
	}

    /**
     * Builds a Hashtable keyed by operation name; a later entry with the same name overwrites an
     * earlier one. Hashtable refuses null keys, so an operation without a name throws here.
     */
    private Map<String, WSOperation> createOperations(IData[] v) {
        if (v == null)
            return new Hashtable<String, WSOperation>();
        Hashtable<String, WSOperation> nv = new Hashtable<String, WSOperation>(v.length);
        for (int i = 0; i < v.length; i++) {
            WSOperation op = WSOperation.create(v[i], getNamespace());
            if (op != null)
                nv.put(op.getOperationName(), op);
        }
        return nv;
    }
    
    private Map<String, WSOperation> createOperations(Vector v) {
        if (v == null)
            return new Hashtable<String, WSOperation>();
        int vSize = v.size();
        Hashtable<String, WSOperation> nv = new Hashtable<String, WSOperation>(vSize);
        for (int i = 0; i < vSize; i++) {
            Object o = v.get(i);
            WSOperation op = null;
            if (o instanceof IData)
                op = WSOperation.create((IData)o, getNamespace());
            if (op != null)
                nv.put(op.getOperationName(), op);
        }
        return nv;
    }

    private Map<String, WSOperation> createOperations(java.util.ArrayList v) {
        if (v == null)
            return new Hashtable<String, WSOperation>();
        int vSize = v.size();
        Hashtable<String, WSOperation> nv = new Hashtable<String, WSOperation>(vSize);
        for (int i = 0; i < vSize; i++) {
            Object o = v.get(i);
            WSOperation op = null;
            if (o instanceof IData)
                op = WSOperation.create((IData)o, getNamespace());
            if (op != null)
                nv.put(op.getOperationName(), op);
        }
        return nv;
    }
    
    /**
     * Get header QNames for an operation
     *
     * @param operationname         Operation name
     * @param inbound               true for server, false for client
     *
     * @return vector of header qnames for the passed operation.
     */
   public Vector<QName> getHeaderQNames(String operationname,boolean inbound) {
      Vector<QName> headers = new Vector<QName>();
      WSOperation operation = findOperation(operationname);
      if(operation != null) {
         WSMessage message = null;
         if(inbound) {
             message = operation.getWSRequest();
         }
         else {
             message = operation.getWSResponse();
         }
         if(message != null) {
             String[] headernames = message.getHeaderNames();
             for(int i=0;i<headernames.length;i++) {
                String headerlocalpart = headernames[i];
                String headernamespace = "";
                int indx = headernames[i].indexOf("}");
                if(indx > -1) {
                   headerlocalpart = headernames[i].substring(indx+1);
                   headernamespace = headernames[i].substring(1,indx);
                }
                headers.add(new QName(headernamespace, headerlocalpart));
            }
         }
      }
      return headers;
   }
   
	
   /**
    * Indexed by NSField.getType(). parseNSRecord compares the resulting string against "object",
    * "recref" and "record" to choose how a part is typed.
    */
   private static final String[] fieldtypenames = new String[] {"anyType", "string", "record", "object", "recref" };

   /**
    * Scratch state for one toDefinition run. The formatted lists stop repeated output of the same
    * element or external namespace, and the namespace map goes from URI to prefix.
    */
   private Vector<String> schemafields = null;
   private Vector<String> messagesformatted = null;
   private Vector<String> schemasformatted = null;
   private Vector<String> externalNSformatted = null;
   private HashMap<String,String> namespaces = null;
   /**
    * Indexed by getJavaWrapperType() for scalar object fields. The "case 3" and "case 10" branches
    * in parseNSRecord match the "string" and "byte" entries.
    */
   private static final String[] objecttypes = new String[] {"anyType", "boolean", "byte", "string", "double", "float", "int", "long", "short", "dateTime", "byte", "decimal", "integer" };

   
   /**
    * Set to a fresh Vector at the start of writeWSDL and set back to null after generation and
    * merging, so it is only non-null while a WSDL is being written.
    */
   public Vector<ExtensibilityElement> definitionSOAPObjects;
   
   public Vector<ExtensibilityElement> getSOAPObjectsVector(){
      return definitionSOAPObjects;
   }
   
	/**
	 * Offset in the current schema buffer where attributes could be inserted: the end of a new
	 * opening tag, or just past the first '>' of an existing buffer.
	 */
	private int _attributeindx = -1;
	/**
	 * The first three letters of a binder's style plus the first three of its use, for example
	 * "document" and "literal" give "doclit", and "rpc" and "encoded" give "rpcenc". toDefinition
	 * sets it for each binder, and parseNSRecord reads it to decide whether to wrap.
	 */
	private String binderStyleAndUse = "doclit";
	
	public String getBinderStyleAndUse()
	{
		return binderStyleAndUse;
	}
   
   /**
    * This method generates the wsdl for the associated
    * network service
    * 
    * @throws NSException
    */
   public String writeWSDL() throws NSException {
	        String wsdl="";
		  definitionSOAPObjects = new Vector<ExtensibilityElement>();
        try {
            // The factory and registry are created once per descriptor and reused, and
            // toDefinition depends on them already existing.
            if(_factory == null) {
                _factory = javax.wsdl.factory.WSDLFactory.newInstance();
            }
            if(_extregistry == null) {
                _extregistry = _factory.newPopulatedExtensionRegistry();
            }
           javax.wsdl.xml.WSDLWriter writer = _factory.newWSDLWriter();
           java.io.ByteArrayOutputStream baos = new ByteArrayOutputStream();
            
           Definition definition = this.toDefinition();
		     writer.writeWSDL(definition, baos);
           wsdl = baos.toString();
           definition = null;
        } catch (WSDLException we) {
            // A WSDL failure is reported as an NSException that carries the node name and the
            // underlying message.
            throw new NSException(com.wm.lang.websvc.resources.NSWebsvcExceptionBundle.class,com.wm.lang.websvc.resources.NSWebsvcExceptionBundle.WSDL_GENERATION_EXCEPTION,"",new Object[]{this.getNSName().getNodeName().toString(),we.getMessage()});
        }
        // Only WSDL-first and consumer descriptors merge in the external WSDL. Provider
        // descriptors keep the generated text as it is.
        if(getWSDType() == TYPE_WSDL_FIRST || getWSDType() == TYPE_CONSUMER){
        	WsdlMerger wsdlMerger = new WsdlMerger();
        	wsdl = wsdlMerger.mergeWSDL(wsdl,_externalWSDL,_wsdlURL,_externalWSDLURL,this.getWSDType());
        	
        }
        definitionSOAPObjects = null;
       // Rewrites the prefix inside every message="pfx:Name" attribute to the default prefix and
       // keeps the colon and local name. For example, message="ns0:Req" becomes message="tns:Req"
       // when getDefaultPrefix returns "tns". The value starts 9 characters after the match
       // (message=" is 9 characters), and a value without a colon is left unchanged.
       int indx = 0;
       while (indx < wsdl.length()) {
          indx = wsdl.indexOf("message=", indx);
          if (indx <= -1) {
        	  break;
          }
          int start = indx+9;
          indx = indx+9;
          while (indx <wsdl.length() && wsdl.charAt(indx) != '\"') {
        	  if (wsdl.charAt(indx) == ':') {
					String dpfix = getDefaultPrefix();
					wsdl = wsdl.substring(0, start) + dpfix + wsdl.substring(indx);
					// The search resumes from just after the rewritten attribute's opening quote.
					// When there is no later match, indx is set to the text length, which ends the
					// loop.
					indx = wsdl.indexOf("message=", start);
					if (indx == -1) {
						indx = wsdl.length();
					}
					break;
				}
				indx++;
			}
		}
        /**
     	 * Rewrite SOAP encoded arrays as literal sequences.
     	 */
     	WSBinder[] binders = getBinders();
     	// The array rewrite runs only when the first binder uses literal encoding, and it takes
     	// the XSD and WSDL prefixes from the namespace map that toDefinition built.
     	if(binders != null && binders.length > 0 && "literal".equals(binders[0].getBindingUse()))	{	
     		indx = 0;
     		String xsdprefix = (String)namespaces.get(XSD_NAMESPACE);	
			String soapEncPrefix = "SOAP_ENC";
			String wsdlPrefix = (String) namespaces.get("http://schemas.xmlsoap.org/wsdl/");
     		int start;
     		int end;
     		int namestart;
     		int nameend;
     		// For each "SOAP_ENC:Array" it backs up to the enclosing complexType and takes the
     		// first quoted value in that tag as the type name. Everything from the end of that tag
     		// through the closing complexContent is replaced by a sequence holding one unbounded
     		// element. For example, type "ArrayOfVendor" with arrayType "tns:Vendor[]" becomes
     		// element "ArrayOfVendorItem" of type "tns:Vendor".
     		while(indx < wsdl.length()){
     			indx = wsdl.indexOf(soapEncPrefix + ":Array", indx);
     			if(indx > -1){
     				start = wsdl.substring(0, indx).lastIndexOf("<" + xsdprefix + ":complexType");  // need to use last index of this
     				if (start > -1) {
     					namestart = wsdl.indexOf("\"", start);
     					nameend = wsdl.indexOf("\"", namestart+1);		
     					end = wsdl.indexOf(">", start);	
     					// A newline right after the opening tag is kept before the inserted
     					// sequence.
     					if(wsdl.charAt(end+1) == '\n')
     						++end;
     					
     					String realtype = "";
     					
     					// For getting real type from this part <arrayType xmlns="http://schemas.xmlsoap.org/wsdl/" wsdl:arrayType="tns:Vendor[]" />
     					String ccend = "</" + xsdprefix + ":complexContent";
     					int complexcontent = wsdl.indexOf(ccend, end); 
     					int complexcontentEnd = wsdl.indexOf(">", complexcontent);
     					if(complexcontent > -1 && complexcontentEnd > -1) {
     						String cc = wsdl.substring(end+1, complexcontentEnd+1);
     						int typeindx = cc.indexOf(wsdlPrefix + ":arrayType");
					        if(typeindx > -1) typeindx = cc.indexOf("\"", typeindx);
							if(typeindx > -1){
					   			int closequote = cc.indexOf("\"", typeindx + 1);
					   			if(closequote > -1){
					   				realtype = cc.substring(typeindx + 1, closequote);
					   			}
					   			// Every trailing "[]" is stripped, so "tns:Vendor[][]" also gives
					   			// "tns:Vendor". Without an arrayType attribute the item type stays
					   			// an empty string.
					   			while(realtype.endsWith("[]")) {
					   				realtype = realtype.substring(0, realtype.length() - 2);
					   			}
					   		}					
     					}else{
     						// Stops all array rewriting when no closing complexContent follows,
     						// leaving the rest of the text as it is.
     						break;
     					}
     					String newdef = "<" + xsdprefix + ":sequence>\n\t\t\t<" + xsdprefix + ":element name=\"" + wsdl.substring(namestart + 1, nameend) 
     					+ "Item\" type=\"" + realtype + "\" maxOccurs=\"unbounded\"/>\n" +
     								"\t\t</" + xsdprefix + ":sequence>\n";
     					wsdl = wsdl.substring(0, end + 1) + newdef + wsdl.substring(complexcontentEnd + 1);
     				}else{
     					break;
     				}
     			}else{
     				break;
     			}
     		}
     		
     		// Remove imports of the SOAP encoding schema
         int importIndex = wsdl.indexOf("<" + xsdprefix + ":import"), endTagIndex = -1;
         // Removes each self-closing xsd:import whose tag text contains the SOAP encoding
         // namespace in quotes. After a removal the search restarts at the same index, because the
         // following text has shifted into it.
         while (importIndex > -1) {
         	int nextFrom = importIndex + 1;
         	endTagIndex = wsdl.indexOf("/>", importIndex);
         	if (endTagIndex > -1) {
         		if (wsdl.substring(importIndex, endTagIndex).indexOf("\"http://schemas.xmlsoap.org/soap/encoding/\"") > -1) {
         			wsdl = wsdl.substring(0, importIndex) + wsdl.substring(endTagIndex + 2);
         			nextFrom = importIndex;
         		}
         	}
         	importIndex = wsdl.indexOf("<" + xsdprefix + ":import", nextFrom);
         }
         
         return wsdl;
         
     	}else{
     		return wsdl;
     	}     	
    }
    
  /**
   * Builds a merged WSDL from the external WSDL and the generated one; inbound descriptors get
   * their input back unchanged. The external WSDL text is loaded from its URL and cached when it
   * has not been cached yet. For each external schema with a targetNamespace, the generated schema
   * with the same namespace, if any, has its children moved into the external schema and is
   * removed, and the external schema is then appended to the generated types. Any exception
   * returns the external WSDL alone.
   */
  private String mergeConsumerWSDL(String internalWSDL){
    	String wsdl = internalWSDL;
    	if(isInbound()){
    		return wsdl;
    	}
    	XqlQuery xqlquery = null;
    	try {
    		if(_externalWSDL == null && _externalWSDLURL != null) {
    			if(debug){ 
    				System.out.println("C-WSD wsdl gen:cached external wsdl is null.Try to stream in the external wsdl from external wsdl url:"+this.getNSName());
    			}
    			InputStream is =com.wm.lang.xml.Document.getHostServices().getInputStream(_externalWSDLURL);
    			InputStreamReader isr = new InputStreamReader(is);
    			Document wsdlDoc = new Document(isr,_externalWSDLURL,null,1);
    			StringBuffer sb = new StringBuffer();
    			wsdlDoc.appendGeneratedMarkup(sb);
    			_externalWSDL = sb.toString();
    		}
    		xqlquery = new XqlQuery("/wsdl:definitions/wsdl:types",getNSDecls());
    		Document externalWsdlDoc = new Document(this._externalWSDL,_externalWSDLURL,null,false,true);
    		Node extType = (Node)xqlquery.getNode(externalWsdlDoc);
    		Node tempNode;
    		// A missing types element or a types element without children makes this call throw,
    		// and the catch block then returns the external WSDL.
    		Node extSchemaNode = (Node)extType.getFirstChild();    		

    		Document internalWsdlDoc = new Document(wsdl,_wsdlURL,null,false,true);
    		Node intType = (Node)xqlquery.getNode(internalWsdlDoc);
    		Node tempNode1;
    		Node intSchemaNode = null;
    		
    		xqlquery = new XqlQuery("/wsdl:definitions/wsdl:message",getNSDecls());
    		Node[] intMessageTest = xqlquery.getNodeArray(internalWsdlDoc);
    		// Merging happens only when the generated WSDL has at least one message and a types
    		// element; otherwise the external WSDL is returned unchanged.
    		if (intMessageTest != null && intMessageTest.length > 0 && intType != null) {      		
    			while (extSchemaNode != null) {
    				String extTns = null;
    				// The next sibling is saved before the node is moved into the generated
    				// document, so the walk can continue over the original siblings.
    				tempNode = extSchemaNode.getNextSiblingWm();
					AttributeNamedNodeMap extAttributes = null;
					if(extSchemaNode instanceof com.wm.lang.xml.ElementNode){
						extAttributes= (AttributeNamedNodeMap)((ElementNode)extSchemaNode).getAttributes();
					}
					Attribute extAttr = null;
    				if (extAttributes != null) {
    					extAttr = (Attribute)extAttributes.getNamedItem("targetNamespace");
    					if (extAttr != null) {
    						extTns = extAttr.getNodeValue();
    						intSchemaNode = (Node)intType.getFirstChild();
    						
    						// Searching for the internal wsdl schema to contain the same tns
    						boolean matchingNSFound = false;
    						while(intSchemaNode != null){
    							String intTns = null;
    							tempNode1 = intSchemaNode.getNextSiblingWm();
    							AttributeNamedNodeMap intAttributes = null;
    							if(intSchemaNode instanceof com.wm.lang.xml.ElementNode){
    								intAttributes= (AttributeNamedNodeMap)((ElementNode)intSchemaNode).getAttributes();
    							}
    							Attribute intAttr = null;
    							if (intAttributes != null) {
    		    					intAttr = (Attribute)intAttributes.getNamedItem("targetNamespace");
    		    					if (intAttr != null) {
    		    						intTns = intAttr.getNodeValue();
    		    						if(intTns != null && intTns.equals(extTns)){
    		    							if(debug) {
    		    								System.out.println("C-WSD wsdl gen:found matching schema element in internal wsdl for tns=[" + intTns + "].");
    		    							}
    		    							matchingNSFound = true;
    		    							break;
    		    						}
    		    					}
    							}
    							intSchemaNode = tempNode1;
    						}    			
    						
    						// The generated schema is folded into the external one only when one
    						// with the same target namespace was found. Either way the external
    						// schema is appended below.
    						if(matchingNSFound && intSchemaNode != null){
    							// merg the schema element
    							Node intSchemaElement = (Node)intSchemaNode.getFirstChild();
    							if(debug) {
    		    					System.out.println("C-WSD wsdl gen:merging schema element for tns=[" + extTns + "].");
    		    				}
    							Node tempNode2;
    							while(intSchemaElement != null){
    								// Each child's next sibling is saved before the child is
    								// moved.
    								tempNode2 = intSchemaElement.getNextSiblingWm();
    								extSchemaNode.addChild(intSchemaElement);
    								intSchemaElement = tempNode2;
    							}
    							intType.removeChild(intSchemaNode);
    						}
    						
    						intType.appendChild(extSchemaNode);
    						if(debug) {
    							System.out.println("C-WSD wsdl gen:added external schema element for tns=[" + extTns + "].");
    						}
    					}
    				}
    				extSchemaNode = tempNode;
    			}

    			// Merging message elements
    			xqlquery = new XqlQuery("/wsdl:definitions",getNSDecls());
    			Node intDefination = (Node)xqlquery.getNode(internalWsdlDoc);
    			
    			xqlquery = new XqlQuery("/wsdl:definitions/wsdl:message",getNSDecls());
	    		Node[] intMessages = xqlquery.getNodeArray(internalWsdlDoc);
	    		
	    		xqlquery = new XqlQuery("/wsdl:definitions/wsdl:message",getNSDecls());
	    		Node[] extMessages = xqlquery.getNodeArray(externalWsdlDoc);
	    		
				if (intDefination != null && extMessages != null
						&& intMessages != null && intMessages.length > 0) {
					for(int i=0;i<extMessages.length;i++){
						if (extMessages[i] != null) {
							if(debug){
								System.out.println("C-WSD wsdl gen: adding wsdl:message ["+i+"/"+extMessages.length+"] = "+extMessages[i]);
							}
							// Every external message is inserted before the first generated
							// message, so the external messages keep their order and all come
							// first.
							intDefination.insertBefore(extMessages[i],intMessages[0]);
						}
					}
				}
				
				
				StringBuffer sb = new StringBuffer();
				internalWsdlDoc.appendGeneratedMarkup(sb);
				wsdl = sb.toString();
    		} else{
    			if (debug) {
	    			System.out
	    			.println("C-WSD wsdl gen: no faults/header added so switching to external wsdl for"
	    			+ this.getNSName()
	    			+ ". wsdl:message=["
	    			+ intMessageTest + "].wsdl:type[" + intType + "].");
				}    			
    			wsdl = this._externalWSDL;
    		}
    		return wsdl;
    	} catch (Exception e) {
    		if (debug) {
				System.out.println("C-WSD wsdl gen: Erorr!!! in merging wsdl. Returning the only external wsdl-" + this.getNSName() + "-------" + e);
			}
    		return this._externalWSDL;
		}
    }
    
    
	/**
	 * Prefix map for the XQL queries, shared by all descriptors. It is built once under the class
	 * lock.
	 */
	private static Values nsDecls = null;
	
	
	
   
   /**
    * Holds 20 tab characters. formatNSRecord slices off a prefix of it for indentation, which caps
    * the indent at 20 tabs.
    */
   private static final String tabstring = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";
   
   static final String WATT_CHECK_ACLS_INTERNALLY = "watt.server.checkAclsInternally";
   public static synchronized Values getNSDecls(){
   	if(nsDecls == null){
   		nsDecls = new Values();
   		nsDecls.put(WSDL_NAMESPACE_PREFIX, Name.create(WSDL_NAMESPACE));
   		nsDecls.put(XSD_NAMESPACE_PREFIX,Name.create(XSD_NAMESPACE));
   		nsDecls.put("xml", Name.create("http://www.w3.org/XML/1998/namespace"));
   		nsDecls.put("xsi", Name.create("http://www.w3.org/2001/XMLSchema-instance"));
   	}
   	return nsDecls;
   }
   
   /**
    * Finds each occurrence of fragment, then the next targetAttribute after it, and skips the
    * attribute text plus one more character (the opening quote when the attribute ends in '='). It
    * replaces the prefix and its colon with updateValue. For example, with fragment
    * "<xsd:element", attribute "type=" and updateValue "tns:", type="ns1:Foo" becomes
    * type="tns:Foo". Unlike the loop in writeWSDL, the colon is dropped, so updateValue must
    * supply one.
    */
   private String fixPrefixes(String wsdl, String fragment, String targetAttribute, String updateValue) {
   	int indx = 0;
	   while (indx < wsdl.length()) {
		indx = wsdl.indexOf(fragment, indx);
		if (indx <= -1) {
			break;
		}
		indx = wsdl.indexOf(targetAttribute, indx);
		if (indx <= -1) {
			break;
		}
		int start = indx+(targetAttribute.length()+1);
		indx = indx+(targetAttribute.length()+1);
		while (indx <wsdl.length() && wsdl.charAt(indx) != '\"') {
			if (wsdl.charAt(indx) == ':') {
				wsdl = wsdl.substring(0, start) + updateValue + wsdl.substring(indx+1);
				indx = wsdl.indexOf(fragment, start);
				if (indx == -1) {
					indx = wsdl.length();
				}
				break;
			}
			indx++;
		}
	}
   	return wsdl;
   }
   
    
    /**
     * This method converts the native service network node into the 
     * corresponding DOM structure
     * 
     * @return A definition object that models the DOM structure of
     *         the WSDL document
     * @throws WSDLException
     */
   public Definition toDefinition() throws WSDLException {
		this.schemafields = new Vector<String>();
		this.messagesformatted =  new Vector<String>();
   	   this.schemasformatted =  new Vector<String>();
        this.externalNSformatted = new Vector<String>();
   	   this._schemastringBuffers = new HashMap<String, StringBuffer>();
		
		
		// Uses _factory without creating it, so writeWSDL must have initialized it.
		Definition _definition = _factory.newDefinition();
		_definition.setQName(getDefinitionName()!=null?new QName(getTargetNamespace(),getDefinitionName().getLocalPart()):null);
		_definition.setTargetNamespace(_targetNamespace);
		namespaces = new HashMap<String,String>();
		 
		 // Entries are split at their first colon, so the prefix can be empty for a default
		 // namespace. The map keeps the last prefix registered for each URI.
		 String[] namespacenames = getNamespaces();
		 for(int n=0; n<namespacenames.length; n++){
			String prefix = "";
			String url = namespacenames[n];
			int indx = namespacenames[n].indexOf(":");
			if(indx>-1){
				prefix = namespacenames[n].substring(0, indx);
				url = namespacenames[n].substring(indx+1);
			}
			_definition.addNamespace(prefix, url);
			namespaces.put(url,prefix);
		}
		
		Hashtable<String,Vector<Message>> allrecords = new Hashtable<String,Vector<Message>>();
		
		WSOperation operations[] = getOperations();
		for(int op=0; op<operations.length; op++){
			// Each record's namespace comes from its XML namespace, or from its universal name
			// when it has one, which also supplies the local name. Records are grouped by that
			// namespace so that each group is generated together below.
			Vector records = operations[op].getAllRecordsForOperation(this.getWSDType());
			while(records.size()>0){
				NSRecord nsRec = (NSRecord) records.remove(0);
				String tns = getTargetNamespace();
				String localname = nsRec.getName();
				Name name = nsRec.getXmlNamespace();
				if(name != null){
					tns = name.toString();
				}
				com.wm.util.QName qn = nsRec.getUniversalName();
				if(qn != null){
					tns = qn.getNamespace();
					localname = qn.getNCName();
				}
				qn = com.wm.util.QName.create(tns, localname);
				Message msg = Message.create(qn, null);
				msg.setNSRecord(nsRec);
				msg.setTypeNameURI(tns);
				msg.setUseSoapRpc(true);
				Vector<Message> msgvector = allrecords.get(tns);
				if(msgvector == null) {
					msgvector = new Vector<Message>();
					allrecords.put(tns, msgvector);
				}
				msgvector.add(msg);
			}
		}
		// For each namespace group, builds a WSD holding only messages and runs WSDGenerator on
		// it. The text between "<wsdl:types>" (12 characters) and "</wsdl:types>" is then cut into
		// one string per schema.
		Enumeration keys = allrecords.keys();
		while(keys.hasMoreElements()){
			Vector<Message> msgvector = (Vector<Message>) allrecords.get(keys.nextElement());
			Message[] msgs = new Message[msgvector.size()];
			msgs = msgvector.toArray(msgs);
			try{
				// Needs a definition name. Any failure here ends generation with a
				// WSDLException.
				WSD oldwsd = WSD.create( new Service[0], new Binding[0], msgs, new Folder[0],  new ExtendedElement[0], getDefinitionName().getLocalPart(), getTargetNamespace());
				IData temp = new WSDGenerator().generate(oldwsd);
				String generatedwsdl = IDataUtil.getString(temp.getCursor(), "source");
				int start = generatedwsdl.indexOf("<wsdl:types>");
				int end = generatedwsdl.indexOf("</wsdl:types>");
				if(start>-1 && end>-1){
					String schemas = generatedwsdl.substring(start+12, end).trim();
					
					String endtag;			
					String xsdprefix = (String)namespaces.get(XSD_NAMESPACE);	   
					String defaultTag = "xsd:schema";
					String usedTag = xsdprefix + ":schema";
					// Each schema string ends just before its closing "</xsd:schema>" tag;
					// createSchemaElement appends a closing tag later. When the declared XSD
					// prefix differs, the tag name is rewritten to it.
					while(schemas.length()>0){
						endtag="</"+defaultTag+">";
						end = schemas.indexOf(endtag);
						if(end<=-1){
							break;
						}
						String schemastring = schemas.substring(0,end);
						if (!defaultTag.equals(usedTag)) {
							schemastring = schemastring.replace(defaultTag, usedTag);
						}
						// Remove the configured prefix from type name locals
						// if present from the schema.
						String typepfx = System.getProperty(CONFIG_LOCAL_NAME_PREFIX);
		
						// Every occurrence of the configured prefix is removed from the whole
						// schema text, not only from type names. For example, prefix "X_" turns
						// "X_Order" into "Order".
						if(typepfx != null && !typepfx.trim().equals("")){
							int pos = 0;
							while(pos < schemastring.length()){
								pos = schemastring.indexOf(typepfx,pos);
								if(pos == -1){
									break;
								}
								schemastring = schemastring.substring(0, pos) +
								schemastring.substring(pos+typepfx.length());
								// The following text has shifted into position pos, so the scan resumes there.
							}						
						}
						// The schema is filed under its own targetNamespace attribute, read after
						// the 17-character targetNamespace=" opening, or under the descriptor
						// namespace when it has none. A later schema with the same namespace
						// replaces the earlier buffer.
						int tnsindx = schemastring.indexOf("targetNamespace=\"");
						String tnsstring = _targetNamespace;
						if(tnsindx>-1){
							tnsstring = schemastring.substring(tnsindx+17, schemastring.indexOf("\"", tnsindx+17));
						}
						_schemastringBuffers.put(tnsstring, new StringBuffer(schemastring));
						schemas = schemas.substring(end+endtag.length());
					}
				}
			}catch(Exception ex){
				if(debug) ex.printStackTrace();
				// Any failure in generation, including a missing definition name, is rethrown as a
				// WSDLException.
				throw new WSDLException(WSDLException.OTHER_ERROR, ex.getMessage(), ex);
			}
		}
		String xsdprefix = (String)namespaces.get(XSD_NAMESPACE);
		// Makes sure a buffer exists for the target namespace so later fragments have somewhere to
		// go. Its opening tag is already closed with '>'.
		if(_schemastringBuffers.get(_targetNamespace) == null){
			StringBuffer schemastring = new StringBuffer("<"+ xsdprefix +":schema " +" targetNamespace=\"" + _targetNamespace + "\">\n");
			_schemastringBuffers.put(_targetNamespace, schemastring);
			this._attributeindx = schemastring.length();
		}
		
		
		javax.wsdl.Service service = _definition.createService();
		service.setQName(new QName(getTargetNamespace(), getNSName().getNodeName().toString()));
		// Each binder runs with the descriptor protocol switched to its own, because
		// createExtension picks the SOAP namespace from getSOAPProtocol. The original protocol is
		// restored after the loop.
		String originalSOAPProtocol = getSOAPProtocol();
		WSBinder[] binders = getBinders();
		for(int b=0; b<binders.length; b++){
			setSOAPProtocol(binders[b].getSOAPProtocol());
			// Requires both the binding style and the binding use to be at least three characters
			// long.
			binderStyleAndUse = binders[b].getBindingStyle().substring(0, 3)+binders[b].getBindingUse().substring(0, 3);
			binders[b].toDefinition(_definition, service, null, this);
		}
		setSOAPProtocol(originalSOAPProtocol);
		_definition.addService(service);
		
		
		// Types is attached only when at least one schema survives createSchemaElement, which
		// drops schemas without element children.
		Types types = _definition.createTypes();
		Iterator iter = _schemastringBuffers.keySet().iterator();
		while(iter.hasNext()){
			createSchemaElement(types, _schemastringBuffers.get(iter.next()));
		}
		List schemaslist = types.getExtensibilityElements();
		if(schemaslist != null && schemaslist.size()>0){
			_definition.setTypes(types);
		}
		this.schemafields = null;
		this.messagesformatted = null;
	    this.schemasformatted = null;
	    this.externalNSformatted = null;
	    this._schemastringBuffers = null;
	    // Prefixes added during generation, such as BDYn or nsN, are written back into _nsdecls in
	    // HashMap order, so they persist on the descriptor.
	    this.setNamespaces(this.getNamespaceMap());
		return _definition;
	}

	
	/**
	 * Appends the closing schema tag to the buffer, which changes it in place, and parses the text
	 * with the XSD prefix declared. A schema without element children is left out. Parse, I/O and
	 * WSDL errors are swallowed and printed only in debug mode, so a malformed schema silently
	 * disappears from the output.
	 */
	private void createSchemaElement(Types types, StringBuffer sb){
		String xsdprefix = (String)namespaces.get(XSD_NAMESPACE);
		sb.append("\t</"+xsdprefix+":schema>");
		Schema schema = null;
		try{
			schema = (Schema) _extregistry.createExtension(Types.class, new QName(XSD_NAMESPACE, "schema"));
			Document doc = new Document(sb.toString(),null,"UTF-8",false,true);
			doc.assignNamespaceDecl(new NamespaceDecl(Name.create(namespaces.get(XSD_NAMESPACE)),Name.create(XSD_NAMESPACE)));
			doc.completeLoad();
			ElementNode schemanode = (ElementNode) doc.getFirstElement();
			if(schemanode != null){
				Node child;
				boolean atleastone = false;
				for(child = schemanode.getFirstChildWm(); child != null; child = child.getNextSiblingWm()){
					if(child instanceof ElementNode){
						atleastone = true;
						break;
					}
				}
				if(!atleastone){
					return;
				}
			}
			schema.setElement(schemanode);
			types.addExtensibilityElement(schema);
		}catch(com.wm.lang.xml.WMDocumentException wde){
			if(debug) wde.printStackTrace();
		}catch(IOException ioe){
			if(debug) ioe.printStackTrace();
		}catch(WSDLException wsdle){
			if(debug) wsdle.printStackTrace();
		}
	}
	
	/**
	 * Returns the cached URI-to-prefix map when there is one, otherwise builds it from _nsdecls.
	 * The live map is returned, so callers that add entries change the generation state.
	 */
	public HashMap getNamespaceMap(){
		if(namespaces != null){
			return namespaces;
		}
		if(this.namespaces == null){
			namespaces = new HashMap<String,String>();
			 
			 String[] ns = new String[_nsdecls.length];
			 for(int i=0;i<_nsdecls.length;i++){
				namespaces.put(_nsdecls[i].getUri().toString(),_nsdecls[i].getPrefixWm().toString());
			}
		}
		return namespaces;
	}
	
	/**
	 * Adds one element declaration for a message to the schema buffer of the element's namespace.
	 * An element name that was already handled in this generation is skipped. A newly created
	 * buffer is left with its opening tag unterminated, and xmlnsindex marks where the xmlns
	 * declaration and the closing '>' are inserted once the content has been added.
	 */
	public void formatMessageFragment(WSElement element, String msgname) {
		StringBuffer sb = null;
		String targetns=null;
		String xsdNS = (String)namespaces.get(XSD_NAMESPACE);
		int xmlnsindex = -1;
		if (element != null) {                
			String elementname = element.getName();
			if (schemasformatted.contains(elementname)) {
				return;
			}
			else {
				schemasformatted.add(elementname);
			}
			targetns = resolveTargetNamespace(element);
			sb = (StringBuffer)_schemastringBuffers.get(targetns);
			if(sb == null){
				sb = new StringBuffer("<"+ xsdNS +":schema " +" targetNamespace=\"" + targetns + "\"");
				xmlnsindex = sb.length();
				this._attributeindx = sb.length();
				_schemastringBuffers.put(targetns, sb);
			}else{
				this._attributeindx = sb.toString().indexOf(">") + 1;
			}
			
			// This branch handles elements that refer to an external schema through a schema URL
			// and a "{ns}local" schema element name, instead of a namespace record.
			if (element.get_nsOwnerType() == 0) {
				String xsdURL = element.getSchemaURL();
				String xsdElement = element.getSchemaElement();        
				String elementNamespace = null;
				String elementName = null;     
				if (xsdElement != null) {
					int index = xsdElement.indexOf('}');
					if (index > 0) {
						elementName = xsdElement.substring(index+1);
						elementNamespace = xsdElement.substring(1, index);
					}
				}
				// Each external namespace is referenced once per generation: with an include when
				// it equals the buffer's namespace, otherwise with an import.
				if (elementNamespace != null && !externalNSformatted.contains(elementNamespace)) {
					externalNSformatted.add(elementNamespace);
					if(elementNamespace.equals(targetns)){
						sb.append("<" + xsdNS + ":include "+ " schemaLocation=\"" + xsdURL + "\"/>");
					}else{
						sb.append("<" + xsdNS + ":import namespace=\"" + elementNamespace + "\" schemaLocation=\"" + xsdURL + "\"/>");
					}
				}
				// The early return below skips the insertion at the end of the method, so the
				// declaration is inserted here as well.
				if (xmlnsindex > -1) {
					sb.insert(xmlnsindex, " xmlns:" + namespaces.get(targetns) + "=\"" + targetns + "\">\n");
				}

				return;
			}
			else {
				NSRecord inputSig = element.getNSRecord();
				// When the element carries no record, the record is looked up by its document type
				// in the namespace; a node that is not a record leaves nothing to write.
				if (inputSig == null) {
					NSNode innode = ns.getNode(NSName.create(element.getDocType()));
					if (innode == null || !(innode instanceof NSRecord)) {
						inputSig = null;
					} else {
						inputSig = (NSRecord)innode;
					}
				}
				if (inputSig != null) {
					this.formatNSRecord(sb, inputSig, msgname, targetns,2, element);
				}
			}
		}
		// Completes a new opening tag. For a target namespace "urn:a" with prefix "ns1", this adds
		// xmlns:ns1="urn:a" followed by '>' and a newline.
		if (xmlnsindex > -1) {
			sb.insert(xmlnsindex, " xmlns:" + namespaces.get(targetns) + "=\"" + targetns + "\">\n");
		}
		
	}

	/**
	 * Checks in order: "{ns}local" gives ns, and a literal "null" namespace maps to the descriptor
	 * namespace; then "x:local" gives the text before the last colon; then the record's
	 * universal-name namespace; then the descriptor namespace. For example, "{urn:a}Req" gives
	 * "urn:a", and "urn:a:Req" also gives "urn:a".
	 */
	public String resolveTargetNamespace(WSElement element) {
		String targetns = null;
		String elementname = element.getName();
		int indx = elementname.lastIndexOf("}");
		if(indx>-1){
			targetns = elementname.substring(1, indx);
			if(targetns.trim().equalsIgnoreCase("null")){
				return this._targetNamespace;
			}
		}else{
			indx = elementname.lastIndexOf(":");
			if(indx>-1){
				targetns = elementname.substring(0, indx);
			}
		}
		if(targetns != null){
			return targetns;
		}
		
		NSRecord record = element.getNSRecord();
		if(record!=null){
			com.wm.util.QName qname = record.getUniversalName();
			if(qname!=null){
				targetns = qname.getNamespace();
			}
		}
		if(targetns == null){
			targetns = this._targetNamespace;
		}
		return targetns;
	}
	
	/**
	 * Writes declarations only for provider descriptors or for elements added by the client;
	 * otherwise it returns true without writing anything. The element is named after the record,
	 * or after msgname when the record has no name, while headers and faults use the
	 * universal-name local part. The type uses the record name after its first colon. For example,
	 * record "Order" with prefix "t" at tabs 2 gives a three-tab line declaring element "Order" of
	 * type "t:Order".
	 */
	private boolean formatNSRecord(StringBuffer sb, NSRecord nsrecord, String msgname, String targetns, int tabs, WSElement element) {
		if(getWSDType() != TYPE_PROVIDER && !element.isAddedByClient()){
			return true;
		}
		String xsdprefix = (String)namespaces.get(XSD_NAMESPACE);
		if (nsrecord != null) {
			String recordname = nsrecord.getName();
			if (recordname == null) {
				recordname = msgname;
			} 
			String elementname = recordname;
			com.wm.util.QName qn = nsrecord.getUniversalName();
			if(qn!=null && qn.getNCName()!=null){
				if((element instanceof WSHeader) || (element instanceof WSFault)){
					elementname = qn.getNCName();
				}
			}
			
			if (recordname.indexOf(':') >-1) {
				recordname = recordname.substring(recordname.indexOf(':')+1); 
			}
			
			String tnsprefix = null;
			if(targetns != null){
				tnsprefix = (String)this.getNamespaceMap().get(targetns);
			}
			// When the target namespace has no registered prefix, the type falls back to the "tns"
			// prefix.
			if(tnsprefix != null && !tnsprefix.trim().equals("")){
				sb.append(tabstring.substring(0,++tabs)+"<"+xsdprefix+":element name=\"" + elementname + "\" type=\"" +
						tnsprefix + ":" + recordname + "\"/>\n");
			}else{
				sb.append(tabstring.substring(0,++tabs)+"<"+xsdprefix+":element name=\"" + elementname + "\" type=\"tns:" +
						recordname + "\"/>\n"); 
			}
			return true;
		}else {
			return false;
		}
	}
	
    /**
     * Looks up doctype in the namespace and returns null when it does not name a record.
     */
    public ArrayList<String> parseNSRecord(Definition definition, javax.wsdl.Message message, String doctype, String type){
    	NSRecord oneSig = null;
    	NSNode onenode = ns.getNode(NSName.create(doctype));
    	if (onenode != null && onenode instanceof NSRecord) {
			oneSig = (NSRecord)onenode;
			return parseNSRecord(definition,message, oneSig, type);
    	}
    	return null;
	}
    
    
    public ArrayList<String> parseNSRecord(Definition definition, javax.wsdl.Message message, NSRecord oneSig, String type){
        return parseNSRecord(definition,message,oneSig,type,null);
    }
    /**
     * Adds parts to the javax.wsdl message from the record's fields and returns their names. In
     * wrapper mode (doc/literal, or rpc for FAULT and HEADER) a single part named "parameters" is
     * created, whose element is the message's local name in the field's namespace. Otherwise there
     * is one part per eligible field, typed according to the field kind.
     */
    public ArrayList<String> parseNSRecord(Definition definition, javax.wsdl.Message message, NSRecord oneSig, String type, com.wm.util.QName qName){
		ArrayList<String> parts = new ArrayList<String>();
		String recordName = oneSig.getName();
		String elementName = "parameters";
		boolean parsedOnce = false;
		boolean createWrapper = false;
		if(getBinderStyleAndUse().equalsIgnoreCase("doclit")){
			createWrapper = true;
		}else if((getBinderStyleAndUse().equalsIgnoreCase("rpclit") || getBinderStyleAndUse().equalsIgnoreCase("rpcenc")) 
				 && (type.equals("FAULT") || type.equals("HEADER"))){
			createWrapper = true;
		}
		try{
			if(oneSig != null){
				NSField allfields[] = oneSig.getFields();
				if(allfields != null){
                    int i = 0;
					while(i<allfields.length) {
						String prefix = null;
	                    String uri = null;
						String fieldname = allfields[i].getName();
						// Namespace-declaration fields are never turned into parts.
						if(fieldname.startsWith("@xmlns:")){
                            ++i;
							continue;
						}else if( (getWSDType() == TYPE_PROVIDER) || (!type.equals("BODY")) ||
								((!fieldname.equals("auth")) &&
										(!fieldname.equals("timeout")) &&
										(!fieldname.equals("_port")) &&
										(!fieldname.equals("_url")) &&
										(!fieldname.equals("SOAP-FAULT")))){
							parsedOnce = true;
							Part part = definition.createPart();
							// A "p:local" field name supplies the prefix. Without one, the prefix
							// of the parent record's name is tried, resolved through the
							// definition, and then the message's namespace, taken from QName's
							// "{ns}local" text and mapped back to a prefix.
							int indx = fieldname.indexOf(":");
							if(indx>-1){
								prefix = fieldname.substring(0, indx);
								fieldname = fieldname.substring(indx+1);
							}
							String typename = NSWSDescriptor.fieldtypenames[allfields[i].getType()];	
							if(prefix == null){
                        		String temp = allfields[i].getParentRecord().getName();
                        		if(temp != null){
                        			indx = temp.indexOf(":");
                        			if(indx>-1){
                        				prefix = temp.substring(0, indx);
                        				uri = definition.getNamespace(prefix);
                        			}
                        		}
                        		if(prefix == null){
                        			temp = message.getQName().toString();
                        			indx = temp.indexOf("}");
                        			if(indx>-1){
                        				uri = temp.substring(1, indx);
                        				prefix = (String)namespaces.get(uri);
                        			}
                        		}
                        	}
							// The field's own XML namespace overrides any URI found so far.
							// Otherwise the fallbacks are tried in order: the record's XML
							// namespace, the qName argument, the record's universal name, and
							// finally the descriptor namespace.
							Name nsName = allfields[i].getXmlNamespace();
                        	if(nsName != null){
                        		uri = nsName.toString();
                        	}
                        		if(uri == null){
                        			nsName = oneSig.getXmlNamespace();
                    				if(nsName != null){
                    					uri = nsName.toString();
                    				}
                    				if(uri == null){
                    				    if(qName!= null){
                    				        uri = qName.getNamespace();
                    				    } else {
                                              com.wm.util.QName universal = oneSig.getUniversalName();
                                              if(universal!=null){
            						              uri = universal.getNamespace();
                                              }
                    				    }
                    				}
                        		}
                        	
                        	if(uri == null){
                        		uri = _targetNamespace;
                        	}
                        	if(!createWrapper){
                        		part.setName(fieldname);
									if (typename.equals("object")) {
										// For object fields: scalar strings are typed after the
										// field name, byte becomes ArrayOfbyte, and other scalars
										// map to XSD types. One-dimensional arrays get ArrayOf
										// plus the field, byte or type name. Fields with two or
										// more dimensions get no type.
										switch (allfields[i].getDimensions()) {
											case 0: //scalar
												switch (allfields[i].getJavaWrapperType()) {

													case 3: // string
														if (prefix == null) {
															prefix = (String) namespaces.get(uri);
														}
														part.setTypeName(new QName(uri, fieldname, prefix));
														break;
													case 10: // byte
														if (prefix == null) {
															prefix = (String) namespaces.get(uri);
														}
														part.setTypeName(new QName(uri, "ArrayOfbyte", prefix));
														break;
													default: // other scalar object
														typename = NSWSDescriptor.objecttypes[allfields[i].getJavaWrapperType()];
														part.setTypeName(new QName("http://www.w3.org/2001/XMLSchema", typename));
												} // end switch
												break;
											case 1: // one dimensional
												if (prefix == null) {
													prefix = (String) namespaces.get(uri);
												}
												switch (allfields[i].getJavaWrapperType()) {
													case 3: // string
														part.setTypeName(new QName(uri, "ArrayOf" + fieldname, prefix));
														break;
													case 10: // byte
														part.setTypeName(new QName(uri, "ArrayOfbyte", prefix));
														break;
													default: // other scalar object
														typename = NSWSDescriptor.objecttypes[allfields[i].getJavaWrapperType()];
														part.setTypeName(new QName(uri, "ArrayOf" + typename, prefix));
												} // end switch
												break;
											case 2: // two dimensions
											default:
										} // end switch
									} else if (typename.equals("recref")) {
										// A record reference is typed by the node name of the
										// referenced record, with ArrayOf added in front for
										// arrays.
										NSRecord recref = ((NSRecordRef) allfields[i]).getNSRecord();
										NSName recRefName = recref.getNSName();
										QName qn = null;
										if (prefix == null) {
											prefix = (String) namespaces.get(uri);
										}
										if (allfields[i].getDimensions() == 0) {
											qn = new QName(uri, recRefName.getNodeName().toString(), prefix);
										} else {
											qn = new QName(uri, "ArrayOf" + recRefName.getNodeName().toString(), prefix);
										}
										part.setTypeName(qn);
										// A prefix that is not yet declared on the definition is
										// added there and to the map, so later lookups resolve it.
										if (prefix != null && definition.getNamespace(prefix) == null) {
											definition.addNamespace(prefix, uri);
											namespaces.put(uri, prefix);
										}
									} else if (typename.equals("record")) {
										NSRecord rec = (NSRecord) allfields[i];
										String recName = rec.getName();
										QName qn = null;
										if (prefix == null) {
											prefix = (String) namespaces.get(uri);
										}
										if (allfields[i].getDimensions() == 0) {
											qn = new QName(uri, recName, prefix);
										} else {
											qn = new QName(uri, "ArrayOf" + recName, prefix);
										}
										part.setTypeName(qn);
										if (prefix != null && definition.getNamespace(prefix) == null) {
											definition.addNamespace(prefix, uri);
											namespaces.put(uri, prefix);
										}
									} else {
										// Other scalar fields take the first primitive type of
										// their content type, in the XSD namespace. Without a
										// resolvable content type they fall back to the field type
										// name.
										if (allfields[i].getDimensions() == 0)
										{
		
											QName qn = null;
											if(allfields[i].getContentType() != null){
												if(allfields[i].getContentType() instanceof com.wm.lang.schema.datatypev2.DatatypeRef){
													if(((com.wm.lang.schema.datatypev2.DatatypeRef)allfields[i].getContentType()).getTargetType() != null){
														qn = new QName("http://www.w3.org/2001/XMLSchema", ((com.wm.lang.schema.datatypev2.DatatypeRef)allfields[i].getContentType()).getTargetType().getPrimitiveQNames()[0].getNCName());
													}
												}else{
													if(((com.wm.lang.schema.datatype.DatatypeRef)allfields[i].getContentType()).getTargetType() != null){
														qn = new QName("http://www.w3.org/2001/XMLSchema", ((com.wm.lang.schema.datatype.DatatypeRef)allfields[i].getContentType()).getTargetType().getPrimitiveQNames()[0].getNCName());
													}
												}
												if(qn != null){
													part.setTypeName(qn);
												}else{
													part.setTypeName(new QName("http://www.w3.org/2001/XMLSchema", typename));
												}
											}else{
												part.setTypeName(new QName("http://www.w3.org/2001/XMLSchema", typename));
											}
										} else { // it's an array
											if (prefix == null) {
												prefix = (String) namespaces.get(uri);
											}
		
											QName qn = null;
											if(allfields[i].getContentType() != null){
												if(allfields[i].getContentType() instanceof com.wm.lang.schema.datatypev2.DatatypeRef){
													if(((com.wm.lang.schema.datatypev2.DatatypeRef)allfields[i].getContentType()).getTargetType() != null){
														qn = new QName(uri, "ArrayOf" + ((com.wm.lang.schema.datatypev2.DatatypeRef)allfields[i].getContentType()).getTargetType().getPrimitiveQNames()[0].getNCName(), prefix);
													}
												}else{
													if(((com.wm.lang.schema.datatype.DatatypeRef)allfields[i].getContentType()).getTargetType() != null){
														qn = new QName(uri, "ArrayOf" + ((com.wm.lang.schema.datatype.DatatypeRef)allfields[i].getContentType()).getTargetType().getPrimitiveQNames()[0].getNCName(), prefix);
													}
												}
												if(qn != null){
													part.setTypeName(qn);
												}else{
													part.setTypeName(new QName(uri, "ArrayOf" + typename, prefix));
												}
											}else{
												part.setTypeName(new QName(uri, "ArrayOf" + typename, prefix));
											}
										}
									}	
                        	}else{
                        		// Wrapper part: for a message {urn:a}echoRequest this gives part
                        		// "parameters" with element urn:a echoRequest. An empty prefix is
                        		// used until a BDYn prefix is assigned below.
                        		fieldname = elementName;
                            	elementName = "parameters";
                            	QName qn = null;
		    					if (prefix == null) {
		    						prefix = (String) namespaces.get(uri);
		    					}
		    					// A namespace without a prefix yet gets its BDYn below.
		    					qn = new QName(uri, message.getQName().getLocalPart(), prefix == null ? "" : prefix);
		    					part.setName(elementName);
		    					part.setElementName(qn);
								if (prefix != null && definition.getNamespace(prefix) == null) {
									definition.addNamespace(prefix, uri);
									namespaces.put(uri, prefix);
								}
                        	}
							// A URI that still has no prefix gets the first BDYn not used by the
							// definition. For example, with BDY1 taken it gets BDY2.
							if ((String) namespaces.get(uri) == null) {
								int fp = 1;
								while (definition.getNamespace("BDY" + fp) != null) {
									++fp;
								}
								String pfix = "BDY" + fp;
								definition.addNamespace(pfix, uri);
								namespaces.put(uri, pfix);
							}
							if (typename.equals("object")) {
								typename = objecttypes[allfields[i].getJavaWrapperType()];
							}
							message.addPart(part);
							parts.add(part.getName());
							// Wrapper mode stops after the first eligible field, so the wrapper
							// part is added only once.
							if (createWrapper) {
								break;
							}
                    	}
						++i;
                    }
				}
                // Wrapper mode with no eligible fields still produces a "parameters" part, taking
                // its namespace from the message QName.
                if (!parsedOnce && createWrapper) {
                    String fieldName = "parameters";
                    String prefix = null;
                    String uri = null; 
                    if(message.getQName().getNamespaceURI() != null) {
                        uri = message.getQName().getNamespaceURI();
                    }else {
                        uri = _targetNamespace;
                    }
                    Part part = definition.createPart();
                    QName qn = null;
                    if (prefix == null) {
                        prefix = (String) namespaces.get(uri);
                    }
                    qn = new QName(uri, message.getQName().getLocalPart(), prefix);
                    part.setName(fieldName);
                    part.setElementName(qn);
                    if (prefix != null && definition.getNamespace(prefix) == null) {
                        definition.addNamespace(prefix, uri);
                        namespaces.put(uri, prefix);
                    }
                    message.addPart(part);
                    parts.add(part.getName());
                }
			}
			
			// No parts gives null. An exception gives an empty list instead, while any parts
			// already added to the message stay there.
			if(parts.size() == 0){
				parts = null;
			}
		}catch(Exception e){
			if(debug) e.printStackTrace();
			parts.clear();
		}
		return parts;
	}
    
    /**
     * Adds one part referencing an external "{ns}local" element. The part is named after the local
     * name, and an unknown namespace gets a generated nsN prefix that is registered on both the
     * definition and the map.
     */
    public void parseExternalSchema(Definition definition, javax.wsdl.Message message, String elementName) {
        String elementNamespace = null;
        String elementLocalName = null;
        String prefix = null;
        if (elementName != null) {
            int index = elementName.indexOf('}');
            if (index > 0) {
                elementLocalName = elementName.substring(index+1);
                elementNamespace = elementName.substring(1, index);
            }
        }
        if (elementNamespace != null) {
            prefix = (String)namespaces.get(elementNamespace);
            if (prefix == null) {
                prefix = generatePrefix(WS_NAMESPACE_PREFIX);
                namespaces.put(elementNamespace, prefix);
                definition.addNamespace(prefix, elementNamespace);
            }
        }
        QName qn = new QName(elementNamespace, elementLocalName, prefix);
        Part part = definition.createPart();
        part.setElementName(qn);
        part.setName(elementLocalName);
        message.addPart(part);                   
    }
    
    
	/**
	 * The namespace of the requested QName is ignored: only its local part is kept, placed in the
	 * SOAP 1.1 or 1.2 binding namespace according to the current protocol. A registry failure
	 * gives null.
	 */
	public ExtensibilityElement createExtension(Class clazz,QName qname){
		ExtensibilityElement element = null;
		String soapns = SOAP_NAMESPACE;
		if(getSOAPProtocol().equals("SOAP 1.2 Protocol")){
			soapns = SOAP12_NAMESPACE;
		}
		qname = new QName(soapns, qname.getLocalPart());
		try{
			element = (ExtensibilityElement) this._extregistry.createExtension(clazz, qname);
		}catch(WSDLException we){
			if(debug) we.printStackTrace();
			element = null;
		}
		return element;
	}
	
	
    /**
     * Resolves a universal name through UIDRegistry and returns null when it is not registered.
     */
    public static String resolveNSRecordname(com.wm.util.QName qname) {
		NSName name = UIDRegistry.resolve(qname);
		if (name != null) {
			return name.toString();
		}
		else
			return null;
	}
    
    /**
     * Returns base plus the smallest index not used as a prefix. For example, with ns0 and ns1
     * taken, the loop tests ns0, ns1 and ns2 and returns "ns2".
     */
    private String generatePrefix(String base) {
    	int i = 0;
    	while (namespaces.containsValue(base+(i++)));
    	return base+(i-1);
    }
    
    /**
     * The port comes from Config.getProperty called with "5555" and watt.server.port. An unknown
     * host leaves "localhost". The URL is made of the http scheme, host and port, then /ws/, the
     * node name and a WSDL query.
     */
    private String buildWSDLURL(NSName nsName) {
		String host = "localhost";
		String port = "5555";
		try {
			port = com.wm.util.Config.getProperty("5555", "watt.server.port");
			InetAddress hostAddr = com.wm.util.Config.getLocalHost();
			host = hostAddr.getHostName();
		}
		catch ( UnknownHostException ex ) {
		}
		return "http://"+host+":"+port+"/ws/"+nsName+"?WSDL";
	}
    
    public WSHandler[] getHandlers() {
    	// Returns a copy, and an empty array when there is no handler list.
    	WSHandler[] wsHandlers = new WSHandler[0];
    	if(_handlers != null) {
	    	wsHandlers = new WSHandler[_handlers.size()];
	    	_handlers.copyInto(wsHandlers);
    	}
    	
    	return wsHandlers;
    }
    
    public void setHandlers(WSHandler[] handlers) {
    	// A null argument empties the existing Vector instead of dropping it. Otherwise a new
    	// Vector holds the same handler references, including any null slots.
    	if(handlers == null) {
    		if(_handlers != null) {
	    		_handlers.clear();
	    	}
    		return;
    	}
    	_handlers = new Vector<WSHandler>(handlers.length);
    	for(int i=0;i<handlers.length;i++) {
    		_handlers.add(handlers[i]);
    	}
    }
    
    public void addHandler(WSHandler handler) {
    	if(handler == null) 
    		return;
    	// The list is created on first use, so adding a handler works before any load.
    	if(_handlers == null) {
    		_handlers = new Vector<WSHandler>(1);
    	}
    	_handlers.add(handler);
    }
   
   	/**
   	 * Read once from configuration. When it is true, every descriptor reports internal ACL
   	 * checking whatever its own flag says; a missing property reads as false.
   	 */
   	static boolean check = new Boolean(Config.getProperty(WATT_CHECK_ACLS_INTERNALLY)).booleanValue();
	boolean gCheckAclsInternallyRequired = false;

	private static final String CONFIG_LOCAL_NAME_PREFIX = "watt.core.generatedTypeName.localName.prefix";
	
	public boolean checkAclsInternally(){
		if(check) return true;
		return gCheckAclsInternallyRequired;
	}
	public void setCheckAclsInternally(boolean flag){
		gCheckAclsInternallyRequired = flag;
	}
	
   /**
    * Replaces '.' and '-' with '_', so "my-svc.v1" becomes "my_svc_v1"; null is returned
    * unchanged.
    */
   public static String wsdl2isname(String name) {
	   if(name == null) return name;
	   name = name.replace('.', '_');
	   name = name.replace('-', '_');
	   return name;
   }
   
   /**
    * 0 means the type has not been computed yet. Once set it is never recomputed, and the loaders
    * do not reset it either, so later changes to the inbound flag or the external WSDL do not
    * change the type.
    */
   private int _wsdType = 0;
   public static final int TYPE_PROVIDER = 1;
   public static final int TYPE_WSDL_FIRST = 2;
   public static final int TYPE_CONSUMER = 3;
   /**
    * A descriptor that is not inbound is a consumer, an inbound one with an external WSDL is
    * WSDL-first, and all others are providers.
    */
   public int getWSDType() {
	   if(_wsdType != 0) {
		   return _wsdType;
	   }
	   if(!isInbound()){
		   _wsdType = TYPE_CONSUMER;
	   } else if(isInbound() && getExternalWSDL() != null){
		   _wsdType = TYPE_WSDL_FIRST;
	   } else {
		   _wsdType = TYPE_PROVIDER;
	   }
	   return _wsdType;
   }
}
