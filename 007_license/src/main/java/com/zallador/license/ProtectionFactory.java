/*
 * Hands out one Protector per context ID, building it through ProtectionAbstract.create and
 * caching it in a static map so later calls with that ID share the instance. Callers can evict
 * entries through the exposed map to force a rebuild, which main does while cycling the
 * license-file system property.
 */
package com.zallador.license;

import com.zallador.cis.license.CISProtection;

import java.util.HashMap;
import java.util.Properties;

public class ProtectionFactory {

	/**
	 * Keyed by context ID, holding Protector instances; entries stay until removed through
	 * getTheContexts.
	 */
	private static HashMap allContexts = new HashMap();
	
	/**
	 * Returns the live map, not a copy, so a caller's removals change what later create calls
	 * find.
	 */
	public static HashMap getTheContexts() {
		return allContexts;
	}
	
	/**
	 * Any exception is printed and null is returned; because put runs only after creation
	 * succeeds, a failed attempt leaves no cache entry.
	 */
	public static Protector create(String contextID, Protectable protectable) {
		Protector retProtector = null;
		
		try {
			// have we already a Protector for this componentname?
			Protector actProtector = (Protector) allContexts.get(contextID);
			if(actProtector == null) {
				// create a new one
				retProtector = ProtectionAbstract.create(contextID, protectable);
				// save it as context 
				allContexts.put(contextID, retProtector);
			} else {
				retProtector = actProtector;
			}
			
		} catch(Exception err) {
			err.printStackTrace();
		}
		
		return retProtector;
	}

	public static void main(String[] args) {
		try {
			
			String[] testKeys = {
				"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.Contoso",
					"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.Fabrikam",
					"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.Composer_OEM",
					"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.CentraSite_OEM",
					"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.SMH_OEM",
					"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.Community",
					"C:/construction/eclipse/SAGLIC Integration/test/cit21.xml.SAGinternal",
					"C:/construction/eclipse/SAGLIC Integration/test/cit22.xml.Composer_OEM",
					"C:/construction/eclipse/SAGLIC Integration/test/cit22.xml.CentraSite_OEM",
					"C:/construction/eclipse/SAGLIC Integration/test/cit22.xml.SMH_OEM",
					"C:/construction/eclipse/SAGLIC Integration/test/cit22.xml.Community",
					"C:/construction/eclipse/SAGLIC Integration/test/cit22.xml.SAGinternal",
					};

			Properties actProp = System.getProperties();
			// because of cache 
			for(int i=0;i<testKeys.length;i++) {
				actProp.put(Protector.LICFILE_PROPERTY, testKeys[i]);
	
				Protectable actProduct = new CISProtection();
				// The context ID is the key's text from its last dot, dot included, so a key
				// ending "cit21.xml.Community" yields ".Community"; cit21 and cit22 keys share
				// such IDs.
				Protector actProtector = ProtectionFactory.create(testKeys[i].substring(testKeys[i].lastIndexOf('.')), actProduct);
				
				String[][] actProperties = actProtector.getProperties();
				if(actProperties != null) {
					for(int j=0; j < actProperties.length; j++)
						System.out.println(actProperties[j][0] + " = " + actProperties[j][1]);
				}
	        System.out.println("License parameter value for <Package>: " + actProtector.getProperty("Package"));
				// Evicting the entry makes the next key with the same ID build a new Protector for
				// the newly set file instead of reusing the cached one.
				getTheContexts().remove(testKeys[i].substring(testKeys[i].lastIndexOf('.')));
			}
			
			actProp.put(Protector.LICFILE_PROPERTY, "C:/construction/eclipse/SAGLIC Integration/test/BOL321_XP_invalidSignature.xml");
			Protectable actProduct = new CISProtection();
			Protector actProtector = ProtectionFactory.create("CIS_TestApp2", actProduct);
			actProtector.checkLicense();
		} catch(Exception err) {
			err.printStackTrace();
		}
	}
}
