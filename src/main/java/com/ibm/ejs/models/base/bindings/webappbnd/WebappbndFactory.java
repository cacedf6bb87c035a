package com.ibm.ejs.models.base.bindings.webappbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the webappbnd model.
 */
public interface WebappbndFactory extends EFactory {
	/**
	 * Set when the interface is first used; a factory already in the package registry is preferred
	 * over a new one.
	 */
	WebappbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndFactoryImpl.init();

	WebappbndPackage getWebappbndPackage();
}
