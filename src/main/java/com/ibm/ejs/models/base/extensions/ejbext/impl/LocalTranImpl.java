/*
 * Local-transaction settings for a bean: a boundary, a resolver and an action for unresolved work,
 * each a kind value stored and read through the reflective EMF accessors.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTran;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTranBoundaryKind;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTranResolverKind;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTranUnresolvedActionKind;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class LocalTranImpl extends EObjectImpl implements LocalTran {
	protected LocalTranImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.LOCAL_TRAN;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Returning zero makes all three features dynamic settings rather than generated fields.
		return 0;
	}

	public LocalTranBoundaryKind getBoundary() {
		// Each getter casts the stored value to its declared kind; the setters pass their argument
		// unchanged to eSet, with no checks of their own.
		return (LocalTranBoundaryKind) eGet(EjbextPackage.eINSTANCE.getLocalTran_Boundary(), true);
	}

	public void setBoundary(LocalTranBoundaryKind newBoundary) {
		// Setting one kind leaves the other two untouched; the three features are independent.
		eSet(EjbextPackage.eINSTANCE.getLocalTran_Boundary(), newBoundary);
	}

	public LocalTranResolverKind getResolver() {
		return (LocalTranResolverKind) eGet(EjbextPackage.eINSTANCE.getLocalTran_Resolver(), true);
	}

	public void setResolver(LocalTranResolverKind newResolver) {
		eSet(EjbextPackage.eINSTANCE.getLocalTran_Resolver(), newResolver);
	}

	public LocalTranUnresolvedActionKind getUnresolvedAction() {
		return (LocalTranUnresolvedActionKind) eGet(EjbextPackage.eINSTANCE.getLocalTran_UnresolvedAction(), true);
	}

	public void setUnresolvedAction(LocalTranUnresolvedActionKind newUnresolvedAction) {
		eSet(EjbextPackage.eINSTANCE.getLocalTran_UnresolvedAction(), newUnresolvedAction);
	}
}
