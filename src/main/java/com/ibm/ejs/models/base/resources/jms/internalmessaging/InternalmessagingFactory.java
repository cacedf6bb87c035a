/*
 * Declares typed creators for the four internalmessaging classes; the shared eINSTANCE comes from
 * InternalmessagingFactoryImpl.init, which prefers the factory already registered for the package
 * URI.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the internalmessaging model.
 */
public interface InternalmessagingFactory extends EFactory {
	InternalmessagingFactory eINSTANCE = com.ibm.ejs.models.base.resources.jms.internalmessaging.impl.InternalmessagingFactoryImpl.init();

	WASQueueConnectionFactory createWASQueueConnectionFactory();

	WASTopicConnectionFactory createWASTopicConnectionFactory();

	WASQueue createWASQueue();

	WASTopic createWASTopic();

	InternalmessagingPackage getInternalmessagingPackage();
}
