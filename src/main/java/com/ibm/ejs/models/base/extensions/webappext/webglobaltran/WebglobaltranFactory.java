/*
 * Declares the webglobaltran factory; eINSTANCE is fixed by WebglobaltranFactoryImpl.init the
 * first time the interface is used.
 */
package com.ibm.ejs.models.base.extensions.webappext.webglobaltran;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the webglobaltran model.
 */
public interface WebglobaltranFactory extends EFactory {
	WebglobaltranFactory eINSTANCE = com.ibm.ejs.models.base.extensions.webappext.webglobaltran.impl.WebglobaltranFactoryImpl.init();

	WebglobaltranPackage getWebglobaltranPackage();
}
