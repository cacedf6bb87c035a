/*
 * Dispatches a doclet model object to a typed case method chosen by the classifier ID of its
 * EClass. Subclasses override the cases they handle, because every base case returns null.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet.util;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;

import org.eclipse.emf.ecore.EObject;

/** Calls the case method for the doclet's class; defaultCase when none answers. */
public class WsSbfDocletSwitch {
	public Object doSwitch(EObject theEObject) {
		Object result = null;
		// Identity test against the doclet package; an object from any other package skips the
		// switch and goes to defaultCase.
		if (theEObject.eClass().getEPackage() == WsSbfDocletPackage.eINSTANCE)
			switch (theEObject.eClass().getClassifierID()) {
				// IDs 0 to 2 must match QueryDoclet, SessionFacadeClass and WsSbfClassTags, or
				// these casts throw ClassCastException.
				case 0 : result = caseQueryDoclet((QueryDoclet) theEObject); break;
				case 1 : result = caseSessionFacadeClass((SessionFacadeClass) theEObject); break;
				case 2 : result = caseWsSbfClassTags((WsSbfClassTags) theEObject); break;
			}
		// A null from the matched case also reaches defaultCase; for example, a subclass
		// overriding only caseQueryDoclet gets defaultCase for a SessionFacadeClass.
		return result == null ? defaultCase(theEObject) : result;
	}

	public Object caseQueryDoclet(QueryDoclet object) { return null; }

	public Object caseSessionFacadeClass(SessionFacadeClass object) { return null; }

	public Object caseWsSbfClassTags(WsSbfClassTags object) { return null; }

	public Object defaultCase(EObject object) { return null; }
}
