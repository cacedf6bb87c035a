/*
 * DIME attachment that inherits all three features from AbstractAttachmentImpl and only reports
 * the DIME EClass, so reflection and the factory can tell it apart.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.DimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import org.eclipse.emf.ecore.EClass;

public class DimeAttachmentImpl extends AbstractAttachmentImpl implements DimeAttachment {
	protected EClass eStaticClass() { return MimePackage.Literals.DIME_ATTACHMENT; }
}
