package com.ibm.etools.ejb.sdo.WsSdoModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The value objects declared on one entity bean class. */
public interface BeanClassSDOModel extends EObject {
	String getBeanClassName();

	void setBeanClassName(String value);

	EList getSdoModels();

	/**
	 * The first value object with exactly this name, or null.
	 */
	SDOModel getSdoModel(String sdoName);
}
