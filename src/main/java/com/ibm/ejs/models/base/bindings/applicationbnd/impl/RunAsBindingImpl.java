/*
 * Run-as binding that keeps its two single references, the auth data and the security role, in
 * EMF's dynamic settings, as eStaticFeatureCount reports zero. Each accessor fetches the feature
 * from the package instance and delegates to eGet or eSet.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.AbstractAuthData;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.common.SecurityRole;

public class RunAsBindingImpl extends EObjectImpl implements RunAsBinding {
	protected RunAsBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.RUN_AS_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Resolving before the cast means a proxied AbstractAuthData is loaded; the result is null
	 * when no auth data has been set.
	 */
	public AbstractAuthData getAuthData() {
		return (AbstractAuthData) eGet(ApplicationbndPackage.eINSTANCE.getRunAsBinding_AuthData(), true);
	}

	/**
	 * Replaces any previous auth data; passing null clears the reference, and eSet notifies
	 * attached adapters of the change.
	 */
	public void setAuthData(AbstractAuthData newAuthData) {
		eSet(ApplicationbndPackage.eINSTANCE.getRunAsBinding_AuthData(), newAuthData);
	}

	public SecurityRole getSecurityRole() {
		return (SecurityRole) eGet(ApplicationbndPackage.eINSTANCE.getRunAsBinding_SecurityRole(), true);
	}

	public void setSecurityRole(SecurityRole newSecurityRole) {
		eSet(ApplicationbndPackage.eINSTANCE.getRunAsBinding_SecurityRole(), newSecurityRole);
	}
}
