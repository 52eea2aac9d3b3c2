package com.zallador.xci.service.utils;

import com.zallador.xci.service.tree.model.BaseComplexTreeNode;
import com.zallador.xci.service.wsdl.model.BaseComplexType;

import java.util.List;

import javax.wsdl.Part;

/**
* Very simple structure class that models a partner link.
*/
public class PartnerLink
{
	
	//Instance properties.

	//Suffix appended to the partner link name.
	private static final String SUFFIX = "PL";

	private String wsdlName; //WSDL name.
	/**
	 * Always holds the given name plus the "PL" suffix, so "Order" becomes "OrderPL". Passing back
	 * a value read from the getter appends the suffix again, and null becomes "nullPL".
	 */
	private String pLinkName;
	private String pLinkNamespace;
	/**
	 * Port type and operation names carry no namespace, e.g. BP.SampleTypePort rather than
	 * {NS}BP.SampleTypePort.
	 */
	private String pLinkPortType;
	private String pLinkOperation;
	private String pLinkPortName;	
	private String soapStyle;
	/**
	 * Input and output variables have no default and stay null until set.
	 */
	private BaseComplexType inputVariable;
	private BaseComplexType outputVariable;
	private BaseComplexTreeNode operationNode;
	/**
	 * Both arrays stay null until the matching setter runs. The getters return these arrays
	 * themselves, so changes made by a caller show up here.
	 */
	private String[] inputPartNames;
	private String[] outputPartNames;
	
	/**
	 * Creates a partner link with the "document" soap style.
	 */
	public PartnerLink() {
	  // Every new instance starts with the "document" style until setSoapStyle replaces it.
	  this.setSoapStyle("document");
	}

	/**
	 * Retrieves the operation node.
	 * @return Returns the operationNode.
	 */
	public BaseComplexTreeNode getOperationNode() {
		return operationNode;
	}

	/**
	 * Sets the operation node.
	 * @param p_operationNode The
	 *                            operationNode to set.
	 */
	public void setOperationNode(BaseComplexTreeNode p_operationNode) {
		operationNode = p_operationNode;
	}

	/**
	 * Retrieves the Partner link name.
	 * @return Returns the pLinkName.
	 */
	public String getPLinkName() {
		return pLinkName;
	}

	/**
	 * Sets the Partner link name.
	 * @param p_pLinkName The pLinkName
	 *                            to set.
	 */
	public void setPLinkName(String p_pLinkName) {
		//Just add the PL to the name.
		pLinkName = p_pLinkName + PartnerLink.SUFFIX;
	}
	
	/**
	 * Retrieves the Port type name.
	 * With no namespace, eg. BP.SampleTypePort
	 * (As opposed to wsdl definitions where the type of the operation
	 * is a qname, ie. {NS}BP.SampleTypePort ).
	 * @return Returns the pLinkPortType.
	 */
	public String getPLinkPortType() {
		return pLinkPortType;
	}

	/**
	 * Sets the Port type name.
	 * Should be the name without namespace!
	 * (As opposed to wsdl definitions where the type of the operation
	 * is a qname, ie. {NS}BP.SampleTypePort ).
	 * @param p_linkPortType The
	 *                            pLinkPortType to set.
	 */
	public void setPLinkPortType(String p_linkPortType) {
		pLinkPortType = p_linkPortType;
	}

	/**
	 * Retrieves the Namespace.
	 * @return Returns the pLinkNamespace.
	 */
	public String getPLinkNamespace() {
		return pLinkNamespace;
	}

	/**
	 * Sets the Namespace.
	 * @param p_linkNamespace The
	 *                            pLinkNamespace to set.
	 */
	public void setPLinkNamespace(String p_linkNamespace) {
		pLinkNamespace = p_linkNamespace;
	}

	/**
	 * Retrieves the Oper name, without namespace.
	 * @return Returns the oper name.
	 */
	public String getPLinkOperation() {
		return pLinkOperation;
	}

	/**
	 * Sets the Oper name, without namespace.
	 * @param linkOperation oper name to set.
	 */
	public void setPLinkOperation(String linkOperation) {
		this.pLinkOperation = linkOperation;
	}

	public void setInputVariable(BaseComplexType inputVariable) {
		this.inputVariable = inputVariable;
	}

	public BaseComplexType getInputVariable() {
		return inputVariable;
	}

	public void setOutputVariable(BaseComplexType outputVariable) {
		this.outputVariable = outputVariable;
	}

	public BaseComplexType getOutputVariable() {
		return outputVariable;
	}

	/**
	 * Retrieves the wsdlName.
	 * @return wsdlName.
	 */
	public String getWsdlName() {
		return wsdlName;
	}

	/**
	 * Sets the wsdlName.
	 * @param wsdlName The wsdlName to set.
	 */
	public void setWsdlName(String wsdlName) {
		this.wsdlName = wsdlName;
	}

	/**
	 * Retrieves the soapStyle.
	 * @return soapStyle.
	 */
	public String getSoapStyle() {
		return soapStyle;
	}

	/**
	 * Sets the soapStyle.
	 * @param p_soapStyle The soapStyle to set.
	 */
	public void setSoapStyle(String p_soapStyle) {
		soapStyle = p_soapStyle;
	}
	/**
	 * Retrieves the inputPartNames.
	 * @return inputPartNames.
	 */
	public String[] getInputPartNames() {
		return inputPartNames;
	}
	
	/**
	 * Retrieves the outputPartNames.
	 * @return outputPartNames.
	 */
	public String[] getOutputPartNames() {
		return outputPartNames;
	}
	
	/**
	 * Stores the names of the given input parts.
	 * @param listParts list of javax.wsdl.Part.
	 */
	public void setInputParts(List listParts) {
		// Replaces any earlier names and keeps list order. An empty list gives an empty array, and
		// it fails on a null list or an element that is not a Part.
		this.inputPartNames = new String[listParts.size()];
		for (int index=0; index < listParts.size(); index++) {
			this.inputPartNames[index] = ((Part)listParts.get(index)).getName();
		}
	}
	/**
	 * Stores the names of the given output parts.
	 * @param listParts list of javax.wsdl.Part.
	 */
	public void setOutputParts(List listParts) {
		// Same rules as for input parts: list order is kept and earlier names are replaced.
		this.outputPartNames = new String[listParts.size()];
		for (int index=0; index < listParts.size(); index++) {
			this.outputPartNames[index] = ((Part)listParts.get(index)).getName();
		}
	}

	/**
	 * Retrieves the port name  ; eg. BP.SmpleTypePortProvider
	 * name related to the port type name by the WSDL definition.
	 * @return the port name.
	 */
	public String getPLinkPortName() {
		return pLinkPortName;
	}

	/**
	 * Sets the port name.
	 * name related to the port type name by the WSDL definition.
	 * @param linkPortName
	 */
	public void setPLinkPortName(String linkPortName) {
		pLinkPortName = linkPortName;
	}

}
