/*
 * Signs and verifies data by feeding it into a native-backed digest, then passing the context,
 * digest and key handles to the native layer. A caller gets an instance from getInstance, which
 * builds a Digest for the named algorithm. The caller streams bytes through update, sets the key
 * with initialize, and then calls sign or verify. Both sign and verify reset the digest after the
 * native call, so each result covers only the bytes supplied since the previous one. Calling
 * initialize again swaps the key but leaves bytes already fed in.
 */
package com.ibm.crypto.plus.provider.icc;

import java.security.InvalidKeyException;

public final class Signature {
    private ICCContext context = null;
    private Digest digest = null;
    private AsymmetricKey key = null;
    private boolean initialized = false;

    static {
        keyword = decode("");
        String decoded[] = new String[11];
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
                    mask = '/';
                    break;

                case 1:
                    mask = '\007';
                    break;

                case 2:
                    mask = 't';
                    break;

                case 3:
                    mask = '\037';
                    break;

                default:
                    mask = '_';
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public static Signature getInstance(ICCContext iccContext, String algorithm) throws ICCException {
        if (null == iccContext) {
            throw new IllegalArgumentException(strings[8]);
        }
        return new Signature(iccContext, algorithm);
    }

    /**
     * The digest is created at once, so any failure from Digest.getInstance comes out of
     * getInstance rather than at the first update.
     */
    private Signature(ICCContext iccContext, String algorithm) throws ICCException {
        context = iccContext;
        digest = Digest.getInstance(iccContext, algorithm);
    }

    /**
     * This works before or after initialize, because bytes build up in the digest until sign or
     * verify resets it.
     */
    public void update(byte data[], int offset, int length) throws ICCException {

        digest.update(data, offset, length);
    }

    public void initialize(AsymmetricKey asymmetricKey) throws InvalidKeyException, ICCException {
        if (null == asymmetricKey) {
            throw new IllegalArgumentException(strings[7]);
        }
        key = asymmetricKey;
        initialized = true;
    }

    public synchronized byte[] sign() throws ICCException {
        if (!initialized) {
            throw new IllegalStateException(strings[5]);
        }
        try {
            // A zero handle on either the digest or the key stops here with ICCException, before
            // the native layer receives it.
            if (!isNonZero(digest.getDigestId()) || !isNonZero(key.getPKeyId())) {
                throw new ICCException(strings[4]);
            }
        } catch (ICCException e) {
            throw e;
        }
        byte signature[] = NativeInterface.SIGNATURE_sign(context.getId(), digest.getDigestId(), key.getPKeyId());
        // The reset lets the same instance sign the next message without another getInstance call.
        digest.reset();
        return signature;
    }

    public synchronized boolean verify(byte signature[]) throws ICCException {
        if (!initialized) {
            throw new IllegalStateException(strings[3]);
        }
        if (null == signature) {
            throw new IllegalArgumentException(strings[0]);
        }
        try {
            // This is the same zero-handle check as in sign, written with direct comparisons
            // instead of isNonZero.
            if (digest.getDigestId() == 0L || key.getPKeyId() == 0L) {
                throw new ICCException(strings[2]);
            }
        } catch (ICCException e) {
            throw e;
        }
        boolean verified = NativeInterface.SIGNATURE_verify(
                                      context.getId(), digest.getDigestId(),
                                      key.getPKeyId(), signature);
        digest.reset();
        return verified;
    }

    protected static boolean isNonZero(long l) {
        return l != 0L;
    }

    private final String label = strings[9];
    private static final String strings[];
    private static final String keyword;
}
