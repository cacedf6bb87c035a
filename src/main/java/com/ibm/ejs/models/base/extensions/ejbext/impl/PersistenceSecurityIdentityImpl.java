/*
 * Security identity used for persistence: a description plus a run-as mode object, both held as
 * dynamic settings and accessed reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.PersistenceSecurityIdentity;
import com.ibm.ejs.models.base.extensions.ejbext.RunAsMode;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PersistenceSecurityIdentityImpl extends EObjectImpl implements PersistenceSecurityIdentity {
	protected PersistenceSecurityIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.PERSISTENCE_SECURITY_IDENTITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features means the description and the run-as mode live in dynamic settings,
		// not in fields.
		return 0;
	}

	public String getDescription() {
		return (String) eGet(EjbextPackage.eINSTANCE.getPersistenceSecurityIdentity_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(EjbextPackage.eINSTANCE.getPersistenceSecurityIdentity_Description(), newDescription);
	}

	public RunAsMode getRunAsMode() {
		// The cast accepts any RunAsMode, for example the caller, system or specified-identity
		// variants defined alongside RunAsModeImpl.
		return (RunAsMode) eGet(EjbextPackage.eINSTANCE.getPersistenceSecurityIdentity_RunAsMode(), true);
	}

	public void setRunAsMode(RunAsMode newRunAsMode) {
		eSet(EjbextPackage.eINSTANCE.getPersistenceSecurityIdentity_RunAsMode(), newRunAsMode);
	}
}
