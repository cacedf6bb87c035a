/*
 * Concrete connector variant of ModuleExtensionImpl. It inherits every accessor and overrides only
 * eStaticClass, so EMF reflection sees CONNECTOR_MODULE_EXTENSION as its class.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.ConnectorModuleExtension;
import org.eclipse.emf.ecore.EClass;

public class ConnectorModuleExtensionImpl extends ModuleExtensionImpl implements ConnectorModuleExtension {
	protected ConnectorModuleExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationextPackage.Literals.CONNECTOR_MODULE_EXTENSION;
	}
}
