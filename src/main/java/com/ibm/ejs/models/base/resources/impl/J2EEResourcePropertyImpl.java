/*
 * Concrete model object for one resource property (name, type, value, description and a required
 * flag), each read and written through eGet and eSet with the feature descriptor looked up from
 * the ResourcesPackage singleton on every call. Instances come from ResourcesFactoryImpl, which
 * maps classifier ID 3 to this class.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class J2EEResourcePropertyImpl extends EObjectImpl implements J2EEResourceProperty {
	protected J2EEResourcePropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcesPackage.Literals.J2_EE_RESOURCE_PROPERTY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Name(), true);
	}

	public void setName(String newName) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Name(), newName);
	}

	public String getType() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Type(), true);
	}

	public void setType(String newType) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Type(), newType);
	}

	public String getValue() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Value(), true);
	}

	public void setValue(String newValue) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Value(), newValue);
	}

	public String getDescription() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Description(), newDescription);
	}

	/**
	 * The attribute is typed EBoolean, so eGet yields a Boolean that this cast unboxes.
	 */
	public boolean isRequired() {
		return (Boolean) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Required(), true);
	}

	/**
	 * The primitive is boxed before it is stored.
	 */
	public void setRequired(boolean newRequired) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProperty_Required(), newRequired);
	}
}
