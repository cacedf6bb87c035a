/*
 * Factory for the applicationclientext model: init() returns the factory registered under the
 * applicationclientext namespace URI or builds one, and create() rejects every EClass because its
 * switch has only a default branch.
 */
package com.ibm.ejs.models.base.extensions.applicationclientext.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextFactory;
import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the applicationclientext model, registered with its package.
 */
public class ApplicationclientextFactoryImpl extends EFactoryImpl implements ApplicationclientextFactory {
	public static ApplicationclientextFactory init() {
		try {
			// Should the registered factory be of another type, this cast throws; the exception is
			// logged and a new factory is built.
			ApplicationclientextFactory theFactory = (ApplicationclientextFactory) EPackage.Registry.INSTANCE.getEFactory("applicationclientext.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ApplicationclientextFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// No classifier IDs are handled, so every EClass passed in, whatever its ID, ends in an
		// IllegalArgumentException naming it.
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ApplicationclientextPackage getApplicationclientextPackage() {
		return (ApplicationclientextPackage) getEPackage();
	}
}
