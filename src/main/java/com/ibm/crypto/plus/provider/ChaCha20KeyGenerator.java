/*
 * Generates ChaCha20 secret keys for the provider, with a default size of 32 bytes. The
 * constructor keeps the provider only when the provider verifies this class. engineGenerateKey
 * fills a keySize-byte buffer from a SecureRandom, wraps it in a ChaCha20Key, then zeroes the
 * buffer. The random source comes from an engineInit call, or is fetched from the provider on the
 * first key generation. A bit size of 256 is the only size accepted, and init with a parameter
 * spec is always rejected.
 */
package com.ibm.crypto.plus.provider;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class ChaCha20KeyGenerator extends KeyGeneratorSpi implements ChaCha20Constants {

    private static final String[] STRINGS = {
            decode(""), decode(""), decode("")
    };

    private IBMJCEPlusProvider provider = null;
    /**
     * Key length in bytes; 32 bytes is 256 bits, the only value engineInit(int, SecureRandom) lets
     * through.
     */
    private int keySize = 32;
    private SecureRandom random;

    // Decodes an encoded message string with a rotating XOR key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The XOR key cycles by character index modulo 5, so index 7 uses the case 2 key.
            switch (i % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 56;
                    break;
                default:
                    key = 126;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ChaCha20KeyGenerator(IBMJCEPlusProvider provider) {
        // Construction throws SecurityException when verification fails, so an instance never
        // exists without a provider.
        if (IBMJCEPlusProvider.verifyClass(getClass())) {
            this.provider = provider;
        } else {
            throw new SecurityException(STRINGS[1] + provider.getName());
        }
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (random == null) {
            // Fetched lazily with a null argument when no engineInit call has set a source.
            random = provider.getSecureRandom((SecureRandom) null);
        }

        byte[] keyBytes = new byte[keySize];
        random.nextBytes(keyBytes);

        try {
            return new ChaCha20Key(keyBytes);
        } catch (InvalidKeyException e) {
            // should never happen
            throw new ProviderException(e.getMessage());
        } finally {
            // Runs on success and on failure, so the raw key bytes in this local buffer are
            // cleared either way.
            Arrays.fill(keyBytes, (byte) 0);
        }
    }

    @Override
    protected void engineInit(SecureRandom random) {
        // Stores what the provider returns for the caller's random, not the argument itself.
        this.random = provider.getSecureRandom(random);
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(STRINGS[2]);
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        // The size arrives in bits. 256 gives 32 and passes, while 128 gives 16 and is rejected.
        // Integer division means 257 also gives 32 and is accepted.
        int newKeySize = keySize / 8;
        try {
            if (newKeySize != 32) {
                throw new InvalidParameterException(STRINGS[0]);
            }
        } catch (SecurityException e) {
            throw e;
        }
        // Set only after the check passes, so a rejected size leaves the previous size and random
        // unchanged.
        this.keySize = newKeySize;
        // Goes through the single-argument init, so the random source is resolved the same way.
        engineInit(random);
    }
}
