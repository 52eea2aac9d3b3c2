package com.wm.lang.ns;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A failure of a namespace operation. Its message is the bundle's text for the key, or the given
 * default text, filled from the arguments.
 */
public class NSException extends Exception {

	private static final long serialVersionUID = 1L;

	public NSException(Class<?> bundle, String key, String defaultText, Object[] args) {
		super(MessageFormat.format(text(bundle, key, defaultText), args));
	}

	private static String text(Class<?> bundle, String key, String defaultText) {
		try {
			return ResourceBundle.getBundle(bundle.getName()).getString(key);
		} catch (MissingResourceException e) {
			return defaultText;
		}
	}
}
