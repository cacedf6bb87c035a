/*
 * Data content whose payload is an Attachments object, read and replaced through its getter and
 * setter.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.Attachments;

/** @model */
public interface AttachmentContent extends DataContent {
	Attachments getAttachments();
	void setAttachments(Attachments value);
}
