package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.transport.common.impl.MessageContent;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** An HTTP response: status line, headers (names match in any case), payload and attachments. */
public class HTTPResponse implements MessageContent {
	private final String statusLine;
	private final List<SimpleProperty> headers = new ArrayList<SimpleProperty>();
	private byte[] payload;
	private String charset;
	private AbstractAttachment[] attachments = new AbstractAttachment[0];
	private String attachmentType = "MIME";

	public HTTPResponse(String statusLine) {
		this.statusLine = statusLine;
	}

	/** The status code of the status line ("HTTP/1.1 200 OK" gives 200), -1 when it has none. */
	public int getStatusCode() {
		// The status line is split before the try, so a null status line throws. A missing code,
		// or one that is not a number, gives -1.
		String[] parts = statusLine.split(" ");
		try {
			return Integer.parseInt(parts[1]);
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public String getStatusLine() {
		return statusLine;
	}

	public void addHeader(String name, String value) {
		headers.add(UtilsCreationUtil.createSimpleProperty(name, value));
	}

	/** The value of the first header of that name, in any case; null when there is none. */
	public String getHeader(String name) {
		// Headers keep their order and their duplicates, so a repeated header answers with its
		// first value only.
		for (SimpleProperty p : headers)
			if (p.getName().equalsIgnoreCase(name)) return p.getValue();
		return null;
	}

	public List<SimpleProperty> getHeaders() {
		return headers;
	}

	public void setPayloadPart(InputStream in, String charset) throws IOException {
		// The whole stream is held in memory so getPayload can be read again; the stream is not
		// closed here.
		payload = in.readAllBytes();
		this.charset = charset;
	}

	/** The payload read (null before), from its start at each call. */
	public InputStream getPayload() {
		return payload == null ? null : new ByteArrayInputStream(payload);
	}

	public String getCharset() {
		return charset;
	}

	public void setAttachments(AbstractAttachment[] attachments, String type) {
		// The array is stored as given. Until this call there are no attachments and the type is
		// MIME.
		this.attachments = attachments;
		attachmentType = type;
	}

	public AbstractAttachment[] getAttachments() {
		return attachments;
	}

	public String getAttachmentType() {
		return attachmentType;
	}
}
