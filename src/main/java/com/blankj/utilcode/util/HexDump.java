/*
 * Turns a byte array into lower-case hex, two characters per byte, with the high nibble first.
 */
package com.blankj.utilcode.util;

/**
 * Bytes as lower-case hex text, two digits a byte (MD5Util's digests).
 */
public final class HexDump {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexDump() {
    }

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension, so the byte -1 gives 15 for each nibble and prints
            // "ff".
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
