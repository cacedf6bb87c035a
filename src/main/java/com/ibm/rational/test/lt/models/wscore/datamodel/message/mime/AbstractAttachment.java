/*
 * Common contract for MIME and DIME attachments: a content id, a content type and a RawContent
 * payload, each with a getter and setter.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime;

import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import org.eclipse.emf.ecore.EObject;

/** @model abstract="true" */
public interface AbstractAttachment extends EObject {
	String getContentId();
	void setContentId(String value);
	String getContentType();
	void setContentType(String value);
	RawContent getRawContent();
	void setRawContent(RawContent value);
}
