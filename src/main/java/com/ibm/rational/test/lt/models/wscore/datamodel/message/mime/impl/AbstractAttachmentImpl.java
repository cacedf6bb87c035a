/*
 * Abstract EMF base shared by the MIME and DIME attachment classes. It stores the content id,
 * content type and RawContent reflectively at feature ids 0, 1 and 2. The subclasses add no
 * features and change only the EClass they report.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class AbstractAttachmentImpl extends EObjectImpl implements AbstractAttachment {
	protected EClass eStaticClass() { return MimePackage.Literals.ABSTRACT_ATTACHMENT; }
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * Ids 0 to 2 must match the features that MimePackageImpl creates for AbstractAttachment, or
	 * the casts on the returned values fail.
	 */
	public String getContentId() { return (String)eGet(0, true, true); }
	public void setContentId(String value) { eSet(0, value); }
	public String getContentType() { return (String)eGet(1, true, true); }
	public void setContentType(String value) { eSet(1, value); }
	public RawContent getRawContent() { return (RawContent)eGet(2, true, true); }
	public void setRawContent(RawContent value) { eSet(2, value); }
}
