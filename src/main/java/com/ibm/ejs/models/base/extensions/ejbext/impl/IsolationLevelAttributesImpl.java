/*
 * Pairs a TxIsolationLevel value with the method elements it applies to; the level is a single
 * value and the methods form a list, both reached reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.IsolationLevelAttributes;
import com.ibm.ejs.models.base.extensions.ejbext.TxIsolationLevel;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class IsolationLevelAttributesImpl extends EObjectImpl implements IsolationLevelAttributes {
	protected IsolationLevelAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.ISOLATION_LEVEL_ATTRIBUTES;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Zero static features means both features live in the dynamic settings.
		return 0;
	}

	public TxIsolationLevel getIsolationLevel() {
		return (TxIsolationLevel) eGet(EjbextPackage.eINSTANCE.getIsolationLevelAttributes_IsolationLevel(), true);
	}

	public void setIsolationLevel(TxIsolationLevel newIsolationLevel) {
		eSet(EjbextPackage.eINSTANCE.getIsolationLevelAttributes_IsolationLevel(), newIsolationLevel);
	}

	public EList getMethodElements() {
		// The returned EList is the model's own, so adding or removing elements changes this
		// object; there is no setter for it.
		return (EList) eGet(EjbextPackage.eINSTANCE.getIsolationLevelAttributes_MethodElements(), true);
	}
}
