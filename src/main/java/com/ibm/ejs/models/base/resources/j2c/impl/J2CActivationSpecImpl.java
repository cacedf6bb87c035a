package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class J2CActivationSpecImpl extends EObjectImpl implements J2CActivationSpec {
	protected J2CActivationSpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.J2_C_ACTIVATION_SPEC;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public EList getResourceProperties() {
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CActivationSpec_ResourceProperties(), true);
	}
}
