/*
 * Concrete Java client variant of ModuleExtensionImpl. It inherits every accessor and overrides
 * only eStaticClass, so EMF reflection sees JAVA_CLIENT_MODULE_EXTENSION as its class.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.JavaClientModuleExtension;
import org.eclipse.emf.ecore.EClass;

public class JavaClientModuleExtensionImpl extends ModuleExtensionImpl implements JavaClientModuleExtension {
	protected JavaClientModuleExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationextPackage.Literals.JAVA_CLIENT_MODULE_EXTENSION;
	}
}
