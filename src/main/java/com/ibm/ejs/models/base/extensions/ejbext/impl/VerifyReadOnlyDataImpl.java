/*
 * Persistence option holding a single VerifyReadOnlyDataKind value, stored as an EMF feature and
 * read or written reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.VerifyReadOnlyData;
import com.ibm.ejs.models.base.extensions.ejbext.VerifyReadOnlyDataKind;
import org.eclipse.emf.ecore.EClass;

public class VerifyReadOnlyDataImpl extends PersistenceOptionImpl implements VerifyReadOnlyData {
	protected VerifyReadOnlyDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.VERIFY_READ_ONLY_DATA;
	}

	public VerifyReadOnlyDataKind getVerifyReadOnlyData() {
		// Returns the kind as stored, cast to VerifyReadOnlyDataKind; the setter passes its
		// argument to eSet unchanged.
		return (VerifyReadOnlyDataKind) eGet(EjbextPackage.eINSTANCE.getVerifyReadOnlyData_VerifyReadOnlyData(), true);
	}

	public void setVerifyReadOnlyData(VerifyReadOnlyDataKind newVerifyReadOnlyData) {
		eSet(EjbextPackage.eINSTANCE.getVerifyReadOnlyData_VerifyReadOnlyData(), newVerifyReadOnlyData);
	}
}
