/*
 * Factory contract for the clientbnd model; eINSTANCE comes from ClientbndFactoryImpl.init, which
 * prefers a factory already registered under the package URI.
 */
package com.ibm.ejs.models.base.bindings.clientbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the clientbnd model.
 */
public interface ClientbndFactory extends EFactory {
	ClientbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndFactoryImpl.init();

	ApplicationClientBinding createApplicationClientBinding();

	ClientbndPackage getClientbndPackage();
}
