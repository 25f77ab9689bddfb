/*
 * Value object pairing a server address with its sort key. The constructor sets both fields, and
 * there are no setters.
 */
package com.garmelio.imsdk.racing.model;

/**
 * One TCP server node: its address ("host" or "host:port") and its place in the order.
 */
public class NodeInfo {
    private String ip;
    /**
     * The node's place in the order; only the getter reads it here.
     */
    private int sort;

    public NodeInfo(String ip, int sort) {
        this.ip = ip;
        this.sort = sort;
    }

    public String getIp() {
        return ip;
    }

    public int getSort() {
        return sort;
    }
}
