/*
 * Holds the latest probe result for one server endpoint and turns it into a score from 0 to 100.
 * updateQuality overwrites latency and connection state, stamps the time and keeps two streak
 * counters, where a success clears the failure streak and a failure clears the success streak.
 * calculateQualityScore reads that state: a disconnected server scores 0, otherwise latency
 * penalties and a success bonus adjust a base of 100.
 */
package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

public class ServerQualityData {
    private final String serverId;
    private final String ip;
    private final int port;
    private long latency;
    private boolean connected;
    private long lastUpdateTime;
    private int consecutiveFailures;
    private int consecutiveSuccesses;

    public boolean isConnected() {
        return connected;
    }
    /**
     * 更新服务器质量数据
     */
    public void updateQuality(long latency, boolean connected) {
        this.latency = latency;
        this.connected = connected;
        this.lastUpdateTime = System.currentTimeMillis();

        // The two streaks exclude each other: after any update one of the counters is zero.
        if (connected) {
            this.consecutiveSuccesses++;
            this.consecutiveFailures = 0;
        } else {
            this.consecutiveFailures++;
            this.consecutiveSuccesses = 0;
        }
    }

    public int getConsecutiveSuccesses() {
        return consecutiveSuccesses;
    }

    /**
     * Starts disconnected with both streaks at zero, so the score stays 0 until updateQuality
     * reports a connection; latency starts as the endpoint's own value.
     */
    public ServerQualityData(IMServerListEntity.IMServerEndpoint server) {
        this.serverId = server.getServerId();
        this.ip = server.getIp();
        this.port = server.getPort();
        this.latency = server.getLatency();
        this.connected = false;
        this.lastUpdateTime = System.currentTimeMillis();
        this.consecutiveFailures = 0;
        this.consecutiveSuccesses = 0;
    }

    // Getters
    public int getPort() { return port; }
    public long getLatency() { return latency; }
    public long getLastUpdateTime() { return lastUpdateTime; }
    public int getConsecutiveFailures() { return consecutiveFailures; }
    public String getIp() { return ip; }
    public String getServerId() { return serverId; }



    /**
     * 计算质量得分（0-100分）
     * 综合考虑延迟、连接状态和历史表现
     */
    public int calculateQualityScore() {
        if (!connected) {
            return 0; // 未连接得0分
        }

        // 基础分
        int score = 100;

        // 根据延迟减分 (600ms以内不减分，超出部分每10ms减1分)
        if (latency > 600) {
            // Integer division truncates: a latency of 855 ms gives 255 / 10 = 25, so the score
            // drops to 75; at 1600 ms or more the score reaches 0 or below before clamping.
            score -= (int)((latency - 600) / 10);
        }

        // 根据连续失败次数减分
        if (consecutiveFailures > 0) {
            score -= consecutiveFailures * 5;
        }

        // 根据连续成功次数加分（最多10分）
        if (consecutiveSuccesses > 3) {
            // The bonus is the success streak minus 3, capped at 10: 8 successes add 5 and 20 add
            // 10. Because the result is clamped to 100, the bonus only shows once latency has cost
            // points, e.g. 700 ms gives 90, and 8 successes raise it to 95.
            score += Math.min(10, consecutiveSuccesses - 3);
        }

        // 确保分数在0-100之间
        return Math.max(0, Math.min(100, score));
    }
}
