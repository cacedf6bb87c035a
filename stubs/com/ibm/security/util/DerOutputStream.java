/*
 * Stand-in for the security utilities' DER writer, which are outside this project.
 */
package com.ibm.security.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class DerOutputStream extends ByteArrayOutputStream {

    public void putDerValue(DerValue value) throws IOException {
        writeBytes(value.toByteArray());
    }

    public void putOID(ObjectIdentifier oid) throws IOException {
        putDerValue(new DerValue((byte) 6, oid.encode()));
    }

    public void putNull() throws IOException {
        putDerValue(new DerValue((byte) 5, new byte[0]));
    }

    public void putInteger(int value) throws IOException {
        putDerValue(new DerValue((byte) 2, BigInteger.valueOf(value).toByteArray()));
    }
}
