/*
 * Signs and verifies a caller-supplied byte array with a DSA key in a single native call, and
 * keeps no digest of its own. getInstance binds an instance to a context, and initialize stores
 * the key and sets the flag that sign and verify check first. Each call then requires non-null
 * data (and, for verify, a non-null signature) and a nonzero native key handle. It then passes the
 * context handle, the data and the key handle to NativeInterface. Nothing builds up between calls,
 * so each call stands alone.
 */
package com.ibm.crypto.plus.provider.icc;

import java.security.InvalidKeyException;

public final class SignatureDSANONE {
    private ICCContext context = null;
    private DSAKey key = null;
    private boolean initialized = false;

    static {
        label = decode("");
        keyword = decode("");
        String decoded[] = new String[13];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = decode("");
        }
        strings = decoded;
    }

    // Strings are stored XOR-masked with a repeating five-character key.
    private static String decode(String masked) {
        char chars[] = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char mask;
            switch (i % 5) {
                case 0:
                    mask = 'C';
                    break;

                case 1:
                    mask = 'Q';
                    break;

                case 2:
                    mask = 'c';
                    break;

                case 3:
                    mask = 'U';
                    break;

                default:
                    mask = 'Q';
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public static SignatureDSANONE getInstance(ICCContext iccContext)
    throws ICCException {
        if (null == iccContext) {
            throw new IllegalArgumentException(strings[12]);
        }
        return new SignatureDSANONE(iccContext);
    }

    private SignatureDSANONE(ICCContext iccContext) throws ICCException {
        context = iccContext;
    }

    /**
     * A second call replaces the key, and later sign or verify calls use the new one.
     */
    public void initialize(DSAKey dsaKey) throws InvalidKeyException,
        ICCException {
        if (null == dsaKey) {
            throw new IllegalArgumentException(strings[7]);
        }
        key = dsaKey;
        initialized = true;
    }

    /**
     * The whole array goes to the native call as is. Unlike Signature, there is no update step and
     * no digest to reset afterwards.
     */
    public synchronized byte[] sign(byte data[]) throws ICCException {
        try {
            if (!initialized) {
                throw new IllegalStateException(strings[8]);
            }

            if (null == data) {
                throw new IllegalArgumentException(strings[11]);
            }

            // A zero handle means the key has no native counterpart, so the call stops with
            // ICCException instead of reaching NativeInterface.
            if (!isNonZero(key.getDSAKeyId())) {
                throw new ICCException(strings[10]);
            }

        } catch (ICCException e) {
            throw e;
        }
        byte signature[] = null;
        signature = NativeInterface.DSANONE_SIGNATURE_sign(
                     context.getId(), data, key.getDSAKeyId());
        return signature;
    }

    /**
     * The checks run in the order flag, data, signature, key handle, so an uninitialized instance
     * reports that problem first even when the arrays are null.
     */
    public synchronized boolean verify(byte data[], byte signature[])
    throws ICCException {
        try {
            if (!initialized) {
                throw new IllegalStateException(strings[2]);
            }

            if (null == data) {
                throw new IllegalArgumentException(strings[3]);
            }

            if (null == signature) {
                throw new IllegalArgumentException(strings[1]);
            }

            if (!isNonZero(key.getDSAKeyId())) {
                throw new ICCException(strings[4]);
            }

        } catch (ICCException e) {
            throw e;
        }
        boolean verified = false;
        verified = NativeInterface.DSANONE_SIGNATURE_verify(
                   context.getId(), data, key.getDSAKeyId(), signature);
        return verified;
    }

    protected static boolean isNonZero(long l) {
        return l != 0L;
    }

    private static final String label;
    private static final String strings[];
    private static final String keyword;
}
