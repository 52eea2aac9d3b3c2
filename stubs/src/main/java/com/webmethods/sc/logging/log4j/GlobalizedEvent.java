/*
 * Stand-in for the logging library's globalized event, which is outside code: a log event that
 * carries a resource bundle name, a message key, its parameters, the product and the major, and
 * takes its text from the bundle.
 */
package com.webmethods.sc.logging.log4j;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class GlobalizedEvent {

	private final ClassLoader loader;
	private final String bundle;
	private final String key;
	private final Object[] parms;
	private final String prodId;
	private final String major;

	GlobalizedEvent(ClassLoader loader, String bundle, String key, Object[] parms, String prodId, String major) {
		this.loader = loader;
		this.bundle = bundle;
		this.key = key;
		this.parms = parms;
		this.prodId = prodId;
		this.major = major;
	}

	public String getKey() {
		return key;
	}

	public String getProductId() {
		return prodId;
	}

	public String getMajor() {
		return major;
	}

	/** The bundle's text for the key, in the default locale, with the parameters filled in. */
	public String getMessage() {
		ResourceBundle rb = loader == null ? ResourceBundle.getBundle(bundle)
				: ResourceBundle.getBundle(bundle, Locale.getDefault(), loader);
		return MessageFormat.format(rb.getString(key), parms == null ? new Object[0] : parms);
	}
}
