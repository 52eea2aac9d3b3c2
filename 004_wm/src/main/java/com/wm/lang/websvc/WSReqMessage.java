/*
 * Request side of a web service operation, built from pipeline IData through the inherited
 * setFromData and written into a WSDL Definition. toDefinition makes a binding input, lets the
 * body fill an operation input, and lets each header and fault add its own parts. The input is
 * attached to the operation only when a named body exists; otherwise the binding input is attached
 * alone if any header or fault was written.
 */
package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;

import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.WSDLElement;
import javax.wsdl.WSDLException;

/** 
 * Class to allow reading from the pipeline into a WSReqMessage bean
 */
public class WSReqMessage extends WSMessage
{
    public static final String KEY_WSREQ_BODY = "body";
    public static final String KEY_WSREQ_HEADERS = "headers";
    public static final String KEY_WSREQ_FAULTS = "faults";
    
    public WSReqMessage(Namespace ns)
    {
        super(ns);
    }
    
    /**
     * Loads through setFromData, so headers and faults are always non-null vectors afterwards.
     */
    public static WSReqMessage create(IData data, Namespace ns)
    {
        WSReqMessage req = new WSReqMessage(ns);
        req.setFromData(data);
        return req;
    }
    
    /**
     * The parent must be an Operation and bindingparent a BindingOperation, because both are cast
     * when attaching the results.
     */
    public void toDefinition(Definition definition,
                             WSDLElement parent,
                             WSDLElement bindingparent,
                             NSWSDescriptor wsd) throws WSDLException
    {
       
        BindingInput bindinginput = definition.createBindingInput();
        
        // set the body of the bindinginput, and the input
        // of the operation if present
        Input input = null;
        if (getWSBody() != null && getWSBody().getName() != null)
        {
            input = definition.createInput();
            // add the body to the definition 
            getWSBody().toDefinition(definition, input, bindinginput, wsd);
        }
        
        // add any headers for the binding input
        boolean headerfound = false;
        WSHeader[] wsheaders = getWSHeaders();
        for (int h=0; h<wsheaders.length; h++)
        {
            // Headers pass the Definition itself as their parent, so their parts go at definition
            // level and into the binding input.
            wsheaders[h].toDefinition(definition, definition, bindinginput, wsd);
            headerfound = true;
        }
        
        // add any fault to the binding operation
        boolean faultfound = false;
        WSFault[] wsfaults = getFaults();
        for (int h=0; h<wsfaults.length; h++)
        {
            wsfaults[h].toDefinition(definition, parent, bindingparent, wsd);
            faultfound = true;
        }
        
        // A body without a name produces no Input, so only the binding input may be attached in
        // that case.
        if (input != null)
        {
            ((Operation)parent).setInput(input);
            ((BindingOperation)bindingparent).setBindingInput(bindinginput);
        }
        else if (headerfound || faultfound)
        {
            ((BindingOperation)bindingparent).setBindingInput(bindinginput);
        }

    }
    
}
