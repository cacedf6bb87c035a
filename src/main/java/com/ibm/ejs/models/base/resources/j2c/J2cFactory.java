/*
 * Declares one creation method for each class of the j2c model. eINSTANCE is filled by
 * J2cFactoryImpl.init(), which reuses a factory already registered for the package's namespace URI
 * before it makes a new one.
 */
package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the j2c model.
 */
public interface J2cFactory extends EFactory {
	J2cFactory eINSTANCE = com.ibm.ejs.models.base.resources.j2c.impl.J2cFactoryImpl.init();

	J2CResourceAdapter createJ2CResourceAdapter();

	J2CConnectionFactory createJ2CConnectionFactory();

	J2CActivationSpec createJ2CActivationSpec();

	J2CAdminObject createJ2CAdminObject();

	ConnectionDefTemplateProps createConnectionDefTemplateProps();

	ActivationSpecTemplateProps createActivationSpecTemplateProps();

	AdminObjectTemplateProps createAdminObjectTemplateProps();

	CMPConnectorFactory createCMPConnectorFactory();

	J2cPackage getJ2cPackage();
}
