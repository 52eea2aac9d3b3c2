package com.zallador.common.lic;

import com.zallador.common.lic.utilities.SagUtilitiesDates;
import com.zallador.common.lic.utilities.SagUtilitiesStrings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Licensing API: checks the signature, parameters, expiration date and
 * operating system of a license certificate.
 */
public class SagLic
{
  private static String rcs_id =
      "@(#)$Id: SagLic.java,v 1.10 2006/12/11 14:22:10 devuser Exp $";

  // Result and error codes of the license checks
  public static final int LIC_OK                       =  0;
  public static final int LIC_FILENOTFOUND             =  1;
  public static final int LIC_NOKEY                    =  2;
  public static final int LIC_KEYINVALID               =  3;
  public static final int LIC_PARAMNOTFOUND            =  4;
  public static final int LIC_COMPONENTNOTFOUND        =  5;
  public static final int LIC_MISSINGPARAMS            =  6;
  public static final int LIC_EXTERNALBUILD            =  7;
  public static final int LIC_EXPIRED                  =  8;
  public static final int LIC_INVALIDOS                =  9;
  public static final int LIC_FILEREADERROR            = 10;
  public static final int LIC_90DAYSCHECKNOTVALID      = 11;
  public static final int LIC_SYSTEMERROR              = 12;
  public static final int LIC_EXPUNLIMITED             = 13;


  private static final String ALGORITHM_NAME = "SAGLICMD5";

  // Encoding of the license certificate content
  private static final String LICENSE_KEY_ENCODING = "US-ASCII";

  // Hex digits used to write the MD5 signature into the certificate bytes
  static final byte[] sHex = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

  // This tag identifies an ExpirationDate field within a component
  private final String EXPIRATION_DATE_TAG = "ExpirationDate"; // Case must match license.properties
  // An ExpirationDate containing this value never expires.
  private final String EXPIRATION_DATE_VALUE_UNLIMITED = "unlimited";

  private SagLicMd5 sagLicMd5;

  /**
   * SagLic constructor
   */
  public SagLic()
  {
    sagLicMd5 = new SagLicMd5();
  }





  // *****************************************************************************
  // *****************************************************************************
  // *****************************************************************************
  //
  // PRIVATE METHODS  
  //
  // *****************************************************************************
  // *****************************************************************************
  // *****************************************************************************



  /**
   * updateLicenseFile
   * Replaces the old expiration date with the new expiration date
   * The new hash key sig is automatically calculated after the change.
   *
   * @param licenseFileName
   * @param oldExpirationDateStr
   * @param newExpirationDateStr
   * @param indexFrom
   * @param isCaseSensitive
   * @param allIndices
   * @throws SagLicException
   * @throws FileNotFoundException
   * @throws IOException
   * @throws UnsupportedEncodingException
   */
  private void updateLicenseFile(
      String licenseFileName,
      String oldExpirationDateStr,
      String newExpirationDateStr,
      int    indexFrom,
      boolean isCaseSensitive,
      boolean allIndices)
  throws SagLicException, FileNotFoundException, IOException, UnsupportedEncodingException
  {
    try
    {
      // Read the file
      File inputFile = new File(licenseFileName);
      DataInputStream data2 = new DataInputStream(new FileInputStream(inputFile));
      int i = (int) inputFile.length();
      byte abyte0[] = new byte[i];
      data2.read(abyte0, 0, i);
      data2.close();

      // Replace the old expiration date with the new one
      String fileStr = new String(abyte0, LICENSE_KEY_ENCODING);
      fileStr = SagUtilitiesStrings.replaceStrInStr(
          fileStr, oldExpirationDateStr, newExpirationDateStr,
          indexFrom, isCaseSensitive, allIndices);

      // Calculate new signature
      String licFileString = getSignedCertificate(fileStr);

      // Write the signed content back to the file
      if (licFileString.length() > 0)
      {
        File licFile = new File(licenseFileName);
        DataOutputStream data1 = new DataOutputStream(new FileOutputStream(licFile));
        byte abyte1[] = licFileString.getBytes(LICENSE_KEY_ENCODING);
        data1.write(abyte1, 0, abyte1.length);
        data1.close();
      }

    }
    catch (IOException ex)
    {
      String addMsg = "IO Error for:  " + licenseFileName + "\n   " + ex.getMessage();
      throw new SagLicException(LIC_90DAYSCHECKNOTVALID, "\n        " + addMsg +
          " - " + ex.getMessage());
    }
    catch (SecurityException secEx)
    {
      // Could not update the file - this is ignored.
    }
  } // updateLicenseFile






  /**
   * getSignedCertificate
   *
   * @param licFileString
   * @return String
   * @throws SagLicException
   * @throws UnsupportedEncodingException
   */
  protected String getSignedCertificate(String licFileString)
  throws SagLicException, UnsupportedEncodingException
  {
    String methodName = "getSignedCertificate";

    String licenseKeyStr = "<LicenseKey>";
    int licenseKeyIndex = -1;

    // location of licenseKey in bytes
    if ((licenseKeyIndex = SagUtilitiesStrings.indexStrInStr(
        licFileString, licenseKeyStr, 0, true)) < 0)
    {
      // license key not found
      throw new SagLicException(LIC_NOKEY, methodName);
    }

    // get bytes of certificate
    licFileString.getBytes(LICENSE_KEY_ENCODING);
    byte[] licenseKeyBytes = licFileString.getBytes(LICENSE_KEY_ENCODING);

    int licenseKeyLength = 32;
    if (licenseKeyBytes.length < licenseKeyIndex + licenseKeyStr.length() + licenseKeyLength)
    {
      // fewer than 32 characters after the tag cannot hold a signature
      throw new SagLicException(LIC_KEYINVALID, methodName);
    }

    // Fill the signature with space character  (0x20)
    for (int b = licenseKeyIndex + licenseKeyStr.length();
             b < licenseKeyIndex + licenseKeyStr.length() + licenseKeyLength; b++)
    {
      licenseKeyBytes[b] = (byte)0x20; // space character
    }

    // Generate the MD5 hash

    // Hash all of the physical characters in the license; the signature
    // itself has been blanked out above.
    for (int b2 = 0; b2 < licenseKeyBytes.length; b2++)
    {
      // Only hashable characters are included
      if (SagUtilitiesStrings.isHashableChar(licenseKeyBytes[b2]))
      {
        sagLicMd5.update(licenseKeyBytes, b2, 1);
      }
    }
    byte bytes[] = sagLicMd5.digest();
   
    int i = bytes.length;
    String licenseKeyMD5 = new String(bytes, LICENSE_KEY_ENCODING);

    int licenseKeyIndex2 = licenseKeyIndex + licenseKeyStr.length();
    // Replace MD5 hash sig withe licenseKeyBytesMD5 in licenseKeyBytes.
    // To do this, each byte of the bytes array which contains the hash key needs to be converted
    // to 2 hex digits.  These are then inserted into licenseKeyBytes at the Location
    // licenseKeyIndex + licenseKeyStr.length().
    int indx = 0;
    while (licenseKeyIndex2 < licenseKeyIndex + licenseKeyStr.length() + licenseKeyLength)
    {
      licenseKeyBytes[licenseKeyIndex2] = sHex[bytes[indx] >> 4 & 0xf];
      licenseKeyBytes[licenseKeyIndex2+1] = sHex[bytes[indx++] & 0xf];
      licenseKeyIndex2 += 2;
    }

    // Create the new String which represents the existing byte array.
    String licFileMd5 = new String(licenseKeyBytes, LICENSE_KEY_ENCODING);

    return licFileMd5;

  } // getSignedCertificate






  // *****************************************************************************
  // *****************************************************************************
  // *****************************************************************************
  //
  // PUBLIC METHODS
  //
  // *****************************************************************************
  // *****************************************************************************
  // *****************************************************************************




  /**
   * Signature generation is not available; always throws.
   *
   * @param licenseKeyXML
   * @return String
   * @throws SagLicException
   */
  public String LICgenSignature(String licenseKeyXML)
  throws SagLicException
  {
    String methodName = "LICgenSignature()";
    if ((licenseKeyXML != null) && (licenseKeyXML.length() > 0))
    {
      throw new SagLicException(LIC_EXTERNALBUILD, "\n        PUBLIC - " + methodName);
    }
    else
    {
      throw new SagLicException(LIC_MISSINGPARAMS, methodName);
    }
  } // LICgenSignature






  /**
   * Inspects the signature within license key string.  A hash key is generated which should
   * match the licenseKeyStr's
   *
   * @param licenseKeyXML
   * @throws SagLicException
   */
  public void LICcheckSignature(String licenseKeyXML) throws SagLicException
  {
    String methodName = "LICcheckSignature()";
    try
    {
      if ((licenseKeyXML ==  null) || (licenseKeyXML.length() <= 0))
      {
        throw new SagLicException(LIC_MISSINGPARAMS, methodName);
      }

      // Generate 2 signatures - include a restoreMarkupChars call for cases where the
      // String contains markup entities.
      String licenseKeyXMLConv =
          SagUtilitiesStrings.restoreMarkupChars(licenseKeyXML);

      // Valid if either form matches its own signature
      if ((!licenseKeyXML.equals(getSignedCertificate(licenseKeyXML))) &&
          (!licenseKeyXMLConv.equals(getSignedCertificate(licenseKeyXMLConv))))

      {
        throw new SagLicException(LIC_KEYINVALID, methodName);
      }
   
    }
    catch (UnsupportedEncodingException uee)
    {
      String addMsg = "UNSUPPORTED ENCODING: \n   " + uee.getMessage();
      throw new SagLicException(LIC_SYSTEMERROR, "\n        " + addMsg +
                                " - " + uee.getMessage() +
                                " - " + methodName);
    }
  } // LICcheckSignature






  /**
   * Read a parameter within a component of the license file.
   *
   * @param licenseFileNameOrXMLString Either a license file name or a XML Name/Value string
   * @param componentStr The component to read the parameter from
   * @param parameterName The parameter name to read the value from
   * @return String value
   * @throws SagLicException
   */
  public String LICreadParameter(
      String licenseFileNameOrXMLString, String componentStr, String parameterName)
  throws SagLicException
  {
    String methodName = "LICreadParameter()";
    try
    {
      if ((licenseFileNameOrXMLString == null) || (licenseFileNameOrXMLString.length() <= 0)
          || (componentStr == null) || (componentStr.length() <= 0)
          || (parameterName == null) || (parameterName.length() <= 0))
      {
        throw new SagLicException(LIC_MISSINGPARAMS, methodName);
      }

      String licFileString = "";

      // Make sure that the content represents a valid XML license certificate
      if (SagUtilitiesStrings.indexStrInStr(licenseFileNameOrXMLString, "<LicenseKey>", 0, true) < 0)
      {
        // Read the filebytes from the licenseFileName
        File inputFile = new File(licenseFileNameOrXMLString);
        DataInputStream data = new DataInputStream(new FileInputStream(inputFile));
        int licLen = (int) inputFile.length();
        byte abyte0[] = new byte[licLen];
        int i = data.read(abyte0, 0, licLen);
        data.close();
        licFileString = new String(abyte0, LICENSE_KEY_ENCODING);
      }
      else
      {
        // The string contains a valid key.
        licFileString = licenseFileNameOrXMLString;
      }

      // Check signature for validity
      LICcheckSignature(licFileString);

      String componentStr2 = "<Component Id=\"" + componentStr + "\">";
      String componentEndStr = "</Component>";
      int componentStart = -1,
          componentEnd = -1;

      // Extract the component and the parameter
      componentStart = SagUtilitiesStrings.indexStrInStr(
          licFileString, componentStr2, 0, true);
      if (componentStart < 0)
      {
        throw new SagLicException(LIC_COMPONENTNOTFOUND, componentStr);
      }

      componentEnd = SagUtilitiesStrings.indexStrInStr(
          licFileString, componentEndStr, componentStart, true);

      // Search for the start and end parameter tags - but only consider look those
      // which occur between the component start and end tags
      String parameterStartStr = "<" + parameterName + ">";
      String parameterEndStr = "</" + parameterName + ">";
      int parameterStart = -1, parameterEnd = -1;

      parameterStart = SagUtilitiesStrings.indexStrInStr(
          licFileString, parameterStartStr, componentStart, true);
      if ((parameterStart < 0) || (parameterStart >= componentEnd))
      {
        throw new SagLicException(LIC_PARAMNOTFOUND, parameterName);
      }

      parameterEnd = SagUtilitiesStrings.indexStrInStr(
          licFileString, parameterEndStr, parameterStart, true);
      if (parameterEnd >= componentEnd)
      {
        throw new SagLicException(LIC_PARAMNOTFOUND, parameterName);
      }

      String parameterValueStr = licFileString.substring(parameterStart +
          parameterStartStr.length(), parameterEnd);

      // Do NOT keep XML markup entities in the string - only physical characters.
      parameterValueStr = SagUtilitiesStrings.restoreMarkupChars(parameterValueStr);

      return parameterValueStr;
    }
    catch (FileNotFoundException fileEx)
    {
      String addMsg = "File not found:  " + licenseFileNameOrXMLString +
          "\n   " + fileEx.getMessage();
      throw new SagLicException(LIC_FILENOTFOUND, "\n        " + addMsg +
          " - " + fileEx.getMessage() +
          " - " + methodName);
    }
    catch (IOException ioEx)
    {
      String addMsg = "IO Error for:\n   " + licenseFileNameOrXMLString + "\n   " + ioEx.getMessage();
      throw new SagLicException(LIC_FILEREADERROR, "\n        " + addMsg +
          " - " + ioEx.getMessage() +
          " - " + methodName);
    }
  } // LICreadParameter







  /**
   * Checks whether the Expiration Date has passed
   *
   * Throws a LIC_EXPIRED value if not valid
   *
   * @param licFileNameOrXMLString A filename / string which contains a Name/Val XML certificate
   * @param componentStr String
   * @throws SagLicException
   */
  public void LICcheckExpiration(String licFileNameOrXMLString, String componentStr)
      throws SagLicException
  {
    String methodName = "LICcheckExpiration()";

    Object obj1 = null;
    Object obj2 = null;
    try
    {
      if ((licFileNameOrXMLString == null) || (licFileNameOrXMLString.length() <= 0)
          || (componentStr == null) || (componentStr.length() <= 0))
      {
        // Empty parameters...
        throw new SagLicException(LIC_MISSINGPARAMS, methodName);
      }

      // Get expiration date from license file
      String expirationDateStr = LICreadParameter(
          licFileNameOrXMLString, componentStr, EXPIRATION_DATE_TAG);
      if (!(expirationDateStr.length() > 0))
      {
        // Parameter not found...
        throw new SagLicException(LIC_PARAMNOTFOUND, EXPIRATION_DATE_TAG);
      }

      // Set current date to use for comparison
      Calendar currentDate =  Calendar.getInstance(TimeZone.getDefault(), Locale.GERMANY);

      // Check for unlimited key first
      if (SagUtilitiesStrings.indexStrInStr(expirationDateStr, EXPIRATION_DATE_VALUE_UNLIMITED,
          0, true) >= 0)
      {
        // Unlimited - does not expire - no need for further checking.
        // just return - everything is 'fine'.
      }
      else
      {
        // Unlimited expiration date does not exist - continue checking.

        if (SagUtilitiesStrings.indexStrInStr(expirationDateStr, "days", 0, true) < 1)
        {
          // Absolute expiration date
          Calendar toDate =  SagUtilitiesDates.setCalendarDate(expirationDateStr);

          // Expired if the current date is later than the expiration date.
          if (SagUtilitiesDates.compareDates(currentDate, toDate) > 0)
          {
            // Date expired !!!!
            throw new SagLicException(LIC_EXPIRED,
                "\n        DATE: " + SagUtilitiesDates.getCalendarDate(toDate));
          }
        }
        else // # of days in ExpirationDate
        {
          // A relative ('days') expiration date is only allowed for license files,
          // since it has to be replaced by an absolute date in the file.
          if (SagUtilitiesStrings.indexStrInStr(licFileNameOrXMLString, "<LicenseKey>", 0, true) >= 0)
          {
            // The license was passed as an XML string - it cannot be updated.
            throw new SagLicException(LIC_90DAYSCHECKNOTVALID,"");
          }
          else
          {
            // Convert # days to an absolute date, substitute it for the 'days' value in the
            // license file and recalculate the signature.

            int indexOfDaysStr = SagUtilitiesStrings.indexStrInStr(expirationDateStr, "days", 0, true);
            if (expirationDateStr.charAt(indexOfDaysStr-1) == ' ')
            {
              --indexOfDaysStr; // subtract off the space
            }

            // Build the absolute date based on the current date + # days.
            Calendar absoluteExpirationDate =
                SagUtilitiesDates.addDaysToDate(
                currentDate, new Integer(expirationDateStr.substring(0, indexOfDaysStr)));

            // Update the existing expiration date in the file with the absolute expiration date.
            updateLicenseFile(
                licFileNameOrXMLString, expirationDateStr,
                SagUtilitiesDates.getCalendarDate(absoluteExpirationDate), 0, true, false);

            // Check the new expiration date
            if (SagUtilitiesDates.compareDates(currentDate, absoluteExpirationDate) > 0)
            {
              // Date expired !!!!
              throw new SagLicException(LIC_EXPIRED, "\n        DATE: " + SagUtilitiesDates.getCalendarDate(absoluteExpirationDate));
            }
          }
        }
      }
    }
    catch (FileNotFoundException fileNotFoundEx)
    {
      String addMsg = "File NOT Found:  " + licFileNameOrXMLString + "\n   " + fileNotFoundEx.getMessage();
      throw new SagLicException(LIC_FILENOTFOUND, "\n        " + addMsg +
          " - " + fileNotFoundEx.getMessage() +
          " - " + methodName);
    }
    catch (IllegalArgumentException illegalEx)
    {
      // An unparsable expiration date is reported as missing parameters.
      String addMsg = "ILLEGAL <ExpirationDate> TAG VALUE\n   " + illegalEx.getMessage();
      throw new SagLicException(LIC_MISSINGPARAMS, "\n        " + addMsg +
          " - " + illegalEx.getMessage() +
          " - " + methodName);
    }
    catch (IOException ioEx)
    {
      String addMsg = "IO Error for:  " + licFileNameOrXMLString + "\n   " + ioEx.getMessage();
      throw new SagLicException(LIC_FILEREADERROR, "\n        " + addMsg +
          " - " + ioEx.getMessage() +
          " - " + methodName);
    }
  } // LICcheckExpiration











  /**
   * Check the platform to see if it is approved to run this product.
   *
   * @param licenseFileName
   * @param componentStr
   * @throws SagLicException
   */
  public void LICcheckOS(String licenseFileName, String componentStr)
  throws SagLicException
  {
    String methodName = "LICcheckOS()";
    String osParameterName = "OS";
    if ((licenseFileName == null) || (licenseFileName.length() <= 0) ||
        (componentStr == null) || (componentStr.length() <= 0))
    {
      // Missing parameters
      throw new SagLicException(LIC_MISSINGPARAMS, methodName);
    }

    // Get list of allowable OS's from license.properties
    String osParameterValueTemp = LICreadParameter(licenseFileName, componentStr, osParameterName);
    if (!(osParameterValueTemp.length() > 0))
    {
      // Parameter not found...
      throw new SagLicException(LIC_PARAMNOTFOUND, osParameterName);
    }
    String osXMLParameterValue = osParameterValueTemp.toLowerCase(Locale.ENGLISH);

    String operatingSystemName = System.getProperty("os.name", "UNASSIGNED");
    String operatingSystemVersion = System.getProperty("os.version", "UNASSIGNED");
    String architectureName = System.getProperty("os.arch", "UNASSIGNED");

    // Cast JVM-returned information to lowercase
    operatingSystemName = operatingSystemName.toLowerCase(Locale.ENGLISH);
    operatingSystemVersion = operatingSystemVersion.toLowerCase(Locale.ENGLISH);
    architectureName = architectureName.toLowerCase(Locale.ENGLISH);

    // Set up the list of allowable os names, compared against the list of
    // names in the license.properties file.
    String operatingSystemNames[] = new String[20];
    operatingSystemNames[0] = "any";

    // Linux on s390 is matched as "linux s390"
    if (operatingSystemName.equals("linux") && (architectureName.equals("s390") || architectureName.equals("s390x")))
    {
      operatingSystemNames[1] = "linux s390";
    }
    else
    {
      operatingSystemNames[1] = operatingSystemName;
    }

    // Substitute alternate lowercase names Windows OS names in the licLikeList
    if (operatingSystemNames[1].startsWith(("Windows").toLowerCase()))
    {
      if ((operatingSystemNames[1].equalsIgnoreCase("Windows Vista")) ||
          (operatingSystemVersion.equals("6.0")))
      {
        // windows Vista
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "winvista";
      }
      else if ((operatingSystemNames[1].equalsIgnoreCase("Windows XP")) ||
          (operatingSystemVersion.equals("5.1")))
      {
        // XP
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "winxp";
        operatingSystemNames[3] = "winxp_pro";
        operatingSystemNames[4] = "winxp_per";
        operatingSystemNames[5] = "winxp_p";
        operatingSystemNames[6] = "winxp_s";
        operatingSystemNames[7] = "winxp_a";
        operatingSystemNames[8] = "winxp_dc";
        operatingSystemNames[9] = "winxp_d";

      }
      else if ((operatingSystemNames[1].equalsIgnoreCase("Windows 2003")) ||
          (operatingSystemVersion.equals("5.2")))
      {
        // Windows 2003
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "w2003";
        operatingSystemNames[3] = "w2003w";
        operatingSystemNames[4] = "w2003s";
        operatingSystemNames[5] = "w2003e";
        operatingSystemNames[6] = "w2003d";
        operatingSystemNames[7] = "w2003dc";
      }
      else if (operatingSystemNames[1].equalsIgnoreCase("Windows 2000"))
      {
        // windows 2000
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "w2000";
        operatingSystemNames[3] = "w2000p";
        operatingSystemNames[4] = "w2000s";
        operatingSystemNames[5] = "w2000a";
        operatingSystemNames[6] = "w2000d";
        operatingSystemNames[7] = "w2000dc";
        operatingSystemNames[8] = "winnt_5.0";
        operatingSystemNames[9] = "winnt_5.0p";
        operatingSystemNames[10] = "winnt_5.0s";
        operatingSystemNames[11] = "winnt_5.0a";
        operatingSystemNames[12] = "winnt_5.0dc";
        operatingSystemNames[13] = "winnt_5.0d";
        operatingSystemNames[14] = "win2000";
        operatingSystemNames[15] = "win2000p";
        operatingSystemNames[16] = "win2000s";
        operatingSystemNames[17] = "win2000a";
        operatingSystemNames[18] = "win2000dc";
        operatingSystemNames[19] = "win2000d";
      }
      else if (operatingSystemNames[1].equalsIgnoreCase("Windows NT"))
      {
        // windows NT
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "winnti_4.0";
        operatingSystemNames[3] = "winnti_4.0p";
        operatingSystemNames[4] = "winnti_4.0s";
      }
      else if (operatingSystemNames[1].equalsIgnoreCase("Windows ME"))
      {
        // windows me
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "win_me";
        operatingSystemNames[3] = "winme";
      }
      else if (operatingSystemNames[1].equalsIgnoreCase("Windows 98"))
      {
        // windows 98
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "win_98";
        operatingSystemNames[3] = "win98";
      }
      else if (operatingSystemNames[1].equalsIgnoreCase("Windows 95"))
      {
        // windows 95
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "win_95";
        operatingSystemNames[3] = "win95";
      }
      else
      {
        // other windows
        operatingSystemNames[1] = "win";
      }

      // Windows 2003 (by name or version 5.2) always uses the Windows 2003 name list.
      if (operatingSystemName.equalsIgnoreCase("Windows 2003") ||
          operatingSystemVersion.equals("5.2"))
      {
        operatingSystemNames = new String[20];
        operatingSystemNames[0] = "any";
        operatingSystemNames[1] = "win";
        operatingSystemNames[2] = "w2003";
        operatingSystemNames[3] = "w2003w";
        operatingSystemNames[4] = "w2003s";
        operatingSystemNames[5] = "w2003e";
        operatingSystemNames[6] = "w2003d";
        operatingSystemNames[7] = "w2003dc";
      }
    } // windows if's

    // For each allowable operating system name test whether it appears as an
    // entry of the comma separated license list; stop at the first match.
    int opsSysNameMatches = 0;
    for (int lilStartIndex = 0;
      (opsSysNameMatches == 0) && (lilStartIndex < operatingSystemNames.length) &&
      (operatingSystemNames[lilStartIndex] != null); lilStartIndex++)
    {
      if ((osXMLParameterValue.equals(operatingSystemNames[lilStartIndex])) ||
          (osXMLParameterValue.startsWith(operatingSystemNames[lilStartIndex] + ",")) ||
          (osXMLParameterValue.indexOf(" " + operatingSystemNames[lilStartIndex] + ",") > 0) ||
          (osXMLParameterValue.indexOf("," + operatingSystemNames[lilStartIndex] + ",") > 0) ||
          (osXMLParameterValue.endsWith(" " + operatingSystemNames[lilStartIndex])) ||
          (osXMLParameterValue.endsWith(", " + operatingSystemNames[lilStartIndex])) ||
          (osXMLParameterValue.endsWith("," + operatingSystemNames[lilStartIndex])))
      {
        opsSysNameMatches = 1;
      }
    } // end for

    if (opsSysNameMatches == 0)
    {
      // not a valid OS...
      throw new SagLicException(LIC_INVALIDOS, componentStr);
    }
  } // LICcheckOS

  /**
   * Checks if the specified component in the license file has an unlimited expiration date.
   *
   * @param licFileNameOrXMLString One of two values is allowed:
   * -the name of the file containing the license XML string
   *  -OR- 
   * -the license XML string itself
   * @param componentStr
   * @return boolean
   * @throws SagLicException
   */
  public boolean isExpirationDateUnlimited(
      String licFileNameOrXMLString, String componentStr)
      throws SagLicException
  {
    String methodName = "isExpirationDateUnlimited";

    if ((licFileNameOrXMLString == null) || (licFileNameOrXMLString.length() == 0) || (componentStr == null) || (componentStr.length() <= 0))
    {
      // Missing parameters
      throw new SagLicException(LIC_MISSINGPARAMS, methodName);
    }

    // Extract expiration date - if the string returned contains the
    // 'unlimited' in it, then this method returns true.
    String expirationDateStr = "";
    expirationDateStr = LICreadParameter(licFileNameOrXMLString, componentStr, EXPIRATION_DATE_TAG);

    if (SagUtilitiesStrings.indexStrInStr(expirationDateStr,
       EXPIRATION_DATE_VALUE_UNLIMITED, 0, true) >= 0)
    {
      return true;
    }
    return false;

  } // isExpirationDateUnlimited




  /**
   * This method returns the expiration date of a given license.properties component.  If it is
   * unlimited, then a 'No Expiration Date' exception is thrown.
   * If it has expired, then a 'Expired' exception is thrown.
   * 
   *
   * @param licFileNameOrXMLString One of two values is allowed:
   * -the name of the file containing the license XML string
   * -OR-
   * -the license XML string itself
   * @param componentStr
   * @return Calendar
   * @throws SagLicException
   */
  public Calendar getExpirationDate(
      String licFileNameOrXMLString, String componentStr)
      throws SagLicException
  {
    String methodName = "isExpirationDateUnlimited";

    if ((licFileNameOrXMLString == null) || (licFileNameOrXMLString.length() == 0) || (componentStr == null) || (componentStr.length() <= 0))
    {
      // Missing parameters
      throw new SagLicException(LIC_MISSINGPARAMS, methodName);
    }

    // An unlimited expiration date has no date to return.
    String expirationDateStr = "";
    if (isExpirationDateUnlimited(licFileNameOrXMLString, componentStr))
    {
      throw new SagLicException(LIC_EXPUNLIMITED, methodName);
    }

    // Check the expiration; a 'days' value is replaced by an absolute date in the file.
    LICcheckExpiration(licFileNameOrXMLString, componentStr);

    // Determine the expiration date and return it.
    expirationDateStr = LICreadParameter(licFileNameOrXMLString, componentStr, EXPIRATION_DATE_TAG);
    Calendar expirationDateCal = SagUtilitiesDates.setCalendarDate(expirationDateStr);
    return expirationDateCal;

  } // getExpirationDate



  /**
   * 
   * @param licFileNameOrXMLString One of two values is allowed:
   * -the name of the file containing the license XML string
   * -OR-
   * a string with format <LicenseKey>XXXXXXXXX...</LicenseKey>
   * 
   * @param componentStr
   * @return number of days until the expiration date, rounded up; 0 if already passed
   * @throws SagLicException
   */
  public int getDaysUntilExpirationDate(
      String licFileNameOrXMLString, String componentStr)
      throws SagLicException
  {
    String methodName = "getDaysUntilExpirationDate";

    if ((licFileNameOrXMLString == null) || (licFileNameOrXMLString.length() == 0) || (componentStr == null) || (componentStr.length() <= 0))
    {
      // Missing parameters
      throw new SagLicException(LIC_MISSINGPARAMS, methodName);
    }

    // Extract expiration date - if the string returned contains the
    // 'unlimited' in it, then the method returns an exception.
    String expirationDateStr = "";
    if (isExpirationDateUnlimited(licFileNameOrXMLString, componentStr))
    {
      throw new SagLicException(LIC_EXPUNLIMITED, methodName);
    }

    // Check the expiration; a 'days' value is replaced by an absolute date in the file.
    LICcheckExpiration(licFileNameOrXMLString, componentStr);

    // Determine the expiration date and return it.
    expirationDateStr = LICreadParameter(licFileNameOrXMLString, componentStr, EXPIRATION_DATE_TAG);
    Calendar expirationDateCal = SagUtilitiesDates.setCalendarDate(expirationDateStr);

    long expDateLongMilliSeconds = expirationDateCal.getTimeInMillis();
    long expDateLongSeconds = expDateLongMilliSeconds/1000L; // 1000 milliseconds/second
    long createDateLongMilliSeconds = Calendar.getInstance(TimeZone.getDefault(), Locale.GERMANY).getTimeInMillis();
    long createDateLongSeconds = createDateLongMilliSeconds/1000L; // 1000 milliseconds/second

    long diffSeconds = 0;

    if (createDateLongSeconds > expDateLongSeconds)
    {
      diffSeconds = 0;
    }
    else
    {
      diffSeconds = (expDateLongSeconds - createDateLongSeconds);
      // round up to get the ceil of the remainder of the last day
      diffSeconds += (3600L*24L - 1L);
      diffSeconds/=(3600L*24L);
    }

    return ((int)diffSeconds);
  } // getDaysUntilExpirationDate





} // end class SagLic
