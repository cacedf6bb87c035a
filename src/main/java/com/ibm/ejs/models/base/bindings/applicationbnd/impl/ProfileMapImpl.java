/*
 * Profile map whose only feature, the list of profile bindings, is stored dynamically because
 * eStaticFeatureCount reports zero.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProfileMapImpl extends EObjectImpl implements ProfileMap {
	protected ProfileMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.PROFILE_MAP;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returns the stored list itself, so bindings are added or removed on it; there is no setter.
	 */
	public EList getProfileBinding() {
		return (EList) eGet(ApplicationbndPackage.eINSTANCE.getProfileMap_ProfileBinding(), true);
	}
}
