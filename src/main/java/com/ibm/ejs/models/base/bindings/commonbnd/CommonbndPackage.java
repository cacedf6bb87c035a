/*
 * Metadata contract for the commonbnd model: six classes, the two features of the EJB reference
 * binding, and the factory, with eINSTANCE built by CommonbndPackageImpl.init.
 */
package com.ibm.ejs.models.base.bindings.commonbnd;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the commonbnd model; its classes and features as EMF metadata.
 */
public interface CommonbndPackage extends EPackage {
	/**
	 * Key for every registry lookup of this package and its factory.
	 */
	String eNS_URI = "commonbnd.xmi";

	CommonbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.commonbnd.impl.CommonbndPackageImpl.init();

	EClass getEjbRefBinding();
	EAttribute getEjbRefBinding_JndiName();
	EReference getEjbRefBinding_BindingEjbRef();
	EClass getResourceRefBinding();
	EClass getResourceEnvRefBinding();
	EClass getMessageDestinationRefBinding();
	EClass getJaspiRefBinding();
	EClass getAbstractAuthData();
	CommonbndFactory getCommonbndFactory();

	/**
	 * Each literal is read from eINSTANCE when Literals first loads, so touching any of them runs
	 * the package's init before it.
	 */
	interface Literals {
		EClass EJB_REF_BINDING = eINSTANCE.getEjbRefBinding();
		EClass RESOURCE_REF_BINDING = eINSTANCE.getResourceRefBinding();
		EClass RESOURCE_ENV_REF_BINDING = eINSTANCE.getResourceEnvRefBinding();
		EClass MESSAGE_DESTINATION_REF_BINDING = eINSTANCE.getMessageDestinationRefBinding();
		EClass JASPI_REF_BINDING = eINSTANCE.getJaspiRefBinding();
		EClass ABSTRACT_AUTH_DATA = eINSTANCE.getAbstractAuthData();
	}
}
