/*
 * Creates ejbbnd objects. init reuses the factory registered under ejbbnd.xmi or makes a new one,
 * and create maps a classifier ID to its implementation.
 */
package com.ibm.ejs.models.base.bindings.ejbbnd.impl;

import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndFactory;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the ejbbnd model, registered with its package.
 */
public class EjbbndFactoryImpl extends EFactoryImpl implements EjbbndFactory {
	public static EjbbndFactory init() {
		try {
			EjbbndFactory theFactory = (EjbbndFactory) EPackage.Registry.INSTANCE.getEFactory("ejbbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// Errors from the registry are logged and init falls through to a fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EjbbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// ID 0, the enterprise bean binding, is the only class built; any other ID, say 1, throws
		// IllegalArgumentException with the class name.
		case 0:
			return createEnterpriseBeanBinding();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public EnterpriseBeanBinding createEnterpriseBeanBinding() {
		return new EnterpriseBeanBindingImpl();
	}

	public EjbbndPackage getEjbbndPackage() {
		return (EjbbndPackage) getEPackage();
	}
}
