/*
 * Run-as mode that names an explicit Identity, held as a reference feature; because of the
 * inherited zero static feature count, that reference is a dynamic setting.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.Identity;
import com.ibm.ejs.models.base.extensions.ejbext.RunAsSpecifiedIdentity;
import org.eclipse.emf.ecore.EClass;

public class RunAsSpecifiedIdentityImpl extends RunAsModeImpl implements RunAsSpecifiedIdentity {
	protected RunAsSpecifiedIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.RUN_AS_SPECIFIED_IDENTITY;
	}

	public Identity getRunAsSpecifiedIdentity() {
		// Returns the referenced Identity with proxies resolved, or whatever was last passed to
		// the setter.
		return (Identity) eGet(EjbextPackage.eINSTANCE.getRunAsSpecifiedIdentity_RunAsSpecifiedIdentity(), true);
	}

	public void setRunAsSpecifiedIdentity(Identity newRunAsSpecifiedIdentity) {
		eSet(EjbextPackage.eINSTANCE.getRunAsSpecifiedIdentity_RunAsSpecifiedIdentity(), newRunAsSpecifiedIdentity);
	}
}
