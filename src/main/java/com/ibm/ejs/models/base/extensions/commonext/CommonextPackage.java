/*
 * Exposes the commonext metadata: the ResourceRefExtension class with its five features, the
 * ComponentExtension class, three enumeration types and the factory.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the commonext model; its classes and features as EMF metadata.
 */
public interface CommonextPackage extends EPackage {
	/**
	 * Namespace URI; ApplicationclientextPackageImpl.init() looks this package up in the registry
	 * under it.
	 */
	String eNS_URI = "commonext.xmi";

	/**
	 * Created by CommonextPackageImpl.init() on the first read of this field.
	 */
	CommonextPackage eINSTANCE = com.ibm.ejs.models.base.extensions.commonext.impl.CommonextPackageImpl.init();

	EClass getResourceRefExtension();
	EAttribute getResourceRefExtension_IsolationLevel();
	EAttribute getResourceRefExtension_ConnectionManagementPolicy();
	EAttribute getResourceRefExtension_CommitPriority();
	EAttribute getResourceRefExtension_BranchCoupling();
	EReference getResourceRefExtension_ResourceRef();
	EClass getComponentExtension();
	EEnum getIsolationLevelKind();
	EEnum getConnectionManagementPolicyKind();
	EEnum getBranchCouplingKind();
	CommonextFactory getCommonextFactory();

	/**
	 * Only the two classes have constants here; the enumeration types are reached through their
	 * getters.
	 */
	interface Literals {
		EClass RESOURCE_REF_EXTENSION = eINSTANCE.getResourceRefExtension();
		EClass COMPONENT_EXTENSION = eINSTANCE.getComponentExtension();
	}
}
