package com.zallador.xci.service.utils;

import com.zallador.xci.service.wsdl.model.WsdlType;

import org.apache.axis.wsdl.symbolTable.TypeEntry;

/**
 * Keeps track of recursive type entries.
 */
public class RecursiveTypeEntryTracker 
{
    private TypeEntry typeEntry;
    private RecursiveTypeEntryTracker parent;
    private WsdlType wsdlType;
    
    /**
     * @param p_currentTypeEntry
     * @param p_parent
     * @param p_wsdlType
     */
    public RecursiveTypeEntryTracker(
            TypeEntry p_currentTypeEntry, 
            RecursiveTypeEntryTracker p_parent, WsdlType p_wsdlType) 
    {
        super();
        this.typeEntry = p_currentTypeEntry;
        this.parent = p_parent;
        this.wsdlType = p_wsdlType;
    }
    
    /**
     * True when some ancestor has an equal type entry. As a side effect, this tracker's WSDL type
     * is replaced by that of the nearest such ancestor.
     */
    public boolean isRecursiveType()
    {
        boolean status = false;
        
        status = checkForRecursion(
                this, this.getParent(), this.wsdlType, status);
        
        return status;
    }
    
    /**
     * Walks up the ancestors looking for one with the same type entry.
     */
    private boolean checkForRecursion(
                        RecursiveTypeEntryTracker p_current, 
                        RecursiveTypeEntryTracker p_ancestor, 
                        WsdlType p_wsdlType, 
                        boolean p_status) 
    {
        // Reaching the top of the chain without a match means no recursion, so a tracker with no
        // parent is never recursive.
        if (p_ancestor == null)
        {
            p_status = false;
        }
        //Recursion found: the current tracker takes over the ancestor's WSDL type.
        else if (p_current.getTypeEntry().equals(p_ancestor.getTypeEntry())) 
        {
            p_current.setWsdlType(p_ancestor.getWsdlType());
            p_status = true;
        }
        else 
        {
            // Checks the nearer ancestor first, so the closest match wins. Each level adds one
            // call to the stack.
            p_status = checkForRecursion(
                    p_current, p_ancestor.getParent(), p_wsdlType, p_status);
        }
        
        return p_status;
    }
    
    /**
     * @return Returns the parent.
     */
    private RecursiveTypeEntryTracker getParent() {
        return parent;
    }
    
    /**
     * @return Returns the typeEntry.
     */
    private TypeEntry getTypeEntry() {
        return typeEntry;
    }

    /**
     * @return the wsdlType.
     */
    public WsdlType getWsdlType() {
        return wsdlType;
    }
    
    /**
     * @param wsdlType the wsdlType to set
     */
    private void setWsdlType(WsdlType wsdlType) {
        this.wsdlType = wsdlType;
    }
}
