/*
 * Holds the connection, reconnection and key-exchange flags in one process-wide instance and moves
 * them between states under a single lock. The start methods check and set their flag in one
 * locked step and return false when the operation is already running or not allowed, so only the
 * caller that gets true should go on. That caller reports the outcome through the matching success
 * or failure method, which clears the in-progress flag and the recorded operation thread; until
 * then the flag stays set and further starts are refused. The getters read each atomic flag
 * without the lock, so several of them read in a row may straddle an update.
 */
package com.garmelio.imsdk.netty.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Logger2;

/**
 * 连接状态管理器
 * 统一管理连接、重连、密钥交换等状态，避免多线程竞争
 */
public class ConnectionStateManager {
    
    private static final String TAG = "ConnectionStateManager";
    
    // 单例实例
    private static volatile ConnectionStateManager instance;
    private static final ReentrantLock instanceLock = new ReentrantLock();
    
    // 连接状态
    private final AtomicBoolean isConnected = new AtomicBoolean(false);
    private final AtomicBoolean isConnecting = new AtomicBoolean(false);
    private final AtomicBoolean isReconnecting = new AtomicBoolean(false);
    
    // 密钥交换状态
    private final AtomicBoolean isKeyExchangeInProgress = new AtomicBoolean(false);
    private final AtomicBoolean isKeyExchangeCompleted = new AtomicBoolean(false);
    
    // 重连计数
    private final AtomicInteger reconnectCount = new AtomicInteger(0);
    private final AtomicInteger maxReconnectAttempts = new AtomicInteger(5);
    
    // 状态同步锁
    private final ReentrantLock stateLock = new ReentrantLock();
    
    // 当前操作线程
    private volatile Thread currentOperationThread = null;
    
    // 私有构造函数
    private ConnectionStateManager() {
    }
    
    /**
     * 获取单例实例
     */
    public static ConnectionStateManager getInstance() {
        // Double-checked creation: the volatile field lets the unlocked first check skip the lock
        // once the instance exists, and the second check under the lock stops two racing threads
        // from each building one.
        if (instance == null) {
            instanceLock.lock();
            try {
                if (instance == null) {
                    instance = new ConnectionStateManager();
                }
            } finally {
                instanceLock.unlock();
            }
        }
        return instance;
    }
    
    /**
     * 尝试开始连接
     * @return 是否成功开始连接（false表示已在连接中或已连接）
     */
    public boolean startConnecting() {
        stateLock.lock();
        try {
            // Being in progress is checked before being connected, so a call made while a connect
            // is running logs the in-progress warning even if the connected flag is also set.
            if (isConnecting.get()) {
                Logger2.warn(TAG, "已在连接中，跳过重复连接");
                return false;
            }
            
            if (isConnected.get()) {
                Logger2.warn(TAG, "已连接，无需重新连接");
                return false;
            }
            
            // The flag is set inside the lock after both checks, which makes check-then-set
            // atomic: of two threads calling at once, exactly one gets true.
            isConnecting.set(true);
            currentOperationThread = Thread.currentThread();
            Logger2.info(TAG, "开始连接，线程: " + currentOperationThread.getName());
            return true;
            
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 连接成功，更新状态
     */
    public void onConnectSuccess() {
        stateLock.lock();
        try {
            Logger2.info(TAG, "连接成功");
            isConnected.set(true);
            isConnecting.set(false);
            // A successful direct connect also ends any reconnect streak, clearing its flag and
            // its count.
            isReconnecting.set(false);
            reconnectCount.set(0); // 重置重连计数
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 连接失败，更新状态
     */
    public void onConnectFailed() {
        stateLock.lock();
        try {
            Logger2.warn(TAG, "连接失败");
            // The reconnecting flag and reconnect count are left as they are, so a failed connect
            // does not change the reconnect limit.
            isConnected.set(false);
            isConnecting.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 连接断开，更新状态
     */
    public void onConnectionLost() {
        stateLock.lock();
        try {
            Logger2.warn(TAG, "连接断开");
            isConnected.set(false);
            isConnecting.set(false);
            // Both key-exchange flags are cleared so that startKeyExchange returns true again on
            // the next connection; a completed flag left set would refuse the new exchange.
            isKeyExchangeInProgress.set(false);
            isKeyExchangeCompleted.set(false);
            // 这里不重置重连次数
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 尝试开始重连
     * @return 是否成功开始重连（false表示已在重连中或达到最大重连次数）
     */
    public boolean startReconnecting() {
        stateLock.lock();
        try {
            if (isReconnecting.get()) {
                Logger2.warn(TAG, "已在重连中，跳过重复重连");
                return false;
            }
            
            // With the default limit of 5, calls with counts 0 to 4 succeed and the fifth raises
            // the count to 5, so the sixth call is refused until a success or resetAllStates
            // zeroes it.
            if (reconnectCount.get() >= maxReconnectAttempts.get()) {
                Logger2.warn(TAG, "重连次数已达上限: " + maxReconnectAttempts.get());
                return false;
            }
            
            isReconnecting.set(true);
            // The count rises before returning true, so it equals the number of reconnects started
            // since the last success or reset.
            reconnectCount.incrementAndGet();
            currentOperationThread = Thread.currentThread();
            Logger2.info(TAG, "开始重连，第" + reconnectCount.get() + "次，线程: " + currentOperationThread.getName());
            return true;
            
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 重连成功，更新状态
     */
    public void onReconnectSuccess() {
        stateLock.lock();
        try {
            Logger2.info(TAG, "重连成功");
            isConnected.set(true);
            isConnecting.set(false);
            isReconnecting.set(false);
            reconnectCount.set(0); // 重置重连计数
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 重连失败，更新状态
     */
    public void onReconnectFailed() {
        stateLock.lock();
        try {
            Logger2.warn(TAG, "重连失败");
            isConnected.set(false);
            // The count is kept, so repeated failures build up toward the limit checked in
            // startReconnecting; the connecting flag is not touched.
            isReconnecting.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 尝试开始密钥交换
     * @return 是否成功开始密钥交换（false表示已在密钥交换中或已完成）
     */
    public boolean startKeyExchange() {
        stateLock.lock();
        try {
            if (isKeyExchangeInProgress.get()) {
                Logger2.warn(TAG, "密钥交换已在进行中，跳过重复开始");
                return false;
            }
            
            // Once completed, an exchange cannot start again until onKeyExchangeFailed,
            // onConnectionLost or resetAllStates clears this flag.
            if (isKeyExchangeCompleted.get()) {
                Logger2.warn(TAG, "密钥交换已完成，无需重新开始");
                return false;
            }
            
            isKeyExchangeInProgress.set(true);
            currentOperationThread = Thread.currentThread();
            Logger2.info(TAG, "开始密钥交换，线程: " + currentOperationThread.getName());
            return true;
            
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 密钥交换完成，更新状态
     */
    public void onKeyExchangeCompleted() {
        stateLock.lock();
        try {
            Logger2.info(TAG, "密钥交换完成");
            isKeyExchangeInProgress.set(false);
            isKeyExchangeCompleted.set(true);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 密钥交换失败，更新状态
     */
    public void onKeyExchangeFailed() {
        stateLock.lock();
        try {
            Logger2.warn(TAG, "密钥交换失败");
            isKeyExchangeInProgress.set(false);
            // Clearing the completed flag as well lets the next startKeyExchange call retry.
            isKeyExchangeCompleted.set(false);
            currentOperationThread = null;
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 检查是否已连接
     */
    public boolean isConnected() {
        // Read without stateLock; the atomic flag still gives the latest written value.
        return isConnected.get();
    }
    
    /**
     * 检查是否正在连接
     */
    public boolean isConnecting() {
        return isConnecting.get();
    }
    
    /**
     * 检查是否正在重连
     */
    public boolean isReconnecting() {
        return isReconnecting.get();
    }
    
    /**
     * 检查密钥交换是否进行中
     */
    public boolean isKeyExchangeInProgress() {
        return isKeyExchangeInProgress.get();
    }
    
    /**
     * 检查密钥交换是否已完成
     */
    public boolean isKeyExchangeCompleted() {
        return isKeyExchangeCompleted.get();
    }
    
    /**
     * 获取当前重连次数
     */
    public int getReconnectCount() {
        return reconnectCount.get();
    }

    /**
     * 获取当前操作线程
     */
    public Thread getCurrentOperationThread() {
        // Volatile so other threads see the latest value; null whenever no start method's
        // operation is running.
        return currentOperationThread;
    }

    /**
     * 设置最大重连次数
     */
    public void setMaxReconnectAttempts(int maxAttempts) {
        // Not taken under stateLock; the new limit applies at the next startReconnecting check,
        // and a value of 0 or below makes every such call return false because the count is never
        // negative.
        maxReconnectAttempts.set(maxAttempts);
    }
    
    /**
     * 重置所有状态
     */
    public void resetAllStates() {
        // Clears every flag, the count and the operation thread, putting the manager back to its
        // freshly built state.
        stateLock.lock();
        try {
            Logger2.info(TAG, "重置所有连接状态");
            isConnected.set(false);
            isConnecting.set(false);
            isReconnecting.set(false);
            isKeyExchangeInProgress.set(false);
            isKeyExchangeCompleted.set(false);
            reconnectCount.set(0);
            currentOperationThread = null;
            Logger2.info(TAG, "所有连接状态已重置");
        } finally {
            stateLock.unlock();
        }
    }
    
    /**
     * 获取当前状态摘要
     */
    public String getStateSummary() {
        // Each value is read separately without the lock, so the summary is a best-effort
        // snapshot.
        return String.format("连接状态: 已连接=%s, 连接中=%s, 重连中=%s, 密钥交换中=%s, 密钥交换完成=%s, 重连次数=%d",
            isConnected.get(), isConnecting.get(), isReconnecting.get(),
            isKeyExchangeInProgress.get(), isKeyExchangeCompleted.get(), reconnectCount.get());
    }
}
