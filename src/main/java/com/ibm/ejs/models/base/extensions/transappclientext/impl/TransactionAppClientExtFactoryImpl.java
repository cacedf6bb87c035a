/*
 * Supplies the factory for the transappclientext model and reuses a registered one when present;
 * since the package defines no classes, creation rejects every class.
 */
package com.ibm.ejs.models.base.extensions.transappclientext.impl;

import com.ibm.ejs.models.base.extensions.transappclientext.TransactionAppClientExtFactory;
import com.ibm.ejs.models.base.extensions.transappclientext.TransactionAppClientExtPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the transappclientext model, registered with its package.
 */
public class TransactionAppClientExtFactoryImpl extends EFactoryImpl implements TransactionAppClientExtFactory {
	public static TransactionAppClientExtFactory init() {
		try {
			// Looks up the registry by the model's namespace URI; a failing lookup, or a factory
			// of another type that fails the cast, lands in the catch.
			TransactionAppClientExtFactory theFactory = (TransactionAppClientExtFactory) EPackage.Registry.INSTANCE.getEFactory("transappclientext.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// The failure is only logged, and control falls through to building a fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TransactionAppClientExtFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// With no cases, any EClass, whatever its classifier ID, reaches default and throws an
		// exception naming the class.
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public TransactionAppClientExtPackage getTransactionAppClientExtPackage() {
		return (TransactionAppClientExtPackage) getEPackage();
	}
}
