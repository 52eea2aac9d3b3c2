/*
 * Declares what a license protector offers: queries on expiration, threshold, metric, package type
 * and license properties, plus a license check, together with shared constant names.
 */
package com.zallador.license;

import java.util.Calendar;

public interface Protector {
	// CONSTANTS
	public static final String LICFILE_PROPERTY = "com.zallador.license.file";
	public static final String STD_COMPONENTNAME = "ProductInfo";
	public static final String STD_SALESINFO = "SalesInfo";
	public static final String METRIC_SESSION = "Session";
	public static final String METRIC_SEAT = "Seat";
	public static final String METRIC_USER = "User";
	public static final String METRIC_CPU = "CPU";
	public static final String METRIC_DCP = "DCP";
  public static final String PACKAGE_DEVELOPER = "Developer";
  public static final String PACKAGE_RUNTIME = "Runtime";
  public static final String VALUE_OEM_SAG_INTERNAL = "SAGinternal";
  public static final String PARAM_OEM_PARTNER = "OEM_Partner";
  public static final String PARAM_OEM_BINDING = "binding";


	// operations
	public boolean isOEM();
	public int getDaysUntilExpirationDate();
	public int getThreshold();
	public String getMetric();
	public String getPackageType();

	public Calendar getExpirationDate();
	public boolean isUnlimited();
	public boolean isCapped();
	/**
	 * Each row is a name/value pair, printed by ProtectionFactory.main as row[0] = row[1]; main
	 * treats a null result as no properties.
	 */
	public String[][] getProperties();
	public String getProperty(String propertyName);

	/**
	 * Checks the license of this protector's context.
	 */
	public void checkLicense();
}
