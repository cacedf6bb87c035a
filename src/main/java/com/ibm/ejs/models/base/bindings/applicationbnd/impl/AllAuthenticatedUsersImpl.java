/*
 * Model object built through the factory, its constructor being protected; it inherits every
 * accessor from SpecialSubjectImpl and only reports its own EClass to EMF reflection.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.AllAuthenticatedUsers;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import org.eclipse.emf.ecore.EClass;

public class AllAuthenticatedUsersImpl extends SpecialSubjectImpl implements AllAuthenticatedUsers {
	protected AllAuthenticatedUsersImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.ALL_AUTHENTICATED_USERS;
	}
}
