/*
 * Stand-in for the JDK vendor's internal ChaCha20 parameter spec, which is outside this project:
 * a 12-byte nonce and an initial counter.
 */
package ibm.security.internal.spec;

import java.security.spec.AlgorithmParameterSpec;

public final class ChaCha20ParameterSpec implements AlgorithmParameterSpec {

    private final byte[] nonce;
    private final int counter;

    public ChaCha20ParameterSpec(byte[] nonce, int counter) {
        this.nonce = nonce.clone();
        this.counter = counter;
    }

    public byte[] getNonce() {
        return nonce.clone();
    }

    public int getCounter() {
        return counter;
    }
}
