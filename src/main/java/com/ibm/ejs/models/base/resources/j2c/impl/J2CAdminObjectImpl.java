package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class J2CAdminObjectImpl extends EObjectImpl implements J2CAdminObject {
	protected J2CAdminObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.J2_C_ADMIN_OBJECT;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getJndiName() {
		return (String) eGet(J2cPackage.eINSTANCE.getJ2CAdminObject_JndiName(), true);
	}

	public void setJndiName(String newJndiName) {
		eSet(J2cPackage.eINSTANCE.getJ2CAdminObject_JndiName(), newJndiName);
	}

	public EList getProperties() {
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CAdminObject_Properties(), true);
	}
}
