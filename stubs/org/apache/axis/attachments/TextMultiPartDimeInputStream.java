/*
 * Stand-in for Axis's TextMultiPartDimeInputStream, which the served Axis 1.4 jar lacks: a DIME
 * reader over Axis's own MultiPartDimeInputStream whose records all come as attachments, the first
 * (SOAP) one included.
 */
package org.apache.axis.attachments;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.activation.DataHandler;

import org.apache.axis.AxisFault;

public class TextMultiPartDimeInputStream extends MultiPartDimeInputStream {
	private byte[] soap;

	public TextMultiPartDimeInputStream(InputStream stream) throws IOException {
		super(stream);
	}

	/** The first record. */
	public InputStream getdimeDelimitedStream() throws IOException {
		if (soap == null) soap = readAllBytes();
		return new ByteArrayInputStream(soap);
	}

	public Collection getAttachments() throws AxisFault {
		try {
			List<Object> all = new ArrayList<Object>();
			AttachmentPart first = new AttachmentPart(new DataHandler(new ManagedMemoryDataSource(getdimeDelimitedStream(), Integer.MAX_VALUE, "text/xml", true)));
			first.setContentId(getContentId());
			all.add(first);
			all.addAll(super.getAttachments());
			return all;
		} catch (IOException e) {
			throw AxisFault.makeFault(e);
		}
	}
}
