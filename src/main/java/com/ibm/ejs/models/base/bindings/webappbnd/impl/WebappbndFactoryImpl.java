/*
 * Factory for the webappbnd model: init() returns the factory registered under the webappbnd
 * namespace URI or makes a new one, and create() throws for every EClass since its switch has no
 * case but default.
 */
package com.ibm.ejs.models.base.bindings.webappbnd.impl;

import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndFactory;
import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the webappbnd model, registered with its package.
 */
public class WebappbndFactoryImpl extends EFactoryImpl implements WebappbndFactory {
	public static WebappbndFactory init() {
		try {
			// If the registered factory is of another type, the cast throws; the exception is
			// logged and a new factory is built instead.
			WebappbndFactory theFactory = (WebappbndFactory) EPackage.Registry.INSTANCE.getEFactory("webappbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebappbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public WebappbndPackage getWebappbndPackage() {
		return (WebappbndPackage) getEPackage();
	}
}
