/*
 * Stand-in for the X.509 algorithm identifier of the security classes, which are outside this project.
 * Names and object identifiers come from the digest aliases (OID.n.n...) of the installed providers,
 * plus MGF1, which no provider names.
 */
package com.ibm.security.x509;

import com.ibm.security.util.ObjectIdentifier;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AlgorithmId {

    private static final String DIGEST_ALIAS = "Alg.Alias.MessageDigest.";
    private static final Map<String, String> NAMES = new HashMap<>(); // OID -> standard name
    private static final Map<String, String> OIDS = new HashMap<>(); // upper-case name or alias -> OID

    static {
        NAMES.put("1.2.840.113549.1.1.8", "MGF1");
        for (Provider provider : Security.getProviders()) {
            for (String key : provider.stringPropertyNames()) {
                if (key.startsWith(DIGEST_ALIAS + "OID.")) {
                    NAMES.putIfAbsent(key.substring(DIGEST_ALIAS.length() + 4), provider.getProperty(key));
                }
            }
        }
        NAMES.forEach((oid, name) -> OIDS.put(name.toUpperCase(Locale.ROOT), oid));
        for (Provider provider : Security.getProviders()) {
            for (String key : provider.stringPropertyNames()) {
                String oid = key.startsWith(DIGEST_ALIAS) ? OIDS.get(provider.getProperty(key).toUpperCase(Locale.ROOT)) : null;
                if (oid != null) {
                    OIDS.putIfAbsent(key.substring(DIGEST_ALIAS.length()).toUpperCase(Locale.ROOT), oid);
                }
            }
        }
    }

    private final ObjectIdentifier oid;

    public AlgorithmId(ObjectIdentifier oid) {
        this.oid = oid;
    }

    /**
     * Only digest names, their aliases and MGF1 resolve here; the library class also knows
     * signature, cipher and key algorithm names.
     */
    public static AlgorithmId get(String name) throws NoSuchAlgorithmException {
        String oid = OIDS.get(name.toUpperCase(Locale.ROOT));
        if (oid == null) {
            throw new NoSuchAlgorithmException("no object identifier for " + name);
        }
        return new AlgorithmId(new ObjectIdentifier(oid));
    }

    public ObjectIdentifier getOID() {
        return oid;
    }

    /** The standard name, or the dotted object identifier where none is known. */
    public String getName() {
        return NAMES.getOrDefault(oid.toString(), oid.toString());
    }

    @Override
    public String toString() {
        return getName();
    }
}
