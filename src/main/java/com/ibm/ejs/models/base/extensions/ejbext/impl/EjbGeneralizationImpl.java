/*
 * Records that one enterprise bean is a subtype of another, plus the jar extension the relation
 * belongs to, all through reflective eGet and eSet. Bean extensions scan these records to find
 * their supertype, matching the subtype by identity.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbGeneralization;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class EjbGeneralizationImpl extends EObjectImpl implements EjbGeneralization {
	protected EjbGeneralizationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.EJB_GENERALIZATION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * With resolve set to true a proxy bean is resolved before it is returned, so callers
	 * comparing beans with == see the resolved object.
	 */
	public EnterpriseBean getSubtype() {
		return (EnterpriseBean) eGet(EjbextPackage.eINSTANCE.getEjbGeneralization_Subtype(), true);
	}

	public void setSubtype(EnterpriseBean newSubtype) {
		eSet(EjbextPackage.eINSTANCE.getEjbGeneralization_Subtype(), newSubtype);
	}

	public EnterpriseBean getSupertype() {
		return (EnterpriseBean) eGet(EjbextPackage.eINSTANCE.getEjbGeneralization_Supertype(), true);
	}

	public void setSupertype(EnterpriseBean newSupertype) {
		eSet(EjbextPackage.eINSTANCE.getEjbGeneralization_Supertype(), newSupertype);
	}

	public EJBJarExtension getEjbJarExtension() {
		return (EJBJarExtension) eGet(EjbextPackage.eINSTANCE.getEjbGeneralization_EjbJarExtension(), true);
	}

	public void setEjbJarExtension(EJBJarExtension newEjbJarExtension) {
		eSet(EjbextPackage.eINSTANCE.getEjbGeneralization_EjbJarExtension(), newEjbJarExtension);
	}
}
