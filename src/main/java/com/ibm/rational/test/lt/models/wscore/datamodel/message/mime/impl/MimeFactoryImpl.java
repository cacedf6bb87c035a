/*
 * Creates the attachment container and the MIME and DIME attachment objects, either directly or
 * from an EClass by its classifier id. init returns the factory registered under the mime
 * namespace URI when one is present, and otherwise a new factory, logging any exception the lookup
 * throws. MimeFactory.eINSTANCE is set from this init.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.Attachments;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.DimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MimeFactoryImpl extends EFactoryImpl implements MimeFactory {
	public static MimeFactory init() {
		try {
			MimeFactory f = (MimeFactory)EPackage.Registry.INSTANCE.getEFactory(MimePackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new MimeFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Id 1 is the abstract AbstractAttachment class, so it has no case and throws
		// IllegalArgumentException like any unknown id.
		switch (eClass.getClassifierID()) {
			case 0: return createAttachments();
			case 2: return createMimeAttachment();
			case 3: return createDimeAttachment();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public Attachments createAttachments() { return new AttachmentsImpl(); }
	public MimeAttachment createMimeAttachment() { return new MimeAttachmentImpl(); }
	public DimeAttachment createDimeAttachment() { return new DimeAttachmentImpl(); }
	public MimePackage getMimePackage() { return (MimePackage)getEPackage(); }
}
