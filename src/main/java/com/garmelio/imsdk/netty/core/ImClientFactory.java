/*
 * Hands out the NettyTcpClient singleton, so every caller shares one connection and its state.
 */
package com.garmelio.imsdk.netty.core;

import com.garmelio.imsdk.netty.core.client.ImClient;
import com.garmelio.imsdk.netty.core.client.NettyTcpClient;

/**
 * Gives the app's TCP client.
 */
public class ImClientFactory {

    private ImClientFactory() {
    }

    public static ImClient getImClient() {
        return NettyTcpClient.getInstance();
    }
}
