/*
 * Exposes the globaltran metadata: the GlobalTransaction class, its two attributes and the
 * factory.
 */
package com.ibm.ejs.models.base.extensions.commonext.globaltran;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the globaltran model; its classes and features as EMF metadata.
 */
public interface GlobaltranPackage extends EPackage {
	/**
	 * An http-style URI, unlike the .xmi URIs of the other packages. It is the registry key used
	 * by GlobaltranFactoryImpl.init() and ApplicationclientextPackageImpl.init().
	 */
	String eNS_URI = "http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore";

	GlobaltranPackage eINSTANCE = com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranPackageImpl.init();

	EClass getGlobalTransaction();
	EAttribute getGlobalTransaction_ComponentTransactionTimeout();
	EAttribute getGlobalTransaction_SendWSAT();
	GlobaltranFactory getGlobaltranFactory();

	interface Literals {
		EClass GLOBAL_TRANSACTION = eINSTANCE.getGlobalTransaction();
	}
}
