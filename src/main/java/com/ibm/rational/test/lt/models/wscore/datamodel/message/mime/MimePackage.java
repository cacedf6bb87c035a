package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl.MimePackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the mime model: class ids, feature ids and meta objects. @generated */
public interface MimePackage extends EPackage {
	String eNAME = "mime";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/message/mime.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.message.mime";
	MimePackage eINSTANCE = MimePackageImpl.init();
	int ATTACHMENTS = 0, ATTACHMENTS__KIND = 0, ATTACHMENTS__ABSTRACT_ATTACHMENT = 1, ATTACHMENTS_FEATURE_COUNT = 2;
	int ABSTRACT_ATTACHMENT = 1, ABSTRACT_ATTACHMENT__CONTENT_ID = 0, ABSTRACT_ATTACHMENT__CONTENT_TYPE = 1, ABSTRACT_ATTACHMENT__RAW_CONTENT = 2, ABSTRACT_ATTACHMENT_FEATURE_COUNT = 3;
	int MIME_ATTACHMENT = 2, MIME_ATTACHMENT__CONTENT_ID = 0, MIME_ATTACHMENT__CONTENT_TYPE = 1, MIME_ATTACHMENT__RAW_CONTENT = 2, MIME_ATTACHMENT_FEATURE_COUNT = 3;
	int DIME_ATTACHMENT = 3, DIME_ATTACHMENT__CONTENT_ID = 0, DIME_ATTACHMENT__CONTENT_TYPE = 1, DIME_ATTACHMENT__RAW_CONTENT = 2, DIME_ATTACHMENT_FEATURE_COUNT = 3;
	EClass getAttachments();
	EClass getAbstractAttachment();
	EClass getMimeAttachment();
	EClass getDimeAttachment();
	MimeFactory getMimeFactory();
	interface Literals {
		EClass ATTACHMENTS = eINSTANCE.getAttachments();
		EClass ABSTRACT_ATTACHMENT = eINSTANCE.getAbstractAttachment();
		EClass MIME_ATTACHMENT = eINSTANCE.getMimeAttachment();
		EClass DIME_ATTACHMENT = eINSTANCE.getDimeAttachment();
	}
}
