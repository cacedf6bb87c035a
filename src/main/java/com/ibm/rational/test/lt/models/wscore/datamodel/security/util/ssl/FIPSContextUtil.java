package com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl;

/**
 * The security mode the JVM runs in, from the system properties of the JSSE provider of the
 * product's JVM (FIPS 140-2, NIST SP 800-131 and Suite B), and the SSL protocol each mode takes.
 */
final class FIPSContextUtil {
	private FIPSContextUtil() {
	}

	static boolean isFips() {
		// Boolean.getBoolean is true only when the property holds "true", in any case; an unset
		// property or any other text gives false.
		return Boolean.getBoolean("com.ibm.jsse2.usefipsprovider");
	}

	static boolean isSp800_131() {
		// Any value turns this mode on, even an empty one or "false"; only an unset property
		// leaves it off.
		return System.getProperty("com.ibm.jsse2.sp800-131") != null;
	}

	static boolean isSuiteB() {
		return System.getProperty("com.ibm.jsse2.suiteb") != null;
	}

	/** SP 800-131 and Suite B allow TLS 1.2 only. */
	static String getSSLAlgorithmForNIPSMode() {
		return "TLSv1.2";
	}

	static String getSSLAlgorithmForFIPSMode() {
		return "TLS";
	}

	static String getSSLAlgoritmForNonFipsMode() {
		return "TLS";
	}
}
