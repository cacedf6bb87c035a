/*
 * Creates clientbnd objects. init returns the factory already registered under clientbnd.xmi, or
 * builds a new one. create then maps an EClass to its implementation by classifier ID.
 */
package com.ibm.ejs.models.base.bindings.clientbnd.impl;

import com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndFactory;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the clientbnd model, registered with its package.
 */
public class ClientbndFactoryImpl extends EFactoryImpl implements ClientbndFactory {
	public static ClientbndFactory init() {
		try {
			ClientbndFactory theFactory = (ClientbndFactory) EPackage.Registry.INSTANCE.getEFactory("clientbnd.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// A failed registry lookup is only logged; control falls through to building a fresh
			// factory rather than throwing.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ClientbndFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		// Classifier ID 0 is ApplicationClientBinding, the only class this factory builds; any
		// other ID, say 1, throws IllegalArgumentException naming the class.
		case 0:
			return createApplicationClientBinding();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ApplicationClientBinding createApplicationClientBinding() {
		return new ApplicationClientBindingImpl();
	}

	public ClientbndPackage getClientbndPackage() {
		return (ClientbndPackage) getEPackage();
	}
}
