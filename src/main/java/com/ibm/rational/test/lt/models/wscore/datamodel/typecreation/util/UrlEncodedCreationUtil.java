package com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/** The URL parts of an HTTP-bound operation call, each input part standing as "...". */
public final class UrlEncodedCreationUtil {
	private static final String VALUE = "...";

	private UrlEncodedCreationUtil() {
	}

	private static String in(WsdlOperation op, String name) {
		WsdlOperationInformation in = op.getIn();
		// No input, or no such property on it, gives null.
		return in == null ? null : UtilsSimpleProperty.getSimpleProperty(in.getSimpleProperty(), name);
	}

	/** The operation's location, with each (part) replaced when the input is sent by URL replacement. */
	public static String createLocationReplacementForMethodCall(WsdlOperation op) {
		String location = UtilsSimpleProperty.getSimpleProperty(op.getSimpleProperty(), "WSDLOPERATIONPROPERTY_HTTP_LOCATION");
		// The flag is only tested for presence, so any value enables replacement. Without a
		// location or the flag, the location is returned unchanged.
		if (location == null || in(op, "WSDLOPERATIONINFORMATION_HTTP_URL_REPLACEMENT") == null) return location;
		// For example, /item/(id) with a part named id gives /item/....
		for (Object o : op.getIn().getWsdlPart()) location = location.replace('(' + ((WsdlPart)o).getName() + ')', VALUE);
		return location;
	}

	/** name=...&name=... for the input parts, when the input is sent URL-encoded; null otherwise. */
	public static String createQueryStringForMethodCall(WsdlOperation op) {
		// The property only needs to be present. An input without parts gives an empty string, not
		// null.
		if (in(op, "WSDLOPERATIONINFORMATION_HTTP_URL_ENCODED") == null) return null;
		StringBuilder b = new StringBuilder();
		for (Object o : op.getIn().getWsdlPart()) b.append(b.length() == 0 ? "" : "&").append(((WsdlPart)o).getName()).append('=').append(VALUE);
		return b.toString();
	}
}
