/*
 * Model object holding one setting, the invocation locale kind, read and written reflectively
 * through eGet and eSet with the feature looked up on the package singleton.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.BeanInternationalization;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.InvocationLocaleKind;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BeanInternationalizationImpl extends EObjectImpl implements BeanInternationalization {
	protected BeanInternationalizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.BEAN_INTERNATIONALIZATION;
	}

	/**
	 * Returning 0 declares no statically numbered features, so the invocation locale is kept by
	 * EMF's reflective storage instead of a field.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public InvocationLocaleKind getInvocationLocale() {
		return (InvocationLocaleKind) eGet(EjbextPackage.eINSTANCE.getBeanInternationalization_InvocationLocale(), true);
	}

	public void setInvocationLocale(InvocationLocaleKind newInvocationLocale) {
		eSet(EjbextPackage.eINSTANCE.getBeanInternationalization_InvocationLocale(), newInvocationLocale);
	}
}
