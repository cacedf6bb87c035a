/*
 * Run-as mode meaning the caller's identity; it has no features, so the chosen mode is expressed
 * solely by which EClass the object has.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.UseCallerIdentity;
import org.eclipse.emf.ecore.EClass;

public class UseCallerIdentityImpl extends RunAsModeImpl implements UseCallerIdentity {
	protected UseCallerIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.USE_CALLER_IDENTITY;
	}
}
