/*
 * MIME attachment that inherits all three features from AbstractAttachmentImpl and only reports
 * the MIME EClass, so reflection and the factory can tell it apart.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import org.eclipse.emf.ecore.EClass;

public class MimeAttachmentImpl extends AbstractAttachmentImpl implements MimeAttachment {
	protected EClass eStaticClass() { return MimePackage.Literals.MIME_ATTACHMENT; }
}
