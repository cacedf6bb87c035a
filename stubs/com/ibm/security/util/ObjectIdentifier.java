/*
 * Stand-in for the security utilities' object identifier, which are outside this project:
 * dotted form and its DER contents (first two arcs in one, each arc base 128).
 */
package com.ibm.security.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.StringJoiner;

public final class ObjectIdentifier {

    private final String dotted;

    /**
     * The dotted form is stored unchecked and compared by identity here; the library class checks
     * it and compares by value.
     */
    public ObjectIdentifier(String dotted) {
        this.dotted = dotted;
    }

    static ObjectIdentifier decode(byte[] contents) throws IOException {
        StringJoiner arcs = new StringJoiner(".");
        long arc = 0;
        for (int i = 0; i < contents.length; i++) {
            arc = (arc << 7) | (contents[i] & 0x7f);
            if ((contents[i] & 0x80) == 0) {
                if (arcs.length() == 0) {
                    long first = Math.min(arc / 40, 2);
                    arcs.add(String.valueOf(first)).add(String.valueOf(arc - 40 * first));
                } else {
                    arcs.add(String.valueOf(arc));
                }
                arc = 0;
            } else if (i == contents.length - 1) {
                throw new IOException("truncated object identifier");
            }
        }
        if (arcs.length() == 0) {
            throw new IOException("empty object identifier");
        }
        return new ObjectIdentifier(arcs.toString());
    }

    byte[] encode() {
        String[] parts = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i < parts.length; i++) {
            long arc = i == 1 ? 40 * Long.parseLong(parts[0]) + Long.parseLong(parts[1]) : Long.parseLong(parts[i]);
            int shift = 0;
            while ((arc >>> (shift + 7)) != 0) {
                shift += 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write((int) (arc >>> shift) & 0x7f | 0x80);
            }
            out.write((int) arc & 0x7f);
        }
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return dotted;
    }
}
