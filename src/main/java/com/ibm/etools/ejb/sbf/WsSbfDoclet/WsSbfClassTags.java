package com.ibm.etools.ejb.sbf.WsSbfDoclet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The class-level tags of the facade doclet: session-facade and query. */
public interface WsSbfClassTags extends EObject {
	/**
	 * Backed by the references getWsSbfClassTags_SessionFacade and getWsSbfClassTags_Query.
	 */
	EList getSessionFacade();

	EList getQuery();
}
