package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl.MimeFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the mime model. @generated */
public interface MimeFactory extends EFactory {
	MimeFactory eINSTANCE = MimeFactoryImpl.init();
	Attachments createAttachments();
	MimeAttachment createMimeAttachment();
	DimeAttachment createDimeAttachment();
	MimePackage getMimePackage();
}
