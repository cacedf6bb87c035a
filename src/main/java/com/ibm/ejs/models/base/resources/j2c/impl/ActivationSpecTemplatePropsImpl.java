/*
 * Model object holding a template for an activation spec: the JCA activation spec it refers to, a
 * list of resource properties and one complex property set. Each accessor goes through EMF's
 * reflective eGet or eSet with the feature taken from J2cPackage.eINSTANCE, so no values sit in
 * Java fields.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.j2c.ActivationSpecTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.jca.ActivationSpec;

public class ActivationSpecTemplatePropsImpl extends EObjectImpl implements ActivationSpecTemplateProps {
	protected ActivationSpecTemplatePropsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.ACTIVATION_SPEC_TEMPLATE_PROPS;
	}

	/**
	 * Reporting no static features makes EObjectImpl treat every feature as dynamic, so eGet and
	 * eSet keep values in the object's dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public ActivationSpec getActivationSpec() {
		return (ActivationSpec) eGet(J2cPackage.eINSTANCE.getActivationSpecTemplateProps_ActivationSpec(), true);
	}

	public void setActivationSpec(ActivationSpec newActivationSpec) {
		eSet(J2cPackage.eINSTANCE.getActivationSpecTemplateProps_ActivationSpec(), newActivationSpec);
	}

	/**
	 * Returns the live contained list; adding to it or removing from it changes the model
	 * directly, and no setter exists for it.
	 */
	public EList getResourceProperties() {
		return (EList) eGet(J2cPackage.eINSTANCE.getActivationSpecTemplateProps_ResourceProperties(), true);
	}

	public J2EEResourcePropertySet getComplexPropertySet() {
		// The property set is a contained single value, so setting one makes this template its
		// container.
		return (J2EEResourcePropertySet) eGet(J2cPackage.eINSTANCE.getActivationSpecTemplateProps_ComplexPropertySet(), true);
	}

	public void setComplexPropertySet(J2EEResourcePropertySet newComplexPropertySet) {
		eSet(J2cPackage.eINSTANCE.getActivationSpecTemplateProps_ComplexPropertySet(), newComplexPropertySet);
	}
}
