/*
 * Holds one URL tagged with a node type, a sort value and a trace id made when the object is
 * built. The trace id joins whatever xc5.c() returns with the current time in milliseconds, so
 * objects built in different milliseconds get different suffixes. setTraceId replaces that value
 * outright.
 */
package com.dradario.network.entity;

import unnamed.xc5;

public class NetRaceEntity {


    /**
     * Holds the three expected nodeType strings and also marks the field and constructor
     * parameters. It declares no elements, and nothing here checks that a value is one of the
     * three.
     */
    public @interface NodeType {
        String DNS = "dns";
        String IP = "ip";
        String UNSPECIFIED = "unspecified";
    }


    private String url;
    private String traceId;
    /** 节点类型: ip,dns,unspecified*/
    @NodeType
    private String nodeType;
    private int sort;

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public NetRaceEntity(String url,@NodeType String nodeType,int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        this.traceId = xc5.c() + System.currentTimeMillis();
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Leaves sort at 0, unlike the three-argument constructor.
     */
    public NetRaceEntity(String url,@NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        this.traceId = xc5.c() + System.currentTimeMillis();
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNodeType() {
        return nodeType;
    }

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }

    public String getUrl() {
        return url;
    }
}
