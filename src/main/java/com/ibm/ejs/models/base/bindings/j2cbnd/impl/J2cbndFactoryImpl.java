/*
 * Factory for the j2cbnd model: init() returns the factory already registered under the j2cbnd
 * namespace URI or builds a new one, and create() rejects every EClass because its switch has only
 * a default branch.
 */
package com.ibm.ejs.models.base.bindings.j2cbnd.impl;

import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndFactory;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the j2cbnd model, registered with its package.
 */
public class J2cbndFactoryImpl extends EFactoryImpl implements J2cbndFactory {
	public static J2cbndFactory init() {
		try {
			// A registered factory of another type fails this cast; the exception is logged and a
			// fresh factory is returned below.
			J2cbndFactory theFactory = (J2cbndFactory) EPackage.Registry.INSTANCE.getEFactory("j2cbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new J2cbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public J2cbndPackage getJ2cbndPackage() {
		return (J2cbndPackage) getEPackage();
	}
}
