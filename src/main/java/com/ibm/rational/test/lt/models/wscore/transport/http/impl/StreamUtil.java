package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

import java.io.InputStream;

import org.apache.axis.transport.http.ChunkedInputStream;

/** Streams of HTTP bodies. */
public final class StreamUtil {
	private StreamUtil() {
	}

	/** The body of a chunked transfer coding. */
	public static InputStream unChunkFromStream(InputStream in) {
		// This wraps the caller's stream, so reading it consumes the chunks from that stream.
		return new ChunkedInputStream(in);
	}
}
