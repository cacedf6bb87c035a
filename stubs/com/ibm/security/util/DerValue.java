/*
 * Stand-in for the security utilities' DER value, which are outside this project:
 * one tag (single byte) with its contents, written in definite length form.
 */
package com.ibm.security.util;

import java.io.ByteArrayOutputStream;

public class DerValue {

    private final byte tag;
    private final byte[] contents;

    public DerValue(byte tag, byte[] contents) {
        this.tag = tag;
        this.contents = contents.clone();
    }

    /** The tag of the given class (its top two bits), constructed or primitive form, and number. */
    public static byte createTag(byte tagClass, boolean constructed, byte number) {
        return (byte) (tagClass | (constructed ? 0x20 : 0) | number);
    }

    public byte getTag() {
        return tag;
    }

    public DerInputStream getData() {
        return new DerInputStream(contents);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = contents.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (Integer.SIZE - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.writeBytes(contents);
        return out.toByteArray();
    }
}
