/*
 * Declares the creation methods of the localtran model; eINSTANCE is set on first use by
 * LocaltranFactoryImpl.init, which prefers a registered factory.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the localtran model.
 */
public interface LocaltranFactory extends EFactory {
	LocaltranFactory eINSTANCE = com.ibm.ejs.models.base.extensions.commonext.localtran.impl.LocaltranFactoryImpl.init();

	LocalTransaction createLocalTransaction();

	LocaltranPackage getLocaltranPackage();
}
