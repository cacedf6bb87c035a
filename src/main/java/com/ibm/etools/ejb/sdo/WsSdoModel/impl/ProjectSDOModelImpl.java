/*
 * Holds a project's bean class models and its SDO Java package as a dynamic EMF object, and finds
 * value objects across all bean classes by name.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel.impl;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class ProjectSDOModelImpl extends DynamicEObjectImpl implements ProjectSDOModel {
	protected ProjectSDOModelImpl(EClass eClass) {
		super(eClass);
	}

	public EList getBeanClassModels() {
		return (EList) eGet(eClass().getEStructuralFeature("beanClassModels"));
	}

	/**
	 * Matches the qualified bean class name exactly; null when no bean class model has it.
	 */
	public BeanClassSDOModel getBeanClassModel(String qualifiedBeanClassName) {
		for (Object model : getBeanClassModels())
			if (((BeanClassSDOModel) model).getBeanClassName().equals(qualifiedBeanClassName))
				return (BeanClassSDOModel) model;
		return null;
	}

	/**
	 * Searches bean classes in list order, so a name declared on two classes resolves to the
	 * earlier one.
	 */
	public SDOModel findSDOModel(String sdoName) {
		for (Object model : getBeanClassModels()) {
			SDOModel sdo = ((BeanClassSDOModel) model).getSdoModel(sdoName);
			if (sdo != null)
				return sdo;
		}
		return null;
	}

	public String getSDOPackageJavaPackage() {
		return (String) eGet(eClass().getEStructuralFeature("sdoPackage"));
	}

	public void setSDOPackageJavaPackage(String value) {
		eSet(eClass().getEStructuralFeature("sdoPackage"), value);
	}
}
