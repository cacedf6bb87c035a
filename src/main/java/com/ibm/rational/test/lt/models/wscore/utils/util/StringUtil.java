package com.ibm.rational.test.lt.models.wscore.utils.util;

public final class StringUtil {
	private StringUtil() {
	}

	/**
	 * True for null and for whitespace-only strings such as "  ".
	 */
	public static boolean emptyString(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** prefix:localName, or the local name alone when there is no prefix. */
	public static String formQName(String prefix, String localName) {
		// A blank prefix counts as none: formQName(" ", "a") gives "a".
		return emptyString(prefix) ? localName : prefix + ':' + localName;
	}

	/** What follows the last separator (the whole string when there is none). */
	public static String extractLastSegment(String s, String separator) {
		if (s == null) return null;
		int i = s.lastIndexOf(separator);
		return i < 0 ? s : s.substring(i + separator.length());
	}
}
