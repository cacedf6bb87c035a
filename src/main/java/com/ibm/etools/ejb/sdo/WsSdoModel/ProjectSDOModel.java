package com.ibm.etools.ejb.sdo.WsSdoModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The value objects of one project, by bean class, and the Java package of their SDOs. */
public interface ProjectSDOModel extends EObject {
	EList getBeanClassModels();

	BeanClassSDOModel getBeanClassModel(String qualifiedBeanClassName);

	/**
	 * Searches bean classes in list order. The first match wins.
	 */
	SDOModel findSDOModel(String sdoName);

	/**
	 * SDOModelImpl qualifies the SDO class and root names with this package.
	 */
	String getSDOPackageJavaPackage();

	void setSDOPackageJavaPackage(String value);
}
