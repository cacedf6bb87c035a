/*
 * Holds one bean class's value objects as a dynamic EMF object, reading each value through the
 * feature of that name on its EClass.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel.impl;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class BeanClassSDOModelImpl extends DynamicEObjectImpl implements BeanClassSDOModel {
	protected BeanClassSDOModelImpl(EClass eClass) {
		super(eClass);
	}

	public String getBeanClassName() {
		return (String) eGet(eClass().getEStructuralFeature("beanClassName"));
	}

	public void setBeanClassName(String value) {
		eSet(eClass().getEStructuralFeature("beanClassName"), value);
	}

	public EList getSdoModels() {
		return (EList) eGet(eClass().getEStructuralFeature("sdoModels"));
	}

	/**
	 * Linear scan in list order; the first value object with this name wins, null when none has
	 * it.
	 */
	public SDOModel getSdoModel(String sdoName) {
		for (Object model : getSdoModels())
			if (((SDOModel) model).getSdoName().equals(sdoName))
				return (SDOModel) model;
		return null;
	}
}
