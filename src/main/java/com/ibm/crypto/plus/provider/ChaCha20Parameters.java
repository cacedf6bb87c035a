/*
 * Holds ChaCha20 parameters, a 12-byte nonce and an int counter, for the provider's
 * AlgorithmParameters service. Values can be set only from a ChaCha20ParameterSpec. They can be
 * read back only as a class that passes a check against a spec class loaded by name. Every
 * byte-encoded form is refused with an IOException, both for input and output. engineInit with a
 * spec must run before engineGetParameterSpec, because the nonce starts out null.
 */
package com.ibm.crypto.plus.provider;

import ibm.security.internal.spec.ChaCha20ParameterSpec;

import java.io.IOException;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public final class ChaCha20Parameters extends AlgorithmParametersSpi implements ChaCha20Constants {

    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private IBMJCEPlusProvider provider = null;
    /**
     * Private copy of the spec's nonce, so later changes to the caller's array do not alter it;
     * null until a spec init.
     */
    private byte[] nonce;
    /**
     * Copied from the spec as is, with no range check.
     */
    int counter;

    // Decodes an encoded message string with a rotating XOR key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // Same cycling scheme as the key generator's decoder, but with its own five XOR keys.
            switch (i % 5) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 67;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 102;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ChaCha20Parameters(IBMJCEPlusProvider provider) {
        this.provider = provider;
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
        // A null spec also fails this instanceof test, so it gets InvalidParameterSpecException
        // rather than NullPointerException.
        if (!(paramSpec instanceof ChaCha20ParameterSpec)) {
            throw new InvalidParameterSpecException(STRINGS[2]);
        }

        byte[] srcIv = ((ChaCha20ParameterSpec) paramSpec).getNonce();
        // An 8- or 16-byte nonce is rejected here before any field changes, so a failed init keeps
        // the earlier values.
        if (srcIv.length != 12) {
            throw new InvalidParameterSpecException(STRINGS[1]);
        }

        this.nonce = srcIv.clone();
        this.counter = ((ChaCha20ParameterSpec) paramSpec).getCounter();
    }

    @Override
    protected void engineInit(byte[] params) throws IOException {
        throw new IOException(STRINGS[6]);
    }

    @Override
    protected void engineInit(byte[] params, String format) throws IOException {
        // The format is ignored; every call ends in the same IOException.
        engineInit(params);
    }

    @Override
    protected <T extends AlgorithmParameterSpec> T engineGetParameterSpec(Class<T> paramSpec)
            throws InvalidParameterSpecException {
        try {
            Class<?> chaChaSpec = Class.forName(STRINGS[3]);
            // The requested class must be the loaded class or a subtype of it. A broader interface
            // requested by the caller fails this check.
            if (!chaChaSpec.isAssignableFrom(paramSpec)) {
                throw new InvalidParameterSpecException(STRINGS[4]);
            }
            // Builds a new spec from the stored nonce and counter. The cast is checked against the
            // class the caller asked for.
            return paramSpec.cast(new ChaCha20ParameterSpec(nonce, counter));
        } catch (ClassNotFoundException e) {
            // If the spec class cannot be loaded, the loader's message is appended to the thrown
            // exception's text.
            throw new InvalidParameterSpecException(STRINGS[5] + e.getMessage());
        }
    }

    @Override
    protected byte[] engineGetEncoded() throws IOException {
        throw new IOException(STRINGS[0]);
    }

    @Override
    protected byte[] engineGetEncoded(String format) throws IOException {
        // Delegates, so every format, null included, ends in the same IOException.
        return engineGetEncoded();
    }

    @Override
    protected String engineToString() {
        return null;
    }
}
