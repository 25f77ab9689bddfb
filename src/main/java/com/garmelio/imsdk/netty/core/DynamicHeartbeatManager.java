/*
 * Picks the delay before the next heartbeat: either the SDK's fixed default or a random value
 * between the configured minimum and maximum. The configuration is read from ImSdk on every call,
 * so changes apply at once. The other methods expose the configured bounds and report whether they
 * form a valid range.
 */
package com.garmelio.imsdk.netty.core;

import java.util.Random;

import unnamed.ImSdk;
import unnamed.Logger2;

/**
 * 动态心跳管理器
 * 负责在配置范围内生成随机心跳间隔
 */
public class DynamicHeartbeatManager {
    
    private static final String TAG = "DynamicHeartbeatManager";
    
    private static volatile DynamicHeartbeatManager instance;
    /**
     * One shared generator serves all callers; java.util.Random may be used from several threads
     * at once.
     */
    private final Random random = new Random();
    
    private DynamicHeartbeatManager() {
    }
    
    /**
     * Double-checked creation on the class monitor, relying on the volatile instance field for the
     * unlocked first check.
     */
    public static DynamicHeartbeatManager getInstance() {
        if (instance == null) {
            synchronized (DynamicHeartbeatManager.class) {
                if (instance == null) {
                    instance = new DynamicHeartbeatManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 生成下一次心跳间隔
     * 
     * @return 心跳间隔（毫秒）
     */
    public int generateNextHeartbeatInterval() {
        if (!ImSdk.getInstance().getConfig().isDynamicHeartbeatEnabled()) {
            // With dynamic heartbeat off, the configured default is returned as is, without the
            // bounds checks below.
            return ImSdk.getInstance().getConfig().getDefaultInterval();
        }
        
        // 获取配置的最小和最大间隔，添加防御性检查
        int minInterval = ImSdk.getInstance().getConfig().getMinInterval();
        int maxInterval = ImSdk.getInstance().getConfig().getMaxInterval();
        
        // 防御性编程：确保间隔值有效，否则使用默认值
        if (minInterval <= 0) {
            // A non-positive minimum falls back to 20000 ms.
            minInterval = 20000;
        }
        // The max falls back to 45000, or to the min if that is larger, when it is non-positive or below the min.
        if (maxInterval <= 0 || maxInterval < minInterval) {
            maxInterval = Math.max(45000, minInterval);
        }
        
        // 在最小和最大间隔之间随机选择一个值
        int interval = minInterval + random.nextInt(maxInterval - minInterval + 1);
        
        Logger2.debug(TAG, String.format("生成动态心跳间隔: %dms (范围: %dms - %dms)", 
            interval, minInterval, maxInterval));
        
        return interval;
    }
    
    /**
     * 获取配置的最小动态心跳间隔
     */
    public int getMinInterval() {
        return ImSdk.getInstance().getConfig().getMinInterval();
    }
    
    /**
     * 获取配置的最大动态心跳间隔
     */
    public int getMaxInterval() {
        return ImSdk.getInstance().getConfig().getMaxInterval();
    }
    
    /**
     * 检查动态心跳是否启用
     */
    public boolean isDynamicHeartbeatEnabled() {
        return ImSdk.getInstance().getConfig().isDynamicHeartbeatEnabled();
    }
    
    /**
     * 验证动态心跳配置的有效性
     * 
     * @return true表示配置有效，false表示配置无效
     */
    public boolean validateDynamicHeartbeatConfig() {
        // Reads the raw configured bounds without the fallbacks that generateNextHeartbeatInterval
        // applies; it only reports and logs, changing nothing.
        int minInterval = getMinInterval();
        int maxInterval = getMaxInterval();
        
        // 检查最小间隔
        if (minInterval <= 0) {
            Logger2.warn(TAG, "动态心跳最小间隔配置无效: " + minInterval);
            return false;
        }
        
        // 检查最大间隔
        if (maxInterval <= 0) {
            Logger2.warn(TAG, "动态心跳最大间隔配置无效: " + maxInterval);
            return false;
        }
        
        // 检查最大间隔是否大于等于最小间隔
        if (maxInterval < minInterval) {
            Logger2.warn(TAG, String.format("动态心跳最大间隔(%d)小于最小间隔(%d)", 
                maxInterval, minInterval));
            return false;
        }
        
        Logger2.debug(TAG, String.format("动态心跳间隔配置有效: %dms - %dms", 
            minInterval, maxInterval));
        return true;
    }
}
