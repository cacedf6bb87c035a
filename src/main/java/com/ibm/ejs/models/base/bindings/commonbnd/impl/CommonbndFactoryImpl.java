/*
 * Creates commonbnd objects. init returns the factory already registered under commonbnd.xmi, or
 * makes a new one. create picks an implementation by the EClass's classifier ID, and those IDs
 * must match the ones CommonbndPackageImpl passes to createEClass.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndFactory;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.JaspiRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.MessageDestinationRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceEnvRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the commonbnd model, registered with its package.
 */
public class CommonbndFactoryImpl extends EFactoryImpl implements CommonbndFactory {
	public static CommonbndFactory init() {
		try {
			CommonbndFactory theFactory = (CommonbndFactory) EPackage.Registry.INSTANCE.getEFactory("commonbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// Lookup errors are only logged; init then falls back to a new factory instead of
			// failing.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// The IDs follow the createEClass order in the package: 0 is the EJB reference binding, 1
		// the resource reference, 2 the resource environment reference, 3 the message destination
		// reference and 4 the JASPI reference binding.
		switch (eClass.getClassifierID()) {
		case 0:
			return createEjbRefBinding();
		case 1:
			return createResourceRefBinding();
		case 2:
			return createResourceEnvRefBinding();
		case 3:
			return createMessageDestinationRefBinding();
		case 4:
			return createJaspiRefBinding();
		default:
			// ID 5, the abstract auth data class, ends here with IllegalArgumentException, as does
			// any ID outside 0 to 4.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public EjbRefBinding createEjbRefBinding() {
		return new EjbRefBindingImpl();
	}

	public ResourceRefBinding createResourceRefBinding() {
		return new ResourceRefBindingImpl();
	}

	public ResourceEnvRefBinding createResourceEnvRefBinding() {
		return new ResourceEnvRefBindingImpl();
	}

	public MessageDestinationRefBinding createMessageDestinationRefBinding() {
		return new MessageDestinationRefBindingImpl();
	}

	public JaspiRefBinding createJaspiRefBinding() {
		return new JaspiRefBindingImpl();
	}

	public CommonbndPackage getCommonbndPackage() {
		return (CommonbndPackage) getEPackage();
	}
}
