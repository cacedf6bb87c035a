package com.ibm.rational.test.lt.models.wscore.utils.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;

/** Reads received streams; a stream that supports marks is read from its mark and can be reset to it. */
public final class ZipUtil {
	private ZipUtil() {
	}

	/** At most max bytes of the stream. */
	public static byte[] getBytes(InputStream in, long max) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		// Each read asks for at most what remains of max, so the result never exceeds it. With max
		// 10000, it reads 8192 bytes, then at most 1808. A max of 0 or less reads nothing.
		int n;
		while (out.size() < max && (n = in.read(buf, 0, (int)Math.min(buf.length, max - out.size()))) != -1) out.write(buf, 0, n);
		return out.toByteArray();
	}

	public static byte[] loadBytes(InputStream in) throws IOException {
		return in.readAllBytes();
	}

	public static byte[] convertStreamToBytes(InputStream in) throws IOException {
		return in.readAllBytes();
	}

	public static String convertStreamToString(InputStream in, String encoding) throws IOException {
		// A null encoding means UTF-8. An unknown name throws UnsupportedEncodingException.
		return new String(in.readAllBytes(), encoding == null ? "UTF-8" : encoding);
	}

	/** The number of bytes the stream holds; the stream is reset to its mark afterwards when it can be. */
	public static int countBytes(InputStream in) throws IOException {
		// The mark lets attemptReset rewind the stream, so it can be read again. Without mark
		// support the stream stays consumed.
		if (in.markSupported()) in.mark(Integer.MAX_VALUE);
		int count = 0, n;
		byte[] buf = new byte[8192];
		while ((n = in.read(buf)) != -1) count += n;
		attemptReset(in);
		return count;
	}

	public static void attemptReset(InputStream in) {
		try {
			// A failed reset is logged, not thrown.
			if (in != null && in.markSupported()) in.reset();
		} catch (IOException e) {
			LoggingUtil.INSTANCE.error(ZipUtil.class, e);
		}
	}
}
