/*
 * Exposes the metaobjects of the facade model: four classes, ProjectSBFModel, QueryFragment,
 * QueryModel and SBFModel, and an accessor for each of their attributes and references, so code
 * can read and set features generically or check an object's class.
 */
package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.ejb.sbf.WsSbfModel.impl.WsSbfModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The facade model package. */
public interface WsSbfModelPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/";
	/**
	 * Built by WsSbfModelPackageImpl.init() when this interface is first initialized, so the
	 * metadata exists before any accessor or the switch reads it.
	 */
	WsSbfModelPackage eINSTANCE = WsSbfModelPackageImpl.init();

	EClass getProjectSBFModel(); EReference getProjectSBFModel_SbfModels(); EReference getProjectSBFModel_Queries();
	EReference getProjectSBFModel_DanglingSbfModelMatches(); EClass getQueryFragment(); EReference getQueryFragment_Sdo();
	EReference getQueryFragment_Parent(); EReference getQueryFragment_Children(); EAttribute getQueryFragment_Alias();
	EAttribute getQueryFragment_Cmr(); EAttribute getQueryFragment_Index(); EAttribute getQueryFragment_IsDerived();
	EAttribute getQueryFragment_OrderByClause(); EAttribute getQueryFragment_ParentAlias(); EAttribute getQueryFragment_WhereClause();
	EClass getQueryModel(); EReference getQueryModel_QueryDoclet(); EReference getQueryModel_Fragments(); EClass getSBFModel();
	EReference getSBFModel_SessionFacadeDoclet(); EReference getSBFModel_ValueObjects(); EReference getSBFModel_Queries();
	WsSbfModelFactory getWsSbfModelFactory();
}
