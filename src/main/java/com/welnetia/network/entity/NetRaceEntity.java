/*
 * Describes one candidate endpoint in a race: a url, a node type tagged with the NodeType
 * constants, a sort value and a trace id. Both constructors build the trace id by appending the
 * current time in milliseconds to the value of xc5.c(). Only the three-argument constructor sets
 * sort; otherwise it stays 0. setTraceId replaces the generated id.
 */
package com.welnetia.network.entity;

import unnamed.xc5;

public class NetRaceEntity {
    private String url;

    @NodeType
    private String nodeType;

    private String traceId;

    private int sort;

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


    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        // Two entities built in the same millisecond get the same trace id whenever c()
        // returns the same value.
        this.traceId = xc5.c() + System.currentTimeMillis();
    }
    public String getTraceId() {
        return traceId;
    }

    public NetRaceEntity(String url,@NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        this.traceId = xc5.c() + System.currentTimeMillis();

    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Annotation whose constants give the node type strings "dns", "ip" and "unspecified". It
     * marks the nodeType field and the constructor parameters.
     */
    public @interface NodeType{
        String DNS = "dns";

        String IP= "ip";

        String UNSPECIFIED= "unspecified";
    }
}
