/*
 * Exposes the localtran metamodel as EMF metadata: the LocalTransaction class, its four attributes
 * and its three enumerations, all reached through the eINSTANCE singleton.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the localtran model; its classes and features as EMF metadata.
 */
public interface LocaltranPackage extends EPackage {
	/**
	 * LocaltranFactoryImpl.init looks up its registered factory under this same string, so the two
	 * must stay identical.
	 */
	String eNS_URI = "http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore";

	LocaltranPackage eINSTANCE = com.ibm.ejs.models.base.extensions.commonext.localtran.impl.LocaltranPackageImpl.init();

	EClass getLocalTransaction();
	EAttribute getLocalTransaction_Boundary();
	EAttribute getLocalTransaction_Resolver();
	EAttribute getLocalTransaction_UnresolvedAction();
	EAttribute getLocalTransaction_Shareable();
	EEnum getLocalTransactionBoundaryKind();
	EEnum getLocalTransactionResolverKind();
	LocaltranFactory getLocaltranFactory();
	EEnum getLocalTransactionUnresolvedActionKind();

	interface Literals {
		/**
		 * This is evaluated when Literals is first loaded, so eINSTANCE must already be
		 * initialized; LocalTransactionImpl.eStaticClass reads it.
		 */
		EClass LOCAL_TRANSACTION = eINSTANCE.getLocalTransaction();
	}
}
