/*
 * Model object for an identity with a role name and a description, both strings reached
 * reflectively through the package's features.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.Identity;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class IdentityImpl extends EObjectImpl implements Identity {
	protected IdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.IDENTITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features keeps both attributes as dynamic settings handled by eGet and eSet.
		return 0;
	}

	public String getRoleName() {
		return (String) eGet(EjbextPackage.eINSTANCE.getIdentity_RoleName(), true);
	}

	public void setRoleName(String newRoleName) {
		// Setting through eSet lets EMF send change notifications to any attached adapters.
		eSet(EjbextPackage.eINSTANCE.getIdentity_RoleName(), newRoleName);
	}

	public String getDescription() {
		return (String) eGet(EjbextPackage.eINSTANCE.getIdentity_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(EjbextPackage.eINSTANCE.getIdentity_Description(), newDescription);
	}
}
