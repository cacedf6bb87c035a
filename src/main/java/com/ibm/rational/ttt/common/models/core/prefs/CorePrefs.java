package com.ibm.rational.ttt.common.models.core.prefs;

/**
 * The preferences of the models core plug-in. Each is read from the system property
 * "com.ibm.rational.ttt.common.models.core." followed by its name; the caller's default applies when
 * it is not set.
 */
public final class CorePrefs {
	private static final String PREFIX = "com.ibm.rational.ttt.common.models.core.";

	private CorePrefs() {
	}

	public static boolean GetBoolean(String name, boolean defaultValue) {
		String v = System.getProperty(PREFIX + name);
		// Surrounding spaces are ignored. Any set value other than "true", in any case, reads as
		// false, not as the default.
		return v == null ? defaultValue : Boolean.parseBoolean(v.trim());
	}

	public static int GetInt(String name, int defaultValue) {
		try {
			String v = System.getProperty(PREFIX + name);
			return v == null ? defaultValue : Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			// A value that is not an integer, such as "10s", gives the default.
			return defaultValue;
		}
	}
}
