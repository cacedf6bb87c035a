/*
 * Finder descriptor carrying a complete select statement as a string, read and written through the
 * reflective feature accessors.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.FullSelectFinderDescriptor;
import org.eclipse.emf.ecore.EClass;

public class FullSelectFinderDescriptorImpl extends FinderDescriptorImpl implements FullSelectFinderDescriptor {
	protected FullSelectFinderDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.FULL_SELECT_FINDER_DESCRIPTOR;
	}

	public String getSelectStatement() {
		// The statement is held as a dynamic setting, because FinderDescriptorImpl reports zero
		// static features.
		return (String) eGet(EjbextPackage.eINSTANCE.getFullSelectFinderDescriptor_SelectStatement(), true);
	}

	public void setSelectStatement(String newSelectStatement) {
		eSet(EjbextPackage.eINSTANCE.getFullSelectFinderDescriptor_SelectStatement(), newSelectStatement);
	}
}
