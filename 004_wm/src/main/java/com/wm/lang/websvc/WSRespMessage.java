/*
 * Response side of a web service operation, built from pipeline IData through the inherited
 * setFromData and written into a WSDL Definition. toDefinition makes a binding output, lets the
 * body fill an operation output, and lets each header and fault add its own parts. The output is
 * attached to the operation only when a named body exists; otherwise the binding output is
 * attached alone if any header or fault was written.
 */
package com.wm.lang.websvc;

import com.wm.data.IData;
import com.wm.lang.ns.NSWSDescriptor;
import com.wm.lang.ns.Namespace;

import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.WSDLElement;
import javax.wsdl.WSDLException;

/** 
 * Class to allow reading from the pipeline into a WSRespMessage bean
 */
public class WSRespMessage extends WSMessage
{
    public static final String KEY_WSRESP_BODY = "body";
    public static final String KEY_WSRESP_HEADERS = "headers";
    public static final String KEY_WSRESP_FAULTS = "faults";
    
    public WSRespMessage(Namespace ns)
    {
        super(ns);
    }
    
    /**
     * Loads through setFromData, so headers and faults are always non-null vectors afterwards.
     */
    public static WSRespMessage create(IData data, Namespace ns)
    {
        WSRespMessage resp = new WSRespMessage(ns);
        resp.setFromData(data);
        return resp;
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
       
        BindingOutput bindingoutput = definition.createBindingOutput();
        
        // set the body of the bindingOutput, and the output
        // of the operation if present
        Output output = null;
        if (getWSBody() != null && getWSBody().getName() != null)
        {
            output = definition.createOutput();
            // add the body to the definition 
            getWSBody().toDefinition(definition, output, bindingoutput, wsd);
        }
        
        // add any headers for the binding output
        boolean headerfound = false;
        WSHeader[] wsheaders = getWSHeaders();
        for (int h=0; h<wsheaders.length; h++)
        {
            // Headers pass the Definition itself as their parent, so their parts go at definition
            // level and into the binding output.
            wsheaders[h].toDefinition(definition, definition, bindingoutput, wsd);
            headerfound = true;
        }
        
        // add any faults
        boolean faultfound = false;
        WSFault[] wsfaults = getFaults();
        for (int f=0; f<wsfaults.length; f++)
        {
            wsfaults[f].toDefinition(definition, parent, bindingparent, wsd);
            faultfound = true;
        }
        
        // A body without a name produces no Output, so only the binding output may be attached in
        // that case.
        if (output != null)
        {
            ((Operation)parent).setOutput(output);
            ((BindingOperation)bindingparent).setBindingOutput(bindingoutput);
        }
        else if (headerfound || faultfound)
        {
            ((BindingOperation)bindingparent).setBindingOutput(bindingoutput);
        }

    }
}
