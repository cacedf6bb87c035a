package com.ibm.rational.test.lt.models.wscore.transport.noblck.impl;

/** Whether PEM files can be read as key stores (PemConverter). */
public final class PemAccess {
	private PemAccess() {
	}

	/** Always: the JDK reads X.509 certificates and PKCS#8 keys. */
	public static boolean CanPerformPEMTransformation() {
		// Constant: PemConverter uses only JDK classes.
		return true;
	}
}
