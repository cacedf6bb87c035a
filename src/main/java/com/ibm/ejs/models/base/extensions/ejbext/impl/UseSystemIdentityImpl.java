/*
 * Run-as mode for the system identity; like its caller-identity sibling it holds no data and is
 * told apart only by its EClass.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.UseSystemIdentity;
import org.eclipse.emf.ecore.EClass;

public class UseSystemIdentityImpl extends RunAsModeImpl implements UseSystemIdentity {
	protected UseSystemIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.USE_SYSTEM_IDENTITY;
	}
}
