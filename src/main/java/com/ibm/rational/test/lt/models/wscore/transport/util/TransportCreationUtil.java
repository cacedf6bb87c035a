/*
 * Builds transport model objects through the shared TransportFactory instance. Each transporter
 * builder (HTTP, JMS, MQ, .NET) creates the transporter and attaches a new TransportContext made
 * by createTransportContext, which holds the given web-service configuration and WSDL store. The
 * reception listener is created with no context. Every call returns a new object, and the private
 * constructor keeps the class from being instantiated.
 */
package com.ibm.rational.test.lt.models.wscore.transport.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.transport.DotNETTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.HttpTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.JMSTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.MQTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportFactory;

public final class TransportCreationUtil {
	private TransportCreationUtil() {
	}
	/**
	 * Each call builds its own context, so two transporters made from the same configuration and
	 * store never share one TransportContext object.
	 */
	public static HttpTransporter createHTTPTransporter(RPTWebServiceConfiguration context, WSDLStore store) {
		HttpTransporter trans = TransportFactory.eINSTANCE.createHttpTransporter();
		trans.setContext(createTransportContext(context, store));
		return trans;
	}

	/**
	 * The arguments go to the setters unchecked, so whatever the caller passes, null included, is
	 * what the context holds.
	 */
	public static final TransportContext createTransportContext(RPTWebServiceConfiguration context, WSDLStore store) {
		TransportContext tContext = TransportFactory.eINSTANCE.createTransportContext();
		tContext.setRPTWebServiceConfiguration(context);
		tContext.setWSDLStore(store);
		return tContext;
	}

	/**
	 * Unlike the transporter builders, this takes no configuration and sets no context.
	 */
	public static ReceptionListener createReceptionListener() {
		return TransportFactory.eINSTANCE.createReceptionListener();
	}

	/**
	 * Follows the same pattern as createHTTPTransporter; only the factory method called differs,
	 * as in the MQ and .NET builders below.
	 */
	public static JMSTransporter createJMSTransporter(RPTWebServiceConfiguration context, WSDLStore store) {
		JMSTransporter tContext = TransportFactory.eINSTANCE.createJMSTransporter();
		tContext.setContext(createTransportContext(context, store));
		return tContext;
	}

	public static MQTransporter createMQTransporter(RPTWebServiceConfiguration context, WSDLStore store) {
		MQTransporter tContext = TransportFactory.eINSTANCE.createMQTransporter();
		tContext.setContext(createTransportContext(context, store));
		return tContext;
	}

	public static DotNETTransporter createDotNetTransporter(RPTWebServiceConfiguration context, WSDLStore store) {
		DotNETTransporter tContext = TransportFactory.eINSTANCE.createDotNETTransporter();
		tContext.setContext(createTransportContext(context, store));
		return tContext;
	}
}
