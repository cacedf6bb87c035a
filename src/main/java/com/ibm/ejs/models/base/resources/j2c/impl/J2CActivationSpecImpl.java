/*
 * Model object for an activation spec. Its resource property list is reached through a J2cPackage
 * getter. Its name, JNDI names, description, authentication alias and JCA activation spec
 * reference are features that J2cPackageImpl adds by name. The private get and set helpers turn a
 * feature name into the feature of this object's class and call eGet or eSet.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.jca.ActivationSpec;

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

	public String getName() {
		// The string must match a name passed to feature() in
		// J2cPackageImpl.initializePackageContents; getEStructuralFeature returns null for any
		// other name.
		return (String) get("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public String getJndiName() {
		return (String) get("jndiName");
	}

	public void setJndiName(String value) {
		set("jndiName", value);
	}

	public String getDescription() {
		return (String) get("description");
	}

	public void setDescription(String value) {
		set("description", value);
	}

	public String getAuthenticationAlias() {
		return (String) get("authenticationAlias");
	}

	public void setAuthenticationAlias(String value) {
		set("authenticationAlias", value);
	}

	public String getDestinationJndiName() {
		return (String) get("destinationJndiName");
	}

	public void setDestinationJndiName(String value) {
		set("destinationJndiName", value);
	}

	public ActivationSpec getActivationSpec() {
		// activationSpec is added as a non-containment reference that resolves proxies, so the
		// one-argument eGet resolves it on read.
		return (ActivationSpec) get("activationSpec");
	}

	public void setActivationSpec(ActivationSpec value) {
		set("activationSpec", value);
	}

	/**
	 * Looks the feature up on eClass() at each call, so a subclass's class is searched too,
	 * including its inherited features.
	 */
	private Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	private void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}
}
