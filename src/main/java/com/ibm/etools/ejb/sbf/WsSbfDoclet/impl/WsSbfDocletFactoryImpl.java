/*
 * Creates the model's objects and converts its two enum types to and from strings, choosing the
 * case by each classifier's numeric ID. IDs 0 to 2 are classes built by plain construction. IDs 3
 * and 4 are FacadeTransaction and FacadeViewType, looked up by name. IDs 5 and 6 are
 * object-wrapped forms that call back through the factory singleton with the package's enum data
 * types. Any other ID throws IllegalArgumentException, so these numbers must match the package's
 * classifier numbering.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletFactory;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WsSbfDocletFactoryImpl extends EFactoryImpl implements WsSbfDocletFactory {
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0 :
				return createQueryDoclet();
			case 1 :
				return createSessionFacadeClass();
			case 2 :
				return createWsSbfClassTags();
			default :
				// A classifier from another package, or one whose ID is outside 0 to 2, ends here.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 3 : {
				// A null result from get means no enumerator matched the string; it becomes an
				// IllegalArgumentException naming both the bad value and the type.
				FacadeTransaction result = FacadeTransaction.get(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 4 : {
				FacadeViewType result = FacadeViewType.get(initialValue);
				if (result == null)
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 5 :
				return createFacadeTransactionObjectFromString(eDataType, initialValue);
			case 6 :
				return createFacadeViewTypeObjectFromString(eDataType, initialValue);
			default :
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 3 :
				// A null value converts to null rather than to the text "null". Otherwise the
				// enumerator's toString is returned.
				return instanceValue == null ? null : instanceValue.toString();
			case 4 :
				return instanceValue == null ? null : instanceValue.toString();
			case 5 :
				return convertFacadeTransactionObjectToString(eDataType, instanceValue);
			case 6 :
				return convertFacadeViewTypeObjectToString(eDataType, instanceValue);
			default :
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public QueryDoclet createQueryDoclet() {
		QueryDocletImpl queryDoclet = new QueryDocletImpl();
		return queryDoclet;
	}

	public SessionFacadeClass createSessionFacadeClass() {
		SessionFacadeClassImpl sessionFacadeClass = new SessionFacadeClassImpl();
		return sessionFacadeClass;
	}

	public WsSbfClassTags createWsSbfClassTags() {
		WsSbfClassTagsImpl wsSbfClassTags = new WsSbfClassTagsImpl();
		return wsSbfClassTags;
	}

	// Object-wrapped data types delegate to their underlying enum data type
	public FacadeTransaction createFacadeTransactionObjectFromString(EDataType eDataType, String initialValue) {
		// Ignores the given eDataType and passes the package's FacadeTransaction type to
		// WsSbfDocletFactory.eINSTANCE rather than to this. Parsing and its error message
		// therefore follow the plain enum's path.
		return (FacadeTransaction) WsSbfDocletFactory.eINSTANCE.createFromString(WsSbfDocletPackage.eINSTANCE.getFacadeTransaction(), initialValue);
	}

	public String convertFacadeTransactionObjectToString(EDataType eDataType, Object instanceValue) {
		return WsSbfDocletFactory.eINSTANCE.convertToString(WsSbfDocletPackage.eINSTANCE.getFacadeTransaction(), instanceValue);
	}

	public FacadeViewType createFacadeViewTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Same delegation as the FacadeTransaction variant, using the package's FacadeViewType
		// data type.
		return (FacadeViewType) WsSbfDocletFactory.eINSTANCE.createFromString(WsSbfDocletPackage.eINSTANCE.getFacadeViewType(), initialValue);
	}

	public String convertFacadeViewTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return WsSbfDocletFactory.eINSTANCE.convertToString(WsSbfDocletPackage.eINSTANCE.getFacadeViewType(), instanceValue);
	}

	public WsSbfDocletPackage getWsSbfDocletPackage() {
		// Reads the package this factory instance is attached to. getPackage below instead reads
		// the static singleton and needs no instance.
		return (WsSbfDocletPackage) getEPackage();
	}

	public static WsSbfDocletPackage getPackage() {
		return WsSbfDocletPackage.eINSTANCE;
	}

} //WsSbfDocletFactoryImpl
