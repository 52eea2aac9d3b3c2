package com.wm.app.b2b.util.resources;

import java.util.ListResourceBundle;

/**
 * Display strings for the support information page. Entries whose key starts with "Key" are row
 * labels. The others are patterns filled from arguments, so "JavaDataModel" with 64 gives
 * "64-bit".
 */
public class SupportInfoBundle extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		// Returns the shared array itself, not a copy.
		return contents;
	}

	static final Object[][] contents = {
		{ "KeyJavaVersion", "Java Version" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyJavaDataModel", "Java Data Model" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "JavaDataModel", "{0}-bit" },//$NON-NLS-1$
		{ "KeyJavaVMName", "Java VM Name" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyJavaBuildInfo", "Java Build Info" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "JavaBuildInfo", "{0}, {1}" },//$NON-NLS-1$
		{ "KeyJavaVendor", "Java Vendor" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyClasspath", "Server Classpath" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyJavaClasspath", "Java Classpath" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyJavaHome", "Java Home" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyOS", "OS" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyOSPlatform", "OS Platform" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyOSVersion", "OS Version" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyCurrentUser", "Current User" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyWorkingDir", "Working Dir" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyPathSeparator", "Path Separator" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "JavaVersion", "{0} ({1}) " },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyLoadedPlugIns", "Plug-Ins" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyLocale", "Locale" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "unknown", "Unknown" },//$NON-NLS-1$ //$NON-NLS-2$
		{ "KeyUpdates", "Packages/Updates" },//$NON-NLS-1$//$NON-NLS-2$
		{"View", "View"}//$NON-NLS-1$ //$NON-NLS-2$
	};
}
