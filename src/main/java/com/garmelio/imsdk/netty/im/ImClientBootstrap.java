/*
 * Process-wide singleton holding the one ImClient. connect() builds a fresh client from
 * ImClientFactory, registers the event, send-status and connect-status listeners, and starts
 * connecting. The isActive flag makes repeat calls do nothing until close() clears it. Other
 * methods forward to the client when one exists, and sending is allowed only while isActive is
 * set. Only connect and update are synchronized; the rest read the fields without locking.
 */
package com.garmelio.imsdk.netty.im;

import com.garmelio.imsdk.netty.core.ImClientFactory;
import com.garmelio.imsdk.netty.core.client.ImClient;
import com.garmelio.imsdk.netty.core.util.Logger;
import com.garmelio.imsdk.netty.im.listener.ImConnectStatusListener;
import com.garmelio.imsdk.netty.im.listener.ImEventListener;
import com.garmelio.imsdk.netty.im.listener.ImSendStatusCallback;
import com.garmelio.imsdk.proto.message.IMMessage;

import java.util.List;
import java.util.Vector;

public class ImClientBootstrap {
    private final static ImClientBootstrap INSTANCE = new ImClientBootstrap();
    private ImClient imClient;
    private boolean isActive;

    public void sendAuthMessage() {
        if (isActive && imClient != null) {
            Logger.i("发送认证消息...");
            imClient.authenticate();
        } else {
            Logger.e("TCP连接未建立，无法发送认证消息");
        }
    }

    /**
     * While inactive the message is dropped with no callback and no log.
     */
    public void sendMessage(IMMessage message) {
        if (isActive) {
            imClient.sendMsg(message);
        }
    }

    private ImClientBootstrap() {

    }

    /**
     * Reports closed when no client has been created yet.
     */
    public boolean isClosed() {
        if (imClient != null) {
            return imClient.isClosed();
        }
        return true;
    }

    public void close() {
        // Cleared first so the next connect() builds a new client; the old client object is kept,
        // so getImClient still returns it.
        isActive = false;
        if (imClient != null) {
            imClient.close();
        }
    }

    public synchronized void update() {
        if (imClient != null) {
            imClient.updateUrlList();
        }
    }

    public ImClient getImClient() {
        return imClient;
    }

    public void resetConnect() {
        if (imClient != null) {
            imClient.resetConnect(false);
        }
    }

    private Vector<String> convertHosts(List<String> tcpHosts) {
        Vector<String> hosts = new Vector<>();
        for (String tcpHost : tcpHosts) {
            hosts.add(tcpHost);
        }
        return hosts;
    }

    public synchronized void connect() {
        if (!isActive()) {
            isActive = true;
            System.out.println("init IMLibClientBootstrap");
            // The previous client is closed before it is replaced, so two connections don't run at
            // once.
            if (imClient != null) {
                imClient.close();
            }
            imClient = ImClientFactory.getImClient();
            // Listeners are registered before connect() so the first connection events reach them.
            imClient.init(new ImEventListener(), new ImSendStatusCallback(), new ImConnectStatusListener());
            Logger.i("连接tcp");
            imClient.connect();
        }
    }

    public static ImClientBootstrap getInstance() {
        return INSTANCE;
    }

    public void updateAppStatus(int status) {
        if (imClient == null) {
            return;
        }
        // Logs true for status 0 and false for any other value; the status itself is passed on
        // unchanged.
        Logger.i(String.format("setAppStatus, 当前应用是否处于前台：%s", status == 0 ? true : false));
        imClient.setAppStatus(status);
    }

    public boolean isActive() {
        return isActive;
    }
}
