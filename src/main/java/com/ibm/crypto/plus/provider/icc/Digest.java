/*
 * Wraps a native digest handle made in a given context; every call passes both the context id and
 * the digest id to NativeInterface, and the digest id stays visible to other classes of this
 * package.
 */
package com.ibm.crypto.plus.provider.icc;

/** A message digest held by the native library, named by its algorithm (SHA-256, SHA1, ...). */
public final class Digest {

    private final ICCContext context;
    private final long digestId;

    private Digest(ICCContext context, long digestId) {
        this.context = context;
        this.digestId = digestId;
    }

    public static Digest getInstance(ICCContext context, String algorithm) throws ICCException {
        return new Digest(context, NativeInterface.DIGEST_create(context.getId(), algorithm));
    }

    /**
     * offset and length select which bytes of data are fed to the digest.
     */
    public void update(byte[] data, int offset, int length) throws ICCException {
        NativeInterface.DIGEST_update(context.getId(), digestId, data, offset, length);
    }

    public void reset() throws ICCException {
        NativeInterface.DIGEST_reset(context.getId(), digestId);
    }

    long getDigestId() {
        return digestId;
    }
}
