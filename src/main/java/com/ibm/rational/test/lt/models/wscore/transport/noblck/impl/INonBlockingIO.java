package com.ibm.rational.test.lt.models.wscore.transport.noblck.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A connection of a transporter, which a test run may keep open (keep-alive) for the next send. */
public interface INonBlockingIO {
	InputStream getInputStream() throws IOException;

	OutputStream getOutputStream() throws IOException;

	/**
	 * Tells whether the connection can still serve another send.
	 */
	boolean isOpen();

	void close();
}
