/*
 * Registers three services under the name IBMJCEPlus and builds their implementations through
 * ProviderService, which passes the provider itself to a constructor taking it and otherwise uses
 * a no-argument constructor. Implementations can obtain a random source through getSecureRandom,
 * and verifyClass compares a class's loader and code source with the provider's own.
 */
package com.ibm.crypto.plus.provider;

import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.Objects;

/**
 * The JCA provider: registers the services of this package and hands itself to the
 * constructors that take it.
 */
public final class IBMJCEPlusProvider extends Provider {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is left out when the provider is serialized.
     */
    private final transient SecureRandom secureRandom = new SecureRandom();

    public IBMJCEPlusProvider() {
        super("IBMJCEPlus", "17", "IBMJCEPlus provider: ChaCha20 key generator, ChaCha20 and RSASSA-PSS parameters");
        putService(new ProviderService(this, "KeyGenerator", "ChaCha20", ChaCha20KeyGenerator.class));
        putService(new ProviderService(this, "AlgorithmParameters", "ChaCha20", ChaCha20Parameters.class));
        putService(new ProviderService(this, "AlgorithmParameters", "RSASSA-PSS", PSSParameters.class));
    }

    /** True for a class loaded from the same code as this provider. */
    static boolean verifyClass(Class<?> clazz) {
        return clazz.getClassLoader() == IBMJCEPlusProvider.class.getClassLoader()
                && Objects.equals(clazz.getProtectionDomain().getCodeSource(),
                        IBMJCEPlusProvider.class.getProtectionDomain().getCodeSource());
    }

    /** The caller's random source, else the provider's own. */
    SecureRandom getSecureRandom(SecureRandom random) {
        return random != null ? random : secureRandom;
    }

    private static final class ProviderService extends Provider.Service {
        private final Class<?> implementation;

        ProviderService(IBMJCEPlusProvider provider, String type, String algorithm, Class<?> implementation) {
            // No aliases and no attributes are registered; the class name is kept for the base
            // class while the Class itself is kept for newInstance.
            super(provider, type, algorithm, implementation.getName(), null, null);
            this.implementation = implementation;
        }

        /**
         * constructorParameter is ignored; the choice of constructor depends only on what the
         * implementation declares.
         */
        @Override
        public Object newInstance(Object constructorParameter) {
            try {
                try {
                    // The constructor taking the provider is tried first; only its absence leads
                    // to the no-argument one.
                    return implementation.getConstructor(IBMJCEPlusProvider.class).newInstance(getProvider());
                } catch (NoSuchMethodException e) {
                    return implementation.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                // For a constructor that throws, the reflective exception carries the real error
                // as its cause, which is unwrapped; an exception without a cause is reported
                // itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                throw new ProviderException(cause.getMessage(), cause);
            }
        }
    }
}
