/*
 * Holds an applied access intent's name, description, access intent name, method elements and
 * entries. It reads and writes each one reflectively through the package's feature objects, with
 * no fields of its own.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.AppliedAccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AppliedAccessIntentImpl extends EObjectImpl implements AppliedAccessIntent {
	protected AppliedAccessIntentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.APPLIED_ACCESS_INTENT;
	}

	/**
	 * Zero static features means all five values live in EMF's dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		// eGet with resolve true, cast to String; the value is null until it has been set.
		return (String) eGet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_Name(), true);
	}

	public void setName(String newName) {
		eSet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_Name(), newName);
	}

	public String getDescription() {
		return (String) eGet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_Description(), newDescription);
	}

	/**
	 * This name is a plain string, not a reference to an AccessIntent object, so nothing here
	 * checks that it matches one.
	 */
	public String getAccessIntentName() {
		return (String) eGet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_AccessIntentName(), true);
	}

	public void setAccessIntentName(String newAccessIntentName) {
		eSet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_AccessIntentName(), newAccessIntentName);
	}

	/**
	 * Live list with no setter; adding to or removing from it changes the model directly.
	 */
	public EList getMethodElements() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_MethodElements(), true);
	}

	/**
	 * The entries list is likewise changed in place, because there is no setter for it.
	 */
	public EList getAccessIntentEntries() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getAppliedAccessIntent_AccessIntentEntries(), true);
	}
}
