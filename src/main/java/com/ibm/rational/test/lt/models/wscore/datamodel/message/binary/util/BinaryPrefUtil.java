package com.ibm.rational.test.lt.models.wscore.datamodel.message.binary.util;

import com.ibm.rational.ttt.common.models.core.prefs.CorePrefs;

/** The size (bytes) from which a received binary payload is kept as a resource, not in memory: preference BinaryThreshold. */
public final class BinaryPrefUtil {
	private BinaryPrefUtil() {
	}

	public static int getValueThreshold() {
		// The default passed is 1024 * 1024 = 1,048,576 bytes, one MiB.
		return CorePrefs.GetInt("BinaryThreshold", 1024 * 1024);
	}
}
