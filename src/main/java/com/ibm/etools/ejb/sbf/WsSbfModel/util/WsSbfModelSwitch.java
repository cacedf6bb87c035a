/*
 * Dispatches a facade model object to the case method of its class; subclasses override the cases
 * they need and return non-null to claim the object.
 */
package com.ibm.etools.ejb.sbf.WsSbfModel.util;

import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;

import org.eclipse.emf.ecore.EObject;

/** Calls the case method for the model object's class; defaultCase when none answers. */
public class WsSbfModelSwitch {
	public Object doSwitch(EObject theEObject) {
		Object result = null;
		// Objects of other packages skip every case and reach defaultCase.
		if (theEObject.eClass().getEPackage() == WsSbfModelPackage.eINSTANCE)
			switch (theEObject.eClass().getClassifierID()) {
				case 0 : result = caseProjectSBFModel((ProjectSBFModel) theEObject); break;
				case 1 : result = caseQueryFragment((QueryFragment) theEObject); break;
				case 2 : result = caseQueryModel((QueryModel) theEObject); break;
				case 3 : result = caseSBFModel((SBFModel) theEObject); break;
			}
		// A case returning null goes to defaultCase; no supertype case is tried.
		return result == null ? defaultCase(theEObject) : result;
	}

	public Object caseProjectSBFModel(ProjectSBFModel object) { return null; }

	public Object caseQueryFragment(QueryFragment object) { return null; }

	public Object caseQueryModel(QueryModel object) { return null; }

	public Object caseSBFModel(SBFModel object) { return null; }

	public Object defaultCase(EObject object) { return null; }
}
