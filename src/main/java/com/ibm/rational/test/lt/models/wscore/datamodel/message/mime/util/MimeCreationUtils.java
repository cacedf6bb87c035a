/*
 * Builds a MimeAttachment through the MIME model factory, setting its content id and wrapping the
 * given bytes as raw content through UtilsCreationUtil; the class holds only this static helper.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeFactory;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

/** Creates MIME attachments. */
public final class MimeCreationUtils {
	private MimeCreationUtils() {
	}

	public static MimeAttachment createMimeAttachment(String contentId, byte[] content) {
		MimeAttachment attachment = MimeFactory.eINSTANCE.createMimeAttachment();
		attachment.setContentId(contentId);
		attachment.setRawContent(UtilsCreationUtil.createRawContent(content));
		return attachment;
	}
}
