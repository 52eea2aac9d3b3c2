/*
 * Loads the support-info bundle by its class name, then checks a plain label and a pattern that
 * turns the argument 64 into "64-bit".
 */
package com.wm.app.b2b.util.resources;

import static org.junit.Assert.*;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.junit.Test;

public class SupportInfoBundleTest {

	@Test
	public void bundleGivesLabelsAndPatterns() {
		ResourceBundle bundle = ResourceBundle.getBundle(SupportInfoBundle.class.getName());
		assertEquals("Java Version", bundle.getString("KeyJavaVersion"));
		assertEquals("64-bit", MessageFormat.format(bundle.getString("JavaDataModel"), 64));
	}
}
