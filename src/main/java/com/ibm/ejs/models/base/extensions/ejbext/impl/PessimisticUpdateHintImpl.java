/*
 * Four boolean hints that qualify a pessimistic update (no collision, exclusive, greedy and
 * promote), each an independent feature read and written through the reflective EMF accessors.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticUpdateHint;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PessimisticUpdateHintImpl extends EObjectImpl implements PessimisticUpdateHint {
	protected PessimisticUpdateHintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.PESSIMISTIC_UPDATE_HINT;
	}

	@Override
	protected int eStaticFeatureCount() {
		// With zero static features, all four flags are kept in dynamic settings rather than in
		// fields.
		return 0;
	}

	public boolean isNoCollision() {
		// Each getter unboxes the Boolean returned by eGet; each setter boxes its argument for
		// eSet.
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_NoCollision(), true);
	}

	public void setNoCollision(boolean newNoCollision) {
		eSet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_NoCollision(), newNoCollision);
	}

	public boolean isExclusive() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_Exclusive(), true);
	}

	public void setExclusive(boolean newExclusive) {
		eSet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_Exclusive(), newExclusive);
	}

	public boolean isGreedy() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_Greedy(), true);
	}

	public void setGreedy(boolean newGreedy) {
		eSet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_Greedy(), newGreedy);
	}

	public boolean isPromote() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_Promote(), true);
	}

	public void setPromote(boolean newPromote) {
		// Setting one hint leaves the other three unchanged, and no combination of hints is
		// rejected.
		eSet(EjbextPackage.eINSTANCE.getPessimisticUpdateHint_Promote(), newPromote);
	}
}
