/*
 * Declares the metadata accessors of the doclet model: three classes with their attributes and
 * references, two enums with their object data types, and the model's factory. Callers reach the
 * shared instance through eINSTANCE.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.WsSbfDocletPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The facade doclet package: the ws.sbf tags of an annotated bean class. */
public interface WsSbfDocletPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/";
	/**
	 * Resolved by WsSbfDocletPackageImpl.init when this interface is first initialized;
	 * WsSbfDocletSwitch compares each object's package with it by identity.
	 */
	WsSbfDocletPackage eINSTANCE = WsSbfDocletPackageImpl.init();

	/**
	 * Each class getter is followed by the getters of that class's features, named as
	 * Class_Feature.
	 */
	EClass getQueryDoclet(); EAttribute getQueryDoclet_Name(); EAttribute getQueryDoclet_Query(); EAttribute getQueryDoclet_ReadOnly();
	EClass getSessionFacadeClass(); EAttribute getSessionFacadeClass_Extends(); EAttribute getSessionFacadeClass_HomeLocalClass();
	EAttribute getSessionFacadeClass_HomeRemoteClass(); EAttribute getSessionFacadeClass_InterfaceLocalClass();
	EAttribute getSessionFacadeClass_InterfaceRemoteClass(); EAttribute getSessionFacadeClass_JndiName();
	EAttribute getSessionFacadeClass_LocalJndiName(); EAttribute getSessionFacadeClass_Match(); EAttribute getSessionFacadeClass_Name();
	EAttribute getSessionFacadeClass_Queries(); EAttribute getSessionFacadeClass_Transaction(); EAttribute getSessionFacadeClass_ValueObjects();
	/**
	 * WsSbfClassTags has references rather than attributes, which matches the EList getters of
	 * that interface.
	 */
	EAttribute getSessionFacadeClass_ViewType(); EClass getWsSbfClassTags(); EReference getWsSbfClassTags_SessionFacade();
	EReference getWsSbfClassTags_Query(); EEnum getFacadeTransaction(); EEnum getFacadeViewType();
	EDataType getFacadeTransactionObject(); EDataType getFacadeViewTypeObject(); WsSbfDocletFactory getWsSbfDocletFactory();
}
