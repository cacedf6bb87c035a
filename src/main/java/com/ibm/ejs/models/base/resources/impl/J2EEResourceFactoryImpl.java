/*
 * Abstract base of the resource factory model objects, whose name, JNDI name, description,
 * category and property set live in EMF's reflective storage. Every accessor fetches its feature
 * descriptor from the ResourcesPackage singleton and reads or writes through eGet or eSet, so the
 * package must be initialized before any accessor runs.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The package marks this class abstract, and ResourcesFactoryImpl.create has no case for its
 * classifier ID 1, so only subclasses are instantiated.
 */
public abstract class J2EEResourceFactoryImpl extends EObjectImpl implements J2EEResourceFactory {
	protected J2EEResourceFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcesPackage.Literals.J2_EE_RESOURCE_FACTORY;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_Name(), true);
	}

	public void setName(String newName) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_Name(), newName);
	}

	public String getJndiName() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_JndiName(), true);
	}

	public void setJndiName(String newJndiName) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_JndiName(), newJndiName);
	}

	public String getDescription() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_Description(), newDescription);
	}

	public String getCategory() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_Category(), true);
	}

	public void setCategory(String newCategory) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_Category(), newCategory);
	}

	/**
	 * The property set reference is a containment, so the set returned here is owned by this
	 * factory.
	 */
	public J2EEResourcePropertySet getPropertySet() {
		return (J2EEResourcePropertySet) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_PropertySet(), true);
	}

	public void setPropertySet(J2EEResourcePropertySet newPropertySet) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceFactory_PropertySet(), newPropertySet);
	}
}
