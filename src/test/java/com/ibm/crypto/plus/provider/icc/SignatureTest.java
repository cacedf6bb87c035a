/*
 * Signs with the context's signature classes and verifies with the JDK, and the other way round.
 * The forms tested are SHA-256 with RSA, raw DSA over a precomputed SHA-1 hash, and the SSL form
 * of RSA over concatenated MD5 and SHA-1 hashes. Keys made once by the JDK are handed over in
 * their encoded forms, and each check also expects a changed message or signature to fail. A last
 * test checks that a missing context, key or data and an unknown digest are refused.
 */
package com.ibm.crypto.plus.provider.icc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;

import org.junit.BeforeClass;
import org.junit.Test;

public class SignatureTest {

    private static final byte[] MESSAGE = "pay 10 to Bob".getBytes();
    /**
     * Differs from MESSAGE in one character, so a signature over one must not verify the other.
     */
    private static final byte[] CHANGED = "pay 90 to Bob".getBytes();
    private static KeyPair rsa;
    private static KeyPair dsa;
    private static ICCContext context;

    @BeforeClass
    public static void keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        rsa = generator.generateKeyPair();
        generator = KeyPairGenerator.getInstance("DSA");
        generator.initialize(2048);
        dsa = generator.generateKeyPair();
        context = new ICCContext();
    }

    /**
     * The signature argument only chooses the mode: null initializes for signing with the private
     * key, anything else for verifying with the public key, and the caller passes the bytes to
     * verify later.
     */
    private static java.security.Signature jdk(String algorithm, KeyPair keys, byte[] data, byte[] signature) throws Exception {
        java.security.Signature jdk = java.security.Signature.getInstance(algorithm);
        if (signature == null) {
            jdk.initSign(keys.getPrivate());
        } else {
            jdk.initVerify(keys.getPublic());
        }
        jdk.update(data);
        return jdk;
    }

    private static Signature icc(AsymmetricKey key, byte[] data) throws Exception {
        Signature signature = Signature.getInstance(context, "SHA-256");
        signature.initialize(key);
        signature.update(data, 0, data.length);
        return signature;
    }

    /**
     * Flips the lowest bit of the middle byte, for example byte 64 of a 128-byte RSA-1024
     * signature, leaving the length unchanged.
     */
    private static byte[] changed(byte[] signature) {
        byte[] copy = signature.clone();
        copy[copy.length / 2] ^= 1;
        return copy;
    }

    @Test
    public void digestSignatureInteroperatesWithTheJdk() throws Exception {
        // The ICC keys are built from the JDK pair's encoded private and public keys, so both
        // sides share one key pair.
        AsymmetricKey privateKey = RSAKey.createPrivateKey(context, rsa.getPrivate().getEncoded());
        AsymmetricKey publicKey = RSAKey.createPublicKey(context, rsa.getPublic().getEncoded());
        Signature signer = icc(privateKey, MESSAGE);
        byte[] signed = signer.sign();
        assertTrue(jdk("SHA256withRSA", rsa, MESSAGE, signed).verify(signed));
        assertFalse(jdk("SHA256withRSA", rsa, CHANGED, signed).verify(signed));
        signer.update(CHANGED, 0, CHANGED.length); // the digest starts anew after each signature
        assertTrue(jdk("SHA256withRSA", rsa, CHANGED, signed).verify(signer.sign()));

        byte[] jdkSigned = jdk("SHA256withRSA", rsa, MESSAGE, null).sign();
        assertTrue(icc(publicKey, MESSAGE).verify(jdkSigned));
        assertFalse(icc(publicKey, CHANGED).verify(jdkSigned));
        assertFalse(icc(publicKey, MESSAGE).verify(changed(jdkSigned)));
    }

    @Test
    public void rawDsaSignatureInteroperatesWithTheJdk() throws Exception {
        // The raw DSA signer takes a digest, not a message, so the 20-byte SHA-1 hashes are
        // computed here and the JDK's NONEwithDSA is fed the same bytes.
        byte[] hash = MessageDigest.getInstance("SHA-1").digest(MESSAGE);
        byte[] otherHash = MessageDigest.getInstance("SHA-1").digest(CHANGED);
        SignatureDSANONE signer = SignatureDSANONE.getInstance(context);
        signer.initialize(DSAKey.createPrivateKey(context, dsa.getPrivate().getEncoded()));
        byte[] signed = signer.sign(hash);
        assertTrue(jdk("NONEwithDSA", dsa, hash, signed).verify(signed));
        assertFalse(jdk("NONEwithDSA", dsa, otherHash, signed).verify(signed));

        SignatureDSANONE verifier = SignatureDSANONE.getInstance(context);
        verifier.initialize(DSAKey.createPublicKey(context, dsa.getPublic().getEncoded()));
        byte[] jdkSigned = jdk("NONEwithDSA", dsa, hash, null).sign();
        assertTrue(verifier.verify(hash, jdkSigned));
        assertFalse(verifier.verify(otherHash, jdkSigned));
        assertFalse(verifier.verify(hash, changed(jdkSigned)));
    }

    private static byte[] sslHashes(byte[] data) throws Exception {
        // The result is 36 bytes: the 16-byte MD5 digest at offset 0, then the 20-byte SHA-1
        // digest at offset 16, which is the input the SSL RSA form signs.
        byte[] hashes = new byte[36];
        System.arraycopy(MessageDigest.getInstance("MD5").digest(data), 0, hashes, 0, 16);
        System.arraycopy(MessageDigest.getInstance("SHA-1").digest(data), 0, hashes, 16, 20);
        return hashes;
    }

    @Test
    public void sslRsaSignatureInteroperatesWithTheJdk() throws Exception {
        SignatureRSASSL signer = SignatureRSASSL.getInstance(context);
        signer.initialize(RSAKey.createPrivateKey(context, rsa.getPrivate().getEncoded()));
        byte[] signed = signer.sign(sslHashes(MESSAGE));
        assertTrue(jdk("MD5andSHA1withRSA", rsa, MESSAGE, signed).verify(signed));
        assertFalse(jdk("MD5andSHA1withRSA", rsa, CHANGED, signed).verify(signed));

        SignatureRSASSL verifier = SignatureRSASSL.getInstance(context);
        verifier.initialize(RSAKey.createPublicKey(context, rsa.getPublic().getEncoded()));
        byte[] jdkSigned = jdk("MD5andSHA1withRSA", rsa, MESSAGE, null).sign();
        // RSA signing of this form has no random part, so the same key and message must give
        // identical bytes from both sides.
        assertArrayEquals(jdkSigned, signed);
        assertTrue(verifier.verify(sslHashes(MESSAGE), jdkSigned));
        assertFalse(verifier.verify(sslHashes(CHANGED), jdkSigned));
        assertFalse(verifier.verify(sslHashes(MESSAGE), changed(jdkSigned)));
    }

    @Test
    public void signaturesRefuseMissingContextKeyOrData() throws Exception {
        // Each case expects its own exception: a null context and an unknown digest name fail at
        // getInstance, signing before a key is set is a state error, and a null key or signature
        // is an argument error.
        assertThrows(IllegalArgumentException.class, () -> Signature.getInstance(null, "SHA-256"));
        assertThrows(ICCException.class, () -> Signature.getInstance(context, "NO-SUCH"));
        assertThrows(IllegalStateException.class, () -> Signature.getInstance(context, "SHA-256").sign());
        assertThrows(IllegalArgumentException.class, () -> SignatureDSANONE.getInstance(context).initialize(null));
        assertThrows(IllegalStateException.class, () -> SignatureRSASSL.getInstance(context).sign(MESSAGE));
        SignatureRSASSL verifier = SignatureRSASSL.getInstance(context);
        verifier.initialize(RSAKey.createPublicKey(context, rsa.getPublic().getEncoded()));
        assertThrows(IllegalArgumentException.class, () -> verifier.verify(MESSAGE, null));
        // a public key cannot sign
        assertThrows(ICCException.class, () -> icc(RSAKey.createPublicKey(context, rsa.getPublic().getEncoded()), MESSAGE).sign());
    }
}
