/*
 * Implements LocalTransaction without Java fields: each of its four properties is read and written
 * through eGet and eSet, using the attribute objects from LocaltranPackage.eINSTANCE. Its
 * metaclass is LocaltranPackage.Literals.LOCAL_TRANSACTION. New instances come from
 * LocaltranFactoryImpl.createLocalTransaction, because the constructor is protected.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran.impl;

import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionBoundaryKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionResolverKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionUnresolvedActionKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class LocalTransactionImpl extends EObjectImpl implements LocalTransaction {
	protected LocalTransactionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LocaltranPackage.Literals.LOCAL_TRANSACTION;
	}

	/**
	 * Zero marks every feature as dynamic and kept in EMF's settings store, which matches the
	 * reflective accessors below.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public LocalTransactionBoundaryKind getBoundary() {
		// The cast relies on the stored value being a LocalTransactionBoundaryKind literal, such
		// as createFromString produces when a value is loaded from text.
		return (LocalTransactionBoundaryKind) eGet(LocaltranPackage.eINSTANCE.getLocalTransaction_Boundary(), true);
	}

	public void setBoundary(LocalTransactionBoundaryKind newBoundary) {
		eSet(LocaltranPackage.eINSTANCE.getLocalTransaction_Boundary(), newBoundary);
	}

	public LocalTransactionResolverKind getResolver() {
		return (LocalTransactionResolverKind) eGet(LocaltranPackage.eINSTANCE.getLocalTransaction_Resolver(), true);
	}

	public void setResolver(LocalTransactionResolverKind newResolver) {
		eSet(LocaltranPackage.eINSTANCE.getLocalTransaction_Resolver(), newResolver);
	}

	public LocalTransactionUnresolvedActionKind getUnresolvedAction() {
		return (LocalTransactionUnresolvedActionKind) eGet(LocaltranPackage.eINSTANCE.getLocalTransaction_UnresolvedAction(), true);
	}

	public void setUnresolvedAction(LocalTransactionUnresolvedActionKind newUnresolvedAction) {
		eSet(LocaltranPackage.eINSTANCE.getLocalTransaction_UnresolvedAction(), newUnresolvedAction);
	}

	public boolean isShareable() {
		// The Boolean from eGet is unboxed on return; setShareable autoboxes its argument.
		return (Boolean) eGet(LocaltranPackage.eINSTANCE.getLocalTransaction_Shareable(), true);
	}

	public void setShareable(boolean newShareable) {
		eSet(LocaltranPackage.eINSTANCE.getLocalTransaction_Shareable(), newShareable);
	}
}
