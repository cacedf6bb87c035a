/*
 * Model object carrying a single boolean flag, read and written reflectively via eGet and eSet on
 * the feature from the package singleton.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.BeanStructure;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BeanStructureImpl extends EObjectImpl implements BeanStructure {
	protected BeanStructureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.BEAN_STRUCTURE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The cast unboxes a Boolean, so the stored value must not be null when this is called.
	 */
	public boolean isInheritenceRoot() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getBeanStructure_InheritenceRoot(), true);
	}

	public void setInheritenceRoot(boolean newInheritenceRoot) {
		eSet(EjbextPackage.eINSTANCE.getBeanStructure_InheritenceRoot(), newInheritenceRoot);
	}
}
