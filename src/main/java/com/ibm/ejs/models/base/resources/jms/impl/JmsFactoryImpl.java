/*
 * Creates jms model objects by classifier ID, and only ID 0, the concrete JMSProvider class, can
 * be built. The connection factory and destination classes (IDs 1 and 2) are abstract, so
 * create(EClass) throws IllegalArgumentException for them.
 */
package com.ibm.ejs.models.base.resources.jms.impl;

import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ejs.models.base.resources.jms.JmsFactory;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the jms model, registered with its package.
 */
public class JmsFactoryImpl extends EFactoryImpl implements JmsFactory {
	public static JmsFactory init() {
		try {
			JmsFactory theFactory = (JmsFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/resources/jms.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// A failing registry lookup is logged and not rethrown, so init still returns a new
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JmsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createJMSProvider();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public JMSProvider createJMSProvider() {
		return new JMSProviderImpl();
	}

	public JmsPackage getJmsPackage() {
		return (JmsPackage) getEPackage();
	}
}
