package com.ibm.crypto.plus.provider.icc;

/** A DSA key held by the native library, made from its PKCS#8 (private) or X.509 (public) encoding. */
public final class DSAKey implements AsymmetricKey {

    private final long keyId;

    private DSAKey(long keyId) {
        this.keyId = keyId;
    }

    public static DSAKey createPrivateKey(ICCContext context, byte[] pkcs8) throws ICCException {
        // true selects the private form, with PKCS#8 bytes; false the public one, with X.509
        // bytes.
        return new DSAKey(NativeInterface.PKEY_create(context.getId(), "DSA", true, pkcs8));
    }

    public static DSAKey createPublicKey(ICCContext context, byte[] x509) throws ICCException {
        return new DSAKey(NativeInterface.PKEY_create(context.getId(), "DSA", false, x509));
    }

    long getDSAKeyId() {
        return keyId;
    }

    @Override
    public long getPKeyId() {
        return keyId;
    }
}
