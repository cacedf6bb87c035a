/*
 * Factory contract for the five concrete commonbnd classes; abstract auth data has no create
 * method, and eINSTANCE comes from CommonbndFactoryImpl.init.
 */
package com.ibm.ejs.models.base.bindings.commonbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the commonbnd model.
 */
public interface CommonbndFactory extends EFactory {
	CommonbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.commonbnd.impl.CommonbndFactoryImpl.init();

	EjbRefBinding createEjbRefBinding();

	ResourceRefBinding createResourceRefBinding();

	ResourceEnvRefBinding createResourceEnvRefBinding();

	MessageDestinationRefBinding createMessageDestinationRefBinding();

	JaspiRefBinding createJaspiRefBinding();

	CommonbndPackage getCommonbndPackage();
}
