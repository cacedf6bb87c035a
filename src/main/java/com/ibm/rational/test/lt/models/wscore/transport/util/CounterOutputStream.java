package com.ibm.rational.test.lt.models.wscore.transport.util;

import java.io.OutputStream;

/** Counts the bytes written to it and keeps none. */
public class CounterOutputStream extends OutputStream {
	private long size;

	public void write(int b) {
		size++;
	}

	public void write(byte[] b, int off, int len) {
		// Only the length counts. write(byte[]) also reaches here through OutputStream.
		size += len;
	}

	public long getSize() {
		return size;
	}
}
