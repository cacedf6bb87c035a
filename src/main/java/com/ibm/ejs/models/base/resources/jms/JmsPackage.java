/*
 * Declares the jms model's metadata, with getters for its three EClasses and its factory;
 * eINSTANCE is set by JmsPackageImpl.init when the interface loads.
 */
package com.ibm.ejs.models.base.resources.jms;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the jms model; its classes and features as EMF metadata.
 */
public interface JmsPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/ejs/models/base/resources/jms.ecore";

	JmsPackage eINSTANCE = com.ibm.ejs.models.base.resources.jms.impl.JmsPackageImpl.init();

	EClass getJMSProvider();
	EClass getJMSConnectionFactory();
	EClass getJMSDestination();
	JmsFactory getJmsFactory();

	/**
	 * Evaluated on first use of Literals, after eINSTANCE exists;
	 * JMSConnectionFactoryImpl.eStaticClass returns JMS_CONNECTION_FACTORY.
	 */
	interface Literals {
		EClass JMS_PROVIDER = eINSTANCE.getJMSProvider();
		EClass JMS_CONNECTION_FACTORY = eINSTANCE.getJMSConnectionFactory();
		EClass JMS_DESTINATION = eINSTANCE.getJMSDestination();
	}
}
