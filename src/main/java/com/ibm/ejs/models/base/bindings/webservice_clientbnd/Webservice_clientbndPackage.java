package com.ibm.ejs.models.base.bindings.webservice_clientbnd;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the webservice_clientbnd model; its classes and features as EMF metadata.
 */
public interface Webservice_clientbndPackage extends EPackage {
	/**
	 * Registry key for the package; the impl classes repeat this literal, so they must change
	 * together.
	 */
	String eNS_URI = "webservice_clientbnd.xmi";

	Webservice_clientbndPackage eINSTANCE = com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl.Webservice_clientbndPackageImpl.init();

	/**
	 * Returns null until the package's create pass has run.
	 */
	EClass getServiceRefBinding();
	Webservice_clientbndFactory getWebservice_clientbndFactory();

	interface Literals {
		/**
		 * Fixed on the first use of Literals, so the package must have completed its create pass
		 * by then or the constant stays null.
		 */
		EClass SERVICE_REF_BINDING = eINSTANCE.getServiceRefBinding();
	}
}
