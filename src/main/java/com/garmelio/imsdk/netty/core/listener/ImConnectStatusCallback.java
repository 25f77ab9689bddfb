/*
 * Callback through which the TCP client reports connection changes: connecting, connected with or
 * without auth, a failed attempt, or an expired token.
 */
package com.garmelio.imsdk.netty.core.listener;

/**
 * Connection state reported by the TCP client.
 */
public interface ImConnectStatusCallback {

    /**
     * @param isAuth true after the server accepted the auth message; false when the link is up
     *               without a logged-in user
     */
    void onConnected(boolean isAuth);

    void onConnectFailed();

    void onTokenExpired();

    void onConnecting();
}
