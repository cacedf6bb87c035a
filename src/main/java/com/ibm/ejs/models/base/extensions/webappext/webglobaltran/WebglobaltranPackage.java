package com.ibm.ejs.models.base.extensions.webappext.webglobaltran;

import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the webglobaltran model; its classes and features as EMF metadata.
 */
public interface WebglobaltranPackage extends EPackage {
	/**
	 * Registry key shared by this package and its factory. It is a URI string, not a file
	 * location.
	 */
	String eNS_URI = "http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore";

	WebglobaltranPackage eINSTANCE = com.ibm.ejs.models.base.extensions.webappext.webglobaltran.impl.WebglobaltranPackageImpl.init();

	WebglobaltranFactory getWebglobaltranFactory();
}
