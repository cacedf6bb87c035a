/*
 * Persistence option that records a deferred operation kind and a batch flag, both kept in EMF's
 * reflective storage and reached through eGet and eSet with features looked up on the package
 * singleton.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.DeferredOperation;
import com.ibm.ejs.models.base.extensions.ejbext.DeferredOperationKind;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;

public class DeferredOperationImpl extends PersistenceOptionImpl implements DeferredOperation {
	protected DeferredOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.DEFERRED_OPERATION;
	}

	public DeferredOperationKind getDeferredOperation() {
		return (DeferredOperationKind) eGet(EjbextPackage.eINSTANCE.getDeferredOperation_DeferredOperation(), true);
	}

	public void setDeferredOperation(DeferredOperationKind newDeferredOperation) {
		eSet(EjbextPackage.eINSTANCE.getDeferredOperation_DeferredOperation(), newDeferredOperation);
	}

	/**
	 * Unboxing the Boolean requires the batch feature to yield a non-null value; the setter boxes
	 * its argument before storing it.
	 */
	public boolean isBatch() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getDeferredOperation_Batch(), true);
	}

	public void setBatch(boolean newBatch) {
		eSet(EjbextPackage.eINSTANCE.getDeferredOperation_Batch(), newBatch);
	}
}
