/*
 * Supplies the webglobaltran model factory. init prefers the factory the global registry returns
 * for the package's namespace URI and falls back to a new instance, and create rejects every
 * class.
 */
package com.ibm.ejs.models.base.extensions.webappext.webglobaltran.impl;

import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.WebglobaltranFactory;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.WebglobaltranPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the webglobaltran model, registered with its package.
 */
public class WebglobaltranFactoryImpl extends EFactoryImpl implements WebglobaltranFactory {
	public static WebglobaltranFactory init() {
		try {
			WebglobaltranFactory theFactory = (WebglobaltranFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// An exception from the registry lookup is logged and does not stop init from
			// returning a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebglobaltranFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			// With no cases, any class, even one from this package, raises this exception naming
			// it.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public WebglobaltranPackage getWebglobaltranPackage() {
		return (WebglobaltranPackage) getEPackage();
	}
}
