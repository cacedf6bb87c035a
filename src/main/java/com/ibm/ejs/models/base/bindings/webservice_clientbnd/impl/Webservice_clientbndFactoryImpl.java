/*
 * Factory for the webservice_clientbnd model. init() returns the factory registered under the
 * model's namespace URI or builds a new one, and create() maps a classifier ID to a new object,
 * with ServiceRefBinding the only class it can make.
 */
package com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl;

import com.ibm.ejs.models.base.bindings.webservice_clientbnd.ServiceRefBinding;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndFactory;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the webservice_clientbnd model, registered with its package.
 */
public class Webservice_clientbndFactoryImpl extends EFactoryImpl implements Webservice_clientbndFactory {
	public static Webservice_clientbndFactory init() {
		try {
			// A registered factory of a different type fails this cast; the exception is logged
			// and a new factory is returned below.
			Webservice_clientbndFactory theFactory = (Webservice_clientbndFactory) EPackage.Registry.INSTANCE.getEFactory("webservice_clientbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new Webservice_clientbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// ID 0 is the ID the package assigns in createEClass(0), so the ServiceRefBinding EClass
		// lands here; any other ID, for example 1, throws IllegalArgumentException.
		case 0:
			return createServiceRefBinding();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ServiceRefBinding createServiceRefBinding() {
		return new ServiceRefBindingImpl();
	}

	public Webservice_clientbndPackage getWebservice_clientbndPackage() {
		return (Webservice_clientbndPackage) getEPackage();
	}
}
