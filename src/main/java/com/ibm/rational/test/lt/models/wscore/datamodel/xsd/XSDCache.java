/*
 * Model object holding the list of XSD cache entries.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface XSDCache extends EObject {
	EList getEntries();
}
