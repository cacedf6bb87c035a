package com.ibm.rational.test.lt.models.wscore.utils.util;

import java.util.UUID;

public final class UniqueIDUtil {
	private UniqueIDUtil() {
	}

	/** A new identifier in the urn:uuid form that message ids take. */
	public static String createUniqueId() {
		// The random UUID adds 36 characters after the "urn:uuid:" prefix.
		return "urn:uuid:" + UUID.randomUUID();
	}
}
