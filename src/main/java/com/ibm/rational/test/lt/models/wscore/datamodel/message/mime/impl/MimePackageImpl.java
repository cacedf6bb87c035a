/*
 * Builds the Ecore metamodel for attachments: an Attachments container, an abstract
 * AbstractAttachment with content id, content type and raw content, and MIME and DIME subclasses
 * that add nothing. createContents creates the four classes and their feature slots.
 * initializeContents, which depends on those fields, then names the package, sets the supertypes
 * and types each feature, taking RawContent from the utils package in the registry.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.Attachments;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.DimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class MimePackageImpl extends ModelPackageImpl implements MimePackage {
	private EClass attachmentsEClass;
	private EClass abstractAttachmentEClass;
	private EClass mimeAttachmentEClass;
	private EClass dimeAttachmentEClass;
	/**
	 * Reading MimeFactory.eINSTANCE here triggers MimeFactoryImpl.init if the factory interface
	 * has not yet been initialized.
	 */
	private MimePackageImpl() { super(eNS_URI, MimeFactory.eINSTANCE); }
	public static MimePackage init() { return init(eNS_URI, MimePackage.class, MimePackageImpl::new); }
	public EClass getAttachments() { return attachmentsEClass; }
	public EClass getAbstractAttachment() { return abstractAttachmentEClass; }
	public EClass getMimeAttachment() { return mimeAttachmentEClass; }
	public EClass getDimeAttachment() { return dimeAttachmentEClass; }
	public MimeFactory getMimeFactory() { return (MimeFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Attachments owns ids 0 and 1 and has no supertype; AbstractAttachment owns ids 0 to 2,
		// which MimeAttachment and DimeAttachment inherit unchanged.
		attachmentsEClass = createEClass(0); createEAttribute(attachmentsEClass, 0); createEReference(attachmentsEClass, 1);
		abstractAttachmentEClass = createEClass(1); createEAttribute(abstractAttachmentEClass, 0); createEAttribute(abstractAttachmentEClass, 1); createEReference(abstractAttachmentEClass, 2);
		mimeAttachmentEClass = createEClass(2);
		dimeAttachmentEClass = createEClass(3);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The utils package must already be registered, or the RawContent type lookup below
		// dereferences null.
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		mimeAttachmentEClass.getESuperTypes().add(getAbstractAttachment());
		dimeAttachmentEClass.getESuperTypes().add(getAbstractAttachment());
		initEClass(attachmentsEClass, Attachments.class, "Attachments", false, false, true);
		a(attachmentsEClass, 0, ecorePackage.getEString(), "kind", 1, false, true);
		r(attachmentsEClass, 1, getAbstractAttachment(), null, "abstractAttachment", 0, -1, true, false);
		// The first flag marks AbstractAttachment as abstract, which matches its missing case in
		// MimeFactoryImpl.create.
		initEClass(abstractAttachmentEClass, AbstractAttachment.class, "AbstractAttachment", true, false, true);
		a(abstractAttachmentEClass, 0, ecorePackage.getEString(), "contentId", 1, false, true);
		a(abstractAttachmentEClass, 1, ecorePackage.getEString(), "contentType", 1, false, true);
		r(abstractAttachmentEClass, 2, theUtilsPackage.getRawContent(), null, "rawContent", 0, 1, true, false);
		initEClass(mimeAttachmentEClass, MimeAttachment.class, "MimeAttachment", false, false, true);
		initEClass(dimeAttachmentEClass, DimeAttachment.class, "DimeAttachment", false, false, true);
		createResource(eNS_URI);
	}
}
