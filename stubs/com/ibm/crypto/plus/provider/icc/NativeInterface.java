/*
 * Stand-in for the native crypto library behind the icc classes, which is outside this project.
 * Its handles are ids into a table of JDK objects; the work is done by the JDK's own crypto.
 * Raw DSA (DSANONE) takes what the JDK's NONEwithDSA takes: 20 bytes.
 */
package com.ibm.crypto.plus.provider.icc;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

final class NativeInterface {

    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** A digest in progress: its algorithm and the data given so far, signed in one go by the JDK. */
    private record DigestState(String algorithm, ByteArrayOutputStream data) {
    }

    private NativeInterface() {
    }

    private static long handle(Object object) {
        long id = NEXT_ID.incrementAndGet();
        HANDLES.put(id, object);
        return id;
    }

    private static <T> T lookup(long id, Class<T> type) throws ICCException {
        Object object = HANDLES.get(id);
        if (!type.isInstance(object)) {
            throw new ICCException("handle " + id + " is no " + type.getSimpleName());
        }
        return type.cast(object);
    }

    static long ICC_create() {
        return handle(new Object());
    }

    static long DIGEST_create(long context, String algorithm) throws ICCException {
        try {
            MessageDigest.getInstance(algorithm);
        } catch (GeneralSecurityException e) {
            throw new ICCException(e.getMessage());
        }
        return handle(new DigestState(algorithm, new ByteArrayOutputStream()));
    }

    static void DIGEST_update(long context, long digestId, byte[] data, int offset, int length) throws ICCException {
        lookup(digestId, DigestState.class).data().write(data, offset, length);
    }

    static void DIGEST_reset(long context, long digestId) throws ICCException {
        lookup(digestId, DigestState.class).data().reset();
    }

    static long PKEY_create(long context, String algorithm, boolean isPrivate, byte[] encoded) throws ICCException {
        try {
            KeyFactory factory = KeyFactory.getInstance(algorithm);
            return handle(isPrivate ? factory.generatePrivate(new PKCS8EncodedKeySpec(encoded))
                    : factory.generatePublic(new X509EncodedKeySpec(encoded)));
        } catch (GeneralSecurityException e) {
            throw new ICCException(e.getMessage());
        }
    }

    /** The JDK's signature of the digest (NONE: the data as it is) with the key's algorithm. */
    private static java.security.Signature jdkSignature(String digest, Key key) throws GeneralSecurityException {
        String keyAlgorithm = key.getAlgorithm().equals("EC") ? "ECDSA" : key.getAlgorithm();
        return java.security.Signature.getInstance(digest.replace("SHA-", "SHA") + "with" + keyAlgorithm);
    }

    private static byte[] sign(String digest, long keyId, byte[] data) throws ICCException {
        PrivateKey key = lookup(keyId, PrivateKey.class);
        try {
            java.security.Signature signature = jdkSignature(digest, key);
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new ICCException(e.getMessage());
        }
    }

    private static boolean verify(String digest, long keyId, byte[] data, byte[] signatureBytes) throws ICCException {
        PublicKey key = lookup(keyId, PublicKey.class);
        try {
            java.security.Signature signature = jdkSignature(digest, key);
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(signatureBytes);
        } catch (SignatureException e) {
            return false;
        } catch (GeneralSecurityException e) {
            throw new ICCException(e.getMessage());
        }
    }

    static byte[] SIGNATURE_sign(long context, long digestId, long keyId) throws ICCException {
        DigestState digest = lookup(digestId, DigestState.class);
        return sign(digest.algorithm(), keyId, digest.data().toByteArray());
    }

    static boolean SIGNATURE_verify(long context, long digestId, long keyId, byte[] signatureBytes) throws ICCException {
        DigestState digest = lookup(digestId, DigestState.class);
        return verify(digest.algorithm(), keyId, digest.data().toByteArray(), signatureBytes);
    }

    static byte[] DSANONE_SIGNATURE_sign(long context, byte[] data, long keyId) throws ICCException {
        return sign("NONE", keyId, data);
    }

    static boolean DSANONE_SIGNATURE_verify(long context, byte[] data, long keyId, byte[] signatureBytes) throws ICCException {
        return verify("NONE", keyId, data, signatureBytes);
    }

    /** PKCS#1 v1.5 block type 1 over the data as it is (no DigestInfo), as SSL signs MD5 and SHA-1 hashes. */
    static byte[] RSASSL_SIGNATURE_sign(long context, byte[] data, long keyId) throws ICCException {
        PrivateKey key = lookup(keyId, PrivateKey.class);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new ICCException(e.getMessage());
        }
    }

    static boolean RSASSL_SIGNATURE_verify(long context, byte[] data, long keyId, byte[] signatureBytes) throws ICCException {
        PublicKey key = lookup(keyId, PublicKey.class);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return MessageDigest.isEqual(cipher.doFinal(signatureBytes), data);
        } catch (javax.crypto.BadPaddingException | javax.crypto.IllegalBlockSizeException e) {
            return false;
        } catch (GeneralSecurityException e) {
            throw new ICCException(e.getMessage());
        }
    }
}
