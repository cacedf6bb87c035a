/*
 * An attachment container holding a kind string and an EList of attachments.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface Attachments extends EObject {
	String getKind();
	void setKind(String value);
	EList getAbstractAttachment();
}
