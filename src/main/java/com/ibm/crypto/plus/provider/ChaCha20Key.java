/*
 * Wraps a 32-byte ChaCha20 key as a RAW SecretKey, copying the bytes on the way in and out so no
 * caller shares its array.
 */
package com.ibm.crypto.plus.provider;

import java.security.InvalidKeyException;
import javax.crypto.SecretKey;

/** A 256-bit ChaCha20 key in RAW form. */
final class ChaCha20Key implements SecretKey {

    private static final long serialVersionUID = 1L;

    private final byte[] key;

    ChaCha20Key(byte[] key) throws InvalidKeyException {
        // A null array and any length other than 32 are refused before copying.
        if (key == null || key.length != 32) {
            throw new InvalidKeyException("ChaCha20 key must be 32 bytes");
        }
        this.key = key.clone();
    }

    @Override
    public String getAlgorithm() {
        return "ChaCha20";
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public byte[] getEncoded() {
        return key.clone();
    }
}
