/*
 * Decides when the IM server list or the navigation nodes should be refreshed, and picks the best
 * connected server from per-server quality data. startDetection keeps only endpoints whose
 * protocols contain "tcp". It builds one ServerQualityData per active endpoint in the list
 * obtained from NetworkQualityDetectionService, then hands the filtered list to that service;
 * pause, resume, the trigger methods, the listener and the statistics are forwarded to the same
 * service. Callers poll shouldRefreshIMServerList and shouldRefreshNavigationNodes, whose checks
 * run in a fixed order and may reset counters or baselines as a side effect. The record* methods
 * feed the failure counters, and updateCurrentServer and checkForBetterServer set the current
 * server that the quality checks read. The refresh and best-server queries answer false or null
 * while detection is inactive, that is before a successful startDetection or after stopDetection.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.IMServerListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.LoganManager;
import unnamed.Logger3;

/**
 * 网络质量检测实现类
 * 实现IM服务器列表刷新时机判断的所有条件
 */
public class NetworkQualityDetectorImpl implements NetworkQualityDetector {
    
    private static final String TAG = "NetWork->NetworkQualityDetectorImpl";
    
    // 常量定义
    private static final long MAX_CONNECTION_DURATION = 2 * 60 * 60 * 1000; // 2小时
    /**
     * Both intervals are in milliseconds and compared against System.currentTimeMillis differences
     * in shouldRefreshByTime. The two-hour limit is measured from the connection start, which only
     * startDetection sets, so once it has passed, the time condition is true on every later poll
     * until startDetection runs again.
     */
    private static final long PERIODIC_REFRESH_INTERVAL = 30 * 60 * 1000; // 30分钟
    public static final long MAX_ACCEPTABLE_LATENCY = 600; // 最大可接受延迟600ms

    /**
     * Compared with the rise between two consecutive degradation checks, not with an absolute
     * latency: 300 ms then 1400 ms is a rise of 1100 and triggers, while 300 ms then 1300 ms is
     * exactly 1000 and does not, because the test is strictly greater.
     */
    private static final long LATENCY_SPIKE_THRESHOLD = 1000; // 延迟突增阈值
    private static final long MAX_CACHE_DURATION = 60 * 60 * 1000; // 缓存1小时有效
    
    /**
     * Counts consecutive polls whose quality score is below 70, not individual latency samples.
     */
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5; // 连续高延迟次数
    /**
     * The timeout and failure counters are both cleared by recordConnectionSuccess, by
     * stopDetection, and by shouldRefreshByServerStatus when their own limit fires.
     */
    private static final int CONNECTION_TIMEOUT_COUNT = 3; // 连接超时次数
    private static final int CONSECUTIVE_FAILURES_COUNT = 3; // 连续失败次数

    private static final int QUALITY_IMPROVEMENT_THRESHOLD = 20; // 质量提升阈值
    /**
     * Scores are compared with a strict less-than, so a current server scoring exactly 70 does not
     * count as degraded.
     */
    private static final int QUALITY_SCORE_THRESHOLD = 70; // 质量评分阈值
    
    // 所有可用的服务器列表(原始列表)
    private IMServerListEntity mAllServers;
    
    // 服务器质量数据缓存
    private final List<ServerQualityData> mServerQualityData;
    
    // 检测状态管理
    private final AtomicBoolean mIsDetectionActive;
    /**
     * A value of 0 in either time stamp means "not set", and shouldRefreshByTime skips the
     * matching condition while it is 0.
     */
    private final AtomicLong mConnectionStartTime;
    private final AtomicLong mLastRefreshTime;
    // 当前服务器
    private IMServerListEntity.IMServerEndpoint mCurrentServer;
    
    // 检测监听器
    private NetworkQualityDetector.NetworkQualityListener mListener;
    
    // 上下文
    private final Context mContext;
    
    // 检测服务实例
    private final NetworkQualityDetectionService mDetectionService;
    
    // 连续高延迟次数
    private int mConsecutiveHighLatencyCount;
    
    // 连接超时次数
    private int mConnectionTimeoutCount;
    
    // 连续失败次数
    private int mConsecutiveFailuresCount;
    
    // 上次检查时的延迟
    private long mLastLatencyCheck;
    
    // 最后网络类型
    private String mLastNetworkType;

    
    /**
     * 构造函数
     * 
     * @param context Android上下文
     */
    public NetworkQualityDetectorImpl(Context context) {
        // mContext must be assigned before initializeNetworkState runs at the end of the
        // constructor, because getCurrentNetworkType reads it.
        mContext = context;
        
        // 获取检测服务实例
        mDetectionService = NetworkQualityDetectionService.getInstance(context, this);
        
        // Detection starts inactive, so every refresh query returns false until startDetection
        // accepts a non-empty TCP list.
        mIsDetectionActive = new AtomicBoolean(false);
        mConnectionStartTime = new AtomicLong(0);
        // Zero in both time stamps keeps the time-based refresh conditions off until
        // startDetection stamps the current time.
        mLastRefreshTime = new AtomicLong(0);
        
        // 与检测服务共享同一个质量数据列表
        mServerQualityData = mDetectionService.getServerMetrics();
        
        // 初始化计数器
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        // A latency baseline of 0 means "no baseline yet", so the first degradation check skips
        // the spike test and only records the current latency.
        mLastLatencyCheck = 0;
        
        // 初始化网络状态
        initializeNetworkState();
    }
    
    @Override
    public void startDetection(IMServerListEntity serverList) {
        // A null entity, a null list or an empty list returns with all state unchanged, so a
        // detection already running keeps its earlier server list and stays active.
        if (serverList == null || serverList.getImServers() == null || serverList.getImServers().isEmpty()) {
            Logger3.warn(TAG, "startDetection: 启动网络质量检测 - 服务器列表为空");
            return;
        }

        // 过滤 protocols 包含 tcp 的服务器
        List<IMServerListEntity.IMServerEndpoint> filteredServers = new java.util.ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint endpoint : serverList.getImServers()) {
            // Endpoints that are null or have null protocols are dropped instead of failing the
            // whole list.
            if (endpoint != null && endpoint.getProtocols() != null && endpoint.getProtocols().contains("tcp")) {
                filteredServers.add(endpoint);
            }
        }

        // Like the empty-input case, this leaves the previous detection state untouched.
        if (filteredServers.isEmpty()) {
            Logger3.warn(TAG, "startDetection: 启动网络质量检测 - 过滤后无TCP协议服务器");
            return;
        }

        // 构造过滤后的服务器列表
        IMServerListEntity filteredList = new IMServerListEntity();
        filteredList.setImServers(filteredServers);

        // mAllServers must be set before initializeServerQualityData, which reads it. Inactive TCP
        // endpoints stay in mAllServers but get no quality entry. Counters, the current server and
        // the latency baseline are not reset here.
        mAllServers = filteredList;
        initializeServerQualityData();
        mIsDetectionActive.set(true);
        // Both stamps take the same start time, so the periodic condition first fires 30 minutes
        // after start and the duration condition after two hours.
        mConnectionStartTime.set(System.currentTimeMillis());
        mLastRefreshTime.set(System.currentTimeMillis());

        // 将检测工作委托给检测服务
        mDetectionService.startDetection(filteredList);

        Logger3.info(TAG, "startDetection: 启动网络质量检测 - 服务器数量: " + filteredServers.size());
    }
    
    /**
     * An id without a quality entry, such as an inactive endpoint or one outside the filtered
     * list, is ignored without any log.
     */
    public void updateServerQuality(String serverId, long latency, boolean isConnected) {
        // 查找服务器质量数据
        ServerQualityData qualityData = findServerQualityData(serverId);
        if (qualityData != null) {
            qualityData.updateQuality(latency, isConnected);
            Logger3.debug(TAG, "updateServerQuality: 更新服务器质量 - " + serverId + 
                  ", 延迟: " + latency + "ms, 连通: " + isConnected);
        }
    }
    
    /**
     * Checks stop at the first one that returns true, and several have side effects, so the order
     * matters. If the time condition fires, the network type is not re-read and a pending network
     * change is still reported on the next poll. The high-latency counter advances only on polls
     * where the time and network checks both returned false.
     */
    @Override
    public boolean shouldRefreshIMServerList() {

        // 未开始检测，无结果
        if (!mIsDetectionActive.get()) {
            return false;
        }
        // 检查时间条件
        if (shouldRefreshByTime()) {
            Logger3.info(TAG, "shouldRefreshIMServerList: 时间条件触发 - 需要刷新IM服务器列表");
            // Every trigger serialises the whole server list and all quality entries with Gson
            // into the custom log, so the cost grows with the number of servers.
            LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "刷新IM服务器列表-shouldRefreshByTime-时间条件触发, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );


            return true;
        }
        
        // 检查网络变化条件
        if (shouldRefreshByNetworkChange()) {
            Logger3.info(TAG, "shouldRefreshIMServerList: 网络变化条件触发 - 需要刷新IM服务器列表");
            LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "刷新IM服务器列表-shouldRefreshByNetworkChange-网络变化条件触发, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );

            return true;
        }
        
        // 检查质量下降条件
        if (shouldRefreshByQualityDegradation()) {
            Logger3.info(TAG, "shouldRefreshIMServerList: 质量下降条件触发 - 需要刷新IM服务器列表");
            LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "刷新IM服务器列表-shouldRefreshByQualityDegradation-质量下降条件触发, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );

            return true;
        }
        
        // 检查服务器状态条件
        if (shouldRefreshByServerStatus()) {
            Logger3.info(TAG, "shouldRefreshIMServerList: 服务器状态条件触发 - 需要刷新IM服务器列表");
            LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "刷新IM服务器列表-shouldRefreshByServerStatus-服务器状态条件触发, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );

            return true;
        }
        
        return false;
    }
    
    /**
     * 基于时间的刷新条件
     */
    private boolean shouldRefreshByTime() {
        long currentTime = System.currentTimeMillis();
        
        // 条件1: 连接持续时间超过2小时
        if (mConnectionStartTime.get() > 0 && 
            currentTime - mConnectionStartTime.get() > MAX_CONNECTION_DURATION) {
            return true;
        }
        
        // 条件2: 定期刷新(每30分钟)
        if (mLastRefreshTime.get() > 0 && 
            currentTime - mLastRefreshTime.get() > PERIODIC_REFRESH_INTERVAL) {
            // Moving the stamp forward limits this to once per interval: with a start at 0:00, a
            // poll at 0:31 returns true and the next true needs a poll after 1:01.
            mLastRefreshTime.set(currentTime);
            return true;
        }
        
        return false;
    }
    
    /**
     * 基于网络变化的刷新条件
     */
    private boolean shouldRefreshByNetworkChange() {
        // 检测网络状态变化
        String currentNetworkType = getCurrentNetworkType();
        // getCurrentNetworkType never returns null and reports "UNKNOWN" when there is no active
        // network, so going offline from "WIFI" counts as a change. Because triggerNetworkChange
        // also updates mLastNetworkType, a change seen there first is not reported here again.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            return true;
        }
        
        return false;
    }
    
    /**
     * 基于质量下降的刷新条件
     */
    private boolean shouldRefreshByQualityDegradation() {
        // 条件1: 当前服务器质量低于阈值，但需要连续5次确认
        int currentQualityScore = getCurrentServerQualityScore();
        // With no current server the score is 0, so the counter climbs on every poll. Five
        // consecutive low polls return true on the fifth and restart the count at 0, while a
        // single poll at 70 or above in between starts it over.
        if (currentQualityScore < QUALITY_SCORE_THRESHOLD) {
            mConsecutiveHighLatencyCount++;
            if (mConsecutiveHighLatencyCount >= CONSECUTIVE_HIGH_LATENCY_COUNT) {
                mConsecutiveHighLatencyCount = 0;
                return true;
            }
        } else {
            mConsecutiveHighLatencyCount = 0; // 重置连续计数
        }
        
        // 条件2: 当前服务器延迟突然飙升超过1秒，直接触发刷新
        if (mLastLatencyCheck > 0) {
            // A current latency of 0, which is what no current server gives, cannot produce a
            // spike, and after this check it becomes the new baseline of 0, which disables the
            // spike test on the next poll.
            long currentLatency = getCurrentServerLatency();
            if (currentLatency - mLastLatencyCheck > LATENCY_SPIKE_THRESHOLD) {
                // The spike becomes the new baseline, so a latency that stays at this level
                // triggers once. Returning in condition 1 above leaves the saved latency unchanged.
                mLastLatencyCheck = currentLatency;
                return true;
            }
        }
        
        // 记录本次检查时的延迟
        mLastLatencyCheck = getCurrentServerLatency();
        
        // Only reached with the latency baseline refreshed, so each non-triggering poll compares
        // against the immediately preceding poll.
        return false;
    }
    
    /**
     * 基于服务器状态的刷新条件
     */
    private boolean shouldRefreshByServerStatus() {
        // 条件1: 3次连接超时才触发刷新
        if (mConnectionTimeoutCount >= CONNECTION_TIMEOUT_COUNT) {
            // Only the counter that fired is cleared. If both counters have reached 3, the timeout
            // condition fires on this poll and the failure condition on the next poll.
            mConnectionTimeoutCount = 0; // 重置计数
            return true;
        }
        
        // 条件2: 连续失败次数达到阈值才触发刷新
        if (mConsecutiveFailuresCount >= CONSECUTIVE_FAILURES_COUNT) {
            mConsecutiveFailuresCount = 0; // 重置计数
            return true;
        }
        
        return false;
    }
    
    /**
     * 检查当前网络是否可用
     */
    private boolean isNetworkAvailable() {
        // Any exception while querying the connectivity service is logged and treated as no
        // network.
        try {
            ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        } catch (Exception e) {
            Logger3.warn(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
        }
        return false;
    }
    
    /**
     * 外部触发手动刷新
     */
    public void triggerManualRefresh() {
        // Without a connected active network nothing is forwarded to the service, and the request
        // is dropped rather than queued.
        Logger3.debug(TAG, "triggerManualRefresh: 外部触发手动刷新");
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            Logger3.debug(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
            return;
        }
        
        // 委托给检测服务
        mDetectionService.triggerManualRefresh();
    }
    
    /**
     * 外部触发网络变化
     */
    public void triggerNetworkChange() {
        Logger3.debug(TAG, "triggerNetworkChange: 外部触发网络变化");
        
        // 检测网络类型变化
        String currentNetworkType = getCurrentNetworkType();
        // Unlike the manual and app-state triggers, this forwards to the service even when no
        // network is connected, and it consumes the type change so shouldRefreshByNetworkChange
        // will not report it.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            Logger3.debug(TAG, "triggerNetworkChange: 网络类型已变化 - " + currentNetworkType);
        }
        
        // 委托给检测服务
        mDetectionService.triggerNetworkChange();
    }
    
    /**
     * 外部触发应用状态变化
     */
    public void triggerAppStateChange() {
        Logger3.debug(TAG, "triggerAppStateChange: 外部触发应用状态变化");
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            Logger3.debug(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
            return;
        }
        
        // 委托给检测服务
        mDetectionService.triggerAppStateChange();
    }
    
    /**
     * 记录连接超时
     */
    public void recordConnectionTimeout() {
        // The count keeps growing past 3 until a success, a stop or a firing status check clears
        // it.
        mConnectionTimeoutCount++;
        Logger3.info(TAG, "recordConnectionTimeout: 记录连接超时 - 次数: " + mConnectionTimeoutCount);
    }
    
    /**
     * 记录连接失败
     */
    public void recordConnectionFailure() {
        mConsecutiveFailuresCount++;
        Logger3.info(TAG, "recordConnectionFailure: 记录连接失败 - 次数: " + mConsecutiveFailuresCount);
    }
    
    /**
     * 记录连接成功
     */
    public void recordConnectionSuccess() {
        // The high-latency counter and the latency baseline are left unchanged, because they
        // follow the quality polls, not connection outcomes.
        mConsecutiveFailuresCount = 0; // 重置连续失败次数
        mConnectionTimeoutCount = 0; // 重置超时次数
        Logger3.info(TAG, "recordConnectionSuccess: 记录连接成功 - 重置失败计数");
    }
    
    /**
     * 更新当前服务器
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint server) {
        // The quality and latency checks read mCurrentServer, which checkForBetterServer also sets
        // and stopDetection clears.
        mCurrentServer = server;
        Logger3.debug(TAG, "updateCurrentServer: 外部更新当前服务器 - " + (server != null ? server.getServerId() : "null"));
        
        // 委托给检测服务
        mDetectionService.updateCurrentServer(server);
    }
    
    /**
     * 停止检测
     */
    @Override
    public void stopDetection() {
        // Clearing the flag first makes the refresh queries and best-server lookups return false
        // or null at once. This class leaves mAllServers, the quality list, the time stamps and
        // the latency baseline in place; startDetection later rebuilds the list and stamps but
        // keeps the baseline.
        mIsDetectionActive.set(false);
        
        // 委托给检测服务
        mDetectionService.stopDetection();
        
        // 重置计数器
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mCurrentServer = null;
        
        Logger3.info(TAG, "stopDetection: 停止网络质量检测");
    }
    
    /**
     * 暂停检测
     */
    public void pauseDetection() {
        Logger3.debug(TAG, "pauseDetection: 暂停网络质量检测");
        
        // 委托给检测服务
        mDetectionService.pauseDetection();
    }
    
    /**
     * 恢复检测
     */
    public void resumeDetection() {
        Logger3.debug(TAG, "resumeDetection: 恢复网络质量检测");
        
        // 委托给检测服务
        mDetectionService.resumeDetection();
    }
    
    /**
     * 获取网络质量统计信息
     */
    public String getNetworkQualityStatistics() {
        return mDetectionService.getNetworkQualityStatistics();
    }
    
    /**
     * 初始化服务器质量数据
     */
    private void initializeServerQualityData() {
        // The list obtained from getServerMetrics in the constructor is cleared and refilled in
        // place rather than replaced, because the field is final and must keep referring to that
        // same list object.
        mServerQualityData.clear();
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                // Only non-null active endpoints get an entry, so getAvailableServers and this
                // list normally describe the same servers.
                if (server != null && server.isActive()) {
                    ServerQualityData qualityData = new ServerQualityData(server);
                    mServerQualityData.add(qualityData);
                }
            }
        }
        Logger3.debug(TAG, "initializeServerQualityData: 初始化了 " + mServerQualityData.size() + " 个服务器质量数据");
    }
    
    /**
     * 查找服务器质量数据
     */
    private ServerQualityData findServerQualityData(String serverId) {
        // Linear search; when ids repeat, the first entry wins, and an unknown id returns null.
        for (ServerQualityData qualityData : mServerQualityData) {
            if (qualityData.getServerId().equals(serverId)) {
                return qualityData;
            }
        }
        return null;
    }
    
    /**
     * 根据ID查找服务器
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        // Returns null when no list is held or no endpoint has the id, and callers must handle
        // that null.
        if (mAllServers == null || mAllServers.getImServers() == null) {
            return null;
        }
        
        for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
            if (server != null && server.getServerId().equals(serverId)) {
                return server;
            }
        }
        return null;
    }
    
    /**
     * 获取可用服务器列表
     */
    private List<IMServerListEntity.IMServerEndpoint> getAvailableServers() {
        List<IMServerListEntity.IMServerEndpoint> availableServers = new ArrayList<>();
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                // Uses the same isActive filter as the quality list, so
                // shouldRefreshByAllServersUnreachable can look up an entry for each returned
                // server.
                if (server.isActive()) {
                    availableServers.add(server);
                }
            }
        }
        return availableServers;
    }
    
    /**
     * 初始化网络状态
     */
    private void initializeNetworkState() {
        // Called from the constructor, so the first network-change check compares against the type
        // at construction time, not at startDetection.
        mLastNetworkType = getCurrentNetworkType();
    }
    
    /**
     * 获取当前网络类型
     */
    private String getCurrentNetworkType() {
        try {
            android.net.ConnectivityManager connectivityManager = 
                (android.net.ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    // Android reports the type name, for example "WIFI" or "MOBILE", and any
                    // failure or missing active network falls through to "UNKNOWN".
                    return networkInfo.getTypeName();
                }
            }
        } catch (Exception e) {
            Logger3.warn(TAG, "getCurrentNetworkType: 获取网络类型失败 - " + e.getMessage());
        }
        return "UNKNOWN";
    }
    
    /**
     * 获取当前服务器质量评分
     */
    private int getCurrentServerQualityScore() {
        // A score of 0 for no current server is below the threshold, so polling without a current
        // server drives the high-latency counter.
        if (mCurrentServer == null) {
            return 0;
        }
        
        ServerQualityData qualityData = findServerQualityData(mCurrentServer.getServerId());
        if (qualityData != null) {
            return qualityData.calculateQualityScore();
        }
        
        // Falls back to a score built from the endpoint's weight and load when the current server
        // has no quality entry, for example an inactive endpoint set through updateCurrentServer.
        return calculateBaseQualityScore(mCurrentServer);
    }
    
    /**
     * 获取当前服务器延迟
     */
    private long getCurrentServerLatency() {
        if (mCurrentServer == null) {
            return 0;
        }
        
        ServerQualityData qualityData = findServerQualityData(mCurrentServer.getServerId());
        if (qualityData != null) {
            return qualityData.getLatency();
        }
        
        // Same fallback for latency, read from the endpoint itself.
        return mCurrentServer.getLatency();
    }
    
    /**
     * 计算基础质量评分
     */
    private int calculateBaseQualityScore(IMServerListEntity.IMServerEndpoint server) {
        // Example: weight 80 and load 200 give 50 + (80 - 50) / 2 = 65, minus 200 / 10 = 20, so
        // 45. Integer division truncates toward zero, so weight 49 or 51 changes nothing, and the
        // result is clamped to 0..100.
        int score = 50; // 基础分数
        
        // 权重影响
        score += (server.getWeight() - 50) / 2;
        
        // 负载影响
        if (server.getLoad() > 0) {
            score -= server.getLoad() / 10;
        }
        
        return Math.max(0, Math.min(100, score));
    }
    
    /**
     * 获取服务器质量评分（用于比较）
     */
    private int calculateServerQualityScore(IMServerListEntity.IMServerEndpoint server) {
        // Prefers measured quality over the weight and load estimate, in the same way as the
        // current-server score.
        ServerQualityData qualityData = findServerQualityData(server.getServerId());
        if (qualityData != null) {
            return qualityData.calculateQualityScore();
        }
        
        return calculateBaseQualityScore(server);
    }
    
    /**
     * 内部获取网络质量统计信息
     */
    private String getInternalNetworkQualityStatistics() {
        // Connection time is reported in whole seconds since startDetection.
        if (!mIsDetectionActive.get()) {
            return "网络质量检测未启动";
        }
        
        StringBuilder stats = new StringBuilder();
        stats.append("网络质量检测统计信息:\n")
             .append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n")
             .append("连接时长: ").append((System.currentTimeMillis() - mConnectionStartTime.get()) / 1000).append("秒\n")
             .append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n")
             .append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n")
             .append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n")
             .append("网络类型: ").append(mLastNetworkType).append("\n");
        
        return stats.toString();
    }
    
    /**
     * 设置检测监听器
     */
    @Override
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        // The listener is kept here and also passed to the service.
        mListener = listener;
        
        // 委托给检测服务
        mDetectionService.setDetectionListener(listener);
    }
    
    /**
     * 基于手动触发的刷新条件，目前始终不触发
     */
    private boolean shouldRefreshByManualTrigger() {
        return false;
    }
    
    /**
     * 基于应用状态变化的刷新条件，目前始终不触发
     */
    private boolean shouldRefreshByAppStateChange() {
        return false;
    }
    
    /**
     * 基于所有服务器均不可达的刷新条件
     */
    private boolean shouldRefreshByAllServersUnreachable() {
        // With no active servers the count is 0 and 0 >= 0, so the result is true. A server
        // without a quality entry is never counted as unreachable. Example: three active servers
        // with two disconnected give 2 >= 3, which is false.
        List<IMServerListEntity.IMServerEndpoint> availableServers = getAvailableServers();
        
        // 统计已检测且不连通的服务器数量
        int unreachableCount = 0;
        for (IMServerListEntity.IMServerEndpoint server : availableServers) {
            ServerQualityData qualityData = findServerQualityData(server.getServerId());
            if (qualityData != null && !qualityData.isConnected()) {
                unreachableCount++;
            }
        }
        
        // 如果所有服务器都不可达
        return unreachableCount >= availableServers.size();
    }
    
    /**
     * 检查是否需要重新进行HTTPDNS竞速
     */
    @Override
    public boolean shouldRefreshNavigationNodes() {
        // 检查检测是否激活
        if (!mIsDetectionActive.get()) {
            // An inactive detector never asks for a new HTTPDNS race, even when every server is
            // down.
            return false;
        }
        
        // 所有服务器均不可达触发
        if (shouldRefreshByAllServersUnreachable()) {
            Logger3.info(TAG, "shouldRefreshNavigationNodes: 所有服务器不可达 - 需要重新HTTPDNS竞速");
             LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "重新HTTPDNS竞速-shouldRefreshByAllServersUnreachable-所有服务器不可达, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );
            
            return true;
        }
        
        // 手动触发
        if (shouldRefreshByManualTrigger()) {
            Logger3.info(TAG, "shouldRefreshNavigationNodes: 手动触发 - 需要重新HTTPDNS竞速");
             LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "重新HTTPDNS竞速-shouldRefreshByManualTrigger-手动触发, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );
            
            return true;
        }
        
        // 应用状态变化
        if (shouldRefreshByAppStateChange()) {
            Logger3.info(TAG, "shouldRefreshNavigationNodes: 应用状态变化 - 需要重新HTTPDNS竞速");
             LoganManager.getInstance().logCustom(
                "NetworkQualityDetectorImpl", 
                "重新HTTPDNS竞速-shouldRefreshByAppStateChange-应用状态变化, imServers="+GsonUtils.toJson(mAllServers)+", quality= "+GsonUtils.toJson(mServerQualityData) );
            
            return true;
        }
        
        // The manual and app-state conditions above always return false, so only the
        // all-unreachable condition can make this method return true.
        return false;
    }
    
    /**
     * 获取最佳可用服务器
     */
    @Override
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        // Requires both the active flag and a held server list before ranking.
        if (!mIsDetectionActive.get() || mAllServers == null) {
            Logger3.debug(TAG, "getBestAvailableServer: 检测器未运行或无服务器列表");
            return null;
        }
        
        if (mServerQualityData.isEmpty()) {
            Logger3.debug(TAG, "getBestAvailableServer: 无质量数据");
            return null;
        }
        
        IMServerListEntity.IMServerEndpoint bestServer = null;
        // The -1 start lets the first connected entry win as long as its score is at least 0.
        // After that, a higher score wins and an equal score wins only with strictly lower
        // latency: A at 80 and 120 ms loses to B at 80 and 90 ms, while a full tie keeps the
        // earlier entry.
        int bestQualityScore = -1;
        long bestLatency = Long.MAX_VALUE;
        
        // 遍历所有服务器质量数据，找到最佳服务器
        for (ServerQualityData qualityData : mServerQualityData) {
            if (!qualityData.isConnected()) {
                continue; // 跳过未连通的服务器
            }
            
            int qualityScore = qualityData.calculateQualityScore();
            long latency = qualityData.getLatency();
            
            // 比较逻辑：质量评分优先，延迟次之
            boolean isBetter = false;
            if (qualityScore > bestQualityScore) {
                isBetter = true;
            } else if (qualityScore == bestQualityScore && latency < bestLatency) {
                isBetter = true;
            }
            
            if (isBetter) {
                // 将最佳质量数据映射回端点对象
                        bestServer = findServerById(qualityData.getServerId());
                bestQualityScore = qualityScore;
                bestLatency = latency;
            }
        }
        
        if (bestServer != null) {
            Logger3.debug(TAG, "getBestAvailableServer: 找到最佳服务器 - " + bestServer.getServerId() + 
                  ", 质量评分: " + bestQualityScore + ", 延迟: " + bestLatency + "ms");
        } else {
            Logger3.debug(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        }
        
        return bestServer;
    }
    
    /**
     * 获取最佳服务器的质量数据
     * 
     * @return 最佳服务器的质量数据，如果没有找到则返回null
     */
    @Override
    public ServerQualityData getBestAvailableQualityData() {
        // Ranks the entries exactly like getBestAvailableServer but returns the entry itself, so
        // it needs no held server list.
        if (!mIsDetectionActive.get()) {
            Logger3.debug(TAG, "getBestAvailableQualityData: 检测器未运行");
            return null;
        }
        
        if (mServerQualityData.isEmpty()) {
            Logger3.debug(TAG, "getBestAvailableQualityData: 无质量数据");
            return null;
        }
        
        ServerQualityData bestQualityData = null;
        int bestQualityScore = -1;
        long bestLatency = Long.MAX_VALUE;
        
        // 遍历所有服务器质量数据，找到最佳服务器
        for (ServerQualityData qualityData : mServerQualityData) {
            if (!qualityData.isConnected()) {
                continue; // 跳过未连通的服务器
            }
            
            int qualityScore = qualityData.calculateQualityScore();
            long latency = qualityData.getLatency();
            
            // 比较逻辑：质量评分优先，延迟次之
            boolean isBetter = false;
            if (qualityScore > bestQualityScore) {
                isBetter = true;
            } else if (qualityScore == bestQualityScore && latency < bestLatency) {
                isBetter = true;
            }
            
            if (isBetter) {
                bestQualityData = qualityData;
                bestQualityScore = qualityScore;
                bestLatency = latency;
            }
        }
        
        if (bestQualityData != null) {
            Logger3.debug(TAG, "getBestAvailableQualityData: 找到最佳质量数据 - " + 
                  bestQualityData.getServerId() + 
                  ", 质量评分: " + bestQualityScore + 
                  ", 延迟: " + bestLatency + "ms");
        } else {
            Logger3.debug(TAG, "getBestAvailableQualityData: 未找到可用的最佳质量数据");
        }
        
        return bestQualityData;
    }
    
    /**
     * 检查是否有可用的IM服务器检测结果
     * 
     * @return true-有可用结果，false-无可用结果
     */
    @Override
    public boolean hasAvailableResults() {
        // 检查检测是否已启动
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        // 检查是否有质量数据
        if (mServerQualityData.isEmpty()) {
            return false;
        }
        
        // 检查是否有任何连通的服务器
        for (ServerQualityData qualityData : mServerQualityData) {
            // One connected entry is enough to report results.
            if (qualityData.isConnected()) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * 检查是否有更好的服务器可用
     */
    @Override
    public IMServerListEntity.IMServerEndpoint checkForBetterServer() {
        // Uses the service's idea of the best server, not this class's getBestAvailableServer
        // ranking.
        if (!mIsDetectionActive.get() || mAllServers == null) {
            return null;
        }
        
        // 从检测服务获取当前最佳服务器
        IMServerListEntity.IMServerEndpoint newBestServer = mDetectionService.getBestAvailableServer();
        if (newBestServer == null) {
            Logger3.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
            return null;
        }
        
        // 如果当前服务器为空，记录新的最佳服务器但不返回
        if (mCurrentServer == null) {
            // The first call with no current server only seeds it and returns null, so a switch is
            // reported only from the second distinct best server on.
            mCurrentServer = newBestServer;
            Logger3.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
            return null;
        }
        
        // 如果新服务器与当前服务器不同，返回新服务器
        if (!newBestServer.getServerId().equals(mCurrentServer.getServerId())) {
            // Servers are compared by id. Only the local field is updated here, not the service,
            // and later calls return null until the service's best server changes again.
            mCurrentServer = newBestServer;
            Logger3.info(TAG, "checkForBetterServer: 发现更优服务器 - " + newBestServer.getServerId());
            return newBestServer;
        }
        
        Logger3.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
        return null;
    }
}
