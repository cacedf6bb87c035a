/*
 * Creates each class of the j2c model and serves as the factory attached to its package. init()
 * first looks for a factory registered under the package's namespace URI and builds a fresh one
 * only when none is found or the lookup fails. create() maps a class's classifier ID to the
 * matching create method. Each create method constructs the implementation class directly, since
 * those constructors are protected.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.ActivationSpecTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.CMPConnectorFactory;
import com.ibm.ejs.models.base.resources.j2c.AdminObjectTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.ConnectionDefTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the j2c model, registered with its package.
 */
public class J2cFactoryImpl extends EFactoryImpl implements J2cFactory {
	public static J2cFactory init() {
		try {
			// The registry may already hold a factory, and reusing it keeps one factory per
			// namespace. A failure is logged and falls through to a new instance, so init() never
			// returns null.
			J2cFactory theFactory = (J2cFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/resources/j2c.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new J2cFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// The IDs follow createEClass(n) in J2cPackageImpl.createPackageContents. For example,
		// CMPConnectorFactory is created with ID 7, so case 7 builds a CMPConnectorFactoryImpl.
		switch (eClass.getClassifierID()) {
		case 0:
			return createJ2CResourceAdapter();
		case 1:
			return createJ2CConnectionFactory();
		case 2:
			return createJ2CActivationSpec();
		case 3:
			return createJ2CAdminObject();
		case 4:
			return createConnectionDefTemplateProps();
		case 5:
			return createActivationSpecTemplateProps();
		case 6:
			return createAdminObjectTemplateProps();
		case 7:
			return createCMPConnectorFactory();
		default:
			// Any other ID, such as one from a class of another package, is rejected here.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public J2CResourceAdapter createJ2CResourceAdapter() {
		// The new object has no container and no values set; its class comes from eStaticClass().
		return new J2CResourceAdapterImpl();
	}

	public J2CConnectionFactory createJ2CConnectionFactory() {
		return new J2CConnectionFactoryImpl();
	}

	public J2CActivationSpec createJ2CActivationSpec() {
		return new J2CActivationSpecImpl();
	}

	public J2CAdminObject createJ2CAdminObject() {
		return new J2CAdminObjectImpl();
	}

	public ConnectionDefTemplateProps createConnectionDefTemplateProps() {
		return new ConnectionDefTemplatePropsImpl();
	}

	public ActivationSpecTemplateProps createActivationSpecTemplateProps() {
		return new ActivationSpecTemplatePropsImpl();
	}

	public AdminObjectTemplateProps createAdminObjectTemplateProps() {
		return new AdminObjectTemplatePropsImpl();
	}

	public CMPConnectorFactory createCMPConnectorFactory() {
		return new CMPConnectorFactoryImpl();
	}

	public J2cPackage getJ2cPackage() {
		// Returns the package this factory was attached to, cast to the j2c package interface.
		return (J2cPackage) getEPackage();
	}
}
