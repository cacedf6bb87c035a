/*
 * Model object built through the factory, since its constructor is protected. It takes all state
 * and accessors from SpecialSubjectImpl and only reports its own EClass, so EMF reflection and
 * serialization treat it as that class.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.AllAuthenticatedInTrustedRealms;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import org.eclipse.emf.ecore.EClass;

public class AllAuthenticatedInTrustedRealmsImpl extends SpecialSubjectImpl implements AllAuthenticatedInTrustedRealms {
	protected AllAuthenticatedInTrustedRealmsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.ALL_AUTHENTICATED_IN_TRUSTED_REALMS;
	}
}
