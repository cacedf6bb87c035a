/*
 * Concrete model object for a resource provider: a name, a description, classpath and native path
 * string lists, a contained list of resource factories and an optional contained property set. All
 * values pass through eGet and eSet against feature descriptors looked up from the
 * ResourcesPackage singleton.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class J2EEResourceProviderImpl extends EObjectImpl implements J2EEResourceProvider {
	protected J2EEResourceProviderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcesPackage.Literals.J2_EE_RESOURCE_PROVIDER;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Name(), true);
	}

	public void setName(String newName) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Name(), newName);
	}

	public String getDescription() {
		return (String) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Description(), true);
	}

	public void setDescription(String newDescription) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Description(), newDescription);
	}

	/**
	 * Classpath is declared with upper bound -1, which makes eGet return a list; callers add or
	 * remove entries on it rather than calling a setter.
	 */
	public EList getClasspath() {
		return (EList) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Classpath(), true);
	}

	public EList getNativepath() {
		return (EList) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Nativepath(), true);
	}

	/**
	 * Factories are held by containment, so adding a factory here removes it from any container it
	 * had before.
	 */
	public EList getFactories() {
		return (EList) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_Factories(), true);
	}

	public J2EEResourcePropertySet getPropertySet() {
		return (J2EEResourcePropertySet) eGet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_PropertySet(), true);
	}

	public void setPropertySet(J2EEResourcePropertySet newPropertySet) {
		eSet(ResourcesPackage.eINSTANCE.getJ2EEResourceProvider_PropertySet(), newPropertySet);
	}
}
