/*
 * Wraps the first X509 key manager of a set so that every alias choice, client or server, returns
 * one fixed alias, while certificate chains, private keys and alias lists still come from the
 * wrapped manager.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;

/** Presents the key of one alias of the key store as the client (or server) certificate. */
class AliasKeyManager implements X509KeyManager {
	private final String alias;
	private final X509KeyManager keys;

	/**
	 * Only the first X509KeyManager in the array is kept and later ones are ignored; with none in
	 * the array the field stays null.
	 */
	AliasKeyManager(String alias, KeyManager[] managers) {
		this.alias = alias;
		X509KeyManager found = null;
		for (KeyManager m : managers)
			if (found == null && m instanceof X509KeyManager) found = (X509KeyManager) m;
		keys = found;
	}

	/**
	 * Key type, issuers and socket are ignored, and the server choice below does the same.
	 */
	public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
		return alias;
	}

	public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		return alias;
	}

	public String[] getClientAliases(String keyType, Principal[] issuers) {
		return keys.getClientAliases(keyType, issuers);
	}

	public String[] getServerAliases(String keyType, Principal[] issuers) {
		return keys.getServerAliases(keyType, issuers);
	}

	public X509Certificate[] getCertificateChain(String name) {
		return keys.getCertificateChain(name);
	}

	public PrivateKey getPrivateKey(String name) {
		return keys.getPrivateKey(name);
	}
}
