package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Reads attachments. */
public final class MimeOrDimeAttachmentUtil {
	private MimeOrDimeAttachmentUtil() {
	}

	/** The content of the attachment (empty when it has none). */
	public static InputStream getStream(AbstractAttachment attachment) {
		// Both missing raw content and raw content with no bytes give an empty stream, so callers
		// never receive null.
		byte[] bytes = attachment.getRawContent() == null ? null : attachment.getRawContent().getStringContent();
		return new ByteArrayInputStream(bytes == null ? new byte[0] : bytes);
	}
}
