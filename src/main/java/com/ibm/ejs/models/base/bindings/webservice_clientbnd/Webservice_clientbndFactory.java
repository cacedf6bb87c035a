/*
 * Factory interface for the webservice_clientbnd model; eINSTANCE holds the factory
 * Webservice_clientbndFactoryImpl.init() finds or creates, and it makes ServiceRefBinding objects.
 */
package com.ibm.ejs.models.base.bindings.webservice_clientbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the webservice_clientbnd model.
 */
public interface Webservice_clientbndFactory extends EFactory {
	Webservice_clientbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl.Webservice_clientbndFactoryImpl.init();

	ServiceRefBinding createServiceRefBinding();

	Webservice_clientbndPackage getWebservice_clientbndPackage();
}
