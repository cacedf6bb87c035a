package com.ibm.rational.test.lt.models.wscore.transport.noblck.impl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Makes a key store of a PEM file: its certificates, and its private key (PKCS#8) if it has one. */
public final class PemConverter {
	private PemConverter() {
	}

	/**
	 * The certificates become trusted entries "cert0", "cert1"...; with a private key, the key and
	 * the chain become the entry "key", protected by the password. A text with no certificate fails.
	 */
	public static KeyStore createKeyStoreFromSingleCertAndPotentialKeyPair(Reader reader, char[] password) throws Exception {
		List<Certificate> certs = new ArrayList<Certificate>();
		PrivateKey key = null;
		BufferedReader in = new BufferedReader(reader);
		StringBuilder body = null;
		String type = null;
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.startsWith("-----BEGIN ")) {
				// The type is the text between "-----BEGIN " (11 characters) and the closing
				// dashes: "-----BEGIN CERTIFICATE-----" gives "CERTIFICATE".
				type = line.substring(11, line.lastIndexOf("-----"));
				body = new StringBuilder();
			} else if (line.startsWith("-----END ") && body != null) {
				// Lines were trimmed and joined. The MIME decoder also skips any character outside
				// the Base64 alphabet.
				byte[] der = Base64.getMimeDecoder().decode(body.toString());
				// Other blocks, such as "RSA PRIVATE KEY" or "ENCRYPTED PRIVATE KEY", are skipped.
				// Text outside blocks is ignored, and with several keys the last one wins.
				if (type.endsWith("CERTIFICATE"))
					certs.add(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der)));
				else if (type.equals("PRIVATE KEY")) key = privateKey(der);
				body = null;
			} else if (body != null) body.append(line);
		}
		in.close();
		if (certs.isEmpty()) throw new IOException("No certificate in the PEM text");
		// An empty JKS store: loading with null creates it without a file.
		KeyStore ks = KeyStore.getInstance("JKS");
		ks.load(null, null);
		for (int i = 0; i < certs.size(); i++) ks.setCertificateEntry("cert" + i, certs.get(i));
		// The chain holds every certificate in file order, so the key's own certificate must come
		// first. A null password becomes an empty one.
		if (key != null) ks.setKeyEntry("key", key, password == null ? new char[0] : password, certs.toArray(new Certificate[0]));
		return ks;
	}

	private static PrivateKey privateKey(byte[] der) throws Exception {
		// PKCS#8 bytes are tried with each algorithm in turn until one parses.
		for (String algorithm : new String[] { "RSA", "EC", "DSA" }) {
			try {
				return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(der));
			} catch (java.security.spec.InvalidKeySpecException e) {
				// another algorithm
			}
		}
		// None of RSA, EC or DSA could read the key.
		throw new IOException("Unsupported private key");
	}
}
