package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

/** Reads the values of HTTP headers. */
public final class HTTPUtil {
	/** The content encoding of compressed bodies. */
	public static final String ZIP = "gzip";

	private HTTPUtil() {
	}

	/** The media type of a Content-Type value, without its parameters. */
	public static String parseContentType(String headerValue) {
		if (headerValue == null) return null;
		int semi = headerValue.indexOf(';');
		return (semi < 0 ? headerValue : headerValue.substring(0, semi)).trim();
	}

	/** The charset parameter of a Content-Type value; UTF-8 when it has none. */
	public static String parseCharset(String headerValue) {
		if (headerValue != null) {
			for (String param : headerValue.split(";")) {
				String p = param.trim();
				// regionMatches ignores case, so "Charset=" also matches; 8 is the length of
				// "charset=".
				if (p.regionMatches(true, 0, "charset=", 0, 8)) {
					String v = p.substring(8).trim();
					// A lone quote both starts and ends the value; without the length check,
					// substring(1, 0) would throw.
					if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
					// An empty value goes on to the next parameter, and at the end to UTF-8.
					if (!v.isEmpty()) return v;
				}
			}
		}
		return "UTF-8";
	}
}
