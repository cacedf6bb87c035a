/*
 * Creates GlobalTransaction objects and supplies the singleton behind GlobaltranFactory.eINSTANCE,
 * preferring a factory registered under the globaltran namespace URI.
 */
package com.ibm.ejs.models.base.extensions.commonext.globaltran.impl;

import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranFactory;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the globaltran model, registered with its package.
 */
public class GlobaltranFactoryImpl extends EFactoryImpl implements GlobaltranFactory {
	/**
	 * Reuses a registered factory. If the lookup throws, the exception is logged; in that case,
	 * and when nothing is registered, a new factory is returned.
	 */
	public static GlobaltranFactory init() {
		try {
			GlobaltranFactory theFactory = (GlobaltranFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GlobaltranFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Handles GlobalTransaction at classifier ID 0; an EClass with any other ID, such as 1,
		// gets an IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
		case 0:
			return createGlobalTransaction();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public GlobalTransaction createGlobalTransaction() {
		return new GlobalTransactionImpl();
	}

	public GlobaltranPackage getGlobaltranPackage() {
		return (GlobaltranPackage) getEPackage();
	}
}
