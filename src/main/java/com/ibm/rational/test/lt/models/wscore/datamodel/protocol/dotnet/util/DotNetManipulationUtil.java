/*
 * Derives .NET protocol settings from a WSDL port, keyed on the transport type stored as a simple
 * property of the port's binding. isCompliant and sameConfiguration compare that transport,
 * createFromPort copies it into a new configuration, and setupDotNetAlias writes the URL and SOAP
 * action entries.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.util;

import java.util.List;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.SOAPUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/** .NET (WCF TCP) configurations made from a WSDL port. */
public final class DotNetManipulationUtil {
	public static final String TCP_TRANSPORT = "http://schemas.microsoft.com/soap/tcp", TRANSPORT = "transport", URL = "url", SOAP_ACTION = "soapAction";

	private DotNetManipulationUtil() {
	}

	private static String transport(WsdlPort port) {
		return UtilsSimpleProperty.getSimpleProperty(port.getWsdlOperation().getWsdlBinding().getSimpleProperty(), "WSDLBINDINGPROPERTY_TRANSPORT_TYPE");
	}

	/** True for a port bound to the WCF TCP transport. */
	public static boolean isCompliant(WsdlPort port) {
		// Calling equals on the constant makes a missing transport yield false.
		return TCP_TRANSPORT.equals(transport(port));
	}

	/** The alias calls the port's URL with its SOAP action. */
	public static void setupDotNetAlias(List properties, WsdlPort port) {
		// The URL is written only when the port has one, leaving any earlier entry in place; the
		// SOAP action is written unconditionally.
		if (port.getWsdlCallUrl() != null) UtilsSimpleProperty.setPropertyNamed(properties, URL, port.getWsdlCallUrl());
		UtilsSimpleProperty.setPropertyNamed(properties, SOAP_ACTION, SOAPUtil.getSOAPAction(port));
	}

	public static DotNetProtocolConfiguration createFromPort(WsdlPort port) {
		DotNetProtocolConfiguration conf = DotnetFactory.eINSTANCE.createDotNetProtocolConfiguration();
		UtilsSimpleProperty.setPropertyNamed(conf.getSimpleProperty(), TRANSPORT, transport(port));
		return conf;
	}

	public static boolean sameConfiguration(DotNetProtocolConfiguration conf, WsdlPort port) {
		// This reads back the key that createFromPort writes; a port without a transport never
		// matches, not even a configuration that also lacks one.
		String t = transport(port);
		return t != null && t.equals(UtilsSimpleProperty.getSimpleProperty(conf.getSimpleProperty(), TRANSPORT));
	}
}
