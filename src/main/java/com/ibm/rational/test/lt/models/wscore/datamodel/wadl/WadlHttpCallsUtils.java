/*
 * Turns an IWadlMethod into the pieces of an HTTP request: the verb, the URL, whether the request
 * body is XML or JSON, an Accept value, and headers built from the parameter triples that
 * WadlAnalyzeUtil returns.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wadl;

import java.util.ArrayList;
import java.util.List;

import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/** The HTTP call a WADL method describes. */
public final class WadlHttpCallsUtils {
	private WadlHttpCallsUtils() {
	}

	public static String getHttpVerb(IWadlMethod m) {
		// No method, or no name, gives GET; otherwise the name is uppercased, so post becomes
		// POST.
		return m == null || m.getName() == null ? "GET" : m.getName().toUpperCase();
	}

	public static String extractURL(IWadlMethod m) {
		return m.getURL();
	}

	private static boolean request(IWadlMethod m, String kind) {
		// Matches a substring of each request media type, ignoring case, so application/soap+xml
		// counts as XML. A null method is neither XML nor JSON.
		if (m != null) for (String t : m.getRequestMediaTypes()) if (t.toLowerCase().contains(kind)) return true;
		return false;
	}

	public static boolean requestIsXmlContent(IWadlMethod m) {
		return request(m, "xml");
	}

	public static boolean requestIsJSonContent(IWadlMethod m) {
		return request(m, "json");
	}

	/** The media types of the responses, as an Accept header value, or null. */
	public static String getResponseMediaType(IWadlMethod m) {
		// For example, the types application/xml and application/json give application/xml,
		// application/json.
		return m.getResponseMediaTypes().isEmpty() ? null : String.join(", ", m.getResponseMediaTypes());
	}

	/** The header parameters as headers valued with their default. */
	public static SimpleProperty[] extractHeaders(List<String[]> parameters) {
		List<SimpleProperty> res = new ArrayList<SimpleProperty>();
		// Each triple is {style, name, default}; a missing or null default gives an empty header
		// value.
		for (String[] p : parameters) if ("header".equals(p[0])) res.add(UtilsCreationUtil.createSimpleProperty(p[1], p.length > 2 && p[2] != null ? p[2] : ""));
		return res.toArray(new SimpleProperty[res.size()]);
	}
}
