/*
 * A mutable record for one node server: its server id, interface address, running count of
 * successful requests, total time taken, and whether it was recently available. It only stores and
 * returns these values and computes nothing from them.
 */
package com.garmelio.base.dynamic.model;

/**
 * < 节点服务器信息 >
 */

public class NodeModel {

    /**
     *  server-id
     */
    private String serverId;
    /**
     *  节点服务器接口地址
     */
    private String nodeAddress;
    /**
     *  总累计接口请求成功次数
     */
    private int successTimes;
    /**
     * 总耗时
     */
    private long totalTime;

    /**
     * 节点是否最近可用
     */
    private boolean recentAvailable = false;

    /**
     * recentAvailable starts false, so a new node counts as not recently available until
     * setRecentAvailable(true) is called.
     */
    public boolean isRecentAvailable() {
        return recentAvailable;
    }

    public void setServerId(String serverId){
        this.serverId = serverId;
    }

    public String getServerId(){
        return this.serverId;
    }

    @Override
    public String toString() {
        // Both strings are wrapped in single quotes, so an empty value prints as '' and a null one
        // prints as 'null'.
        return "NodeModel{" +
                "serverId='" + serverId + '\'' +
                ", nodeAddress='" + nodeAddress + '\'' +
                ", successTimes=" + successTimes +
                ", totalTime=" + totalTime +
                ", recentAvailable=" + recentAvailable +
                '}';
    }

    public long getTotalTime() {
        return totalTime;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    /**
     * The setters replace the stored value rather than add to it, and nothing keeps totalTime or
     * successTimes from going negative.
     */
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public void setSuccessTimes(int successTimes) {
        this.successTimes = successTimes;
    }

    public void setRecentAvailable(boolean recentAvailable) {
        this.recentAvailable = recentAvailable;
    }
}
