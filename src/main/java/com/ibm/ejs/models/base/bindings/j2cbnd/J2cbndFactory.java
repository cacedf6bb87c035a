package com.ibm.ejs.models.base.bindings.j2cbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the j2cbnd model.
 */
public interface J2cbndFactory extends EFactory {
	/**
	 * Set when the interface is first used; a factory already in the package registry is preferred
	 * over a new one.
	 */
	J2cbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.j2cbnd.impl.J2cbndFactoryImpl.init();

	J2cbndPackage getJ2cbndPackage();
}
