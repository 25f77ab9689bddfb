// Stand-in for the app's encryption library (com.doo.lat): AES over a key derived from a given key string, hex text out.
package com.doo.lat;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ep encrypts a secret sent to the server (the callers prefix the server's encrypt key to it) under
 * the app's package name; whoever knows that name reads it back with da(ctx, packageName, text).
 * ea/da encrypt and decrypt stored keys and values under the given key. The same input with the
 * same key always gives the same text, so an encrypted preference key can be looked up again.
 */
public final class LatM {

    private static final LatM INSTANCE = new LatM();

    private LatM() {
    }

    public static LatM getInstance() {
        return INSTANCE;
    }

    /** Encrypts under the app's own key (its package name). */
    public String ep(Context context, String content) {
        return ea(context, context.getPackageName(), content);
    }

    /** Encrypts content under key; a null or empty key is refused. */
    public String ea(Context context, String key, String content) {
        byte[] out = run(Cipher.ENCRYPT_MODE, key, content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(out.length * 2);
        for (byte b : out) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** Reverses ea with the same key. */
    public String da(Context context, String key, String content) {
        byte[] in = new byte[content.length() / 2];
        for (int i = 0; i < in.length; i++) {
            in[i] = (byte) Integer.parseInt(content.substring(i * 2, i * 2 + 2), 16);
        }
        byte[] out = run(Cipher.DECRYPT_MODE, key, in);
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, String key, byte[] input) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("no key");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
