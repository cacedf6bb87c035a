/*
 * Declares an applied access intent: its name, description and access intent name, and the lists
 * of method elements and access intent entries it applies to.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AppliedAccessIntent extends EObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	String getAccessIntentName();
	void setAccessIntentName(String value);
	EList getMethodElements();
	EList getAccessIntentEntries();
}
