package com.ibm.ejs.models.base.bindings.ejbbnd;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the ejbbnd model; its classes and features as EMF metadata.
 */
public interface EjbbndPackage extends EPackage {
	String eNS_URI = "ejbbnd.xmi";

	EjbbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.ejbbnd.impl.EjbbndPackageImpl.init();

	EClass getEnterpriseBeanBinding();
	EReference getEnterpriseBeanBinding_EjbRefBindings();
	EjbbndFactory getEjbbndFactory();

	/**
	 * Reading these constants initializes eINSTANCE, and with it every binding package that init()
	 * builds together.
	 */
	interface Literals {
		EClass ENTERPRISE_BEAN_BINDING = eINSTANCE.getEnterpriseBeanBinding();
	}
}
