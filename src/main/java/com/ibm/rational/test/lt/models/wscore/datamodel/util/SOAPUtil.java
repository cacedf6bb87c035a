package com.ibm.rational.test.lt.models.wscore.datamodel.util;

import java.util.ArrayList;
import java.util.List;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/** What the WSDL model says of a binding, an operation or a port: SOAP or HTTP, verb, action, ... */
public final class SOAPUtil {
	private SOAPUtil() {
	}

	private static boolean flag(WsdlBinding b, String name) {
		// True only when the property reads true, ignoring case; an absent property or any other
		// value gives false.
		return b != null && Boolean.parseBoolean(UtilsSimpleProperty.getSimpleProperty(b.getSimpleProperty(), name));
	}

	private static WsdlBinding binding(WsdlPort p) {
		// A port without an operation gives no binding, so every flag is false.
		return p == null || p.getWsdlOperation() == null ? null : p.getWsdlOperation().getWsdlBinding();
	}

	public static boolean isSOAPCase(WsdlBinding b) {
		// SOAP 1.1 and 1.2 are separate flags, and either one makes a SOAP binding.
		return flag(b, WsdlCreationUtil.SOAP11) || flag(b, WsdlCreationUtil.SOAP12);
	}

	public static boolean isSOAP12Case(WsdlBinding b) {
		return flag(b, WsdlCreationUtil.SOAP12);
	}

	public static boolean isHTTPCase(WsdlBinding b) {
		return flag(b, WsdlCreationUtil.HTTP);
	}

	public static boolean isHTTPCase(WsdlPort p) {
		return isHTTPCase(binding(p));
	}

	/** The verb of an HTTP binding, or null (a SOAP binding posts). */
	public static String getHTTPVerb(WsdlPort p) {
		// The binding is non-null here, since isHTTPCase is false without one.
		return isHTTPCase(p) ? UtilsSimpleProperty.getSimpleProperty(binding(p).getSimpleProperty(), WsdlCreationUtil.HTTP_VERB) : null;
	}

	public static boolean isHttpGet(WsdlPort p) {
		// Case-insensitive; a null verb gives false.
		return "GET".equalsIgnoreCase(getHTTPVerb(p));
	}

	public static String getHTTPQueryParameterSeparator(WsdlPort p) {
		String s = binding(p) == null ? null : UtilsSimpleProperty.getSimpleProperty(binding(p).getSimpleProperty(), WsdlCreationUtil.HTTP_SEPARATOR);
		// Defaults to & when there is no binding or no separator property.
		return s == null ? "&" : s;
	}

	/** The MIME content type the input of the port's operation is sent as, or null. */
	public static String getMimeContentType(WsdlPort p) {
		// Unlike most methods here, this needs a non-null port and operation.
		WsdlOperationInformation in = p.getWsdlOperation().getIn();
		return in == null ? null : UtilsSimpleProperty.getSimpleProperty(in.getSimpleProperty(), "WSDLOPERATIONINFORMATION_HTTP_MIME_CONTENT_TYPE");
	}

	/** The names of the header parts of the port's operation input. */
	public static String[] getHeaders(WsdlPort p) {
		List<String> res = new ArrayList<String>();
		WsdlOperationInformation in = p.getWsdlOperation().getIn();
		// The part name, or the local part when the name is null.
		if (in != null) for (Object o : in.getHeaderPart()) res.add(((WsdlPart)o).getName() != null ? ((WsdlPart)o).getName() : ((WsdlPart)o).getLocalPart());
		return res.toArray(new String[res.size()]);
	}

	/** The SOAP action of the port's operation ("" when it declares none). */
	public static String getSOAPAction(WsdlPort p) {
		if (p == null || p.getWsdlOperation() == null) return "";
		String a = UtilsSimpleProperty.getSimpleProperty(p.getWsdlOperation().getSimpleProperty(), "WSDLOPERATIONPROPERTY_SOAP_ACTION_URI");
		return a == null ? "" : a;
	}

	/** True for an operation loaded from a WSDL 2.0 description. */
	public static boolean isWsdl20(WsdlOperation operation) {
		WsdlBinding b = operation.getWsdlBinding();
		// The version must be exactly 2.0; no binding or no WSDL gives false.
		return b != null && b.getWsdl() != null && "2.0".equals(UtilsSimpleProperty.getSimpleProperty(b.getWsdl().getSimpleProperty(), "WSDLPROPERTY_VERSION"));
	}
}
