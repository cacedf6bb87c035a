/*
 * Model object holding an ordered list of resource properties fetched through eGet; the list is a
 * containment, so the properties belong to this set.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class J2EEResourcePropertySetImpl extends EObjectImpl implements J2EEResourcePropertySet {
	protected J2EEResourcePropertySetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcesPackage.Literals.J2_EE_RESOURCE_PROPERTY_SET;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * There is no setter: callers change the contents by editing the returned list.
	 */
	public EList getResourceProperties() {
		return (EList) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourcePropertySet_ResourceProperties(), true);
	}
}
