package com.ibm.ejs.models.base.bindings.ejbbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the ejbbnd model.
 */
public interface EjbbndFactory extends EFactory {
	/**
	 * Resolved once, on first use. A factory already registered for ejbbnd.xmi is reused.
	 */
	EjbbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.ejbbnd.impl.EjbbndFactoryImpl.init();

	EnterpriseBeanBinding createEnterpriseBeanBinding();

	EjbbndPackage getEjbbndPackage();
}
