/*
 * Abstract model message whose data list is shared by requests and responses.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model abstract="true" */
public interface Message extends EObject {
	EList getData();
}
