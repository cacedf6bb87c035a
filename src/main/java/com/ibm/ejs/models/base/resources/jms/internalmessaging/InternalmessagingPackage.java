/*
 * Declares the metadata accessors of the internalmessaging model; eINSTANCE runs
 * InternalmessagingPackageImpl.init the first time this interface is initialized.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the internalmessaging model; its classes and features as EMF metadata.
 */
public interface InternalmessagingPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore";

	InternalmessagingPackage eINSTANCE = com.ibm.ejs.models.base.resources.jms.internalmessaging.impl.InternalmessagingPackageImpl.init();

	EClass getWASQueueConnectionFactory();
	EClass getWASTopicConnectionFactory();
	EClass getWASQueue();
	EClass getWASTopic();
	InternalmessagingFactory getInternalmessagingFactory();

	interface Literals {
		/**
		 * The Literals constants are read from eINSTANCE when Literals is first used, so the
		 * eStaticClass methods of the Impl classes force the package init through them.
		 */
		EClass WAS_QUEUE_CONNECTION_FACTORY = eINSTANCE.getWASQueueConnectionFactory();
		EClass WAS_TOPIC_CONNECTION_FACTORY = eINSTANCE.getWASTopicConnectionFactory();
		EClass WAS_QUEUE = eINSTANCE.getWASQueue();
		EClass WAS_TOPIC = eINSTANCE.getWASTopic();
	}
}
