package com.ibm.ejs.models.base.extensions.applicationclientext;

import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the applicationclientext model; its classes and features as EMF metadata.
 */
public interface ApplicationclientextPackage extends EPackage {
	/**
	 * Registry key for the package; the factory impl repeats this literal, so both must change
	 * together.
	 */
	String eNS_URI = "applicationclientext.xmi";

	ApplicationclientextPackage eINSTANCE = com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl.init();

	ApplicationclientextFactory getApplicationclientextFactory();
}
