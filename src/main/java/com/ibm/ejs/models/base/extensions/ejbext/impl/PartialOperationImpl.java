/*
 * Persistence option naming a partial-operation kind together with an integer group, both stored
 * and read reflectively on top of PersistenceOptionImpl.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.PartialOperation;
import com.ibm.ejs.models.base.extensions.ejbext.PartialOperationKind;
import org.eclipse.emf.ecore.EClass;

public class PartialOperationImpl extends PersistenceOptionImpl implements PartialOperation {
	protected PartialOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.PARTIAL_OPERATION;
	}

	public PartialOperationKind getPartialOperation() {
		// The kind is returned as stored by eSet; the cast requires a PartialOperationKind value.
		return (PartialOperationKind) eGet(EjbextPackage.eINSTANCE.getPartialOperation_PartialOperation(), true);
	}

	public void setPartialOperation(PartialOperationKind newPartialOperation) {
		eSet(EjbextPackage.eINSTANCE.getPartialOperation_PartialOperation(), newPartialOperation);
	}

	public int getGroup() {
		// The group Integer is unboxed to int, and the setter accepts any int.
		return (Integer) eGet(EjbextPackage.eINSTANCE.getPartialOperation_Group(), true);
	}

	public void setGroup(int newGroup) {
		eSet(EjbextPackage.eINSTANCE.getPartialOperation_Group(), newGroup);
	}
}
