/*
 * Exposes the applicationext metadata: the EClass of each model type, the EAttribute or EReference
 * of each feature, and the factory. The Impl classes look up their class and features here, so
 * this package has to be initialized before any model object is used.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the applicationext model; its classes and features as EMF metadata.
 */
public interface ApplicationextPackage extends EPackage {
	/**
	 * Namespace URI; also the key that the factory's init() looks up in the package registry.
	 */
	String eNS_URI = "applicationext.xmi";

	/**
	 * Built by ApplicationextPackageImpl.init() on the first read of this field; eNS_URI is a
	 * compile-time constant and does not trigger that init.
	 */
	ApplicationextPackage eINSTANCE = com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextPackageImpl.init();

	EClass getApplicationExtension();
	EAttribute getApplicationExtension_ReloadInterval();
	EAttribute getApplicationExtension_SharedSessionContext();
	EReference getApplicationExtension_ModuleExtensions();
	EReference getApplicationExtension_Application();
	EClass getModuleExtension();
	EAttribute getModuleExtension_AltBindings();
	EAttribute getModuleExtension_AltExtensions();
	EAttribute getModuleExtension_DependentClasspath();
	EAttribute getModuleExtension_AbsolutePath();
	EAttribute getModuleExtension_AltRoot();
	EReference getModuleExtension_ApplicationExtension();
	EReference getModuleExtension_Module();
	EClass getWebModuleExtension();
	EClass getJavaClientModuleExtension();
	EClass getEjbModuleExtension();
	EClass getConnectorModuleExtension();
	ApplicationextFactory getApplicationextFactory();

	/**
	 * Constants filled from eINSTANCE on first use of this nested interface; the Impl classes
	 * return them from eStaticClass.
	 */
	interface Literals {
		EClass APPLICATION_EXTENSION = eINSTANCE.getApplicationExtension();
		EClass MODULE_EXTENSION = eINSTANCE.getModuleExtension();
		EClass WEB_MODULE_EXTENSION = eINSTANCE.getWebModuleExtension();
		EClass JAVA_CLIENT_MODULE_EXTENSION = eINSTANCE.getJavaClientModuleExtension();
		EClass EJB_MODULE_EXTENSION = eINSTANCE.getEjbModuleExtension();
		EClass CONNECTOR_MODULE_EXTENSION = eINSTANCE.getConnectorModuleExtension();
	}
}
