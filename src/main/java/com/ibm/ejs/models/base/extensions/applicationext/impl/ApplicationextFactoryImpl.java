/*
 * Creates applicationext objects either through typed methods or through create(EClass), which
 * maps a classifier ID to the matching Impl constructor. init() supplies the singleton behind
 * ApplicationextFactory.eINSTANCE and prefers a factory registered under the namespace URI.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtension;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextFactory;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.ConnectorModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.EjbModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.JavaClientModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.WebModuleExtension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the applicationext model, registered with its package.
 */
public class ApplicationextFactoryImpl extends EFactoryImpl implements ApplicationextFactory {
	/**
	 * Reuses a factory registered for "applicationext.xmi". If the lookup throws, the exception is
	 * logged; in that case, and when nothing is registered, a new factory is returned.
	 */
	public static ApplicationextFactory init() {
		try {
			ApplicationextFactory theFactory = (ApplicationextFactory) EPackage.Registry.INSTANCE.getEFactory("applicationext.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ApplicationextFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID; for example, an EClass with ID 3 yields a
		// JavaClientModuleExtensionImpl. ID 1 and any ID not listed have no case and end in
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0:
			return createApplicationExtension();
		case 2:
			return createWebModuleExtension();
		case 3:
			return createJavaClientModuleExtension();
		case 4:
			return createEjbModuleExtension();
		case 5:
			return createConnectorModuleExtension();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The protected Impl constructors are reachable here because this factory sits in the same
	 * package as the Impl classes.
	 */
	public ApplicationExtension createApplicationExtension() {
		return new ApplicationExtensionImpl();
	}

	public WebModuleExtension createWebModuleExtension() {
		return new WebModuleExtensionImpl();
	}

	public JavaClientModuleExtension createJavaClientModuleExtension() {
		return new JavaClientModuleExtensionImpl();
	}

	public EjbModuleExtension createEjbModuleExtension() {
		return new EjbModuleExtensionImpl();
	}

	public ConnectorModuleExtension createConnectorModuleExtension() {
		return new ConnectorModuleExtensionImpl();
	}

	/**
	 * Casts the package this factory is attached to.
	 */
	public ApplicationextPackage getApplicationextPackage() {
		return (ApplicationextPackage) getEPackage();
	}
}
