package com.ibm.ejs.models.base.extensions.webappext;

import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the webappext model; its classes and features as EMF metadata.
 */
public interface WebappextPackage extends EPackage {
	/**
	 * Key for this package and its factory in the global EPackage registry.
	 */
	String eNS_URI = "webappext.xmi";

	WebappextPackage eINSTANCE = com.ibm.ejs.models.base.extensions.webappext.impl.WebappextPackageImpl.init();

	WebappextFactory getWebappextFactory();
}
