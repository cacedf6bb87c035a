/*
 * Holds the bean-cache settings of an enterprise bean extension as an EMF model object: an
 * activation policy, a load policy, a pin policy and a reload interval. Every accessor reads or
 * writes its value through the reflective eGet and eSet calls, using the feature taken from the
 * package singleton. eStaticFeatureCount returns 0, so no feature is backed by a generated field.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.ActivationPolicyKind;
import com.ibm.ejs.models.base.extensions.ejbext.BeanCache;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.LoadPolicyKind;
import com.ibm.ejs.models.base.extensions.ejbext.PinPolicyKind;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BeanCacheImpl extends EObjectImpl implements BeanCache {
	protected BeanCacheImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.BEAN_CACHE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public ActivationPolicyKind getActivateAt() {
		return (ActivationPolicyKind) eGet(EjbextPackage.eINSTANCE.getBeanCache_ActivateAt(), true);
	}

	public void setActivateAt(ActivationPolicyKind newActivateAt) {
		eSet(EjbextPackage.eINSTANCE.getBeanCache_ActivateAt(), newActivateAt);
	}

	public LoadPolicyKind getLoadAt() {
		return (LoadPolicyKind) eGet(EjbextPackage.eINSTANCE.getBeanCache_LoadAt(), true);
	}

	public void setLoadAt(LoadPolicyKind newLoadAt) {
		eSet(EjbextPackage.eINSTANCE.getBeanCache_LoadAt(), newLoadAt);
	}

	public PinPolicyKind getPinnedFor() {
		return (PinPolicyKind) eGet(EjbextPackage.eINSTANCE.getBeanCache_PinnedFor(), true);
	}

	public void setPinnedFor(PinPolicyKind newPinnedFor) {
		eSet(EjbextPackage.eINSTANCE.getBeanCache_PinnedFor(), newPinnedFor);
	}

	/**
	 * The cast unboxes the stored Integer, so the feature must hold a non-null value when this is
	 * read.
	 */
	public int getReloadInterval() {
		return (Integer) eGet(EjbextPackage.eINSTANCE.getBeanCache_ReloadInterval(), true);
	}

	public void setReloadInterval(int newReloadInterval) {
		eSet(EjbextPackage.eINSTANCE.getBeanCache_ReloadInterval(), newReloadInterval);
	}
}
