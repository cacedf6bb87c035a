/*
 * Stand-in for Axis's TextMultiPartRelatedInputStream, which the served Axis 1.4 jar lacks: a
 * multipart/related reader over Axis's own MultiPartRelatedInputStream that keeps the root (SOAP)
 * part, so it can be read after the attachments.
 */
package org.apache.axis.attachments;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

import org.apache.axis.AxisFault;

public class TextMultiPartRelatedInputStream extends MultiPartRelatedInputStream {
	private byte[] soap;

	public TextMultiPartRelatedInputStream(String contentType, InputStream stream) throws AxisFault {
		super(contentType, stream);
	}

	/** The root part. */
	public InputStream getSoapStream() throws IOException {
		if (soap == null) soap = readAllBytes();
		return new ByteArrayInputStream(soap);
	}

	/** The parts after the root one. */
	public Collection getAttachments() throws AxisFault {
		try {
			getSoapStream();
		} catch (IOException e) {
			throw AxisFault.makeFault(e);
		}
		return super.getAttachments();
	}
}
