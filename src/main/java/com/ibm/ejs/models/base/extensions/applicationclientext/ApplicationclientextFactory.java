/*
 * Factory interface for the applicationclientext model; eINSTANCE is set on first use of the
 * interface by ApplicationclientextFactoryImpl.init().
 */
package com.ibm.ejs.models.base.extensions.applicationclientext;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the applicationclientext model.
 */
public interface ApplicationclientextFactory extends EFactory {
	ApplicationclientextFactory eINSTANCE = com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextFactoryImpl.init();

	ApplicationclientextPackage getApplicationclientextPackage();
}
