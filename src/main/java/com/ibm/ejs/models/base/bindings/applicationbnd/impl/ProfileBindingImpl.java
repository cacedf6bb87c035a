/*
 * Profile binding kept entirely in EMF's dynamic settings, as eStaticFeatureCount reports zero:
 * the profile name is a single attribute set through eSet, and the client profile names form a
 * many-valued list.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileBinding;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProfileBindingImpl extends EObjectImpl implements ProfileBinding {
	protected ProfileBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.PROFILE_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getProfileName() {
		return (String) eGet(ApplicationbndPackage.eINSTANCE.getProfileBinding_ProfileName(), true);
	}

	public void setProfileName(String newProfileName) {
		eSet(ApplicationbndPackage.eINSTANCE.getProfileBinding_ProfileName(), newProfileName);
	}

	/**
	 * No setter exists for this list, so callers edit the returned EList in place; the cast
	 * assumes the feature is many-valued.
	 */
	public EList getClientProfileNames() {
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getProfileBinding_ClientProfileNames(), true);
	}
}
