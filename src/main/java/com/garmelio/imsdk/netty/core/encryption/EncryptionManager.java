/*
 * Supplies per-connection crypto sessions. initialize prepares one shared P-256 generator and
 * SecureRandom, newSession draws a key pair from them, and computeKeys turns the peer's key into
 * the session's AES and HMAC keys. A session can encrypt and decrypt only after computeKeys has
 * run; before that its keys are null and isReady is false. The manager is a lazily built singleton
 * whose synchronized methods share the generator, while each session keeps its own keys.
 */
package com.garmelio.imsdk.netty.core.encryption;

import com.garmelio.imsdk.netty.core.encryption.util.EncryptionUtils;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.Logger2;

/**
 * Key agreement and frame cipher of the TCP link. Each connection runs its own Session: an EC
 * P-256 key pair whose public key, a 65-byte uncompressed point, goes out in the key-exchange
 * frame; the server's public key gives the ECDH shared secret, and SHA-256 of that secret gives
 * the AES key (its first 16 bytes) and the HMAC key (its last 16 bytes). An encrypted frame is
 * IV (16) + HMAC-SHA256 over IV and ciphertext (32) + AES/CBC/PKCS5Padding ciphertext.
 */
public class EncryptionManager {
    private static final String TAG = "EncryptionManager";
    private static final String CURVE = "secp256r1";
    /**
     * Bytes per P-256 coordinate; 1 + 2 × 32 gives the 65-byte public key.
     */
    private static final int COORDINATE_LENGTH = 32;
    /** 0x04 followed by the x and y coordinates. */
    public static final int PUBLIC_KEY_LENGTH = 1 + 2 * COORDINATE_LENGTH;
    /**
     * The 16-byte IV and the 32-byte HMAC tag form the fixed 48-byte prefix of every frame.
     */
    private static final int IV_LENGTH = 16;
    private static final int HMAC_LENGTH = 32;

    private static volatile EncryptionManager instance;

    private KeyPairGenerator keyPairGenerator;
    /**
     * Shared by all sessions, both for key generation and for IVs.
     */
    private SecureRandom random;

    private EncryptionManager() {
    }

    public static EncryptionManager getInstance() {
        if (instance == null) {
            synchronized (EncryptionManager.class) {
                if (instance == null) {
                    instance = new EncryptionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets up the key generator; later calls do nothing.
     */
    public synchronized void initialize() {
        if (keyPairGenerator != null) {
            return;
        }
        try {
            random = new SecureRandom();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(CURVE), random);
            keyPairGenerator = generator;
            Logger2.i(TAG, "加密管理器初始化完成");
        } catch (GeneralSecurityException e) {
            // A platform without the curve cannot run the link; since initialize declares no
            // checked exception, the failure is thrown as an unchecked state error.
            throw EncryptionUtils.ExceptionHelper.invalidState("EC " + CURVE + " unavailable: " + e);
        }
    }

    /**
     * A new key pair for one connection.
     */
    public synchronized Session newSession() {
        // Calls initialize so that a session can be made even without an earlier explicit setup.
        initialize();
        return new Session(keyPairGenerator.generateKeyPair(), random);
    }

    public static final class Session {
        private final KeyPair keyPair;
        private final SecureRandom random;
        private SecretKeySpec aesKey;
        private SecretKeySpec hmacKey;

        private Session(KeyPair keyPair, SecureRandom random) {
            this.keyPair = keyPair;
            this.random = random;
        }

        /** This side's public key as the key-exchange frame carries it. */
        public byte[] getPublicKey() {
            ECPublicKey key = (ECPublicKey) keyPair.getPublic();
            byte[] raw = new byte[PUBLIC_KEY_LENGTH];
            raw[0] = 0x04;
            // Coordinates are written big-endian at offsets 1 and 33, each fitted into 32 bytes by
            // writeCoordinate.
            writeCoordinate(key.getW().getAffineX(), raw, 1);
            writeCoordinate(key.getW().getAffineY(), raw, 1 + COORDINATE_LENGTH);
            return raw;
        }

        /**
         * Derives the frame keys from the peer's public key.
         */
        public void computeKeys(byte[] peerPublicKey) throws GeneralSecurityException {
            Logger2.i(TAG, EncryptionUtils.LogFormatter.formatKeyExchangeInfo(peerPublicKey, "ECDH"));
            // With both bounds set to 65, only a 65-byte key gets past this check.
            EncryptionUtils.validateLength(peerPublicKey, PUBLIC_KEY_LENGTH, PUBLIC_KEY_LENGTH, "服务器公钥");
            if (peerPublicKey[0] != 0x04) {
                throw EncryptionUtils.ExceptionHelper.invalidParameter("服务器公钥", "not an uncompressed point");
            }
            // Unsigned big-endian coordinates: signum 1 keeps a first byte of 0x80 or more from
            // reading as negative.
            ECPoint point = new ECPoint(
                    new BigInteger(1, Arrays.copyOfRange(peerPublicKey, 1, 1 + COORDINATE_LENGTH)),
                    new BigInteger(1, Arrays.copyOfRange(peerPublicKey, 1 + COORDINATE_LENGTH, PUBLIC_KEY_LENGTH)));
            // The curve parameters come from this side's own key, so the peer's point is read on
            // the same curve.
            ECPublicKeySpec spec = new ECPublicKeySpec(point, ((ECPublicKey) keyPair.getPublic()).getParams());
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(spec), true);
            // Both keys come from one digest, so both sides derive the same pair from the same
            // secret; 16 key bytes mean AES-128.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            aesKey = new SecretKeySpec(digest, 0, 16, "AES");
            hmacKey = new SecretKeySpec(digest, 16, 16, "HmacSHA256");
        }

        public boolean isReady() {
            // True once computeKeys has returned; before that, encrypt and decrypt have no keys to
            // use.
            return aesKey != null;
        }

        public byte[] encrypt(byte[] data) throws Exception {
            try {
                byte[] iv = new byte[IV_LENGTH];
                // A fresh random IV for every frame, so two equal messages encrypt to different
                // bytes.
                random.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(iv));
                byte[] encrypted = cipher.doFinal(data);
                // Encrypt-then-MAC: the tag covers the IV and the ciphertext, which is the same
                // input decrypt checks.
                byte[] hmac = hmac(iv, encrypted);
                // Example: a 20-byte input pads to 32 bytes of ciphertext, giving a 16 + 32 + 32 =
                // 80-byte frame.
                byte[] frame = new byte[IV_LENGTH + HMAC_LENGTH + encrypted.length];
                System.arraycopy(iv, 0, frame, 0, IV_LENGTH);
                System.arraycopy(hmac, 0, frame, IV_LENGTH, HMAC_LENGTH);
                System.arraycopy(encrypted, 0, frame, IV_LENGTH + HMAC_LENGTH, encrypted.length);
                return frame;
            } catch (GeneralSecurityException e) {
                throw EncryptionUtils.ExceptionHelper.encryptionException("encrypt frame", e);
            }
        }

        /**
         * Checks the frame's HMAC before decrypting; a frame that fails it throws.
         */
        public byte[] decrypt(byte[] frame) throws Exception {
            // The shortest valid frame is 64 bytes (IV, tag and one AES block), since PKCS5
            // padding always produces at least one block.
            if (frame.length < IV_LENGTH + HMAC_LENGTH + 16) {
                throw EncryptionUtils.ExceptionHelper.securityException("帧长度不足: " + frame.length);
            }
            byte[] iv = Arrays.copyOfRange(frame, 0, IV_LENGTH);
            byte[] hmac = Arrays.copyOfRange(frame, IV_LENGTH, IV_LENGTH + HMAC_LENGTH);
            byte[] encrypted = Arrays.copyOfRange(frame, IV_LENGTH + HMAC_LENGTH, frame.length);
            try {
                // The tag is checked before any decryption, so a frame with a wrong tag never
                // reaches the cipher.
                if (!EncryptionUtils.safeArrayEquals(hmac, hmac(iv, encrypted))) {
                    throw EncryptionUtils.ExceptionHelper.securityException("HMAC校验失败");
                }
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(iv));
                return cipher.doFinal(encrypted);
            } catch (GeneralSecurityException e) {
                throw EncryptionUtils.ExceptionHelper.decryptionException("decrypt frame", e);
            }
        }

        private byte[] hmac(byte[] iv, byte[] encrypted) throws GeneralSecurityException {
            // A new Mac on every call, so the session keeps no MAC state between frames.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            mac.update(iv);
            return mac.doFinal(encrypted);
        }

        private static void writeCoordinate(BigInteger value, byte[] out, int offset) {
            byte[] bytes = value.toByteArray();
            // toByteArray may add a leading sign byte or drop leading zeros; the value is
            // right-aligned into its 32 bytes.
            int length = Math.min(bytes.length, COORDINATE_LENGTH);
            // Example: 33 bytes with a leading sign byte are copied from index 1, while 31 bytes
            // land at offset + 1 and leave a single zero byte in front.
            System.arraycopy(bytes, bytes.length - length, out, offset + COORDINATE_LENGTH - length, length);
        }
    }
}
