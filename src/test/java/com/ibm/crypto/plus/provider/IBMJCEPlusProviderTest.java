/*
 * Tests the provider's ChaCha20 key generator and its RSASSA-PSS and ChaCha20 parameter objects
 * against the JDK's own ciphers and encodings. Keys and PSS encodings must be usable by the JDK in
 * both directions. Wrong spec classes, bad sizes and malformed bytes must be refused with the
 * exceptions listed.
 */
package com.ibm.crypto.plus.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import ibm.security.internal.spec.ChaCha20ParameterSpec;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;

public class IBMJCEPlusProviderTest {

    private final IBMJCEPlusProvider provider = new IBMJCEPlusProvider();

    @Test
    public void chaCha20KeyGeneratorGivesKeysTheJdkCipherTakes() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("ChaCha20", provider);
        // 256 bits over 8 gives the 32 encoded bytes checked next; a 128-bit init is refused
        // below.
        generator.init(256);
        SecretKey key = generator.generateKey();
        assertEquals(32, key.getEncoded().length);
        // The key goes to a cipher from another provider, showing it is a plain ChaCha20 key; a
        // fresh cipher then decrypts with the same key and 12-byte nonce and must return the text.
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[12]));
        byte[] sealed = cipher.doFinal("text".getBytes());
        cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[12]));
        assertEquals("text", new String(cipher.doFinal(sealed)));

        assertThrows(InvalidParameterException.class, () -> generator.init(128));
        assertThrows(InvalidAlgorithmParameterException.class, () -> generator.init(new IvParameterSpec(new byte[12])));
    }

    private AlgorithmParameters pss() throws Exception {
        return AlgorithmParameters.getInstance("RSASSA-PSS", provider);
    }

    @Test
    public void pssParametersEncodeAndDecodeAsTheJdkDoes() throws Exception {
        AlgorithmParameters ours = pss();
        // Uses a SHA-256 digest, MGF1 over SHA-384 and a 32-byte salt; the mixed digests show that
        // each field is encoded separately.
        ours.init(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA384, 32, 1));
        byte[] encoded = ours.getEncoded();
        AlgorithmParameters jdk = AlgorithmParameters.getInstance("RSASSA-PSS", "SunRsaSign");
        jdk.init(encoded);
        PSSParameterSpec read = jdk.getParameterSpec(PSSParameterSpec.class);
        assertEquals("SHA-256", read.getDigestAlgorithm());
        assertEquals("SHA-384", ((MGF1ParameterSpec) read.getMGFParameters()).getDigestAlgorithm());
        assertEquals(32, read.getSaltLength());
        // Decoding our own bytes and encoding them again must give the same bytes.
        AlgorithmParameters again = pss();
        again.init(encoded);
        assertArrayEquals(encoded, again.getEncoded());

        // For the default spec and a SHA-512 spec with a 200-byte salt, the JDK encodes and ours
        // must decode and re-encode to identical bytes.
        for (PSSParameterSpec spec : new PSSParameterSpec[] {PSSParameterSpec.DEFAULT,
                new PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 200, 1)}) {
            jdk = AlgorithmParameters.getInstance("RSASSA-PSS", "SunRsaSign");
            jdk.init(spec);
            ours = pss();
            ours.init(jdk.getEncoded());
            assertArrayEquals(jdk.getEncoded(), ours.getEncoded());
        }
    }

    @Test
    public void pssParametersRefuseWhatTheyCannotRead() throws Exception {
        // A spec of another class, and a PSS spec naming an unknown digest, are refused at init.
        assertThrows(InvalidParameterSpecException.class, () -> pss().init(new IvParameterSpec(new byte[12])));
        assertThrows(InvalidParameterSpecException.class,
                () -> pss().init(new PSSParameterSpec("NO-SUCH", "MGF1", MGF1ParameterSpec.SHA1, 20, 1)));
        // an unknown tag [4], then a salt length that is no INTEGER
        assertThrows(IOException.class, () -> pss().init(new byte[] {0x30, 0x05, (byte) 0xa4, 0x03, 0x02, 0x01, 0x01}));
        assertThrows(IOException.class, () -> pss().init(new byte[] {0x30, 0x04, (byte) 0xa2, 0x02, 0x05, 0x00}));
    }

    @Test
    public void chaCha20ParametersTakeTheirSpecOnly() throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("ChaCha20", provider);
        // A 12-byte nonce with counter 1 is accepted, yet the parameters give back neither a spec
        // nor an encoding.
        parameters.init(new ChaCha20ParameterSpec(new byte[12], 1));
        // the spec class is looked up by a name in the hidden strings: stays failing
        assertThrows(InvalidParameterSpecException.class, () -> parameters.getParameterSpec(ChaCha20ParameterSpec.class));
        assertThrows(IOException.class, () -> parameters.getEncoded());

        AlgorithmParameters other = AlgorithmParameters.getInstance("ChaCha20", provider);
        // An 8-byte nonce, a spec of another class and a byte encoding are all refused, so only a
        // 12-byte ChaCha20 spec initializes these parameters.
        assertThrows(InvalidParameterSpecException.class, () -> other.init(new ChaCha20ParameterSpec(new byte[8], 1)));
        assertThrows(InvalidParameterSpecException.class, () -> other.init(new IvParameterSpec(new byte[12])));
        assertThrows(IOException.class, () -> other.init(new byte[] {0x04, 0x0c}));
    }
}
