/*
 * A long-connection log entry that records the server host and port in use. currentPort is 0 until
 * it is set.
 */
package com.drasano.entity;

/**
 * 长连接日志实体类
 */
public class LogNettyEntity extends LogBaseEntity {
    /**
     * 当前连接的服务器地址
     */
    private String currentHost;
    /**
     * 当前连接的服务器端口
     */
    private int currentPort;

    public void setCurrentHost(String currentHost) {
        this.currentHost = currentHost;
    }

    public void setCurrentPort(int currentPort) {
        this.currentPort = currentPort;
    }
}
