package com.ibm.crypto.plus.provider.icc;

/** A key the native library signs or verifies with. */
public interface AsymmetricKey {

    /**
     * The native key handle passed with signing and verifying calls.
     */
    long getPKeyId();
}
