package com.ibm.rational.test.lt.models.wscore.transport.common.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;

import java.io.IOException;
import java.io.InputStream;

/** What TransportMessageReaderUtil reads a received message into: its payload and its attachments. */
public interface MessageContent {
	/**
	 * The payload stream and the charset to decode it with; HTTPResponse reads the whole stream at
	 * once.
	 */
	void setPayloadPart(InputStream payload, String charset) throws IOException;

	/** The attachments after the payload, of kind MIME or DIME. */
	void setAttachments(AbstractAttachment[] attachments, String type);
}
