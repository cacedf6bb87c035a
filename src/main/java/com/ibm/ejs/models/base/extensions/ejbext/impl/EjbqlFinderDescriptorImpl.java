/*
 * Finder descriptor that carries an EJB QL query string, read and written reflectively through
 * eGet and eSet with the feature from the package singleton.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.EjbqlFinderDescriptor;
import org.eclipse.emf.ecore.EClass;

public class EjbqlFinderDescriptorImpl extends FinderDescriptorImpl implements EjbqlFinderDescriptor {
	protected EjbqlFinderDescriptorImpl() {
		super();
	}

	/**
	 * Reporting this class lets reflective calls resolve the query string feature for instances of
	 * this subclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.EJBQL_FINDER_DESCRIPTOR;
	}

	public String getEjbqlQueryString() {
		return (String) eGet(EjbextPackage.eINSTANCE.getEjbqlFinderDescriptor_EjbqlQueryString(), true);
	}

	public void setEjbqlQueryString(String newEjbqlQueryString) {
		eSet(EjbextPackage.eINSTANCE.getEjbqlFinderDescriptor_EjbqlQueryString(), newEjbqlQueryString);
	}
}
