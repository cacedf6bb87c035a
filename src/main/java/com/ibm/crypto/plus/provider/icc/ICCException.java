package com.ibm.crypto.plus.provider.icc;

/** A failure reported by the native crypto library. */
public class ICCException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Holds only the native library's message, without a cause.
     */
    public ICCException(String message) {
        super(message);
    }
}
