package com.ibm.ejs.models.base.bindings.webappbnd;

import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the webappbnd model; its classes and features as EMF metadata.
 */
public interface WebappbndPackage extends EPackage {
	/**
	 * Registry key for the package; the impl classes repeat this literal, so they must change
	 * together.
	 */
	String eNS_URI = "webappbnd.xmi";

	WebappbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndPackageImpl.init();

	WebappbndFactory getWebappbndFactory();
}
