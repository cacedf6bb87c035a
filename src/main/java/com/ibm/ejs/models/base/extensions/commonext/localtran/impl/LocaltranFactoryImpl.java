/*
 * Creates localtran model objects and converts the three local transaction enumerations between
 * text and literals. init first asks the package registry for a factory under the localtran
 * namespace URI and constructs a new one only on null or on an exception. create and
 * createFromString dispatch on classifier IDs: ID 0 is the only class, and IDs 1 to 3 are the
 * three enumerations.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran.impl;

import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionBoundaryKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionResolverKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionUnresolvedActionKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranFactory;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the localtran model, registered with its package.
 */
public class LocaltranFactoryImpl extends EFactoryImpl implements LocaltranFactory {
	public static LocaltranFactory init() {
		try {
			// The key equals LocaltranPackage.eNS_URI; a registered factory of the wrong type
			// fails the cast inside the try and is caught below.
			LocaltranFactory theFactory = (LocaltranFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			// The error is only logged, so init still returns a working factory from the fallback
			// below.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LocaltranFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only LocalTransaction, with ID 0, can be created; any other classifier ID throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		case 0:
			return createLocalTransaction();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		Object result;
		// For example, ID 1 with "ACTIVITY_SESSION" yields ACTIVITY_SESSION_LITERAL, and ID 3 with
		// "COMMIT" yields COMMIT_LITERAL.
		switch (eDataType.getClassifierID()) {
		case 1:
			result = LocalTransactionBoundaryKind.get(initialValue);
			break;
		case 2:
			result = LocalTransactionResolverKind.get(initialValue);
			break;
		case 3:
			result = LocalTransactionUnresolvedActionKind.get(initialValue);
			break;
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		// A null result means the text matched no literal, such as "commit" for ID 3; it is
		// reported with both the text and the datatype name.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// A literal's toString gives its name, which is the exact text that the get(String)
		// lookups above match back; null is passed through unchanged.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LocalTransaction createLocalTransaction() {
		return new LocalTransactionImpl();
	}

	public LocaltranPackage getLocaltranPackage() {
		return (LocaltranPackage) getEPackage();
	}
}
