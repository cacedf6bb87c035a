/*
 * Model object for an administered object. The JNDI name and property list use features from
 * J2cPackage's getters. The name, description and JCA admin object reference use features that
 * J2cPackageImpl adds by name, found through the private get and set helpers.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.jca.AdminObject;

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
		// No static features, so every value, generated or added by name, is kept in dynamic
		// settings.
		return 0;
	}

	public String getJndiName() {
		return (String) eGet(J2cPackage.eINSTANCE.getJ2CAdminObject_JndiName(), true);
	}

	public void setJndiName(String newJndiName) {
		eSet(J2cPackage.eINSTANCE.getJ2CAdminObject_JndiName(), newJndiName);
	}

	public EList getProperties() {
		// Properties form a containment list, so adding a property that another object owns moves
		// it here.
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CAdminObject_Properties(), true);
	}

	public String getName() {
		return (String) get("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public String getDescription() {
		return (String) get("description");
	}

	public void setDescription(String value) {
		set("description", value);
	}

	public AdminObject getAdminObject() {
		// The name must equal the one given to feature() for this class in J2cPackageImpl; a
		// mismatch gives a null feature.
		return (AdminObject) get("adminObject");
	}

	public void setAdminObject(AdminObject value) {
		set("adminObject", value);
	}

	/**
	 * Resolves the name against eClass() on every call and reads with proxy resolution.
	 */
	private Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	private void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}
}
