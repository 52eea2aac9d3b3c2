/*
 * Stand-in for the page framework's CISProtection, which is outside code: the framework's
 * Protectable, handed to ProtectionFactory and ProtectionAbstract by their test mains.
 * It names its license file by the system property com.zallador.license.file
 * (Protector.LICFILE_PROPERTY) and reports the Protector's callbacks on System.out, as the
 * example Protectable in ProtectionAbstract.main does. Product code, version and section name
 * are this stand-in's own; it serves no users, so every peak value is 0. It claims no proof
 * classes and checks nothing itself: the license check stays with the Protector.
 */
package com.zallador.cis.license;

import com.zallador.license.Protectable;
import com.zallador.license.ProtectionException;
import com.zallador.license.Protector;

import java.io.File;
import java.util.Calendar;

public class CISProtection implements Protectable
{
	public String		getProductCode()
	{
		return "CIS";
	}

	public String		getProductVersion()
	{
		return "1.0";
	}

	public String		getLicSectionName()
	{
		return "CIS";
	}

	public String		getLicProofNode()
	{
		return null;
	}

	public int		getPeakValue(String quotaName)
	{
		return 0;
	}

	/**
	 * The file named by the system property; an unset property gives an empty path, which the
	 * license check refuses.
	 */
	public File		getLicFile()
	{
		return new File(System.getProperty(Protector.LICFILE_PROPERTY, ""));
	}

	/** The license is read from getLicFile only. */
	public byte[]		getContentXML()
	{
		return null;
	}

	public void		setTemporaryWatermark(String watermark)
	{
		System.out.println("Temporary watermark entry set to: " + watermark);
	}

	public void		setPermanentWatermark(String watermark)
	{
		System.out.println("Permanent watermark entry set to: " + watermark);
	}

	public String[][]	getLicPropertyPairs()
	{
		return null;
	}

	public String[]	getLicProofClasses()
	{
		return null;
	}

	public String[][]	getPrivateSectionCheckPairs()
	{
		return null;
	}

	public void		onWarning(ProtectionException warning)
	{
		System.out.println("Warning: " + warning.getMessage());
	}

	public void		onViolation(ProtectionException violation)
	{
		System.out.println("Violation: " + violation.getMessage());
	}

	public void		onExpiration(Calendar expirationDate, int daysUntilExpiration)
	{
		System.out.println("Limitation: license will expire in " + daysUntilExpiration + " days on " + expirationDate.getTime());
	}

	public void		onMetricViolation(String metric, int threshold, int exceedance)
	{
		System.out.println("Limitation: system exceeds the maximum number of "
				+ metric + "(s) by " + exceedance
				+ " where " + threshold + " are allowed.");
	}
}
