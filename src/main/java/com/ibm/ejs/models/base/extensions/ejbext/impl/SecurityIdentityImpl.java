/*
 * Security identity for bean methods: a description, the list of method elements it covers and a
 * run-as mode, all reached through reflective EMF accessors.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.RunAsMode;
import com.ibm.ejs.models.base.extensions.ejbext.SecurityIdentity;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SecurityIdentityImpl extends EObjectImpl implements SecurityIdentity {
	protected SecurityIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.SECURITY_IDENTITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features keeps the three features in dynamic settings.
		return 0;
	}

	public String getDescription() {
		return (String) eGet(EjbextPackage.eINSTANCE.getSecurityIdentity_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(EjbextPackage.eINSTANCE.getSecurityIdentity_Description(), newDescription);
	}

	public EList getMethodElements() {
		// This is the live model list, so callers add or remove method elements through it; there
		// is no setter.
		return (EList) eGet(EjbextPackage.eINSTANCE.getSecurityIdentity_MethodElements(), true);
	}

	public RunAsMode getRunAsMode() {
		// Any RunAsMode fits here, for example a caller, system or specified-identity mode.
		return (RunAsMode) eGet(EjbextPackage.eINSTANCE.getSecurityIdentity_RunAsMode(), true);
	}

	public void setRunAsMode(RunAsMode newRunAsMode) {
		eSet(EjbextPackage.eINSTANCE.getSecurityIdentity_RunAsMode(), newRunAsMode);
	}
}
