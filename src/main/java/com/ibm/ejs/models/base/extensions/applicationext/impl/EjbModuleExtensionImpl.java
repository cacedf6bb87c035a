/*
 * Concrete EJB variant of ModuleExtensionImpl. It inherits every accessor and overrides only
 * eStaticClass, so EMF reflection sees EJB_MODULE_EXTENSION as its class.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.EjbModuleExtension;
import org.eclipse.emf.ecore.EClass;

public class EjbModuleExtensionImpl extends ModuleExtensionImpl implements EjbModuleExtension {
	protected EjbModuleExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationextPackage.Literals.EJB_MODULE_EXTENSION;
	}
}
