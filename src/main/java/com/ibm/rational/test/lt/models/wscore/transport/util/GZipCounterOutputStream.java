package com.ibm.rational.test.lt.models.wscore.transport.util;

import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/** Compresses with gzip into a counter, which then holds the compressed size. */
public class GZipCounterOutputStream extends GZIPOutputStream {
	private final CounterOutputStream counter;

	public GZipCounterOutputStream(CounterOutputStream counter) throws IOException {
		super(counter);
		// The counter holds the full compressed size only after finish or close writes the gzip
		// trailer.
		this.counter = counter;
	}

	public CounterOutputStream getCounter() {
		return counter;
	}
}
