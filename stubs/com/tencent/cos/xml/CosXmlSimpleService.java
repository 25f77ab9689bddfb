// Stand-in for Tencent COS XML SDK (cos-android): the service: its config and credentials, and the signing of a request (q-sign-algorithm=sha1).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CosXmlSimpleService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    /**
     * The context goes unused in this stub.
     */
    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** Adds Authorization (and x-cos-security-token for session credentials) to a request of path. */
    public void sign(HttpURLConnection conn, String method, String path) throws Exception {
        // Non-session credentials fail this cast here, while the SDK also signs with basic
        // long-term credentials.
        SessionQCloudCredentials credentials = (SessionQCloudCredentials) credentialProvider.getCredentials();
        String keyTime = credentials.getKeyTime();
        String signKey = hex(hmac(credentials.getSecretKey(), keyTime));
        String httpString = method.toLowerCase() + "\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(MessageDigest.getInstance("SHA-1").digest(httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
        String signature = hex(hmac(signKey, stringToSign));
        conn.setRequestProperty("Authorization", "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId()
                + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime + "&q-header-list=&q-url-param-list=&q-signature=" + signature);
        if (credentials.getToken() != null) {
            conn.setRequestProperty("x-cos-security-token", credentials.getToken());
        }
    }

    private static byte[] hmac(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
