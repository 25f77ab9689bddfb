/*
 * AES-encrypts a string and returns the ciphertext as lowercase hex. encrypt turns the content and
 * the fixed key and IV into bytes and passes them down through encryptAES2HexString and encryptAES
 * to symmetricTemplate, which builds the key and Cipher. The result is then hex-encoded in
 * uppercase by bytes2HexString and lowercased at the end. A null result from symmetricTemplate
 * becomes an empty string in bytes2HexString.
 */
package com.garmelio.base.oss.minio;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    /**
     * 默认的秘钥
     */
    private static final String ENCRYPT_IV = "";
    private static final String ENCRYPT_KEY = "";
    private static final char[] HEX_DIGITS_UPPER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_DIGITS_LOWER =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * content must not be null; getBytes uses the platform default charset, so the same text can
     * encrypt differently on devices with other defaults.
     */
    public static String encrypt(final String content) {
        return encryptAES2HexString(
                content.getBytes(),
                ENCRYPT_KEY.getBytes(),
                "",
                ENCRYPT_IV.getBytes()
        ).toLowerCase();
    }

    /**
     * Bytes to hex string.
     * <p>e.g. bytes2HexString(new byte[] { 0, (byte) 0xa8 }, true) returns 00A8.</p>
     *
     * @param bytes     The bytes.
     * @param isUpperCase True to use upper case, false otherwise.
     * @return hex string
     */
    public static String bytes2HexString(final byte[] bytes, final boolean isUpperCase) {
        if (bytes == null) return "";
        char[] hexDigits = isUpperCase ? HEX_DIGITS_UPPER : HEX_DIGITS_LOWER;
        int len = bytes.length;
        if (len <= 0) return "";
        // Each byte becomes two characters, so the array is twice the input length.
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The mask is needed because Java bytes are signed: 0xa8 is -88, and -88 >> 4 gives
            // -6, while -6 & 0x0f gives 10, which maps to 'A'.
            ret[j++] = hexDigits[bytes[i] >> 4 & 0x0f];
            // The low four bits give the second digit; for 0xa8 that is 8.
            ret[j++] = hexDigits[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    public static byte[] encryptAES(final byte[] data,
                                    final byte[] key,
                                    final String transformation,
                                    final byte[] iv) {
        // The algorithm is fixed to "AES", so the DES branch of symmetricTemplate is never taken
        // through this method.
        return symmetricTemplate(data, key, "AES", transformation, iv, true);
    }

    private static String encryptAES2HexString(final byte[] data,
                                               final byte[] key,
                                               final String transformation,
                                               final byte[] iv) {
        return bytes2HexString(encryptAES(data, key, transformation, iv), true);
    }

    private static byte[] symmetricTemplate(final byte[] data,
                                            final byte[] key,
                                            final String algorithm,
                                            final String transformation,
                                            final byte[] iv,
                                            final boolean isEncrypt) {
        // A null or empty data or key array returns null before any cipher work.
        if (data == null || data.length == 0 || key == null || key.length == 0) return null;
        try {
            SecretKey secretKey;
            // DES keys go through DESKeySpec and a key factory, while any other algorithm wraps
            // the raw key bytes directly in SecretKeySpec.
            if ("DES".equals(algorithm)) {
                DESKeySpec desKey = new DESKeySpec(key);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
                secretKey = keyFactory.generateSecret(desKey);
            } else {
                secretKey = new SecretKeySpec(key, algorithm);
            }
            Cipher cipher = Cipher.getInstance(transformation);
            // A null or empty IV initialises the cipher without parameters; otherwise the IV is
            // wrapped in IvParameterSpec.
            if (iv == null || iv.length == 0) {
                cipher.init(isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, secretKey);
            } else {
                cipher.init(
                        isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                        secretKey,
                        new IvParameterSpec(iv)
                );
            }
            return cipher.doFinal(data);
        } catch (Throwable throwable) {
            // Any error, such as an unknown transformation or a bad key length, is printed and
            // turned into null.
            throwable.printStackTrace();
            return null;
        }
    }
}
