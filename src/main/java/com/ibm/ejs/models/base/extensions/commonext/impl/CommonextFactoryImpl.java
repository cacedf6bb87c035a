/*
 * Creates commonext model objects and converts the model's enumeration values between text and
 * literals for EMF. init asks the global package registry for a factory registered under
 * "commonext.xmi" and builds a new instance only when that lookup yields null or throws. create
 * and createFromString both dispatch on classifier IDs, which must match the package's numbering:
 * create accepts only ID 0, and createFromString accepts only IDs 2 to 4.
 */
package com.ibm.ejs.models.base.extensions.commonext.impl;

import com.ibm.ejs.models.base.extensions.commonext.BranchCouplingKind;
import com.ibm.ejs.models.base.extensions.commonext.CommonextFactory;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.ConnectionManagementPolicyKind;
import com.ibm.ejs.models.base.extensions.commonext.IsolationLevelKind;
import com.ibm.ejs.models.base.extensions.commonext.ResourceRefExtension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the commonext model, registered with its package.
 */
public class CommonextFactoryImpl extends EFactoryImpl implements CommonextFactory {
	public static CommonextFactory init() {
		try {
			// The cast sits inside the try, so a registered factory of another type also ends in
			// the catch below rather than escaping.
			CommonextFactory theFactory = (CommonextFactory) EPackage.Registry.INSTANCE.getEFactory("commonext.xmi");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// The failure is only logged, so the caller still receives a usable factory from the
			// fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonextFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier 0 can be instantiated; any other EClass, including one from another
		// package that shares an ID, is rejected with IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0:
			return createResourceRefExtension();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		Object result;
		// The three cases resolve text to a literal of the matching enumeration, and any null
		// lookup result is rejected after the switch.
		switch (eDataType.getClassifierID()) {
		case 2:
			result = IsolationLevelKind.get(initialValue);
			break;
		case 3:
			result = ConnectionManagementPolicyKind.get(initialValue);
			break;
		case 4:
			result = BranchCouplingKind.get(initialValue);
			break;
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		// A null result means initialValue names no literal of that enumeration; the exception
		// message carries both the text and the datatype name.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// For AbstractEnumerator literals toString yields the literal's name, which is the text
		// createFromString takes back; null stays null rather than becoming "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ResourceRefExtension createResourceRefExtension() {
		return new ResourceRefExtensionImpl();
	}

	public CommonextPackage getCommonextPackage() {
		return (CommonextPackage) getEPackage();
	}
}
