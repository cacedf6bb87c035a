/*
 * EMF implementation of attachment content that keeps one Attachments object in EMF's reflective
 * feature storage and reads and writes it through eGet and eSet rather than a field.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.AttachmentContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.Attachments;
import org.eclipse.emf.ecore.EClass;

public class AttachmentContentImpl extends DataContentImpl implements AttachmentContent {
	protected EClass eStaticClass() { return ContentPackage.Literals.ATTACHMENT_CONTENT; }
	protected int eStaticFeatureCount() { return 1; }
	/**
	 * Feature id 1 is this class's own reference, because id 0 is the containerProperties
	 * reference inherited from DataContent, as laid out in ContentPackageImpl.
	 */
	public Attachments getAttachments() { return (Attachments)eGet(1, true, true); }
	public void setAttachments(Attachments value) { eSet(1, value); }
}
