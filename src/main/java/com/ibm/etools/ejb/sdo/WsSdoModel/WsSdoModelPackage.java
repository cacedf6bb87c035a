/*
 * Gives the value object model's package singleton and the four classes it defines; eINSTANCE is
 * built by WsSdoModelPackageImpl.init() when the interface is initialized.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel;

import com.ibm.etools.ejb.sdo.WsSdoModel.impl.WsSdoModelPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The value object (SDO) model package. */
public interface WsSdoModelPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/ejb/sdo/model/v6.0.0/";
	WsSdoModelPackage eINSTANCE = WsSdoModelPackageImpl.init();

	EClass getProjectSDOModel();

	EClass getBeanClassSDOModel();

	EClass getSDOModel();

	EClass getFieldDescriptor();
}
