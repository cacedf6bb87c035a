/*
 * Describes the resources model to EMF. The getters return the EClass, EAttribute, EReference and
 * EEnum objects for each class and feature. eINSTANCE, set on first use by
 * ResourcesPackageImpl.init, is how callers reach them.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the resources model; its classes and features as EMF metadata.
 */
public interface ResourcesPackage extends EPackage {
	String eNS_URI = "resources.xmi";

	ResourcesPackage eINSTANCE = com.ibm.ejs.models.base.resources.impl.ResourcesPackageImpl.init();

	EClass getJ2EEResourceProvider();
	EAttribute getJ2EEResourceProvider_Name();
	EAttribute getJ2EEResourceProvider_Description();
	/**
	 * Classpath and nativepath are attributes, yet J2EEResourceProvider exposes them as lists, so
	 * these attributes are multi-valued.
	 */
	EAttribute getJ2EEResourceProvider_Classpath();
	EAttribute getJ2EEResourceProvider_Nativepath();
	/**
	 * Factories and propertySet are references to other model objects, unlike the plain attributes
	 * above them.
	 */
	EReference getJ2EEResourceProvider_Factories();
	EReference getJ2EEResourceProvider_PropertySet();
	EClass getJ2EEResourceFactory();
	EAttribute getJ2EEResourceFactory_Name();
	EAttribute getJ2EEResourceFactory_JndiName();
	EAttribute getJ2EEResourceFactory_Description();
	EAttribute getJ2EEResourceFactory_Category();
	EReference getJ2EEResourceFactory_PropertySet();
	EClass getJ2EEResourcePropertySet();
	EReference getJ2EEResourcePropertySet_ResourceProperties();
	EClass getJ2EEResourceProperty();
	EAttribute getJ2EEResourceProperty_Name();
	EAttribute getJ2EEResourceProperty_Type();
	EAttribute getJ2EEResourceProperty_Value();
	EAttribute getJ2EEResourceProperty_Description();
	EAttribute getJ2EEResourceProperty_Required();
	EClass getConnectionPool();
	EAttribute getConnectionPool_ConnectionTimeout();
	EAttribute getConnectionPool_MaxConnections();
	EAttribute getConnectionPool_MinConnections();
	EAttribute getConnectionPool_PurgePolicy();
	EAttribute getConnectionPool_ReapTime();
	EAttribute getConnectionPool_UnusedTimeout();
	EAttribute getConnectionPool_AgedTimeout();
	EEnum getPurgePolicyKind();
	ResourcesFactory getResourcesFactory();

	/**
	 * The constants are set from eINSTANCE the first time Literals is used, which forces the
	 * package to exist before any of them is read. ConnectionPoolImpl's eStaticClass relies on
	 * CONNECTION_POOL.
	 */
	interface Literals {
		EClass J2_EE_RESOURCE_PROVIDER = eINSTANCE.getJ2EEResourceProvider();
		EClass J2_EE_RESOURCE_FACTORY = eINSTANCE.getJ2EEResourceFactory();
		EClass J2_EE_RESOURCE_PROPERTY_SET = eINSTANCE.getJ2EEResourcePropertySet();
		EClass J2_EE_RESOURCE_PROPERTY = eINSTANCE.getJ2EEResourceProperty();
		EClass CONNECTION_POOL = eINSTANCE.getConnectionPool();
	}
}
