/*
 * Featureless base of the run-as modes; the caller, system and specified-identity subclasses here
 * inherit its zero static feature count.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.RunAsMode;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RunAsModeImpl extends EObjectImpl implements RunAsMode {
	protected RunAsModeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.RUN_AS_MODE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
