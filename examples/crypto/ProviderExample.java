/*
 * Runs a series of checks of a cryptographic provider against the JDK's own implementations, each
 * on one message built from the arguments. It registers the provider, then works through four
 * numbered jobs: a ChaCha20 key used by the JDK cipher, RSASSA-PSS parameters encoded and read
 * back by both sides, ChaCha20 parameters, and signatures made or checked through the icc classes.
 * The icc classes share one ICCContext and take keys generated by the JDK, passed in as their
 * standard encodings. Each result, or the class of the exception thrown, is printed.
 */
package crypto;

import com.ibm.crypto.plus.provider.IBMJCEPlusProvider;
import com.ibm.crypto.plus.provider.icc.DSAKey;
import com.ibm.crypto.plus.provider.icc.ICCContext;
import com.ibm.crypto.plus.provider.icc.RSAKey;
import com.ibm.crypto.plus.provider.icc.SignatureDSANONE;
import com.ibm.crypto.plus.provider.icc.SignatureRSASSL;

import ibm.security.internal.spec.ChaCha20ParameterSpec;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Security;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/** Plays the JCA host's part: adds the provider, then runs each job on the message given (or a default one). */
public final class ProviderExample {

    public static void main(String[] args) throws Exception {
        // With arguments, they are joined with single spaces; for example "a b" becomes the three
        // UTF-8 bytes of "a b".
        byte[] message = (args.length > 0 ? String.join(" ", args) : "a message to protect").getBytes(StandardCharsets.UTF_8);
        // addProvider appends at the lowest priority, so lookups that name no provider still find
        // the JDK's implementations first.
        Security.addProvider(new IBMJCEPlusProvider());
        HexFormat hex = HexFormat.of();

        KeyGenerator generator = KeyGenerator.getInstance("ChaCha20", "IBMJCEPlus");
        generator.init(256);
        SecretKey key = generator.generateKey();
        // No provider is named, so the JDK's cipher is picked; it accepts the key generated by the
        // provider.
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        IvParameterSpec nonce = new IvParameterSpec(new byte[12]);
        cipher.init(Cipher.ENCRYPT_MODE, key, nonce);
        // The Poly1305 tag is appended to the ciphertext, and decryption checks and strips it
        // again.
        byte[] sealed = cipher.doFinal(message);
        cipher = Cipher.getInstance("ChaCha20-Poly1305");
        // Decryption must be given the same key and nonce that the encryption used.
        cipher.init(Cipher.DECRYPT_MODE, key, nonce);
        // A 256-bit key has an encoding of 32 bytes, so 32 * 8 prints 256.
        System.out.println("1. ChaCha20 key of " + key.getEncoded().length * 8 + " bits; JDK ChaCha20-Poly1305 round trip: "
                + new String(cipher.doFinal(sealed), StandardCharsets.UTF_8));
        try {
            // ChaCha20 takes only 256-bit keys, and init(int) declares no checked exception, so
            // the refusal arrives as a RuntimeException.
            generator.init(128);
        } catch (RuntimeException e) {
            System.out.println("   128-bit key size refused: " + e.getClass().getName());
        }

        AlgorithmParameters pss = AlgorithmParameters.getInstance("RSASSA-PSS", "IBMJCEPlus");
        // This means SHA-256 as the digest, MGF1 over SHA-256, a 32-byte salt (the size of a
        // SHA-256 digest) and trailer field 1.
        pss.init(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
        byte[] encoded = pss.getEncoded();
        AlgorithmParameters decoded = AlgorithmParameters.getInstance("RSASSA-PSS", "IBMJCEPlus");
        decoded.init(encoded);
        // The JDK's own parser reads the provider's encoding, which cross-checks that encoding.
        AlgorithmParameters jdk = AlgorithmParameters.getInstance("RSASSA-PSS", "SunRsaSign");
        jdk.init(encoded);
        System.out.println("2. RSASSA-PSS parameters " + hex.formatHex(encoded) + "; decoded and encoded again: "
                + hex.formatHex(decoded.getEncoded()) + "; the JDK reads " + jdk.getParameterSpec(PSSParameterSpec.class));

        AlgorithmParameters chacha = AlgorithmParameters.getInstance("ChaCha20", "IBMJCEPlus");
        // The spec holds a 12-byte nonce and an initial counter of 1.
        chacha.init(new ChaCha20ParameterSpec(new byte[12], 1));
        System.out.println("3. ChaCha20 parameters initialised from their spec");
        try {
            chacha.getParameterSpec(ChaCha20ParameterSpec.class);
        } catch (Exception e) {
            System.out.println("   spec back: " + e.getClass().getName() + " (its class name is in the hidden strings)");
        }
        try {
            // The PSS encoding from job 2 is passed to a fresh ChaCha20 parameters object.
            AlgorithmParameters.getInstance("ChaCha20", "IBMJCEPlus").init(encoded);
        } catch (Exception e) {
            System.out.println("   init from an encoding: " + e.getClass().getName() + " (the code takes no encoding)");
        }

        // The same context serves every icc signature and key created below.
        ICCContext context = new ICCContext();
        KeyPairGenerator rsaGenerator = KeyPairGenerator.getInstance("RSA");
        rsaGenerator.initialize(2048);
        KeyPair rsa = rsaGenerator.generateKeyPair();
        com.ibm.crypto.plus.provider.icc.Signature signature = com.ibm.crypto.plus.provider.icc.Signature.getInstance(context, "SHA-256");
        // The JDK private key is passed in as its PKCS#8 encoding.
        signature.initialize(RSAKey.createPrivateKey(context, rsa.getPrivate().getEncoded()));
        signature.update(message, 0, message.length);
        byte[] signed = signature.sign();
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(rsa.getPublic());
        check.update(message);
        // check.verify prints true when the JDK's SHA256withRSA accepts the icc signature over the
        // same message.
        System.out.println("4. icc Signature SHA-256/RSA, JDK verifies: " + check.verify(signed));

        KeyPairGenerator dsaGenerator = KeyPairGenerator.getInstance("DSA");
        dsaGenerator.initialize(2048);
        KeyPair dsa = dsaGenerator.generateKeyPair();
        // NONEwithDSA signs its input unhashed, so both sides are fed this 20-byte digest rather
        // than the message itself.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(message);
        SignatureDSANONE dsaNone = SignatureDSANONE.getInstance(context);
        dsaNone.initialize(DSAKey.createPrivateKey(context, dsa.getPrivate().getEncoded()));
        check = Signature.getInstance("NONEwithDSA");
        check.initVerify(dsa.getPublic());
        check.update(sha1);
        System.out.println("   icc SignatureDSANONE over the SHA-1 hash, JDK NONEwithDSA verifies: " + check.verify(dsaNone.sign(sha1)));

        // 36 bytes hold a 16-byte MD5 digest at offset 0 and a 20-byte SHA-1 digest at offset 16,
        // the layout that MD5andSHA1withRSA signs.
        byte[] hashes = new byte[36];
        System.arraycopy(MessageDigest.getInstance("MD5").digest(message), 0, hashes, 0, 16);
        System.arraycopy(sha1, 0, hashes, 16, 20);
        check = Signature.getInstance("MD5andSHA1withRSA");
        check.initSign(rsa.getPrivate());
        check.update(message);
        SignatureRSASSL ssl = SignatureRSASSL.getInstance(context);
        // The verifier gets the public key as its X.509 encoding and is given the hashes, not the
        // message.
        ssl.initialize(RSAKey.createPublicKey(context, rsa.getPublic().getEncoded()));
        byte[] jdkSigned = check.sign();
        System.out.println("   JDK MD5andSHA1withRSA, icc SignatureRSASSL verifies: " + ssl.verify(hashes, jdkSigned));
        // This flips the low bit of the first MD5 byte, so the hashes no longer match what was
        // signed.
        hashes[0] ^= 1;
        System.out.println("   the same with a changed hash: " + ssl.verify(hashes, jdkSigned));
    }
}
