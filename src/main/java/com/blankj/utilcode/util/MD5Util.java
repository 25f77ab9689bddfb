/*
 * Computes MD5 digests and renders them as hex through HexDump.toHex. It can digest a string's
 * UTF-8 bytes, a byte array or a file's contents. getStringMD5 encodes the text and delegates to
 * getMD5, while getStreamMD5 runs its own digest over the file in 4096-byte chunks.
 */
package com.blankj.utilcode.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5Util {
    public static String getStringMD5(String value) {
        // Null or whitespace-only input returns null rather than the digest of an empty string.
        if (value == null || value.trim().length() < 1) {
            return null;
        }
        try {
            byte[] stringByte = value.getBytes("UTF-8");
            return getMD5(stringByte);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String getMD5(byte[] source) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] result = md5.digest(source);
            String md5Str = HexDump.toHex(result);
            return md5Str;
        } catch (Exception e) {
            // Checked failures are rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
    public static String getStreamMD5(String filePath) {
        String md5str = null;
        BufferedInputStream inputStream = null;
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            inputStream = new BufferedInputStream(new FileInputStream(filePath));
            int len;
            byte buffer[] = new byte[4096];
            // The loop ends at end of stream, when read returns -1.
            while ((len = inputStream.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, len);
            }
            inputStream.close();
            byte[] bs = messagedigest.digest();
            md5str = HexDump.toHex(bs);
        } catch (Exception e) {
            // Any failure, including a missing file, is printed, and null is returned.
            e.printStackTrace();
        } finally {
            // Closes again here in case an exception skipped the close at the end of the try
            // block.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return md5str;
    }
}
