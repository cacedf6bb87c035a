/*
 * Creates instances of the four internalmessaging classes, either through a typed method or
 * through create(EClass), which dispatches on the classifier ID. init() prefers the factory
 * already registered for the internalmessaging URI and falls back to a new instance.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging.impl;

import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the internalmessaging model, registered with its package.
 */
public class InternalmessagingFactoryImpl extends EFactoryImpl implements InternalmessagingFactory {
	public static InternalmessagingFactory init() {
		try {
			InternalmessagingFactory theFactory = (InternalmessagingFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// Registry failures are logged, not rethrown, so a fresh factory is returned instead.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new InternalmessagingFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs follow InternalmessagingPackageImpl.createPackageContents: 0 is the queue connection
		// factory, 1 the topic connection factory, 2 the queue and 3 the topic. For example, an
		// EClass with ID 2 yields a WASQueueImpl, and ID 4 throws IllegalArgumentException naming
		// the class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createWASQueueConnectionFactory();
		case 1:
			return createWASTopicConnectionFactory();
		case 2:
			return createWASQueue();
		case 3:
			return createWASTopic();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The Impl constructors are protected, so code outside this package and its subclasses creates
	 * these objects through this factory.
	 */
	public WASQueueConnectionFactory createWASQueueConnectionFactory() {
		return new WASQueueConnectionFactoryImpl();
	}

	public WASTopicConnectionFactory createWASTopicConnectionFactory() {
		return new WASTopicConnectionFactoryImpl();
	}

	public WASQueue createWASQueue() {
		return new WASQueueImpl();
	}

	public WASTopic createWASTopic() {
		return new WASTopicImpl();
	}

	/**
	 * Casts the package this factory is attached to.
	 */
	public InternalmessagingPackage getInternalmessagingPackage() {
		return (InternalmessagingPackage) getEPackage();
	}
}
