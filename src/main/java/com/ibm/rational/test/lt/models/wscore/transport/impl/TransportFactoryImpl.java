/*
 * Creates the model objects of the transport package through EMF's generic factory mechanism. The
 * static init method first asks the global EPackage registry for a factory already registered
 * under the package's namespace URI, and builds a new instance only if none is found. The create
 * method maps an EClass's classifier ID to one of the typed create methods, each of which
 * constructs a new implementation object.
 */
package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.transport.DotNETTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.HttpTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.JMSTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.MQTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.MessageTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportFactory;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TransportFactoryImpl extends EFactoryImpl implements TransportFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static TransportFactory init() {
		try {
			// The lookup is keyed by namespace URI, so every caller gets the factory registered
			// for this package rather than a separate copy.
			TransportFactory theTransportFactory = (TransportFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/rational/test/lt/models/wscore/transport.ecore"); 
			if (theTransportFactory != null) {
				return theTransportFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a ClassCastException when the registered factory is not a
			// TransportFactory, is logged instead of thrown, and control falls through to the
			// fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; this instance is not added to
		// the registry here.
		return new TransportFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public TransportFactoryImpl() {
		super();
	}

	/**
	 * For example, an EClass with classifier ID 2 yields an HttpTransporterImpl, while ID 5 or any
	 * ID above 7 reaches the default branch and throws.
	 */
	public EObject create(EClass eClass) {
		// Classifier IDs of the transport package; 5 has no concrete class
		switch (eClass.getClassifierID()) {
			case 0: return createMessageTransporter();
			case 1: return createReceptionListener();
			case 2: return createHttpTransporter();
			case 3: return createJMSTransporter();
			case 4: return createTransportContext();
			case 6: return createMQTransporter();
			case 7: return createDotNETTransporter();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public MessageTransporter createMessageTransporter() {
		// Each typed create method builds a new object per call, with nothing cached or shared.
		MessageTransporterImpl messageTransporter = new MessageTransporterImpl();
		return messageTransporter;
	}

	public ReceptionListener createReceptionListener() {
		ReceptionListenerImpl receptionListener = new ReceptionListenerImpl();
		return receptionListener;
	}

	public HttpTransporter createHttpTransporter() {
		HttpTransporterImpl httpTransporter = new HttpTransporterImpl();
		return httpTransporter;
	}

	public JMSTransporter createJMSTransporter() {
		JMSTransporterImpl jmsTransporter = new JMSTransporterImpl();
		return jmsTransporter;
	}

	public TransportContext createTransportContext() {
		TransportContextImpl transportContext = new TransportContextImpl();
		return transportContext;
	}

	public MQTransporter createMQTransporter() {
		MQTransporterImpl mqTransporter = new MQTransporterImpl();
		return mqTransporter;
	}

	public DotNETTransporter createDotNETTransporter() {
		DotNETTransporterImpl dotNETTransporter = new DotNETTransporterImpl();
		return dotNETTransporter;
	}

	public TransportPackage getTransportPackage() {
		// Casts the package this factory is bound to.
		return (TransportPackage)getEPackage();
	}

	@Deprecated
	public static TransportPackage getPackage() {
		// Returns the package singleton without going through any factory instance.
		return TransportPackage.eINSTANCE;
	}

} //TransportFactoryImpl
