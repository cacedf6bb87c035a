package com.ibm.ejs.models.base.extensions.transappclientext;

import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the transappclientext model; its classes and features as EMF metadata.
 */
public interface TransactionAppClientExtPackage extends EPackage {
	/**
	 * Namespace key under which the package and its factory are looked up in the registry.
	 */
	String eNS_URI = "transappclientext.xmi";

	TransactionAppClientExtPackage eINSTANCE = com.ibm.ejs.models.base.extensions.transappclientext.impl.TransactionAppClientExtPackageImpl.init();

	TransactionAppClientExtFactory getTransactionAppClientExtFactory();
}
