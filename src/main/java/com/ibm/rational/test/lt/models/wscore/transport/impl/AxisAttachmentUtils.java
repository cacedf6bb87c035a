package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util.ScalabilityConstants;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.ZipUtil;

import org.apache.axis.attachments.AttachmentPart;

/** Attachments of the model made from the parts Axis read from a multipart or DIME message. */
public final class AxisAttachmentUtils {
	private AxisAttachmentUtils() {
	}

	/** A MIME attachment a part, with the part's content id, type and content (up to the attachment size limit). */
	public static AbstractAttachment[] createAttachmentsFromArrayOfPart(AttachmentPart[] parts) throws java.io.IOException {
		// One attachment per part, in the order of the parts.
		AbstractAttachment[] all = new AbstractAttachment[parts.length];
		for (int i = 0; i < parts.length; i++) {
			AbstractAttachment a = MimeFactory.eINSTANCE.createMimeAttachment();
			a.setContentId(parts[i].getContentId());
			a.setContentType(parts[i].getContentType());
			try {
				// The part's content is read through ZipUtil.getBytes, with the limit on received
				// attachment items as its length.
				a.setRawContent(UtilsCreationUtil.createRawContent(ZipUtil.getBytes(parts[i].getDataHandler().getInputStream(),
						ScalabilityConstants.getInstance().getLengthForMAX_SIZE_ATTACHMENT_MESSAGE_ITEMS_RECEIVED())));
			} catch (javax.xml.soap.SOAPException e) {
				// The SOAPException from the data handler is rethrown as the IOException this
				// method declares, with its cause kept.
				throw new java.io.IOException(e);
			}
			all[i] = a;
		}
		return all;
	}
}
