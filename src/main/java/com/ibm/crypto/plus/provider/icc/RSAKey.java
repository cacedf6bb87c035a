package com.ibm.crypto.plus.provider.icc;

/** An RSA key held by the native library, made from its PKCS#8 (private) or X.509 (public) encoding. */
public final class RSAKey implements AsymmetricKey {

    private final long keyId;

    private RSAKey(long keyId) {
        this.keyId = keyId;
    }

    public static RSAKey createPrivateKey(ICCContext context, byte[] pkcs8) throws ICCException {
        // true selects the private form, with PKCS#8 bytes; false the public one, with X.509
        // bytes.
        return new RSAKey(NativeInterface.PKEY_create(context.getId(), "RSA", true, pkcs8));
    }

    public static RSAKey createPublicKey(ICCContext context, byte[] x509) throws ICCException {
        return new RSAKey(NativeInterface.PKEY_create(context.getId(), "RSA", false, x509));
    }

    long getRSAKeyId() {
        return keyId;
    }

    @Override
    public long getPKeyId() {
        return keyId;
    }
}
