package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.KeyStoreUtil;

/** The key store type a key store file has by its extension. */
public final class KeyStoreTypeUtil {
	private KeyStoreTypeUtil() {
	}

	/** JKS, JCEKS, PKCS12 or PEM, or null when the extension tells none. */
	public static String getTypeKeyStoreOrNull(ResourceProxy resource) {
		String path = resource == null ? null : resource.getPortablePath();
		// A path with no dot anywhere, or a null resource or path, gives null.
		if (path == null || path.lastIndexOf('.') < 0) return null;
		// Takes the text after the last dot in the whole path. For "a.b/c", with a dot only in a
		// directory, it yields "b/c", which matches no case and gives null.
		String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
		switch (ext) {
			case KeyStoreUtil.ks: case KeyStoreUtil.jks: return KeyStoreUtil.JKS;
			case KeyStoreUtil.jceks: return KeyStoreUtil.JCEKS;
			case KeyStoreUtil.p12: case KeyStoreUtil.pfx: case KeyStoreUtil.pkcs12: return KeyStoreUtil.PKCS12;
			case KeyStoreUtil.pem: return KeyStoreUtil.PEM;
			default: return null;
		}
	}
}
