/*
 * Metadata access for the applicationbnd model: each get method returns the EClass, EAttribute or
 * EReference that describes one class or feature. The implementation classes keep no fields of
 * their own; they pass these feature objects to EMF's eGet and eSet. One package instance, created
 * through ApplicationbndPackageImpl.init, is shared by all callers and by the Literals constants.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the applicationbnd model; its classes and features as EMF metadata.
 */
public interface ApplicationbndPackage extends EPackage {
	/**
	 * Namespace key for the package; ApplicationbndFactoryImpl.init looks up the registered
	 * factory under this same string, so the two must stay equal.
	 */
	String eNS_URI = "applicationbnd.xmi";

	/**
	 * Built the first time the interface is touched; the Literals constants below read from it, so
	 * it has to be ready before any of them is used.
	 */
	ApplicationbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndPackageImpl.init();

	EClass getApplicationBinding();
	EAttribute getApplicationBinding_AppName();
	EReference getApplicationBinding_AuthorizationTable();
	EReference getApplicationBinding_Application();
	EReference getApplicationBinding_RunAsMap();
	EReference getApplicationBinding_ProfileMap();
	EReference getApplicationBinding_JaspiRefBinding();
	EClass getAuthorizationTable();
	EReference getAuthorizationTable_Authorizations();
	EClass getRunAsBinding();
	EReference getRunAsBinding_AuthData();
	EReference getRunAsBinding_SecurityRole();
	EClass getRoleAssignment();
	EReference getRoleAssignment_Users();
	EReference getRoleAssignment_SpecialSubjects();
	EReference getRoleAssignment_Role();
	EReference getRoleAssignment_Groups();
	EClass getUser();
	EClass getGroup();
	/**
	 * Subject and SpecialSubject have metadata here but no create method in the factory, so only
	 * their subtypes are instantiated.
	 */
	EClass getSubject();
	EAttribute getSubject_Name();
	EAttribute getSubject_AccessId();
	EClass getSpecialSubject();
	EClass getAllAuthenticatedUsers();
	EClass getEveryone();
	EClass getRunAsMap();
	EReference getRunAsMap_RunAsBindings();
	EClass getProfileMap();
	EReference getProfileMap_ProfileBinding();
	EClass getProfileBinding();
	EAttribute getProfileBinding_ProfileName();
	EAttribute getProfileBinding_ClientProfileNames();
	ApplicationbndFactory getApplicationbndFactory();
	EClass getServer();
	EClass getAllAuthenticatedInTrustedRealms();

	/**
	 * Shortcut constants for the classes, each copied from eINSTANCE when Literals is first
	 * loaded; the eStaticClass methods of the implementations return these.
	 */
	interface Literals {
		EClass APPLICATION_BINDING = eINSTANCE.getApplicationBinding();
		EClass AUTHORIZATION_TABLE = eINSTANCE.getAuthorizationTable();
		EClass RUN_AS_BINDING = eINSTANCE.getRunAsBinding();
		EClass ROLE_ASSIGNMENT = eINSTANCE.getRoleAssignment();
		EClass USER = eINSTANCE.getUser();
		EClass GROUP = eINSTANCE.getGroup();
		EClass SUBJECT = eINSTANCE.getSubject();
		EClass SPECIAL_SUBJECT = eINSTANCE.getSpecialSubject();
		EClass ALL_AUTHENTICATED_USERS = eINSTANCE.getAllAuthenticatedUsers();
		EClass EVERYONE = eINSTANCE.getEveryone();
		EClass RUN_AS_MAP = eINSTANCE.getRunAsMap();
		EClass PROFILE_MAP = eINSTANCE.getProfileMap();
		EClass PROFILE_BINDING = eINSTANCE.getProfileBinding();
		EClass SERVER = eINSTANCE.getServer();
		EClass ALL_AUTHENTICATED_IN_TRUSTED_REALMS = eINSTANCE.getAllAuthenticatedInTrustedRealms();
	}
}
