/*
 * Looks up the facade plug-in's user messages, with optional MessageFormat arguments.
 */
package com.ibm.etools.ejb.sbf.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The facade plug-in's messages (sbf.properties beside this class). */
public class SBFMessage {
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.ibm.etools.ejb.sbf.util.sbf");

	public static String getResourceString(String key) {
		try {
			return BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back as itself, so the formatting overload then formats the key
			// text.
			return key;
		}
	}

	public static String getResourceString(String key, Object[] args) {
		return MessageFormat.format(getResourceString(key), args);
	}
}
