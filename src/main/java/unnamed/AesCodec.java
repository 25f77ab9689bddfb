/*
 * encode and decode mirror each other. encode puts a fresh random 16-byte IV in front of the
 * PKCS5-padded CBC ciphertext and hex-encodes the result. decode parses the hex, takes the first
 * 16 bytes as the IV and decrypts the rest. Both derive the key through key(), and any crypto
 * failure surfaces as an IllegalStateException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC of HTTPDNS requests and answers: the key is the account's secret key (its UTF-8 bytes,
 * zero-padded or cut to 16), a random IV goes in front, the whole as lower-case hex.
 */
public final class AesCodec {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesCodec() {
    }

    public static String encode(String text, String key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(key), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // copyOf widens the IV array to fit both parts, so the output is IV then ciphertext.
            // For 5 bytes of text that is 16 + 16 bytes, or 64 hex characters.
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return com.blankj.utilcode.util.HexDump.toHex(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String hex, String key) {
        try {
            // Each pair of hex digits becomes one byte; an odd trailing digit is dropped by the
            // integer division.
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(key), new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec key(String key) {
        // The 16-byte result gives an AES-128 key.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
    }
}
