/*
 * Describes one node as host, port, region, weight, probe status, source and domain, and builds
 * the host:port form in getAddress. The two constructors that take arguments start a node with
 * status "ACTIVE" and weight 100. The no-argument constructor leaves status null and weight 0, so
 * isActive returns false until setStatus("ACTIVE") is called. isActive and isFallback put the
 * literal first in equals, so a null status or source gives false rather than an exception.
 */
package com.dradario.network.entity;

/**
 * 导航接口子节点信息
 */
public class NavigationNodeEntity {
    /**
     * 子节点ip地址
     */
    private String ip;
    /**
     * 端口
     */
    private int port;
    /**
     * 子节点前缀
     */
    private String region;
    /** 加权轮询权重 */
    private int weight;
    /** 探测状态 */
    private String status;
    /** 节点来源 */
    private String source;

    /** 实际domain */
    private String domain;

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The port is taken as given, with no range check; region, source and domain stay null until
     * set.
     */
    public NavigationNodeEntity(String ip, int port) {
        this.ip = ip;
        this.port = port;
        this.status = "ACTIVE";
        this.weight = 100;
    }

    public String getStatus() {
        return status;
    }

    public int getPort() {
        return port;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "NavigationNodeEntity{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", region='" + region + '\'' +
                ", weight=" + weight +
                ", status='" + status + '\'' +
                ", source='" + source + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }

    /**
     * 获取：ip+port地址
     * @return Ip+Port地址
     */
    public String getAddress(){
        // A null ip yields text such as "null:8590", because string concatenation prints null as
        // the word null.
        return this.ip +":"+ port;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public NavigationNodeEntity(String ip) {
        if (ip!=null&&ip.contains(":")){
            String[] split = ip.split(":");
            this.ip = split[0];
            this.port = split.length>1?Integer.parseInt(split[1]) : 8590;
        }else {
            this.ip = ip;
            this.port = 8590;
        }
        this.status = "ACTIVE";
        this.weight = 100;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Skips the ACTIVE and 100 defaults, so every field keeps its Java default until a setter
     * runs.
     */
    public NavigationNodeEntity() {

    }

    /** 是否是兜底节点*/
    public boolean isFallback(){
        return "FALLBACK".equals(this.source);
    }

    /** 节点来源 */
    public String getSource() {
        return source;
    }

    public int getWeight() {
        return weight;
    }

    public String getIp() {
        return ip;
    }

    public boolean isActive(){
        return "ACTIVE".equals(this.status);
    }
}
