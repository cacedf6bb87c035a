package com.ibm.ejs.models.base.extensions.webappext;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the webappext model.
 */
public interface WebappextFactory extends EFactory {
	/**
	 * Built once when this interface is first used, by WebappextFactoryImpl.init.
	 */
	WebappextFactory eINSTANCE = com.ibm.ejs.models.base.extensions.webappext.impl.WebappextFactoryImpl.init();

	WebappextPackage getWebappextPackage();
}
