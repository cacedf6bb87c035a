package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

import java.io.InputStream;

/** A received payload and the character encoding it came in. */
public class ReceivedObject {
	private final InputStream inputStream;
	private final String encoding;

	/**
	 * The stream is kept as given; nothing reads it here.
	 */
	public ReceivedObject(InputStream inputStream, String encoding) {
		this.inputStream = inputStream;
		this.encoding = encoding;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public String getEncoding() {
		return encoding;
	}
}
