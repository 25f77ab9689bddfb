/*
 * Lets only one reconnect attempt run at a time, using a process-wide flag and counting the
 * attempts along with the starting thread and time. tryStartReconnect never waits: it gives up if
 * another thread holds the lock. It also refuses while a reconnect is in progress, unless that one
 * has run longer than the timeout, in which case it clears the old state and starts afresh. The
 * outcome methods take the lock and clear the in-progress flag; only success and an explicit reset
 * also zero the count.
 */
package com.garmelio.imsdk.netty.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Logger2;

/**
 * 重连管理器
 * 负责管理重连逻辑和状态
 */
public class ReconnectManager {
    
    private static final String TAG = "ReconnectManager";
    
    // 默认重连超时时间：2分钟
    private static final long DEFAULT_RECONNECT_TIMEOUT = 120000;
    
    // 单例实例
    private static volatile ReconnectManager instance;
    private static final ReentrantLock instanceLock = new ReentrantLock();
    
    // 重连状态原子标志
    private final AtomicBoolean isReconnecting = new AtomicBoolean(false);
    
    // 重连次数
    private final AtomicInteger reconnectCount = new AtomicInteger(0);
    
    // 重连锁，确保同步操作
    private final ReentrantLock reconnectLock = new ReentrantLock();
    
    // 当前运行的重连线程标识
    private volatile Thread currentReconnectThread = null;
    
    // 重连开始时间
    private volatile long reconnectStartTime = 0;
    
    // 重连超时时间（毫秒）
    private volatile long reconnectTimeout = DEFAULT_RECONNECT_TIMEOUT;
    
    // 私有构造函数
    private ReconnectManager() {
    }
    
    /**
     * 获取单例实例
     */
    public static ReconnectManager getInstance() {
        if (instance == null) {
            instanceLock.lock();
            try {
                if (instance == null) {
                    instance = new ReconnectManager();
                }
            } finally {
                instanceLock.unlock();
            }
        }
        return instance;
    }
    
    /**
     * 尝试开始重连
     * @return 是否成功开始重连（false表示重连锁被占用或重连已在进行中）
     */
    public boolean tryStartReconnect() {
        // tryLock with no timeout returns at once, so a caller that loses the race gets false
        // instead of waiting.
        if (!reconnectLock.tryLock()) {
            Logger2.warn(TAG, "重连锁被占用，跳过重连，当前重连线程: " + 
                (currentReconnectThread != null ? currentReconnectThread.getName() : "null"));
            return false;
        }
        
        try {
            if (isReconnecting.get()) {
                // 检查是否重连超时
                if (isReconnectTimeout()) {
                    Logger2.warn(TAG, "检测到重连超时，强制重置重连状态");
                    forceResetReconnectState();
                } else {
                    Logger2.warn(TAG, "已在重连中，跳过重复重连");
                    return false;
                }
            }
            
            isReconnecting.set(true);
            reconnectCount.incrementAndGet();
            currentReconnectThread = Thread.currentThread();
            // This is the start time that isReconnectTimeout and the summary's duration measure
            // against.
            reconnectStartTime = System.currentTimeMillis();
            Logger2.info(TAG, "开始重连，第" + reconnectCount.get() + "次，线程: " + currentReconnectThread.getName());
            return true;
            
        } finally {
            reconnectLock.unlock();
        }
    }
    
    /**
     * 重连成功，重置状态
     */
    public void onReconnectSuccess() {
        reconnectLock.lock();
        try {
            Logger2.info(TAG, "重连成功，重置重连状态");
            isReconnecting.set(false);
            reconnectCount.set(0);
            currentReconnectThread = null;
        } finally {
            reconnectLock.unlock();
        }
    }
    
    /**
     * 重连失败，重置重连状态
     */
    public void onReconnectFailed() {
        reconnectLock.lock();
        try {
            Logger2.warn(TAG, "重连失败，当前重连次数: " + reconnectCount.get());
            // The count and start time are kept; only the in-progress flag and thread are cleared.
            isReconnecting.set(false);
            currentReconnectThread = null;
        } finally {
            reconnectLock.unlock();
        }
    }
    
    /**
     * 重置重连状态
     */
    public void resetReconnectState() {
        reconnectLock.lock();
        try {
            Logger2.info(TAG, "重置重连状态");
            isReconnecting.set(false);
            reconnectCount.set(0);
            currentReconnectThread = null;
        } finally {
            reconnectLock.unlock();
        }
    }
    
    /**
     * 检查是否正在重连
     */
    public boolean isReconnecting() {
        return isReconnecting.get();
    }
    
    /**
     * 获取当前重连次数
     */
    public int getReconnectCount() {
        return reconnectCount.get();
    }
    
    /**
     * 获取当前重连线程
     */
    public Thread getCurrentReconnectThread() {
        return currentReconnectThread;
    }
    
    /**
     * 获取重连状态摘要
     */
    public String getReconnectStateSummary() {
        // Duration is now minus the recorded start, or 0 when no start time has been recorded.
        return String.format("重连中=%s, 重连次数=%d, 当前线程=%s, 重连时长=%dms", 
            isReconnecting.get(), 
            reconnectCount.get(), 
            currentReconnectThread != null ? currentReconnectThread.getName() : "null",
            reconnectStartTime > 0 ? System.currentTimeMillis() - reconnectStartTime : 0);
    }
    
    /**
     * 检查重连是否超时
     */
    private boolean isReconnectTimeout() {
        // A start time of 0 means none has been recorded, and that is never treated as a timeout.
        if (reconnectStartTime <= 0) {
            return false;
        }
        return (System.currentTimeMillis() - reconnectStartTime) > reconnectTimeout;
    }
    
    /**
     * 强制重置重连状态（当检测到重连超时时）
     */
    private void forceResetReconnectState() {
        // Called while tryStartReconnect holds reconnectLock; the summary is built before the
        // fields are cleared, so the log shows the old values.
        Logger2.warn(TAG, "强制重置重连状态，原状态: " + getReconnectStateSummary());
        isReconnecting.set(false);
        reconnectCount.set(0);
        currentReconnectThread = null;
        reconnectStartTime = 0;
    }
    
    /**
     * 设置重连超时时间
     * @param timeoutMs 超时时间（毫秒）
     */
    public void setReconnectTimeout(long timeoutMs) {
        // Clamped to 30000–600000 ms: 10000 becomes 30000 and 900000 becomes 600000.
        if (timeoutMs < 30000) { // 最小30秒
            timeoutMs = 30000;
        } else if (timeoutMs > 600000) { // 最大10分钟
            timeoutMs = 600000;
        }
        // Volatile, so later timeout checks in other threads see the new value without taking the
        // lock.
        this.reconnectTimeout = timeoutMs;
        Logger2.info(TAG, "重连超时时间设置为: " + timeoutMs + "ms");
    }
    
    /**
     * 获取当前重连超时时间
     */
    public long getReconnectTimeout() {
        return reconnectTimeout;
    }
}
