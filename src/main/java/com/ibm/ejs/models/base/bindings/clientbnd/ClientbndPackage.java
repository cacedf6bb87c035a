/*
 * Metadata contract for the clientbnd model: the application client binding class, its six
 * reference features and the factory, reached through eINSTANCE.
 */
package com.ibm.ejs.models.base.bindings.clientbnd;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the clientbnd model; its classes and features as EMF metadata.
 */
public interface ClientbndPackage extends EPackage {
	/**
	 * The same literal string is the key the factory and the packages use for registry lookups, so
	 * a change here must be matched there.
	 */
	String eNS_URI = "clientbnd.xmi";

	ClientbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndPackageImpl.init();

	EClass getApplicationClientBinding();
	EReference getApplicationClientBinding_ApplicationClient();
	EReference getApplicationClientBinding_EjbRefs();
	EReference getApplicationClientBinding_ResourceRefs();
	EReference getApplicationClientBinding_ResourceEnvRefBindings();
	EReference getApplicationClientBinding_ServiceRefs();
	EReference getApplicationClientBinding_MessageDestinationRefs();
	ClientbndFactory getClientbndFactory();

	interface Literals {
		/**
		 * Read from eINSTANCE when Literals is first loaded, so touching it runs the package's
		 * init first; eStaticClass in the implementation returns it.
		 */
		EClass APPLICATION_CLIENT_BINDING = eINSTANCE.getApplicationClientBinding();
	}
}
