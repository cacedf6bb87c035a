/*
 * Supplies the factory for the webappext model: init reuses the factory that the global EMF
 * package registry holds for webappext.xmi or builds a new one, and create turns away every class
 * it is asked for.
 */
package com.ibm.ejs.models.base.extensions.webappext.impl;

import com.ibm.ejs.models.base.extensions.webappext.WebappextFactory;
import com.ibm.ejs.models.base.extensions.webappext.WebappextPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the webappext model, registered with its package.
 */
public class WebappextFactoryImpl extends EFactoryImpl implements WebappextFactory {
	public static WebappextFactory init() {
		try {
			// A lookup that throws is logged and handled like an absent entry, so init always
			// returns a factory.
			WebappextFactory theFactory = (WebappextFactory) EPackage.Registry.INSTANCE.getEFactory("webappext.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebappextFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// With no cases, any class raises this exception, which names that class.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public WebappextPackage getWebappextPackage() {
		return (WebappextPackage) getEPackage();
	}
}
