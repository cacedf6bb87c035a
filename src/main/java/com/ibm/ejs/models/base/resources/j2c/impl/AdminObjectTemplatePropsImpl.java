/*
 * Model object holding a template for an administered object: the JCA admin object it points to
 * and its property list. Both are read and written reflectively through features taken from
 * J2cPackage.eINSTANCE.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.AdminObjectTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.jca.AdminObject;

public class AdminObjectTemplatePropsImpl extends EObjectImpl implements AdminObjectTemplateProps {
	protected AdminObjectTemplatePropsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.ADMIN_OBJECT_TEMPLATE_PROPS;
	}

	/**
	 * Zero static features, so every value is kept in dynamic settings rather than fields.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public AdminObject getAdminObject() {
		return (AdminObject) eGet(J2cPackage.eINSTANCE.getAdminObjectTemplateProps_AdminObject(), true);
	}

	public void setAdminObject(AdminObject newAdminObject) {
		eSet(J2cPackage.eINSTANCE.getAdminObjectTemplateProps_AdminObject(), newAdminObject);
	}

	/**
	 * Live contained list of properties; it is changed in place, since there is no setter.
	 */
	public EList getProperties() {
		return (EList) eGet(J2cPackage.eINSTANCE.getAdminObjectTemplateProps_Properties(), true);
	}
}
