/*
 * Declares the metadata lookups for the j2c model: one EClass getter per class and one getter per
 * feature, each returning the runtime metadata that J2cPackageImpl builds. eINSTANCE comes from
 * J2cPackageImpl.init(), so the first touch of this interface or of Literals builds the package
 * and links it with the packages it depends on. Model objects read their features through these
 * getters on every access.
 */
package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the j2c model; its classes and features as EMF metadata.
 */
public interface J2cPackage extends EPackage {
	/**
	 * Namespace URI under which the package and factory are looked up in the EMF registry.
	 * J2cFactoryImpl and J2cPackageImpl repeat it as a literal, so a change must be made in all
	 * three places.
	 */
	String eNS_URI = "http:///com/ibm/ejs/models/base/resources/j2c.ecore";

	J2cPackage eINSTANCE = com.ibm.ejs.models.base.resources.j2c.impl.J2cPackageImpl.init();

	EClass getJ2CResourceAdapter();
	EAttribute getJ2CResourceAdapter_ArchivePath();
	EAttribute getJ2CResourceAdapter_ThreadPoolAlias();
	EReference getJ2CResourceAdapter_DeploymentDescriptor();
	EReference getJ2CResourceAdapter_ConnectionDefTemplateProps();
	EReference getJ2CResourceAdapter_ActivationSpecTemplateProps();
	EReference getJ2CResourceAdapter_AdminObjectTemplateProps();
	EReference getJ2CResourceAdapter_J2cAdminObjects();

	EReference getJ2CResourceAdapter_J2cActivationSpec();
	EClass getJ2CConnectionFactory();
	EClass getJ2CActivationSpec();
	EReference getJ2CActivationSpec_ResourceProperties();
	EClass getJ2CAdminObject();
	EAttribute getJ2CAdminObject_JndiName();
	EReference getJ2CAdminObject_Properties();
	EClass getConnectionDefTemplateProps();
	EReference getConnectionDefTemplateProps_ConnectionDefinition();
	EReference getConnectionDefTemplateProps_ResourceProperties();
	EClass getActivationSpecTemplateProps();
	EReference getActivationSpecTemplateProps_ActivationSpec();
	EReference getActivationSpecTemplateProps_ResourceProperties();
	EReference getActivationSpecTemplateProps_ComplexPropertySet();
	EClass getAdminObjectTemplateProps();
	EReference getAdminObjectTemplateProps_AdminObject();
	EReference getAdminObjectTemplateProps_Properties();
	EClass getCMPConnectorFactory();
	J2cFactory getJ2cFactory();

	/**
	 * Each constant is read from eINSTANCE when Literals is first loaded, so it holds the same
	 * EClass object as the matching getter. The model objects' eStaticClass() methods return these
	 * constants.
	 */
	interface Literals {
		EClass J2_C_RESOURCE_ADAPTER = eINSTANCE.getJ2CResourceAdapter();
		EClass J2_C_CONNECTION_FACTORY = eINSTANCE.getJ2CConnectionFactory();
		EClass J2_C_ACTIVATION_SPEC = eINSTANCE.getJ2CActivationSpec();
		EClass J2_C_ADMIN_OBJECT = eINSTANCE.getJ2CAdminObject();
		EClass CONNECTION_DEF_TEMPLATE_PROPS = eINSTANCE.getConnectionDefTemplateProps();
		EClass ACTIVATION_SPEC_TEMPLATE_PROPS = eINSTANCE.getActivationSpecTemplateProps();
		EClass ADMIN_OBJECT_TEMPLATE_PROPS = eINSTANCE.getAdminObjectTemplateProps();
		EClass CMP_CONNECTOR_FACTORY = eINSTANCE.getCMPConnectorFactory();
	}
}
