/*
 * Signs and verifies a caller-supplied byte array with an RSA key through one native call per
 * operation, holding no digest or buffered input. getInstance ties an instance to a context, and
 * initialize stores the key and sets the flag that sign and verify test before anything else.
 * After checking for null arguments and a nonzero RSA key handle, each method hands the context
 * handle, the data and the key handle to NativeInterface. It then returns the native result
 * unchanged, so calls do not depend on one another.
 */
package com.ibm.crypto.plus.provider.icc;

import java.security.InvalidKeyException;

public final class SignatureRSASSL {
    private ICCContext context = null;
    private RSAKey key = null;
    private boolean initialized = false;

    static {
        label = decode("");
        String decoded[] = new String[14];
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
                    mask = '=';
                    break;

                case 1:
                    mask = '\003';
                    break;

                case 2:
                    mask = '\021';
                    break;

                case 3:
                    mask = 'H';
                    break;

                default:
                    mask = ')';
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public static SignatureRSASSL getInstance(ICCContext iccContext)
    throws ICCException {
        if (null == iccContext) {
            throw new IllegalArgumentException(strings[1]);
        }
        return new SignatureRSASSL(iccContext);
    }

    private SignatureRSASSL(ICCContext iccContext) throws ICCException {
        context = iccContext;
    }

    /**
     * Re-initializing overwrites the key. Because no per-message state exists, the new key applies
     * from the next call.
     */
    public void initialize(RSAKey rsaKey) throws InvalidKeyException,
        ICCException {
        if (null == rsaKey) {
            throw new IllegalArgumentException(strings[2]);
        }
        key = rsaKey;
        initialized = true;
    }

    /**
     * The data is signed in one native call; the caller must supply the full input, since there is
     * no update method.
     */
    public synchronized byte[] sign(byte data[]) throws ICCException {
        try {
            if (!initialized) {
                throw new IllegalStateException(strings[6]);
            }

            if (null == data) {
                throw new IllegalArgumentException(strings[7]);
            }

            // A zero RSA key handle is rejected with ICCException before the native layer sees it.
            if (!isNonZero(key.getRSAKeyId())) {
                throw new ICCException(strings[4]);
            }

        } catch (ICCException e) {
            throw e;
        }
        byte signature[] = null;
        signature = NativeInterface.RSASSL_SIGNATURE_sign(
                     context.getId(), data, key.getRSAKeyId());
        return signature;
    }

    public synchronized boolean verify(byte data[], byte signature[])
    throws ICCException {
        // Unlike sign, these argument checks sit outside the try block. This changes nothing for
        // callers, since the catch handles only ICCException.
        if (!initialized) {
            throw new IllegalStateException(strings[12]);
        }

        if (null == data) {
            throw new IllegalArgumentException(strings[13]);
        }

        if (null == signature) {
            throw new IllegalArgumentException(strings[11]);
        }

        try {
            if (!isNonZero(key.getRSAKeyId())) {
                throw new ICCException(strings[10]);
            }
        } catch (ICCException e) {
            throw e;
        }
        boolean verified = false;
        verified = NativeInterface.RSASSL_SIGNATURE_verify(
                   context.getId(), data, key.getRSAKeyId(), signature);
        return verified;
    }

    protected static boolean isNonZero(long l) {
        return l != 0L;
    }

    private static final String label;
    /**
     * keyword is read from strings[8] as each instance is built, which relies on the static block
     * having already filled strings.
     */
    private final String keyword = strings[8];
    private static final String strings[];
}
