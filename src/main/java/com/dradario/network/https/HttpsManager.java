/*
 * Sets up an OkHttp client builder to check server certificates against the platform's default
 * trust store, and to check host names with OkHttp's own verifier. The single shared instance
 * finds the first X509TrustManager once and keeps it. The builder method runs that lookup first.
 * It then wraps the manager in a TLS SSLContext and gives both the socket factory and the manager
 * to the builder.
 */
package com.dradario.network.https;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * https 证书：服务端证书和域名校验（系统证书库）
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
        // Once a manager is found it is kept, so later calls return here without touching the
        // factory; synchronized stops two threads from running the lookup at the same time.
        if (mTrustManager != null) {
            return;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default CA certificates.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                mTrustManager = (X509TrustManager) manager;
                return;
            }
        }
        throw new GeneralSecurityException("No X509TrustManager");
    }

    /**
     * 校验服务端证书（系统证书库）和域名，与 OkHttp 默认相同
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        try {
            initRemoteCertificate();
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{mTrustManager}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), mTrustManager);
        } catch (GeneralSecurityException e) {
            // Checked failures are rethrown unchecked; in that case the builder gets neither the
            // socket factory nor the host name verifier below.
            throw new IllegalStateException(e);
        }
        builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
    }
}
