package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.utils.util.ZipUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writers of the body a transporter sends. */
public final class MIMEOrDIMEBuilder {
	private MIMEOrDIMEBuilder() {
	}

	/**
	 * Writes a stream as it is. Each write starts again from the stream's mark (its start for the
	 * in-memory streams transporters send), so the body can be measured and then written.
	 */
	public static class DefaultWriter implements MessageTransporterImpl.IWriterObject {
		private final InputStream in;

		public DefaultWriter(InputStream in) {
			this.in = in;
		}

		public void writeTo(OutputStream out) {
			writeTo(out, null);
		}

		public void writeTo(OutputStream out, String charset) {
			if (in == null) return;
			// Without the reset, a write after the body was measured would find the stream used up
			// and send nothing.
			ZipUtil.attemptReset(in);
			try {
				in.transferTo(out);
			} catch (IOException e) {
				// writeTo declares no checked exception, so a failure is passed on unchecked.
				throw new UncheckedIOException(e);
			}
		}

		public void close() throws IOException {
			if (in != null) in.close();
		}
	}
}
