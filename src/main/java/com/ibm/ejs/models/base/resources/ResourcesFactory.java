/*
 * Declares creation of four resources model objects. eINSTANCE resolves through
 * ResourcesFactoryImpl.init the first time the interface is used.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the resources model.
 */
public interface ResourcesFactory extends EFactory {
	ResourcesFactory eINSTANCE = com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl.init();

	J2EEResourceProvider createJ2EEResourceProvider();

	J2EEResourcePropertySet createJ2EEResourcePropertySet();

	J2EEResourceProperty createJ2EEResourceProperty();

	ConnectionPool createConnectionPool();

	ResourcesPackage getResourcesPackage();
}
