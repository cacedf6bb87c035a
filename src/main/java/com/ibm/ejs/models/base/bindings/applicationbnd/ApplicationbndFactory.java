/*
 * Creation interface for the applicationbnd model, with one method per concrete class; callers go
 * through eINSTANCE because the implementation constructors are protected.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the applicationbnd model.
 */
public interface ApplicationbndFactory extends EFactory {
	/**
	 * Set once, when the interface is first used, from ApplicationbndFactoryImpl.init, which
	 * prefers a factory already registered for the package namespace.
	 */
	ApplicationbndFactory eINSTANCE = com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndFactoryImpl.init();

	ApplicationBinding createApplicationBinding();

	AuthorizationTable createAuthorizationTable();

	RunAsBinding createRunAsBinding();

	RoleAssignment createRoleAssignment();

	User createUser();

	Group createGroup();

	AllAuthenticatedUsers createAllAuthenticatedUsers();

	Everyone createEveryone();

	RunAsMap createRunAsMap();

	ProfileMap createProfileMap();

	ProfileBinding createProfileBinding();

	Server createServer();

	AllAuthenticatedInTrustedRealms createAllAuthenticatedInTrustedRealms();

	ApplicationbndPackage getApplicationbndPackage();
}
