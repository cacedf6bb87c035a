/*
 * Authorization table whose single feature, the authorizations list, lives in EMF's dynamic
 * settings because eStaticFeatureCount reports zero.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AuthorizationTableImpl extends EObjectImpl implements AuthorizationTable {
	protected AuthorizationTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.AUTHORIZATION_TABLE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returns the many-valued feature as an untyped EList; with no setter, callers add or remove
	 * authorizations on this list directly.
	 */
	public EList getAuthorizations() {
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getAuthorizationTable_Authorizations(), true);
	}
}
