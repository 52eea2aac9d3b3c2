package com.zallador.license;

import com.zallador.cis.license.CISProtection;
import com.zallador.common.lic.SagLic;
import com.zallador.common.lic.SagLicException;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Properties;

/**
 *  Top level implementation to system global using Software AG License
 *  mechanism.
 *  See <code>Protectable</code> interface to get a first impression about usage.
 */

public class ProtectionAbstract implements Protector
{
	private static 	final String LICENSE_KEY_ENCODING = "US-ASCII";
	
    public static final int PARAM_METRIC = 0;
    public static final int PARAM_THRESHOLD = 1;
    
    
    /** binary static connection to commons library */
	private static  SagLic  theSagLic = new SagLic();
    /** binary static connection to decoder library */
	private static  ApplicationBindingDecoder  theDecoder = new ApplicationBindingDecoder();
    
    
    /** own instance of the license product */
    private         Protectable     theProduct = null;
    /** used unique identifier of the connected product protection */
    private         String          licenseContextID = null;


    // attributes are at first fixed by the loaded license
    // some will be set by meeting the check pairs too
    // some other may be set by the connected product

    /** instance of Software AG license */
    private         String  		licenseFileInfo = null;
    /** thru the private section of this file the use, cap and watermark is done */
    private         String  		licensePrivateSection = null;
    /** OEM partner flag that is enabled (true) in case a OEM binding was found */
    private         boolean 		OEMflag = false;
    /** product code associated to the image product */
    private         String  		productCode = null;
    /** product version string associated to the image product  */
    private         String  		productVersion = null;
    /** optional unique partner ID flags OEM clients */
    private         String  		oemPartner = null;
    /** optional, encoded identifier that can be checked for the partner diff */
    private         String  		oemBinding = null;
    /** product package (aka customer tranche) flag */
    private         String  		packageType = null;
    /** customer name - file reader deep check */
    private         String 		customerName = null;
    /** customer ID - file reader deep check */
    private         String 		customerID = null;
    /** serial number - file reader deep check */
    private         String 		serialNumber = null;
    /** license key - file reader deep check */
    private         String 		licenseKey = null;
    /** optional, abstract metric definition that comes along with the threshold */
    private         String 		licenseMetric = null;
    /** watermark setting yielding a watermark on top of the UI */
    private         String          watermarkTemporary = null;
    /** watermark setting for textfile output */
    private         String          watermarkPermanent = null;
    /** optional, some number that shows up capping limit */
    private         int  	        licenseThreshold = -1;
    /** number of days that shows up expiring time */
    private         int  	        licenseDaysUntilExpiration = -1;
    /** optional, exact expiration date */
    private         Calendar        licenseExpirationDate = null;
    /** Unlimited Expiration date flag */
    private         boolean 		licenseUnlimitedFlag = false;
    /** capping flag - activates that not more than the threshold of the metric may be used */
    private         boolean 		licenseCappedFlag = false;
    /** amount by which the peak value of the metric exceeds the threshold */
    private         int             licenseExceedance = -1;
	/** optional quota based on the license file's private section interpretations */
	private 		String[][]  	licensePropertyPairs = null;
	/** flat, two-dimensional field definig all properties that need to match for the license to hold for the connected product in any context, either OEM or standalone */
	private 		String[][]  	licensePrivateSectionCheckPairs = null;

    /** time of the last successful license check */
    private         long            lastUpdateTime = 0;
    /** default update interval */
    private         long     	    updateInterval = 12 * 60 * 60 * 1000; // half a day
    /** number of days before expiration from which on expiration warnings are given */
    private         long     	    warningPeriod = 30; // days
    /** special flag to totally bypass this mechanism and assume everything is OK - only internal usage */
    private         boolean         withChecking = true;
    /** flag to re-read the license at the next check */
    private         boolean         withUpdate = true;

    /** the last Protection Exception */
    private         ProtectionException lastError = null;


	/**
	 * Creates the Protector instance which the connected product needs
     * to use all the licensing implementation.
     * 
	 * @param contextID Unique identifier of the connected product protection.
	 * @param aProduct Component's link.
	 */
	private ProtectionAbstract(String contextID,Protectable aProduct)
	{
		licenseContextID = contextID;
        theProduct = aProduct;
    }
    
    
    /**
     * (re)Initializes the local licensing information.
     */
    private void resetLicenseInfo()
    {
        licenseFileInfo = null;
        licensePrivateSection = null;
        productCode = null;
        productVersion = null;
        OEMflag = false;
        oemPartner = null;
        oemBinding = null;
        packageType = null;
        customerName = null;
        customerID = null;
        serialNumber = null;
        watermarkTemporary = null;
        watermarkPermanent = null;
        licenseKey = null;
        licenseMetric = null;
        licenseThreshold = -1;
        licenseDaysUntilExpiration = -1;
        licenseExpirationDate = null;
        licenseUnlimitedFlag = false;
        licenseCappedFlag = false;
        licenseExceedance = -1;
    }
    
	private void init()
	{
		// resolve the rules and so the behaviour of all later operations
		checkLicense();
	}
	
	
	/**
	* Interface to common SagLic function <code>LICreadParameter</code>.
	* It needs a file and a section name to find the parameter value.
	* In case the SagLic call fails null is returned.
	*
	* @param aFile Real file, xml file or stream 
	* @param aSection Valid section name for reading parameter
	* @param aParam Name of parameter
	* @return Parameter value as String.
	*/
	private String LICgetParameterValue(String aFile,String aSection,String aParam)
	{
		String retValue;
		
		try
		{
			retValue = theSagLic.LICreadParameter(aFile,aSection,aParam);
		}
		catch(SagLicException err)
		{
			retValue = null;
		}
		
		return retValue;
	}
	
	/**
	* Interface to common SagLic function <code>LICreadParameter</code>.
	* It needs a file and a section name to find the parameter value.
	* If the value is found in first section it will be used, otherwise
	* the second one is used.
	*
	* @param aFile Real file, xml file or stream 
	* @param aSection1 Valid section name for reading parameter
	* @param aSection2 Valid section name for reading parameter
	* @param aParam Name of parameter
	* @return Parameter value as String.
	*/
	private String LICreadSharedParameter(String aFile,String aSection1,
													String aSection2,
													String aParam) throws ProtectionException
	{
		String retParam = null;
		
		retParam = LICgetParameterValue(aFile,aSection1,aParam);
		if (retParam == null)
		{
			retParam = LICgetParameterValue(aFile,aSection2,aParam);
		}
		
		return retParam;
	}
	
	/**
	 * Returns the license information passed to the SagLic functions.
     *
     * @return  The path of the license file or, if no file is given,
     *          the license XML content.
	 */
	private String getInformation() throws ProtectionException
	{
        String retStr = null;
        
        File actLicFile = theProduct.getLicFile();
        
        if (actLicFile != null)
            retStr = actLicFile.getPath();
        else
        {
            // license content is read as US-ASCII
            try
            {
                retStr = new String(theProduct.getContentXML(),LICENSE_KEY_ENCODING);
            }
            catch(UnsupportedEncodingException encErr)
            {
	            throw new ProtectionException("License file encoding cannot be handled.\n" +
                                                encErr.getMessage());
            }
        }
        
        return retStr;
	}
	
	/**
	 * Assertion of the license file section and necessary digits to unlock
	 * various use cases of connected licensed Components.
	 */
	private void readLicenseContext(Protectable aProduct) throws ProtectionException
	{
		// get associated product information
		productCode = LICgetParameterValue(licenseFileInfo,"ProductInfo","ProductCode");
		productVersion = LICgetParameterValue(licenseFileInfo,"ProductInfo","ProductVersion");
		
		// second product information: optional private section
		licensePrivateSection = aProduct.getLicSectionName();
        
		if (licensePrivateSection != null)
		{
			// specific section to prove: separate targets and let more than one
			// domain living covered by one general License file
			// indirectly it allows to branch standalone or OEM usage
			String actPrivateSectionProofNode = aProduct.getLicProofNode();
			if (actPrivateSectionProofNode != null)
			{
				if (LICgetParameterValue(licenseFileInfo,licensePrivateSection,actPrivateSectionProofNode)==null)
				{
			        throw new ProtectionException("LicProofNode <" + aProduct.getLicProofNode() +
				    					  "> cannot be found.");
			    }
			}

			// product information found: product is only OEM related part else it's standalone
			// check binding
			if ((oemBinding = LICgetParameterValue(licenseFileInfo,licensePrivateSection,"binding")) != null)
				OEMflag = true;
			else
				OEMflag = false;
		}
		else
		{
			// no special sections and so we have a full license in any case
			OEMflag = false;
			licenseCappedFlag = false;
		}


        
        // get sales specific information
		customerName = LICgetParameterValue(licenseFileInfo,"SalesInfo","CustomerName");
		customerID = LICgetParameterValue(licenseFileInfo,"SalesInfo","CustomerID");
		serialNumber = LICgetParameterValue(licenseFileInfo,"SalesInfo","SerialNumber");

		// get expiration info
		try
		{
			licenseUnlimitedFlag = theSagLic.isExpirationDateUnlimited(licenseFileInfo,"ProductInfo");
	
			if (!licenseUnlimitedFlag)
			{
				// exact date access
				licenseExpirationDate = theSagLic.getExpirationDate(licenseFileInfo,"ProductInfo");
				
				// days access
				licenseDaysUntilExpiration = theSagLic.getDaysUntilExpirationDate(licenseFileInfo,"ProductInfo");
			}
			
		}
		catch(SagLicException err)
		{
			// disable when not available
			licenseExpirationDate = null;
			throw new ProtectionException(err.getMessage());
		}


        // get load property names
		licensePropertyPairs = aProduct.getLicPropertyPairs();
		
		// get specific values if any
		if (licensePropertyPairs != null)
		{
			for(int i=0;i<licensePropertyPairs.length;i++)
			{
				// aware to dynamic product use
				if (licensePropertyPairs[i][0] != null)
				{
					String actParamName = licensePropertyPairs[i][0];
					
					licensePropertyPairs[i][1] = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo",actParamName);

					// enforcement to make the definition complete
					if (licensePropertyPairs[i][1] == null)
					{
				        throw new ProtectionException("No value found for quota " + actParamName);
					}
				}
			}
		}

        // general attributes
		// packageInfo - human readable
		packageType = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo","Package");
        
		// license metric info
		licenseMetric = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo","Metric");
		
		// get threshold info
		String actThreshold = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo","Threshold");
		licenseCappedFlag = false;
		licenseThreshold = 9999;
		if ((actThreshold != null) && (licenseMetric != null) )
		{
			licenseThreshold = new Integer(actThreshold).intValue();
			licenseCappedFlag = true;
		}
		
		// evaluate watermark info given by this implementation
		watermarkPermanent = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo","Watermark_permanent");
		watermarkTemporary = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo","Watermark_temporary");

		// the plain "Watermark" entry overrides the temporary one
		String oldWatermark = LICreadSharedParameter(licenseFileInfo,licensePrivateSection,"ProductInfo","Watermark");
		if (oldWatermark != null)
			watermarkTemporary = oldWatermark;

	}

	
	/**
	* Boiler plate license data consistency check done with the license file opener.
	* The method assures all key mandatory attributes of the protected image are found, 
	* f.i the product code and version number.
     * The flag is just a recap of late data, real check executed before when attributes
     * are read.
	*
	* @return true in case requirement fulfilled.
	*/
	private boolean isValid()
	{
		// mandatory attributes
		boolean retFlag = false;
		retFlag = (customerName != null) &&
						   (customerID != null) &&
						   (serialNumber != null) &&
						   (licenseKey != null) &&
						   (productCode != null) &&
						   (productVersion != null);
		
		return retFlag;
	}
	
	
	/**
	 * Access to activation of OEM binding check for the connected product.
	 * 
	 * @return OEM binding mode flag.
	 */
	 public boolean isOEM()
	{
		return OEMflag;
	}


	/**
	* Naming aware method to implement a crosscheck if the given string array
     * with presumable class names is related to this protection.
     * The method checks that all given classes except the first one can be loaded.
     *
	* @return true in case all classes hold.
     * @throws ProtectionException in case a class cannot be found.
	*/
	private boolean isProofClassesCheckOk(String[] aBinding) throws ProtectionException
	{
		boolean retFlag = false; // pessimistic init
		String actOEMPartner;
		
		if (aBinding != null)
		{
			// first one is partner ID
			actOEMPartner = aBinding[0];
			
			for(int i=1;i<aBinding.length;i++)
			{
				try
				{
					Class.forName(aBinding[i]);
				}
				catch(ClassNotFoundException findErr)
				{
							throw new ProtectionException("Proof classes check failed. Runtime context is invalid.");
				}
			}
		}
        retFlag = true;
			
		return retFlag;
	}
	
	
	private String[] getDecodedProofClasses(String aBinding)
	{
        String[] retClasses = (String[]) null;
        
        // Get the binding information
		Object rawdata = theDecoder.read(aBinding);
		
		String[] actBinding = (String[])rawdata;
		retClasses = actBinding;

        return retClasses;
	}

    // Checks if the license can be activated or fails
    // in all other cases 
	private boolean isOEMCheckOk() throws ProtectionException
	{
        boolean retFlag = false;
        
		if (oemBinding != null)
		{
			String[] classes = getDecodedProofClasses(oemBinding);

            retFlag = isProofClassesCheckOk(classes);
		}
		else
		{
			// match according to product code
            if (!productCode.equals(theProduct.getProductCode()))
                throw new ProtectionException("This is not a valid OEM constellation. License is not for product " + theProduct.getProductCode());
            else
                retFlag = true;
		}
		
		return retFlag;
	}

     
    private boolean isConsistencyCheckOk() throws ProtectionException
    {
        boolean retFlag = true;

		if (isOEM())
            retFlag = isOEMCheckOk();
        
        // matching data
        if (productCode.equals(theProduct.getProductCode()))
            if (!productVersion.equals(theProduct.getProductVersion()))
                throw new ProtectionException("Version mismatch detected. Licensed product version is: " + productVersion);

        return retFlag;
    }
     
     /**
     * In case metric capping relies on user defined connection count
     * the interface must provide the actual number.
     *
     * @return True in case this component hold a metric count below the capped number.
     */
    private boolean isCappingCheckOk()
    {
        boolean retFlag = true;
        
        if (licenseCappedFlag)
        {
            String actMetric = getMetric();

            // CPU based metrics are not counted, unsupported metrics fail
            if ((actMetric.equals("CPU"))||(actMetric.equals("DCP")))
            {
                licenseExceedance = 0;
            }
            else if ((actMetric.equals("Seat"))||
                    ( actMetric.equals("User")) ||
                    ( actMetric.equals("Session")) )
            {
                int actPeak = theProduct.getPeakValue(actMetric);
                
                // adjust
                int actThreshold = getThreshold();
                if (actPeak > actThreshold)
                {
                    // store
                    licenseExceedance = actPeak - actThreshold;
                    // here capping warning
                    retFlag = false;
                }
                else
                    licenseExceedance = 0;
            }
            else
            {
                throw new RuntimeException("Implementation cannot handle metric found in license file: " + actMetric);
            }
        } // if capped

        return retFlag;
    }
    
	
    /**
     * Expiration warnings
     * 
     * @return true in case the warning period before expiration is reached.
     */
    private boolean isWithExpirationWarning()
    {
        boolean retFlag = false;

        // valid license has to be assured
        if (!licenseUnlimitedFlag)
            retFlag = ((licenseDaysUntilExpiration - warningPeriod) < 1);
        // else: nothing to warn

        return retFlag;
    }

    /**
     * 
     * Capping warnings 
     * 
     * @return true in case the metric threshold is exceeded.
     */
    private boolean isWithCappingWarning()
    {
        boolean retFlag = false;

        if (licenseExceedance > 0)
            retFlag = true;

        return retFlag;
    }

    
    /**
     * Determines the next license check cycle: the license is read again
     * once the update interval has elapsed since the last successful check.
     */
    private void calculateNextUpdate()
    {
        long actTime = System.currentTimeMillis();

         // manual reset or not yet executed
            if (!withUpdate)
            {
                if ((actTime - lastUpdateTime) > updateInterval)
                {
                     withUpdate = true;
                }
            }
    }
	
	/**
	* Number of days remaining until the license expires.
	*
	* @return Days until expiration, -1 if the license is unlimited or not read.
	*/
	 public int  getDaysUntilExpirationDate()
	{
		return licenseDaysUntilExpiration;
	}


	/**
	 * Concrete, exact expiration date of the associated license 
     *
	 * @return Expiration date or null. 
	 */
	 public Calendar getExpirationDate()
	{
		return licenseExpirationDate;
	}

	/**
	 * Package flag is a typical, customer specific attribute
     * and not intended for image coding. 
     *
     * @return Package the product was licensed with.
	 */
	 public String 	getPackageType()
	{
		return packageType;
	}

	/**
	 * Returns the licensed metric value which is in most cases immutable
     *
	 * @return Opr. metric (CPU, User,...), corresponding to the main threshold number, optional.
	 */
	 public String 	getMetric()
	{
		return licenseMetric;
	}

	/**
	 * Returns the licensed threshold value which is in most cases immutable.
     *
	 * @return Optional authorized license usage capping.
     * 
	 */
	 public int  getThreshold()
	{
		return licenseThreshold;
	}

	/**
	 * Special capping flag of the Java part.
     *
	 * @return Capping flag.
	 */
	 public boolean 	isCapped()
	{
		return licenseCappedFlag;
	}

	/**
	 * Special unlimited parm flag of the Java part.
     *
	 * @return License is not time capped.
	 */
	 public boolean 	isUnlimited()
	{
		return licenseUnlimitedFlag;
	}
		
	 public String[][] getProperties()
	{
		return licensePropertyPairs;
	}

	/**
	* General access to a named element of an accessed license file.
	* Implemented by a simple reader action. It is independent from a returned external file
     * or in-memory construct.
     * 
	* @param paramName Name of parmaeter as defined by the connected licensed Component.
	* @return String form the [private] License section element.
	*/
	 public String getProperty(String paramName)
	{
		String actProprtyValue = LICgetParameterValue(licenseFileInfo,theProduct.getLicSectionName(),paramName);
		return actProprtyValue;
	}
	
	 /**
	 * Checks the license of the connected product and reports violations,
     * expiration and metric exceedance to it. The license is read again
     * only when the update interval has elapsed.
     */
    public void checkLicense()
    {
        // no need to check anymore
        if (!withChecking)
            return;
            
        // either there was a change detected or the given update interval elapsed
        if (withUpdate)
        {
            resetLicenseInfo();
            
            // If no license file information were found
            // check on proof classes to let internal products go through.
            try
            {
    
				licenseFileInfo = getInformation();
				if (licenseFileInfo == null)
				{
				    String[] actProofClasses = theProduct.getLicProofClasses();
					if ((actProofClasses != null) && (actProofClasses.length > 0))
                    {
					    String actZallaDorReferenceClass = actProofClasses[0];
					    if (actZallaDorReferenceClass.startsWith("com.zallador"))
					    {
							if (isConsistencyCheckOk())
								withChecking = false;
                        }
                        else
                        {
					        throw new ProtectionException("Given proof class is not from Software AG.");
                        }
				    }
                    else
                    {
			            throw new ProtectionException("No proof class given for Software AG product internal usage.");
			        }
				}
				else
				{
	                // cache all necessary values and decide according
                    readLicenseContext(theProduct);
            
					// check all general records correct now
					try
					{
						// get the key of the entry
						licenseKey = theSagLic.LICreadParameter(licenseFileInfo,"SalesInfo","LicenseKey");
                        
						// OS requirements
	            		theSagLic.LICcheckOS(licenseFileInfo,"ProductInfo");

						// expiration of the specified license
						theSagLic.LICcheckExpiration(licenseFileInfo,"ProductInfo");
                        
					}
					catch(SagLicException err)
					{
				        throw new ProtectionException(err.getMessage());
					}
    
					// now decide
	                if (!isValid()) 
					   throw new ProtectionException("License information incomplete."); 
					// check product code & version
					if (isConsistencyCheckOk())
					{
						if (isCappingCheckOk())
						{
							// now everything is done 
							lastError = null;
							lastUpdateTime = System.currentTimeMillis();
						}
                    }
                }
			}
			catch(ProtectionException licErr)
			{
				// a wrong license is in place
				lastError = licErr;
			}
            catch(Exception otherErr)
            {
                // unexpected error
				lastError = new ProtectionException("Error in license check mechanism.\n" +
                                                        otherErr.getMessage());
                
            }
            
            // reset the changed flag
            withUpdate = false;
        } // update

        // published and updated records or call back for upper layer
        if (lastError != null)
             theProduct.onViolation(lastError);

        // inform product about expiration date on each run
        if (licenseExpirationDate != null)
            if (isWithExpirationWarning())
                theProduct.onExpiration(licenseExpirationDate,getDaysUntilExpirationDate());

        // may publish current exceedance
        if (isWithCappingWarning())
            theProduct.onMetricViolation(licenseMetric,licenseThreshold,licenseExceedance);

		// watermark manipulations	
		if (watermarkTemporary != null)
			theProduct.setTemporaryWatermark(watermarkTemporary);

		if (watermarkPermanent != null)
			theProduct.setPermanentWatermark(watermarkPermanent);

        // adjust next check time
        calculateNextUpdate();
    }   
 
	 /**
	 * Factory method for the development of connected products.
	 * This is the fundamental method for the initialization
	 * of the license check mechanism of the connected Component
	 * which is going to become licensed.
     * 
	 * @param contextID Unique identifier of the connected product protection.
	 * @param aProduct Product's link.
	 * @return Protection instance after the first license check.
	 */
	protected static Protector create(String contextID,Protectable aProduct) throws ProtectionException
	{
	    Protector retProtector;
	 
	    // local, information hiding process
	    ProtectionAbstract retProtectorAbstract = new ProtectionAbstract(contextID,aProduct);
		retProtectorAbstract.init();
        
        retProtector = retProtectorAbstract;
			
		return retProtector;
	}
	
	/**
	 * For test only.
	 */
	 public static void main(String[] args) 
	{
		try
		{
			Protectable actBoleroProtectable = 
					new Protectable()
					{
						private String[][] propertyPair = {
                                                    {"ProductName","unknown"},
                                                    {"Usage","unknown"},
                                                    {"Watermark","unknown"}
                                                  };
						public String 	getProductCode()
							{ return "BOL"; }


						public String 	getProductVersion()
							{ return "BOL"; }


						public String 	getLicSectionName()
							{ return "Bolero"; }


						public String 	getLicProofNode()
							{ return "Version"; }

                        public File     getLicFile()
                        {
                                Properties actProp = System.getProperties();
								
								String actLicFile = (String)actProp.get("com.zallador.license.file");
                                if (actLicFile == null)
                                    actProp.put("com.zallador.license.file","C:/temp/cit21.xml");
                                    
                                return new File((String)actProp.get("com.zallador.license.file"));
                        }
                        
                        public byte[]       getContentXML()
                        {
                            byte[] retBytes = (byte[]) null;
                            
                            try
                            {
                                File licFile = getLicFile();
                                FileInputStream licFileIn = new FileInputStream(licFile);
                                // read contents
                                retBytes =  new byte[(int) licFile.length()];
                                licFileIn.read(retBytes);
                                licFileIn.close();
                            }
                            catch(Exception e)
                            {
                                
                            }
                            return retBytes;
                        }
                        
                        public String[][] getPrivateSectionCheckPairs()
                        {
                            String[][] retPairs = (String[][]) null;
                            
                            // standalone check pairs
                            String[][] pairsStandalone = {{"ProductCode","BOL"},
                                                        {"ProductVersion","3.2.1"}};

							// required pairs in OEM constellation
                            String[][] pairsOEM = {{"Version","3.2.1"}};


                            retPairs = pairsStandalone;
                            
                            return retPairs;
                        }
                        
						public String[][]	getLicPropertyPairs()
							{return propertyPair; }


                        public int      getPeakValue(String aMetricName)
                        {
                            int retMaxValue;
                            
                            // this is a typical approach of a capped evaluator
                            if (aMetricName.equals("Seat"))
                                retMaxValue = 7;
                            else if (aMetricName.equals("User"))
                                retMaxValue = 5;
                            else if (aMetricName.equals("CPU"))
                                retMaxValue = 4;
                            else if (aMetricName.equals("DCP"))
                                retMaxValue = 4;
                            else
                                throw new RuntimeException("Error: metric " + aMetricName + " cannot be handled.");
                            
                            return retMaxValue;
                        }
                        
                        public String[] getLicProofClasses()
                        {
                            String retClasses[] = new String[1];

                            // use a class of this package as proof class
                            retClasses[0] = "com.zallador.license.Protectable";

                            return retClasses;
                        }
						
						public void 	onWarning(ProtectionException warning)
						{
							System.out.println("Warning: " + warning.getMessage());
						}


						public void 	onViolation(ProtectionException violation)
						{
							System.out.println("Violation: " + violation.getMessage());
						}


						public void 	onExpiration( Calendar expirationDate,
													 int daysUntilExpiration)
						{
							System.out.println("Limitation: license will expire in " + daysUntilExpiration + " days on " + expirationDate.toString());
						}

						// here the capping connection
						public void 	onMetricViolation(String metric,
                                                   int  threshold,
                                                   int  exceedance)
						{
							System.out.println("Limitation: system exceeds the maximum number of " 
                                                + metric + "(s) by " + exceedance 
                                                + " where " + threshold + " are allowed.");
						}

						public void 	setTemporaryWatermark(String watermark)
						{
							System.out.println("Temporary watermark entry set to: " + watermark);
						}
						
						public void 	setPermanentWatermark(String watermark)
						{
							System.out.println("Permanent watermark entry set to: " + watermark);
						}
					};

			// Protector
			Protector actProduct = ProtectionAbstract.create("BoleroTestApp",actBoleroProtectable);
            
            // access to the public data
			String[][] actProperties = actProduct.getProperties();
            
            // transfer the local kept results
			if (actProperties != null)
				for(int i=0;i<actProperties.length;i++)
					System.out.println(actProperties[i][0] + " = " + actProperties[i][1]);

           // get private values to check the other connected test product
		    String actPackage = actProduct.getProperty("Package");
		    
		    // console output for test, no serious use case
			System.out.println("License value for parameter <Package>:" + actPackage);

			// now go for a second conception which must yield other private parameters
			actProduct = ProtectionAbstract.create("CITTestApp",new CISProtection());
            
            // access to the public data
			actProperties = actProduct.getProperties();
            
            // transfer the local kept results
			if (actProperties != null)
				for(int i=0;i<actProperties.length;i++)
					System.out.println(actProperties[i][0] + " = " + actProperties[i][1]);

           // get private values to check the other connected test product
		    actPackage = actProduct.getProperty("Package");
		    
		    // console output for test, no serious use case
			System.out.println("License value for parameter <Package>:" + actPackage);
			
			
		}
        catch(ProtectionException err)
        {
            err.printStackTrace();
        }
	}

}
