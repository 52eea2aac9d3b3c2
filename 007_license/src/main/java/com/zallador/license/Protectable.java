package com.zallador.license;

import java.io.File;

/**
 *  Product interface definition for dealing with Software AG license protection.
 *  All products consuming Software AG licenses need to implement this interface to enable the 
 *  <code>ProtectionAbstract</code> functionality accessed by any <code>Protector</code> 
 *  instance for all licensing activities, e.g. checking its own protection or checking
 *  different OEM usage.
 *  <p>
 *  The interface follows the typical callback pattern: violations, expiration
 *  and metric exceedance found by a <code>Protector</code> instance are reported
 *  via this interface.
 *  </p>
 */

public interface Protectable extends ProtectReaction
{
	
	/**
	 * Returns the product code.
     * <br></br>
     * It is compared with the "ProductCode" entry of the license file.
     * 
	 * @return product code.
	 */
	public String		getProductCode();


	/**
	 * Returns the product version.
     * <br></br>
     * It is compared with the "ProductVersion" entry of the license file
     * in case the product codes match.
     *  
	 * @return product version.
	 */
	public String		getProductVersion();


	/**
	 * Returns the license file section name of the licensed product.
     * <br></br>
     * Product specific values are read from this section first and from the
     * "ProductInfo" section otherwise.
     * If this section contains a "binding" entry the product is treated as OEM.
     *  
	 * @return license file section name or <code>null</code>.
	 */
	public String		getLicSectionName();


	/**
	 * Returns the name of a parameter that has to exist in the section
     * given by <code>getLicSectionName</code>.
     * 
     * @return Parameter name or <code>null</code> to skip this check.
	 */
	public String		getLicProofNode();

    /**
     * @param quotaName A single, known and generically supported metric name (Seat, User, etc.)
     * 
     * @return Peak value of the metric, compared with the licensed threshold. 
     */
    public int              getPeakValue(String quotaName);


    /**
     * Returns the license file of this product instance.
     * 
     * @return The license file or null if the license content is provided
     *          by <code>getContentXML</code>.
     */
    public File         getLicFile();
    
    /**
     * Returns the content of the product's license file.
     * <br></br>
     * It is used only in case <code>getLicFile</code> returns null.
     * 
     * @return Contents of the license file for this product in standard Software AG XML format.
     */
    public byte[]       getContentXML();
    
	/**
	 * Sets the special temporary watermark entry.
	 * @param watermark Optional watermark text on top of the UI.
	 */
	public void		setTemporaryWatermark(String watermark);


	/**
	 * Sets the special permanent watermark entry.
     * 
	 * @param watermark Optional watermark text on top of the GUI.
	 */
	public void		setPermanentWatermark(String watermark);


	/**
	 * Provides access to the generically supported quotas.
     * 
	 * @return A double string-dimensioned array containing the pairs of name and value.
     *          The name is looked up in the license file, the value is filled in with the value found there.
     *          Example:<br></br>
	 *          <pre>
     	public String[][] propertyPair = new String[3][2];
		propertyPair[0][0] = "ProductName";
		propertyPair[0][1] = "unknown";
		propertyPair[1][0] = "Usage";
		propertyPair[1][1] = "unknown";
		propertyPair[2][0] = "Watermark";
		propertyPair[2][1] = "unknown";
     * </pre>
	 */
	public String[][]	getLicPropertyPairs();

	/**
	 * Returns class names of classes included in the final product image.
     * 
     * @return Proof class names.
     *          If no license information is available the first class
     *          has to belong to a <code>com.zallador</code> package.
	 */
	public String[] getLicProofClasses();
    
    /**
     * Returns the main check pairs of the product, e.g.
     * <pre> {"ProductCode",<productCode>},{"ProductVersion",<productVersion> } </pre>. 
     * 
     * @return Name-value pairs as double dimensioned string array.
     */
    public String[][] getPrivateSectionCheckPairs();
    
}
