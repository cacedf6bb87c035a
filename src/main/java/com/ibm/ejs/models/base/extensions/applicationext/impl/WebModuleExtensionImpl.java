/*
 * Concrete web variant of ModuleExtensionImpl. It inherits every accessor and overrides only
 * eStaticClass, so EMF reflection sees WEB_MODULE_EXTENSION as its class.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.WebModuleExtension;
import org.eclipse.emf.ecore.EClass;

public class WebModuleExtensionImpl extends ModuleExtensionImpl implements WebModuleExtension {
	protected WebModuleExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationextPackage.Literals.WEB_MODULE_EXTENSION;
	}
}
