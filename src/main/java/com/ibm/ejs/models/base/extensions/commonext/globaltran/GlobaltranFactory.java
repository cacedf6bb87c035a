/*
 * Creates globaltran objects; its singleton comes from GlobaltranFactoryImpl.init().
 */
package com.ibm.ejs.models.base.extensions.commonext.globaltran;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the globaltran model.
 */
public interface GlobaltranFactory extends EFactory {
	GlobaltranFactory eINSTANCE = com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranFactoryImpl.init();

	GlobalTransaction createGlobalTransaction();

	GlobaltranPackage getGlobaltranPackage();
}
