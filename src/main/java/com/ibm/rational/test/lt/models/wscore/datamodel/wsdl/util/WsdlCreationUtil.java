/*
 * Builds objects of the WSDL model through the model factory and sets their first values. A
 * binding records its kind as simple properties: the optional binding and transport types, then
 * one true or false flag each for SOAP 1.1, SOAP 1.2 and HTTP. An HTTP binding is built on the
 * SOAP builder and adds a verb and a query separator. A port gets a random unique id and separate
 * in and out information objects, each set to the default security alias.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import java.util.UUID;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/** Creates the objects of the WSDL model; a binding keeps its kind in its simple properties. */
public final class WsdlCreationUtil {
	/**
	 * Keys of the simple properties a binding holds; SOAP11, SOAP12 and HTTP are flag keys whose
	 * values are the text "true" or "false".
	 */
	public static final String BINDING_TYPE = "WSDLBINDINGPROPERTY_TYPE", TRANSPORT_TYPE = "WSDLBINDINGPROPERTY_TRANSPORT_TYPE",
			SOAP11 = "Soap11Binding", SOAP12 = "Soap12Binding", HTTP = "HttpBinding", HTTP_VERB = "WSDLBINDINGPROPERTY_HTTP_VERB",
			HTTP_SEPARATOR = "WSDLBINDINGPROPERTY_HTTP_SEPARATOR";

	private WsdlCreationUtil() {
	}

	public static Wsdl createWsdl(String name) {
		Wsdl w = WsdlFactory.eINSTANCE.createWsdl();
		w.setName(name);
		return w;
	}

	public static WsdlInformationContainer createWsdlInformationContainer() {
		return WsdlFactory.eINSTANCE.createWsdlInformationContainer();
	}

	/** A SOAP binding: its style (SoapRpcBinding or SoapDocumentBinding), transport and SOAP versions. */
	public static WsdlBinding createWsdlBinding(String name, String bindingType, String transportType, boolean soap11, boolean soap12, boolean http) {
		WsdlBinding b = WsdlFactory.eINSTANCE.createWsdlBinding();
		b.setName(name);
		// A null binding or transport type adds no property, so readers must allow either key to
		// be missing.
		if (bindingType != null) b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(BINDING_TYPE, bindingType));
		if (transportType != null) b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(TRANSPORT_TYPE, transportType));
		// The three flags are always added, as String.valueOf text, so a binding built here starts
		// with 3 to 5 properties.
		b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(SOAP11, String.valueOf(soap11)));
		b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(SOAP12, String.valueOf(soap12)));
		b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(HTTP, String.valueOf(http)));
		return b;
	}

	/** An HTTP binding with its verb and the separator of its query parameters. */
	public static WsdlBinding createWsdlHttpBinding(String name, String verb, String separator) {
		// Passes no types and sets only the HTTP flag; for example name B, verb GET and separator
		// & give SOAP11=false, SOAP12=false, HTTP=true, then HTTP_VERB=GET and HTTP_SEPARATOR=&.
		WsdlBinding b = createWsdlBinding(name, null, null, false, false, true);
		if (verb != null) b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(HTTP_VERB, verb));
		// Unlike the verb, the separator property is added even when the separator is null, so its
		// key is present on every binding built by this method.
		b.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(HTTP_SEPARATOR, separator));
		return b;
	}

	public static WsdlOperation createWsdlOperation(String name) {
		WsdlOperation o = WsdlFactory.eINSTANCE.createWsdlOperation();
		o.setName(name);
		return o;
	}

	public static WsdlOperationInformation createOperationInformation() {
		return WsdlFactory.eINSTANCE.createWsdlOperationInformation();
	}

	/** A message part: an element (or, when not an element, a type) of the namespace, under the part's name. */
	public static WsdlPart createWsdlPart(boolean element, String nameSpaceURI, String localPart, String name) {
		WsdlPart p = WsdlFactory.eINSTANCE.createWsdlPart();
		// True means the local part names a schema element of the namespace; false means it names
		// a type.
		p.setElement(element);
		p.setNameSpaceURI(nameSpaceURI);
		p.setLocalPart(localPart);
		p.setName(name);
		return p;
	}

	/** A port, with a unique id of its own; its call and its return use the default security configuration. */
	public static WsdlPort createWsdlPort(String name) {
		WsdlPort p = WsdlFactory.eINSTANCE.createWsdlPort();
		p.setName(name);
		// A random UUID string, so two ports built with the same name still differ by id.
		p.setUniqueID(UUID.randomUUID().toString());
		// In and out each get their own information object, so changing the security alias of one
		// leaves the other as it was.
		p.setIn(createPortInformation());
		p.setOut(createPortInformation());
		return p;
	}

	private static WsdlPortInformation createPortInformation() {
		WsdlPortInformation i = WsdlFactory.eINSTANCE.createWsdlPortInformation();
		// Every new port information starts with the default alias of SecurityPortConfiguration.
		i.setSecurityOperationAliasName(SecurityPortConfiguration.DEFAULTCONFIGURATION);
		return i;
	}

	public static WsdlDocumentation createWsdlDocumentation(String value) {
		WsdlDocumentation d = WsdlFactory.eINSTANCE.createWsdlDocumentation();
		d.setValue(value);
		return d;
	}
}
