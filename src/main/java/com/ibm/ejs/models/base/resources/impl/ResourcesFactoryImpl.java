/*
 * Creates instances of the resources model classes and converts the purge policy enum from
 * strings. init() is the entry point: it returns the factory already registered for the namespace
 * URI resources.xmi, or a new instance if the lookup finds none or throws. The classifier IDs in
 * the switches follow the order in which ResourcesPackageImpl.createPackageContents creates its
 * classifiers.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the resources model, registered with its package.
 */
public class ResourcesFactoryImpl extends EFactoryImpl implements ResourcesFactory {
	public static ResourcesFactory init() {
		try {
			ResourcesFactory theFactory = (ResourcesFactory) EPackage.Registry.INSTANCE.getEFactory("resources.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// A failed registry lookup is logged and falls through to building a new factory
			// instead of propagating.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ResourcesFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// ID 1, the abstract resource factory class, has no case and falls to the exception.
		switch (eClass.getClassifierID()) {
		case 0:
			return createJ2EEResourceProvider();
		case 2:
			return createJ2EEResourcePropertySet();
		case 3:
			return createJ2EEResourceProperty();
		case 4:
			return createConnectionPool();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		Object result;
		switch (eDataType.getClassifierID()) {
		// ID 5 is the purge policy enum; PurgePolicyKind.get returns null for a string that
		// matches no literal, which the check below turns into an exception.
		case 5:
			result = PurgePolicyKind.get(initialValue);
			break;
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Works for any data type: null maps to null and anything else to its toString().
		return instanceValue == null ? null : instanceValue.toString();
	}

	public J2EEResourceProvider createJ2EEResourceProvider() {
		return new J2EEResourceProviderImpl();
	}

	public J2EEResourcePropertySet createJ2EEResourcePropertySet() {
		return new J2EEResourcePropertySetImpl();
	}

	public J2EEResourceProperty createJ2EEResourceProperty() {
		return new J2EEResourcePropertyImpl();
	}

	public ConnectionPool createConnectionPool() {
		return new ConnectionPoolImpl();
	}

	public ResourcesPackage getResourcesPackage() {
		return (ResourcesPackage) getEPackage();
	}
}
