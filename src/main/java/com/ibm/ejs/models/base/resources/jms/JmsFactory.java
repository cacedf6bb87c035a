package com.ibm.ejs.models.base.resources.jms;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the jms model.
 */
public interface JmsFactory extends EFactory {
	JmsFactory eINSTANCE = com.ibm.ejs.models.base.resources.jms.impl.JmsFactoryImpl.init();

	/**
	 * Only the provider is created here, because JMSConnectionFactoryImpl is abstract.
	 */
	JMSProvider createJMSProvider();

	JmsPackage getJmsPackage();
}
