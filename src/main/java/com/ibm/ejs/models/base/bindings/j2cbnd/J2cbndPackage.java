package com.ibm.ejs.models.base.bindings.j2cbnd;

import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the j2cbnd model; its classes and features as EMF metadata.
 */
public interface J2cbndPackage extends EPackage {
	/**
	 * Registry key for the package; the impl classes repeat this literal, so they must change
	 * together.
	 */
	String eNS_URI = "j2cbnd.xmi";

	J2cbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.j2cbnd.impl.J2cbndPackageImpl.init();

	J2cbndFactory getJ2cbndFactory();
}
