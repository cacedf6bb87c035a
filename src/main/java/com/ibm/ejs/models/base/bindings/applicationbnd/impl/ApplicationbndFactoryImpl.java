/*
 * Concrete factory that turns an EClass into a new model object: create switches on the class's
 * classifier ID and calls the matching create method, each of which constructs its Impl class.
 * init supplies the shared instance, preferring a factory already registered for the package
 * namespace and otherwise building a new one. getApplicationbndPackage casts back to the package
 * this factory is attached to.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.AllAuthenticatedInTrustedRealms;
import com.ibm.ejs.models.base.bindings.applicationbnd.AllAuthenticatedUsers;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndFactory;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable;
import com.ibm.ejs.models.base.bindings.applicationbnd.Everyone;
import com.ibm.ejs.models.base.bindings.applicationbnd.Group;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileMap;
import com.ibm.ejs.models.base.bindings.applicationbnd.RoleAssignment;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsMap;
import com.ibm.ejs.models.base.bindings.applicationbnd.Server;
import com.ibm.ejs.models.base.bindings.applicationbnd.User;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the applicationbnd model, registered with its package.
 */
public class ApplicationbndFactoryImpl extends EFactoryImpl implements ApplicationbndFactory {
	/**
	 * Called to initialise ApplicationbndFactory.eINSTANCE; it can return a factory of another
	 * class if one was registered under the key first.
	 */
	public static ApplicationbndFactory init() {
		try {
			// This key must match ApplicationbndPackage.eNS_URI, the namespace the package
			// registers under.
			ApplicationbndFactory theFactory = (ApplicationbndFactory) EPackage.Registry.INSTANCE.getEFactory("applicationbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// A failed lookup is only logged; control falls through and a fresh factory is
			// returned instead.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ApplicationbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs come from the package metadata; for example, ID 4 selects createUser and
		// yields a new UserImpl, while IDs with no case, 6 and 7 among them, reach the default.
		switch (eClass.getClassifierID()) {
		case 0:
			return createApplicationBinding();
		case 1:
			return createAuthorizationTable();
		case 2:
			return createRunAsBinding();
		case 3:
			return createRoleAssignment();
		case 4:
			return createUser();
		case 5:
			return createGroup();
		case 8:
			return createAllAuthenticatedUsers();
		case 9:
			return createEveryone();
		case 10:
			return createRunAsMap();
		case 11:
			return createProfileMap();
		case 12:
			return createProfileBinding();
		case 13:
			return createServer();
		case 14:
			return createAllAuthenticatedInTrustedRealms();
		default:
			// Reached for any classifier this factory has no case for, so callers must not pass it
			// abstract or foreign classes.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ApplicationBinding createApplicationBinding() {
		return new ApplicationBindingImpl();
	}

	public AuthorizationTable createAuthorizationTable() {
		return new AuthorizationTableImpl();
	}

	public RunAsBinding createRunAsBinding() {
		return new RunAsBindingImpl();
	}

	public RoleAssignment createRoleAssignment() {
		return new RoleAssignmentImpl();
	}

	public User createUser() {
		return new UserImpl();
	}

	public Group createGroup() {
		return new GroupImpl();
	}

	public AllAuthenticatedUsers createAllAuthenticatedUsers() {
		return new AllAuthenticatedUsersImpl();
	}

	public Everyone createEveryone() {
		return new EveryoneImpl();
	}

	public RunAsMap createRunAsMap() {
		return new RunAsMapImpl();
	}

	public ProfileMap createProfileMap() {
		return new ProfileMapImpl();
	}

	public ProfileBinding createProfileBinding() {
		return new ProfileBindingImpl();
	}

	public Server createServer() {
		return new ServerImpl();
	}

	public AllAuthenticatedInTrustedRealms createAllAuthenticatedInTrustedRealms() {
		return new AllAuthenticatedInTrustedRealmsImpl();
	}

	/**
	 * Returns the package this factory is attached to, cast to the model's own package interface.
	 */
	public ApplicationbndPackage getApplicationbndPackage() {
		return (ApplicationbndPackage) getEPackage();
	}
}
