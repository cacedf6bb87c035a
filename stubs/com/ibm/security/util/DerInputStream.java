/*
 * Stand-in for the security utilities' DER reader, which are outside this project:
 * reads the tag-length-value items of a byte array one after the other.
 */
package com.ibm.security.util;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DerInputStream {

    private final byte[] data;
    private int position;

    public DerInputStream(byte[] data) {
        this.data = data;
    }

    public int available() {
        return data.length - position;
    }

    public DerValue getDerValue() throws IOException {
        if (available() < 2) {
            throw new IOException("DER item truncated");
        }
        byte tag = data[position++];
        int length = data[position++] & 0xff;
        if (length >= 0x80) {
            int bytes = length & 0x7f;
            // Length fields of more than three bytes are refused here, while the library class
            // reads lengths of up to four bytes.
            if (bytes == 0 || bytes > 3 || available() < bytes) {
                throw new IOException("unsupported DER length");
            }
            length = 0;
            while (bytes-- > 0) {
                length = (length << 8) | (data[position++] & 0xff);
            }
        }
        if (available() < length) {
            throw new IOException("DER item truncated");
        }
        position += length;
        return new DerValue(tag, Arrays.copyOfRange(data, position - length, position));
    }

    private DerInputStream getItem(int tag) throws IOException {
        DerValue value = getDerValue();
        if (value.getTag() != tag) {
            throw new IOException("DER tag " + value.getTag() + " found, " + tag + " expected");
        }
        return value.getData();
    }

    /** The items of the SEQUENCE that comes next (startLength is only a size hint). */
    public DerValue[] getSequence(int startLength) throws IOException {
        DerInputStream in = getItem(0x30);
        List<DerValue> items = new ArrayList<>();
        while (in.available() > 0) {
            items.add(in.getDerValue());
        }
        return items.toArray(new DerValue[0]);
    }

    public ObjectIdentifier getOID() throws IOException {
        return ObjectIdentifier.decode(getItem(6).rest());
    }

    public BigInteger getInteger() throws IOException {
        byte[] contents = getItem(2).rest();
        if (contents.length == 0) {
            throw new IOException("empty DER integer");
        }
        return new BigInteger(contents);
    }

    private byte[] rest() {
        return Arrays.copyOfRange(data, position, data.length);
    }
}
