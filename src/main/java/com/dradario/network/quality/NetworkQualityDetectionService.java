/*
 * Runs repeated TCP-connect latency probes against the active IM server endpoints on a dedicated
 * HandlerThread and asks a NetworkQualityDetector whether the results call for refreshing the
 * server list, refreshing navigation nodes or switching servers. startDetection fingerprints the
 * server list, rebuilds per-server ServerQualityData when the fingerprint changes, and then starts
 * or reschedules the loop. Each round posts one ping runnable per server; the last one to finish
 * calls onDetectionCompleted, which consults the detector, posts listener callbacks to the main
 * thread and schedules the next round 50 s later. Atomic running, paused and detecting flags gate
 * every round, and loss of connectivity pauses the loop until a polling check sees the network
 * again.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Logger3;
import unnamed.TcpPingTask;

/**
 * 网络质量检测服务
 * 实现连续检测的核心逻辑，包括间隔检测、质量判定和自动服务切换
 * 职责：管理网络质量检测过程，控制检测周期和触发条件
 */
public class NetworkQualityDetectionService {
    
    private static final String TAG = "NetWork->NetworkQualityDetectionService";
    
    // 单例模式实现
    private static volatile NetworkQualityDetectionService sInstance;
    /**
     * Guards both creation and destruction of the singleton, so destroyInstance cannot interleave
     * with a half-finished getInstance.
     */
    private static final Object sLock = new Object();
    
    // 配置参数 (毫秒)
    private static final long DETECTION_INTERVAL = 50000; // 50秒检测间隔
    /**
     * Read only by calculateServerScore: each full 10 ms above this value costs one point, and a
     * latency of exactly 600 ms costs nothing.
     */
    private static final long MAX_ACCEPTABLE_LATENCY = 600; // 600ms延迟阈值
    private static final long LATENCY_SPIKE_THRESHOLD = 1000; // 1秒延迟尖峰
    
    // 连续性判定阈值
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5;
    private static final int CONNECTION_TIMEOUT_COUNT = 3;
    private static final int CONSECUTIVE_FAILURES_COUNT = 3;
    
    // 服务列表变化检测阈值 (毫秒)
    private static final long SERVER_LIST_CHANGE_THRESHOLD = 5000; // 5秒
    
    // 最长连接时长 (毫秒)
    private static final long MAX_CONNECTION_DURATION = 7200000; // 2小时
    
    // 定期刷新服务列表的间隔 (毫秒)
    private static final long PERIODIC_REFRESH_INTERVAL = 1800000; // 30分钟
    
    // 依赖组件
    private final Context mContext;
    /**
     * Makes every refresh and switch decision in checkExitConditions; this class only feeds it
     * timing and relays its answers.
     */
    private final NetworkQualityDetector mDetector;
    
    // 执行控制
    private final AtomicBoolean mIsRunning;      // 服务是否运行
    /**
     * While set, queued rounds return at once without rescheduling, so the periodic chain stops
     * until something posts a new round.
     */
    private final AtomicBoolean mIsPaused;       // 服务是否暂停
    /**
     * Spans a whole round, from posting the pings until the last ping finishes, so overlapping
     * triggers skip rather than double-ping.
     */
    private final AtomicBoolean mIsDetecting;    // 是否正在检测
    
    // 时间记录
    private final AtomicLong mServiceStartTime;      // 服务启动时间
    /**
     * Written on each completed round and when the service starts.
     */
    private final AtomicLong mLastDetectionTime;     // 最后检测时间
    
    // 服务器管理
    private IMServerListEntity mCurrentServerList;   // 当前服务器列表
    /**
     * Used only for the statistics report; updateCurrentServer sets it and clearPreviousResults
     * resets it.
     */
    private IMServerListEntity.IMServerEndpoint mCurrentServer; // 当前正在使用的IM服务器
    /**
     * Holds one entry per non-null active endpoint, in list order; it is rebuilt only when the
     * list fingerprint changes, so quality history survives repeated startDetection calls with the
     * same list.
     */
    private final List<ServerQualityData> mServerMetrics; // 服务器质量数据
    
    // 连续性检测计数器
    private int mConsecutiveHighLatencyCount;    // 连续高延迟次数
    private int mConnectionTimeoutCount;         // 连接超时次数
    /**
     * These counters are reset on server change and on stopCurrentDetection, and are shown in the
     * statistics report.
     */
    private int mConsecutiveFailuresCount;       // 连续失败次数
    
    // 防止服务列表重复检测的机制
    private String mLastServerListHash;          // 上次服务器列表的哈希值
    /**
     * Each trigger method sets its flag before posting an immediate round.
     */
    private final AtomicBoolean mManualRefreshTriggered; // 手动刷新是否已触发
    private final AtomicBoolean mAppStateChangeTriggered; // 应用前后台切换是否已触发
    private final AtomicBoolean mNetworkChangeTriggered;  // 网络变化是否已触发
    
    // 线程管理
    private HandlerThread mDetectionThread;      // 检测线程
    /**
     * Quit by cleanupService and set to null there; startService creates a replacement.
     */
    private Handler mDetectionHandler;           // 检测线程Handler
    /**
     * Listener callbacks are posted through this handler, so listeners always run on the main
     * thread, never on the detection thread.
     */
    private Handler mMainHandler;                // 主线程Handler
    /**
     * A single Runnable instance is kept so scheduleNextDetection can remove the pending periodic
     * round before posting a new one.
     */
    private final Runnable mDetectionRunnable = this::performDetection; // 定时检测任务
    
    // 回调接口
    private NetworkQualityDetector.NetworkQualityListener mListener;
    
    /**
     * 获取单例服务实例
     * @param context 上下文
     * @param detector 检测器实例
     * @return 服务实例
     */
    public static NetworkQualityDetectionService getInstance(Context context, NetworkQualityDetector detector) {
        // Double-checked locking relies on the volatile field; once an instance exists, the
        // context and detector passed to later calls are ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new NetworkQualityDetectionService(context, detector);
                    Logger3.d(TAG, "getInstance: 创建网络质量检测服务单例实例");
                }
            }
        }
        return sInstance;
    }
    
    /**
     * 获取单例服务实例（无参数版本）
     * @return 服务实例，如果未初始化则返回null
     */
    public static NetworkQualityDetectionService getInstance() {
        // Returns null before the first two-argument call and after destroyInstance.
        return sInstance;
    }
    
    /**
     * 销毁单例实例
     * 用于清理资源，避免内存泄漏
     */
    public static void destroyInstance() {
        synchronized (sLock) {
            if (sInstance != null) {
                // Stopping first quits the detection thread, so the discarded instance leaves no
                // looper running; the next getInstance call builds a fresh one.
                sInstance.stopDetection();
                sInstance = null;
                Logger3.d(TAG, "destroyInstance: 销毁网络质量检测服务单例实例");
            }
        }
    }
    
    private NetworkQualityDetectionService(Context context, NetworkQualityDetector detector) {
        mContext = context;
        mDetector = detector;
        mIsRunning = new AtomicBoolean(false);
        mIsPaused = new AtomicBoolean(false);
        mIsDetecting = new AtomicBoolean(false);
        mServiceStartTime = new AtomicLong(0);
        mLastDetectionTime = new AtomicLong(0);
        mServerMetrics = new ArrayList<>();
        
        // 初始化计数器
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        
        // 初始化防重复机制
        mManualRefreshTriggered = new AtomicBoolean(false);
        mAppStateChangeTriggered = new AtomicBoolean(false);
        mNetworkChangeTriggered = new AtomicBoolean(false);
        
        // 初始化线程
        initializeService();
    }
    
    /**
     * 初始化服务
     * 创建检测线程和必要的资源
     */
    private void initializeService() {
        mDetectionThread = new HandlerThread("NetworkQualityDetection");
        mDetectionThread.start();
        mDetectionHandler = new Handler(mDetectionThread.getLooper());
        mMainHandler = new Handler(Looper.getMainLooper());
        
        Logger3.d(TAG, "initializeService: 网络质量检测服务初始化完成");
    }
    
    /**
     * 设置回调监听器
     * 配置网络质量检测结果回调
     * @param listener 回调监听器
     */
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        mListener = listener;
    }
    
    /**
     * 启动检测服务
     * 开始网络质量间隔检测
     * @param serverList IM服务器列表
     */
    public void startDetection(IMServerListEntity serverList) {
        // An empty or missing list leaves the current state, list and loop untouched.
        if (serverList == null || serverList.getImServers() == null || serverList.getImServers().isEmpty()) {
            Logger3.i(TAG, "startDetection: 服务器列表为空");
            return;
        }
        
        Logger3.d(TAG, "startDetection: 启动网络质量检测服务 - 服务器数量: " + serverList.getImServers().size());
        
        // 检查服务列表是否真的发生了变化
        String newServerListHash = generateServerListHash(serverList);
        // On the first call, and after cleanupService, the stored hash is null, so the list always
        // counts as changed; passing the same servers again keeps the existing metrics.
        boolean isServerListChanged = !newServerListHash.equals(mLastServerListHash);
        
        if (isServerListChanged) {
            Logger3.d(TAG, "startDetection: 检测到服务器列表变化，停止之前的检测并重新初始化");
            // Pending pings and rounds are dropped before the metrics are replaced, so no ping
            // runnable still refers to an entry of the old list.
            stopCurrentDetection();
            
            // 清空之前的结果
            clearPreviousResults();
            
            // 更新哈希值
            mLastServerListHash = newServerListHash;
            
            // 初始化服务器质量数据
            initializeServerMetrics(serverList);
        }
        
        // The list object is stored even when unchanged, so findServerById resolves ids against
        // the newest endpoint objects.
        mCurrentServerList = serverList;
        
        // A stopped service gets an immediate first round from startService; a running one has its
        // queue cleared and waits a full interval via restartDetection.
        if (!mIsRunning.get()) {
            startService();
        } else {
            // 如果服务已存在但需要重新开始检测
            restartDetection();
        }
    }
    
    /**
     * 停止检测服务
     * 停止所有检测活动并清理资源
     */
    public void stopDetection() {
        Logger3.d(TAG, "stopDetection: 停止网络质量检测服务");
        
        // Clearing the flags before cleanup means any runnable that quitSafely still delivers
        // returns at the running check and schedules nothing.
        mIsRunning.set(false);
        mIsPaused.set(false);
        mIsDetecting.set(false);
        
        cleanupService();
    }
    
    /**
     * 暂停检测
     * 暂停定时检测，响应外部暂停触发
     */
    public void pauseDetection() {
        Logger3.d(TAG, "pauseDetection: 暂停网络质量检测服务");
        mIsPaused.set(true);
        // The round in progress, if any, keeps its queued pings; clearing the flag only lets the
        // next posted round start without being treated as an overlap.
        mIsDetecting.set(false);
    }
    
    /**
     * 恢复检测
     * 恢复定时检测
     */
    public void resumeDetection() {
        Logger3.d(TAG, "resumeDetection: 恢复网络质量检测服务");
        mIsPaused.set(false);
        
        // When offline nothing is posted, so the loop restarts only when a later trigger, network
        // check or startDetection posts a round.
        if (isNetworkAvailable()) {
            // 立即开始检测，然后开始定时循环
            if (mDetectionHandler != null) {
                mDetectionHandler.post(this::performDetection);
            }
        } else {
            Logger3.d(TAG, "resumeDetection: 网络不可用，无法恢复检测");
        }
    }
    
    /**
     * 服务风格触发网络变化处理
     * 当网络变化时调用此方法
     */
    public void triggerNetworkChange() {
        Logger3.d(TAG, "triggerNetworkChange: 外部触发网络变化");
        mNetworkChangeTriggered.set(true);
        
        // Pausing when offline makes any round already queued return immediately; a later trigger
        // with connectivity clears the pause.
        if (isNetworkAvailable()) {
            Logger3.d(TAG, "triggerNetworkChange: 网络已恢复，继续检测");
            mIsPaused.set(false);
            if (mDetectionHandler != null) {
                mDetectionHandler.post(this::performDetection);
            }
        } else {
            Logger3.d(TAG, "triggerNetworkChange: 网络不可用，暂停检测");
            mIsPaused.set(true);
        }
    }
    
    /**
     * 服务风格触发应用前后台切换处理
     * 应用状态变化时调用此方法，执行网络质量检测
     */
    public void triggerAppStateChange() {
        Logger3.d(TAG, "triggerAppStateChange: 外部触发应用状态变化");
        mAppStateChangeTriggered.set(true);
        
        // Unlike triggerNetworkChange, this does not clear the pause flag, so while paused the
        // posted round returns without probing.
        if (isNetworkAvailable()) {
            if (mDetectionHandler != null) {
                mDetectionHandler.post(this::performDetection);
            }
        } else {
            Logger3.d(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
        }
    }
    
    /**
     * 服务风格触发手动刷新处理
     * 外部手动刷新时调用此方法
     */
    public void triggerManualRefresh() {
        Logger3.d(TAG, "triggerManualRefresh: 外部触发手动刷新");
        // The round is posted through a new method reference each time, so scheduleNextDetection's
        // removeCallbacks does not cancel it.
        mManualRefreshTriggered.set(true);
        
        if (isNetworkAvailable()) {
            if (mDetectionHandler != null) {
                mDetectionHandler.post(this::performDetection);
            }
        } else {
            Logger3.d(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
        }
    }
    
    /**
     * 定时检查和重新开始处理
     * 使用Handler.postDelayed实现定时检测
     */
    private void performDetection() {
        // Returning here does not reschedule, which is how pause and stop end the periodic chain.
        if (!mIsRunning.get() || mIsPaused.get()) {
            return;
        }
        
        if (!isNetworkAvailable()) {
            Logger3.d(TAG, "performDetection: 无网络连接，暂停检测");
            // Polls first after 2 s, then every 10 s through checkNetworkAndResume, until
            // connectivity returns.
            mIsPaused.set(true);
            
            // 2秒后检查网络状态
            mDetectionHandler.postDelayed(this::checkNetworkAndResume, 2000);
            return;
        }
        
        if (mCurrentServerList == null || mCurrentServerList.getImServers() == null || mCurrentServerList.getImServers().isEmpty()) {
            Logger3.i(TAG, "performDetection: 服务器列表为空");
            // An empty list keeps the loop alive, so a later non-empty list is probed on the next
            // tick.
            scheduleNextDetection();
            return;
        }
        
        if (mIsDetecting.get()) {
            // 如果正在检测中，跳过本次并安排下一次检测
            Logger3.d(TAG, "performDetection: 检测正在进行中，跳过本次检测");
            // A trigger arriving while pings are still queued is skipped, and the periodic round
            // is pushed a full interval past this moment.
            scheduleNextDetection();
            return;
        }
        
        Logger3.d(TAG, "performDetection: 开始执行网络质量检测 - 服务器数量: " + 
                   mCurrentServerList.getImServers().size());
        
        try {
            // Set before the pings are posted. It is cleared by onDetectionCompleted, the
            // early-return paths, or stopCurrentDetection when the round's pings are dropped.
            mIsDetecting.set(true);
            // 异步执行检测
            performPingDetectionAsync();
        } catch (Exception e) {
            // Anything thrown while posting the pings clears the detecting flag and keeps the loop
            // going.
            Logger3.i(TAG, "performDetection: 检测过程中发生异常 - " + e.getMessage());
            mIsDetecting.set(false);
            scheduleNextDetection();
        }
    }
    
    /**
     * 执行TCP Ping延迟检测
     * 对每个服务器执行TCP Ping操作，记录延迟时间和连通性
     */
    private void performPingDetectionAsync() {
        // The metrics can be empty even for a non-empty list when every endpoint is inactive or
        // null.
        if (mServerMetrics.isEmpty()) {
            Logger3.d(TAG, "performPingDetectionAsync: 没有服务器需要检测");
            mIsDetecting.set(false);
            scheduleNextDetection();
            return;
        }
        
        Logger3.d(TAG, "performPingDetectionAsync: 开始检测 " + mServerMetrics.size() + " 个服务器");
        
        // 使用AtomicInteger来跟踪完成的检测数量
        final AtomicInteger completedCount = new AtomicInteger(0);
        // Captured once at posting time, so later changes to the metrics list do not alter the
        // completion target for this round.
        final int totalCount = mServerMetrics.size();
        
        // 对每个服务器执行Ping检测
        for (ServerQualityData serverData : mServerMetrics) {
            // All pings are posted to the detection thread's own queue, so they run one after
            // another after this method returns, never concurrently.
            mDetectionHandler.post(() -> {
                // Stays -1 when execute returns null or throws, which marks the server as
                // unreachable for this round.
                long latency = -1;
                try {
                    // 创建连接错误实体
                    ConnectErrorEntity entity = new ConnectErrorEntity();
                    
                    // 创建TCP Ping任务并执行
                    TcpPingTask tcpPingTask = new TcpPingTask(
                        "appId", 
                        serverData.getIp() + ":" + serverData.getPort(), 
                        1, 
                        entity
                    );
                    
                    long pingStartTime = System.currentTimeMillis();
                    // Latency is wall-clock time around execute, so it includes whatever the ping
                    // task does beyond connecting.
                    String pingResult = tcpPingTask.execute();
                    
                    if (pingResult == null) {
                        Logger3.d(TAG, "检测失败，结果为null tcp=" +serverData.getIp() + ":" + serverData.getPort());
                        latency = -1;
                    }else {
                        // For example, an execute call that returns after 35 ms gives a latency of
                        // 35 and is recorded as connected.
                        latency = System.currentTimeMillis() - pingStartTime;
                    }
                } catch (Exception e) {
                    Logger3.d(TAG, "检测失败 tcp=" + serverData.getIp() + ":" + serverData.getPort() + "  e="+e);
                }
                // 更新服务器质量数据
                serverData.updateQuality(latency, latency > 0);
                
                Logger3.d(TAG, "performPingDetectionAsync: 检测服务器 " + 
                           serverData.getServerId() + " 延迟: " + latency + "ms, " +
                           "连通: " + (latency > 0));
                
                // 检查是否所有检测都完成了
                if (completedCount.incrementAndGet() >= totalCount) {
                    onDetectionCompleted();
                }
            });
        }
    }
    
    /**
     * 当所有服务器检测完成时调用
     * 检查跳出条件并安排下一次检测
     */
    private void onDetectionCompleted() {
        // The finally block guarantees the detecting flag is cleared and the next round scheduled
        // even if the detector throws.
        Logger3.d(TAG, "onDetectionCompleted: 所有服务器检测完成，开始检查跳出条件");
        
        try {
            // 检查跳出条件
            checkExitConditions();
            
            // 更新最后检测时间
            mLastDetectionTime.set(System.currentTimeMillis());
            
        } catch (Exception e) {
            Logger3.i(TAG, "onDetectionCompleted: 检查跳出条件时发生异常 - " + e.getMessage());
        } finally {
            // 重置检测状态并安排下一次检测
            mIsDetecting.set(false);
            scheduleNextDetection();
        }
    }
    
    /**
     * 检查跳出条件并触发相应动作
     * 根据连续性判定规则决定是否触发刷新或切换
     */
    private void checkExitConditions() {
        // 使用检测器检查各种跳出条件
        if (mDetector.shouldRefreshIMServerList()) {
            // The checks are ordered: a list refresh wins over a navigation refresh, and both end
            // the check, so a better server is looked for only when neither refresh is needed.
            Logger3.d(TAG, "checkExitConditions: 触发刷新IM服务器列表条件");
            if (mListener != null) {
                mMainHandler.post(() -> mListener.onNeedRefreshIMServerList());
            }
            return;
        }
        
        if (mDetector.shouldRefreshNavigationNodes()) {
            Logger3.d(TAG, "checkExitConditions: 触发重新HTTPDNS竞速条件");
            if (mListener != null) {
                mMainHandler.post(() -> mListener.onNeedRefreshNavigationNodes());
            }
            return;
        }
        
        // 检查是否需要切换到更优服务器
        IMServerListEntity.IMServerEndpoint betterServer = mDetector.checkForBetterServer();
        if (betterServer != null) {
            Logger3.d(TAG, "checkExitConditions: 发现更优服务器 - " + betterServer.getServerId());
            if (mListener != null) {
                // The endpoint is captured in the lambda, so the listener receives the value found
                // on the detection thread.
                mMainHandler.post(() -> mListener.onBetterServerFound(betterServer));
            }
        }
    }
    
    /**
     * 更新当前连接的IM服务器
     * @param server 当前服务器，为null时忽略
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint server) {
        // A null argument leaves the current server and the counters unchanged.
        if (server == null) {
            return;
        }
        Logger3.d(TAG, "updateCurrentServer: 更新当前服务器 - " + server.getServerId());
        mCurrentServer = server;
        updateCurrentServerInternal(server);
    }
    
    /**
     * 更新当前连接的IM服务器（内部方法）
     * 使用IMServerEndpoint对象
     * @param server 当前服务器
     */
    private void updateCurrentServerInternal(IMServerListEntity.IMServerEndpoint server) {
        mCurrentServer = server;
        // 重置计数器
        mConsecutiveHighLatencyCount = 0;
        // A new server starts with clean counters, so counts gathered against the previous server
        // do not carry over.
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }
    
    /**
     * 检测网络状态并恢复服务
     * 在网络恢复时重新启动检测
     */
    private void checkNetworkAndResume() {
        // Posts a round even if the service was stopped meanwhile; performDetection then returns
        // at its running check.
        if (isNetworkAvailable()) {
            Logger3.d(TAG, "checkNetworkAndResume: 网络已恢复，继续检测");
            mIsPaused.set(false);
            mDetectionHandler.post(this::performDetection);
        } else {
            Logger3.d(TAG, "checkNetworkAndResume: 网络仍未恢复，继续等待");
            // 继续检查网络状态
            mDetectionHandler.postDelayed(this::checkNetworkAndResume, 10000);
        }
    }
    
    /**
     * 检查网络是否可用
     * @return true表示网络可用，false表示网络不可用
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) 
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Any exception is treated as offline, which pauses the loop and starts the
                // polling check.
                return activeNetwork != null && activeNetwork.isConnected();
            }
            return false;
        } catch (Exception e) {
            Logger3.i(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 安排下一次检测
     * 使用Handler.postDelayed安排定时检测
     */
    private void scheduleNextDetection() {
        // A stopped service schedules nothing, so rounds finishing after stopDetection do not
        // revive the loop.
        if (!mIsRunning.get()) {
            return;
        }
        
        // 使用Handler.postDelayed安排下一次检测
        mDetectionHandler.removeCallbacks(mDetectionRunnable);
        // Removing first keeps at most one pending periodic round, so a skipped round and a
        // completed round do not double the loop rate; the next tick comes 50 000 ms later.
        mDetectionHandler.postDelayed(mDetectionRunnable, DETECTION_INTERVAL);
    }
    
    /**
     * 启动服务
     * 初始化服务状态并开始检测
     */
    private void startService() {
        // Calling this while running does nothing, so the start time is not reset.
        if (mIsRunning.get()) {
            return;
        }
        
        // stopDetection quit the detection thread; a new run needs a new one.
        if (mDetectionThread == null) {
            initializeService();
        }
        
        mIsRunning.set(true);
        mServiceStartTime.set(System.currentTimeMillis());
        // Setting the detection time at start gives it a value before the first round completes.
        mLastDetectionTime.set(System.currentTimeMillis());
        
        // 开始首次检测
        if (mDetectionHandler != null) {
            // The first round is posted at once instead of waiting one interval.
            mDetectionHandler.post(this::performDetection);
        }
        
        Logger3.d(TAG, "startService: 网络质量检测服务已启动");
    }
    
    /**
     * 重新开始检测
     * 停止当前检测并重新启动
     */
    private void restartDetection() {
        Logger3.d(TAG, "restartDetection: 重新开始检测");
        
        // 停止当前检测
        stopCurrentDetection();
        
        // 安排下一次检测
        scheduleNextDetection();
    }
    
    /**
     * 停止当前检测
     * 取消所有待执行的检测任务
     */
    private void stopCurrentDetection() {
        Logger3.d(TAG, "stopCurrentDetection: 停止当前检测");
        
        // 移除所有待执行的检测任务
        if (mDetectionHandler != null) {
            // Passing null removes every callback on the handler: queued pings, periodic rounds,
            // trigger rounds and pending network checks.
            mDetectionHandler.removeCallbacksAndMessages(null);
        }
        
        // 重置状态
        // The dropped pings would have ended the round, so the round ends here.
        mIsDetecting.set(false);
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }
    
    /**
     * 清理服务资源
     * 停止线程和清理资源
     */
    private void cleanupService() {
        // 停止检测线程
        if (mDetectionHandler != null) {
            // Dropping queued work first means quitSafely has only what is already due left to
            // run.
            mDetectionHandler.removeCallbacksAndMessages(null);
        }
        
        if (mDetectionThread != null && mDetectionThread.isAlive()) {
            // quitSafely lets messages already due run, then stops the looper. mDetectionHandler
            // cannot deliver anything after that; startService makes a new thread.
            mDetectionThread.quitSafely();
        }
        mDetectionThread = null;
        
        // 清理数据
        mServerMetrics.clear();
        // Clearing the hash makes the next startDetection treat its list as changed and rebuild
        // the metrics.
        mLastServerListHash = null;
        
        Logger3.d(TAG, "cleanupService: 网络质量检测服务资源已清理");
    }
    
    /**
     * 初始化服务器质量数据
     * 为每个IM服务器创建质量检测对象
     */
    private void initializeServerMetrics(IMServerListEntity serverList) {
        // Any existing entries are discarded, so quality history restarts for every server when
        // the list changes.
        mServerMetrics.clear();
        
        if (serverList != null && serverList.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
                // Inactive endpoints get no metrics entry and are therefore never pinged or chosen
                // as best.
                if (server != null && server.isActive()) {
                    ServerQualityData qualityData = new ServerQualityData(server);
                    mServerMetrics.add(qualityData);
                }
            }
        }
        
        Logger3.d(TAG, "initializeServerMetrics: 初始化了 " + mServerMetrics.size() + " 个服务器质量数据");
    }
    
    /**
     * 计算服务器质量评分
     * 基于延迟、连通性、历史表现等因素计算综合评分
     * 分数范围：0-100，分数越高质量越好
     */
    private int calculateServerScore(ServerQualityData serverData) {
        // getBestAvailableServer skips unconnected servers before calling this, so in that path
        // the score stays within 0 to 100.
        if (!serverData.isConnected()) {
            return -1; // 不连通的服务器得分为负数
        }
        
        int score = 100; // 基础分数
        
        // 延迟评分（延迟越低分数越高）
        if (serverData.getLatency() > MAX_ACCEPTABLE_LATENCY) {
            // Integer division: a latency of 800 ms loses (800 - 600) / 10 = 20 points.
            score -= (int)((serverData.getLatency() - MAX_ACCEPTABLE_LATENCY) / 10);
        }
        
        // 连续失败惩罚
        if (serverData.getConsecutiveFailures() > 0) {
            // Continuing the example, two consecutive failures cost another 10 points, leaving 70.
            score -= serverData.getConsecutiveFailures() * 5;
        }
        
        // 连续成功奖励
        if (serverData.getConsecutiveSuccesses() > 3) {
            // The bonus grows by one per success beyond three and caps at 10 (from 13 successes);
            // six successes add 3, giving 73.
            score += Math.min(10, serverData.getConsecutiveSuccesses() - 3);
        }
        
        // Clamped so heavy latency or many failures bottom out at 0 rather than going negative.
        return Math.max(0, Math.min(100, score));
    }
    
    /**
     * 获取最佳IM服务器
     * 基于当前检测结果返回质量最佳的服务器
     * @return 最佳服务器，如果没有可用服务器则返回null
     */
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        // Returns null whenever the service is stopped, even if metrics from an earlier run are
        // still held.
        if (!mIsRunning.get() || mServerMetrics.isEmpty()) {
            Logger3.d(TAG, "getBestAvailableServer: 服务未运行或无质量数据");
            return null;
        }
        
        ServerQualityData bestServer = null;
        // Starting at -1 lets the first connected server win, since its clamped score is at least
        // 0.
        int bestScore = -1;
        long minLatency = Long.MAX_VALUE;
        
        // 遍历所有服务器，找到质量最佳的连通服务器
        for (ServerQualityData serverData : mServerMetrics) {
            if (!serverData.isConnected()) {
                continue; // 跳过不连通的服务器
            }
            
            // 计算服务器质量评分
            int score = calculateServerScore(serverData);
            long latency = serverData.getLatency();
            
            // 选择最佳服务器：优先选择评分高的，评分相同时选择延迟低的
            boolean isBetter = (score > bestScore) || 
                              (score == bestScore && latency < minLatency);
            
            if (isBetter) {
                bestServer = serverData;
                bestScore = score;
                minLatency = latency;
            }
        }
        
        if (bestServer != null) {
            // 从服务器列表中找到对应的IMServerEndpoint对象
            IMServerListEntity.IMServerEndpoint bestEndpoint = findServerById(bestServer.getServerId());
            if (bestEndpoint != null) {
                Logger3.d(TAG, "getBestAvailableServer: 当前最佳服务器 - " + bestEndpoint.getServerId() + 
                        ", 质量评分: " + bestScore + ", 延迟: " + minLatency + "ms");
                return bestEndpoint;
            }
        }
        
        Logger3.d(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        return null;
    }
    
    /**
     * 根据服务器ID查找服务器对象
     * @param serverId 服务器ID
     * @return 对应的IMServerEndpoint对象，如果未找到则返回null
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        if (mCurrentServerList != null && mCurrentServerList.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mCurrentServerList.getImServers()) {
                // The first endpoint with a matching id wins when ids repeat.
                if (server != null && server.getServerId().equals(serverId)) {
                    return server;
                }
            }
        }
        return null;
    }
    
    /**
     * 获取服务器质量数据列表
     * 用于调试和监控
     * @return 服务器质量数据列表
     */
    public List<ServerQualityData> getServerMetrics() {
        // Returns the live list itself, which the detection thread updates and startDetection
        // rebuilds, not a snapshot.
        return mServerMetrics;
    }
    
    /**
     * 获取网络质量统计信息
     * 提供详细的统计报告
     * @return 统计信息字符串
     */
    public String getNetworkQualityStatistics() {
        if (!mIsRunning.get()) {
            return "网络质量检测服务未启动";
        }
        
        StringBuilder stats = new StringBuilder();
        stats.append("网络质量检测服务统计信息:\n");
        // Integer division truncates to whole seconds.
        stats.append("服务运行时长: ").append((System.currentTimeMillis() - mServiceStartTime.get()) / 1000).append("秒\n");
        stats.append("服务状态: ").append(mIsRunning.get() ? "运行中" : "已停止").append("\n");
        stats.append("暂停状态: ").append(mIsPaused.get() ? "已暂停" : "未暂停").append("\n");
        stats.append("检测状态: ").append(mIsDetecting.get() ? "检测中" : "空闲").append("\n");
        stats.append("网络状态: ").append(isNetworkAvailable() ? "已连接" : "未连接").append("\n");
        stats.append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n");
        stats.append("服务器总数: ").append(mCurrentServerList != null ? mCurrentServerList.getImServers().size() : 0).append("\n");
        stats.append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n");
        stats.append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n");
        stats.append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n");
        stats.append("服务器质量数据: ").append(mServerMetrics.size()).append("个\n");
        
        // 添加最佳服务器信息
        IMServerListEntity.IMServerEndpoint bestServer = getBestAvailableServer();
        if (bestServer != null) {
            stats.append("最佳可用服务器: ").append(bestServer.getServerId()).append("\n");
        } else {
            stats.append("最佳可用服务器: 无\n");
        }
        
        return stats.toString();
    }

    
    /**
     * 生成服务器列表的哈希值
     * 用于检测服务列表是否真的发生了变化
     * @param serverList 服务器列表
     * @return 服务器列表的哈希值
     */
    private String generateServerListHash(IMServerListEntity serverList) {
        if (serverList == null || serverList.getImServers() == null) {
            return "";
        }
        
        StringBuilder hashBuilder = new StringBuilder();
        // The fingerprint depends on order, so the same servers in a different order count as a
        // changed list and rebuild the metrics.
        for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
            if (server != null) {
                // 使用服务器ID、IP和端口生成哈希
                hashBuilder.append(server.getServerId())
                         .append(":")
                         .append(server.getIp())
                         .append(":")
                         .append(server.getPort())
                         .append(";");
            }
        }
        // Only the 32-bit String.hashCode of the concatenation is kept and compared.
        return String.valueOf(hashBuilder.toString().hashCode());
    }
    
    /**
     * 清空之前的检测结果
     * 在服务列表变化时调用
     */
    private void clearPreviousResults() {
        Logger3.d(TAG, "clearPreviousResults: 清除之前的检测结果");
        
        // 清空服务器质量数据
        mServerMetrics.clear();
        
        // 重置当前服务器
        mCurrentServer = null;
        
    }
}
