package com.ibm.rational.test.lt.models.wscore.datamodel.message.binary.util;

import java.nio.charset.StandardCharsets;

/** Binary payloads as text: one character a byte (ISO-8859-1), so the text gives the bytes back. */
public final class BinaryAndStringUtil {
	private BinaryAndStringUtil() {
	}

	public static String toString(byte[] bytes) {
		// Each byte maps to the char of the same unsigned value: byte 0xE9 gives 'é' (U+00E9).
		return new String(bytes, StandardCharsets.ISO_8859_1);
	}
}
