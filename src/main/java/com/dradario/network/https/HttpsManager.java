/*
 * Sets up TLS for OkHttp. initRemoteCertificate finds the platform's default X509TrustManager once
 * and keeps it in the shared singleton. ignoreOkHttpHttpsVerify gives an OkHttpClient.Builder a
 * TLS socket factory and a hostname verifier built from a trust manager whose check methods have
 * empty bodies. Only initRemoteCertificate is synchronized.
 */
package com.dradario.network.https;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * https 证书：服务端证书校验，或（直连以外）不校验
 */
public final class HttpsManager {

    private static final HttpsManager INSTANCE = new HttpsManager();

    /** 校验服务端证书用的信任管理（系统证书） */
    private X509TrustManager mTrustManager;

    public static HttpsManager getInstance() {
        return INSTANCE;
    }

    /**
     * 准备校验服务端证书用的信任管理（系统证书库）
     */
    public synchronized void initRemoteCertificate() throws GeneralSecurityException {
        // Once a manager is found, later calls return at once. Being synchronized keeps two
        // threads from running the lookup together.
        if (mTrustManager != null) {
            return;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                mTrustManager = (X509TrustManager) manager;
                return;
            }
        }
        // This is thrown only when the factory gives no X509 manager. mTrustManager then stays
        // null, so the next call tries again.
        throw new GeneralSecurityException("No X509TrustManager");
    }

    /**
     * 不校验证书和域名（任何服务端证书都接受）
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), trustAll);
        } catch (GeneralSecurityException e) {
            // Wraps the checked exception, so callers get an unchecked IllegalStateException if
            // TLS cannot be set up.
            throw new IllegalStateException(e);
        }
        HostnameVerifier any = (hostname, session) -> true;
        builder.hostnameVerifier(any);
    }
}
