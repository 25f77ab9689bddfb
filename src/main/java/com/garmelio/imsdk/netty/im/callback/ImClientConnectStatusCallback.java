/*
 * Carries the same four connection events as ImConnectStatusCallback, with one boolean on
 * onConnected.
 */
package com.garmelio.imsdk.netty.im.callback;

/**
 * Connection state as the app's screens receive it, on the main thread.
 */
public interface ImClientConnectStatusCallback {

    void onConnected(boolean success);

    void onConnectFailed();

    void onTokenExpired();

    void onConnecting();
}
