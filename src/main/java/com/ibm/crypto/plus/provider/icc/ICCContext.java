package com.ibm.crypto.plus.provider.icc;

/** A context of the native crypto library; every icc object works within one. */
public final class ICCContext {

    private final long id;

    public ICCContext() {
        // Each instance makes its own native context; its id goes with every native call.
        id = NativeInterface.ICC_create();
    }

    long getId() {
        return id;
    }
}
