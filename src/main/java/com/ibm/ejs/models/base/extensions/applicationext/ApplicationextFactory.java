/*
 * Creates the instantiable objects of the applicationext model, one method per concrete class;
 * ModuleExtension itself has no create method.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the applicationext model.
 */
public interface ApplicationextFactory extends EFactory {
	/**
	 * Resolved on first use of the interface through ApplicationextFactoryImpl.init(), which
	 * reuses a registered factory if one exists.
	 */
	ApplicationextFactory eINSTANCE = com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextFactoryImpl.init();

	ApplicationExtension createApplicationExtension();

	WebModuleExtension createWebModuleExtension();

	JavaClientModuleExtension createJavaClientModuleExtension();

	EjbModuleExtension createEjbModuleExtension();

	ConnectorModuleExtension createConnectorModuleExtension();

	ApplicationextPackage getApplicationextPackage();
}
