/*
 * Contract for a detector that starts from a server list, reports through a listener when the IM
 * server list or the navigation nodes need refreshing or when a better server is found, and lets
 * callers poll the same decisions and the best server found so far.
 */
package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * 网络质量检测器
 * 判断何时需要刷新IM服务器列表、重新进行HTTPDNS竞速，或切换到更优的服务器
 */
public interface NetworkQualityDetector {

    /**
     * 检测结果回调，在主线程回调
     */
    interface NetworkQualityListener {
        /** 需要刷新IM服务器列表 */
        void onNeedRefreshIMServerList();

        /** 需要重新进行HTTPDNS竞速 */
        void onNeedRefreshNavigationNodes();

        /** 发现更优的服务器 */
        void onBetterServerFound(IMServerListEntity.IMServerEndpoint server);
    }

    void startDetection(IMServerListEntity serverList);

    void stopDetection();

    void setDetectionListener(NetworkQualityListener listener);

    boolean shouldRefreshIMServerList();

    boolean shouldRefreshNavigationNodes();

    IMServerListEntity.IMServerEndpoint getBestAvailableServer();

    ServerQualityData getBestAvailableQualityData();

    boolean hasAvailableResults();

    IMServerListEntity.IMServerEndpoint checkForBetterServer();
}
