/*
 * Holds a server navigation result: the app id, the IM server endpoints, navigation metadata with
 * its config, fallback endpoint lists and cache timing. Nested classes are built field by field
 * through setters or copied from the matching Nav message types. The endpoint getters split
 * imServers by the exact lower-case strings "tcp" and "http" in each endpoint's protocols, and
 * isCacheValid checks cacheTime and cacheTtl against the current clock. Each filtering getter
 * returns a new list on every call, never null.
 */
package com.dradario.network.entity;

import com.dradario.network.proto.Nav;

import java.util.ArrayList;
import java.util.List;

public class IMServerListEntity {

    private String appId;                           // 应用ID
    /**
     * The filtering getters skip null entries, but getImServers returns this list itself,
     * unfiltered, nulls included.
     */
    private List<IMServerEndpoint> imServers;
    private NavigationMeta navigationMeta;
    private FallbackEndpoints fallbackEndpoints;

    /**
     * Compared in milliseconds against System.currentTimeMillis in isCacheValid; zero or negative
     * means not cached.
     */
    private long cacheTime;                         // 缓存时间戳
    /**
     * isCacheValid multiplies it by 1000 to compare with the millisecond clock.
     */
    private long cacheTtl;                          // 缓存过期时间(秒)
    /**
     * Stored and printed only; the cache check does not use it.
     */
    private long serverTimestamp;                   // 服务器时间戳

    public IMServerListEntity() {
    }

    /**
     * Selects endpoints whose protocols contain "tcp"; an endpoint listing both tcp and http also
     * appears in getHttpEndpoints and getMixedEndpoints. Matching is exact and case-sensitive, so
     * "TCP" does not count, and endpoints with a null protocol list are left out.
     */
    public List<IMServerEndpoint> getTcpEndpoints() {
        if (null == imServers || imServers.isEmpty())
            return new ArrayList<>();

        List<IMServerEndpoint> tcpEndpoints = new ArrayList<>();
        imServers.forEach(server -> {
            if (null != server && null != server.getProtocols()) {
                List<String> protocols = server.getProtocols();
                if (protocols.contains("tcp")) {
                    tcpEndpoints.add(server);
                }
            }
        });
        // A fresh list each call, so callers may change it without touching imServers; the
        // endpoint objects themselves are shared.
        return tcpEndpoints;
    }

    public FallbackEndpoints getFallbackEndpoints() {
        return fallbackEndpoints;
    }

    public NavigationMeta getNavigationMeta() {
        return navigationMeta;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Same filter as getTcpEndpoints but for "http"; example: protocols [tcp, http] put an
     * endpoint here, in the TCP list and in the mixed list.
     */
    public List<IMServerEndpoint> getHttpEndpoints() {
        if (null == imServers || imServers.isEmpty())
            return new ArrayList<>();

        List<IMServerEndpoint> httpEndpoints = new ArrayList<>();
        imServers.forEach(server -> {
            if (null != server && null != server.getProtocols()) {
                List<String> protocols = server.getProtocols();
                if (protocols.contains("http")) {
                    httpEndpoints.add(server);
                }
            }
        });
        return httpEndpoints;
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    /**
     * Picks the endpoints no other getter selects: protocol list null, empty, or holding neither
     * "http" nor "tcp". Example: [udp] or [] is included, [tcp] is not. Null endpoints are still
     * skipped.
     */
    public List<IMServerEndpoint> getNoProtocolEndpoints() {
        if (null == imServers || imServers.isEmpty())
            return new ArrayList<>();

        List<IMServerEndpoint> httpEndpoints = new ArrayList<>();
        imServers.forEach(server -> {
            if (null != server) {
                List<String> protocols = server.getProtocols();
                // The null test comes first, so contains is never called on a null list.
                if (null == protocols || (!protocols.contains("http") && !protocols.contains("tcp")))
                    httpEndpoints.add(server);
            }
        });
        return httpEndpoints;
    }

    @Override
    public String toString() {
        return "IMServerListEntity{" +
                "appId='" + appId + '\'' +
                ", imServers=" + imServers +
                ", navigationMeta=" + navigationMeta +
                ", fallbackEndpoints=" + fallbackEndpoints +
                ", cacheTime=" + cacheTime +
                ", cacheTtl=" + cacheTtl +
                ", serverTimestamp=" + serverTimestamp +
                '}';
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Valid only when both timing fields are positive and fewer than cacheTtl seconds have passed
     * since cacheTime. Example: cacheTime 1,000,000 ms and cacheTtl 300 stay valid while now minus
     * cacheTime is below 300,000, that is until the clock reaches 1,300,000. The comparison is
     * strict, so at exactly 300,000 ms the cache is already invalid.
     */
    public boolean isCacheValid() {
        // With the default 0 the cache is reported invalid instead of measuring from the epoch.
        if (cacheTime <= 0 || cacheTtl <= 0) {
            return false;
        }
        // cacheTtl * 1000L keeps the product in long arithmetic.
        return System.currentTimeMillis() - cacheTime < cacheTtl * 1000L;
    }

    public void setImServers(List<IMServerEndpoint> imServers) {
        this.imServers = imServers;
    }

    public void setCacheTtl(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public long getCacheTtl() {
        return cacheTtl;
    }

    public void setFallbackEndpoints(FallbackEndpoints fallbackEndpoints) {
        this.fallbackEndpoints = fallbackEndpoints;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public List<IMServerEndpoint> getImServers() {
        return imServers;
    }

    /**
     * 获取同时支持TCP和HTTP协议的服务器列表
     *
     * @return 同时支持两种协议的服务器列表
     */
    public List<IMServerEndpoint> getMixedEndpoints() {
        // Null or empty imServers gives a new empty list; otherwise keeps endpoints whose
        // protocols hold both exact strings, so the result is a subset of both the TCP and HTTP
        // lists.
        if (null == imServers || imServers.isEmpty())
            return new ArrayList<>();
        List<IMServerEndpoint> httpEndpoints = new ArrayList<>();
        imServers.forEach(server -> {
            if (null != server && null != server.getProtocols()) {
                List<String> protocols = server.getProtocols();
                if (protocols.contains("http") && protocols.contains("tcp")) {
                    httpEndpoints.add(server);
                }
            }
        });
        return httpEndpoints;
    }

    public void setNavigationMeta(NavigationMeta navigationMeta) {
        this.navigationMeta = navigationMeta;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * IM 服务器端点信息
     */
    public static class IMServerEndpoint {
        private String serverId;                    // 服务器ID
        private String ip;                          // IP地址
        private int port;                           // 端口号
        private int weight;                         // 负载权重
        private String region;                      // 区域标识
        private String status;                      // 服务器状态
        private long latency;                       // 下发的服务器最新上报的延迟
        private String clusterId;                   // 集群ID
        private int load;                           // 当前负载
        /**
         * Matched against "tcp" and "http" by the outer filters; any other value only places an
         * endpoint in getNoProtocolEndpoints when neither of those two is present.
         */
        private List<String> protocols;             // 支持的协议列表

        /**
         * Leaves every field at its default; a null status makes isActive return false.
         */
        public IMServerEndpoint() {
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPort(int port) {
            this.port = port;
        }

        @Override
        public String toString() {
            return "IMServerEndpoint{" +
                    "serverId='" + serverId + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", weight=" + weight +
                    ", region='" + region + '\'' +
                    ", status='" + status + '\'' +
                    ", latency=" + latency +
                    ", clusterId='" + clusterId + '\'' +
                    ", load=" + load +
                    ", protocols=" + protocols +
                    '}';
        }

        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getClusterId() {
            return clusterId;
        }

        /**
         * 判断 服务状态是否开启
         *
         * @return true：开启 false:关闭
         */
        public boolean isActive() {
            // Case-insensitive, so "active" counts; a null status returns false instead of
            // throwing, because equalsIgnoreCase is called on the literal.
            return "ACTIVE".equalsIgnoreCase(status);
        }

        public void setLatency(long latency) {
            this.latency = latency;
        }

        public List<String> getProtocols() {
            return protocols;
        }

        /**
         * Joins ip and port with a colon, e.g. ip "a" and port 8080 give "a:8080"; an unset
         * endpoint prints "null:0".
         */
        public String getTcpUrl() {
            return ip + ":" + port;
        }

        public int getPort() {
            return port;
        }

        public int getLoad() {
            return load;
        }

        public String getIp() {
            return ip;
        }

        /**
         * Copies every field from the Nav message; protocols keeps the list the message returns
         * instead of building a new one.
         */
        public IMServerEndpoint(Nav.IMServerEndpoint endpoint) {
            this.serverId = endpoint.getServerId();
            this.ip = endpoint.getIp();
            this.port = endpoint.getPort();
            this.weight = endpoint.getWeight();
            this.region = endpoint.getRegion();
            this.status = endpoint.getStatus();
            this.latency = endpoint.getLatency();
            this.clusterId = endpoint.getClusterId();
            this.load = endpoint.getLoad();
            this.protocols = endpoint.getProtocolsList();
        }

        public void setProtocols(List<String> protocols) {
            this.protocols = protocols;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setLoad(int load) {
            this.load = load;
        }

        public String getRegion() {
            return region;
        }

        public int getWeight() {
            return weight;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getStatus() {
            return status;
        }

        public long getLatency() {
            return latency;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }

    /**
     * 降级端点信息
     */
    public static class FallbackEndpoints {
        private List<String> domesticEndpoints;     // 国内端点列表
        private List<String> overseasEndpoints;     // 海外端点列表

        public void setOverseasEndpoints(List<String> overseasEndpoints) {
            this.overseasEndpoints = overseasEndpoints;
        }

        @Override
        public String toString() {
            return "FallbackEndpoints{" +
                    "domesticEndpoints=" + domesticEndpoints +
                    ", overseasEndpoints=" + overseasEndpoints +
                    '}';
        }

        public void setDomesticEndpoints(List<String> domesticEndpoints) {
            this.domesticEndpoints = domesticEndpoints;
        }

        public FallbackEndpoints() {
        }

        /**
         * Takes the domestic and overseas lists from the Nav message as returned; the no-argument
         * constructor leaves both null.
         */
        public FallbackEndpoints(Nav.FallbackEndpoints fallbackEndpoints) {
            this.domesticEndpoints = fallbackEndpoints.getDomesticList();
            this.overseasEndpoints = fallbackEndpoints.getOverseasList();
        }

        public List<String> getDomesticEndpoints() {
            return domesticEndpoints;
        }

        public List<String> getOverseasEndpoints() {
            return overseasEndpoints;
        }
    }

    /**
     * 服务器配置信息
     */
    public static class NavigationConfig {
        private int connectTimeout;                 // 连接超时时间
        private int readTimeout;                    // 读取超时时间
        private int maxRetryCount;                  // 最大重试次数
        private int raceTimeout;                    // 竞速超时时间
        /**
         * Only stored and copied; the outer isCacheValid uses cacheTtl, not this value.
         */
        private int cacheDuration;                  // 缓存持续时间
        private boolean enableNetworkDetect;        // 启用网络检测
        private List<String> sentryUrls;            // Sentry上报地址
        private List<String> loganUrls;             // Logan上报地址

        public int getReadTimeout() {
            return readTimeout;
        }

        public boolean isEnableNetworkDetect() {
            return enableNetworkDetect;
        }

        public NavigationConfig() {
        }

        public void setLoganUrls(List<String> loganUrls) {
            this.loganUrls = loganUrls;
        }

        public List<String> getLoganUrls() {
            return loganUrls;
        }

        public void setCacheDuration(int cacheDuration) {
            this.cacheDuration = cacheDuration;
        }

        public void setRaceTimeout(int raceTimeout) {
            this.raceTimeout = raceTimeout;
        }

        public void setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
        }

        public int getCacheDuration() {
            return cacheDuration;
        }

        public int getRaceTimeout() {
            return raceTimeout;
        }

        public void setEnableNetworkDetect(boolean enableNetworkDetect) {
            this.enableNetworkDetect = enableNetworkDetect;
        }

        public List<String> getSentryUrls() {
            return sentryUrls;
        }

        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public void setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
        }

        /**
         * Copies all eight fields straight from the Nav message with no checks or conversion.
         */
        public NavigationConfig(Nav.NavigationConfig navigationConfig) {
            this.connectTimeout = navigationConfig.getConnectTimeout();
            this.readTimeout = navigationConfig.getReadTimeout();
            this.maxRetryCount = navigationConfig.getMaxRetryCount();
            this.raceTimeout = navigationConfig.getRaceTimeout();
            this.cacheDuration = navigationConfig.getCacheDuration();
            this.enableNetworkDetect = navigationConfig.getEnableNetworkDetect();
            this.sentryUrls = navigationConfig.getSentryUrlsList();
            this.loganUrls = navigationConfig.getLoganUrlsList();
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        @Override
        public String toString() {
            return "NavigationConfig{" +
                    "connectTimeout=" + connectTimeout +
                    ", readTimeout=" + readTimeout +
                    ", maxRetryCount=" + maxRetryCount +
                    ", raceTimeout=" + raceTimeout +
                    ", cacheDuration=" + cacheDuration +
                    ", enableNetworkDetect=" + enableNetworkDetect +
                    ", sentryUrls=" + sentryUrls +
                    ", loganUrls=" + loganUrls +
                    '}';
        }

        public void setSentryUrls(List<String> sentryUrls) {
            this.sentryUrls = sentryUrls;
        }

        public int getMaxRetryCount() {
            return maxRetryCount;
        }
    }

    /**
     * 服务器配置元数据
     */
    public static class NavigationMeta {
        private String navVersion;                  // 配置版本号
        /**
         * Null when built from a message without a config, so callers of getConfig must check for
         * null.
         */
        private NavigationConfig config;            // 服务器配置
        private long nextUpdateTime;                // 下次更新时间
        private String traceId;

        public NavigationMeta() {
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public void setConfig(NavigationConfig config) {
            this.config = config;
        }

        public long getNextUpdateTime() {
            return nextUpdateTime;
        }

        public NavigationConfig getConfig() {
            return config;
        }

        /**
         * Builds a NavigationConfig only when hasConfig reports one; the other three fields are
         * copied unconditionally.
         */
        public NavigationMeta(Nav.NavigationMeta navigationMeta) {
            this.navVersion = navigationMeta.getNavVersion();
            if (navigationMeta.hasConfig()) {
                this.config = new NavigationConfig(navigationMeta.getConfig());
            }
            // Stored only; isCacheValid relies on cacheTime and cacheTtl, not on this value.
            this.nextUpdateTime = navigationMeta.getNextUpdateTime();
            this.traceId = navigationMeta.getTraceId();
        }

        public String getNavVersion() {
            return navVersion;
        }

        public String getTraceId() {
            return traceId;
        }

        @Override
        public String toString() {
            return "NavigationMeta{" +
                    "navVersion='" + navVersion + '\'' +
                    ", config=" + config +
                    ", nextUpdateTime=" + nextUpdateTime +
                    ", traceId='" + traceId + '\'' +
                    '}';
        }

        public void setNavVersion(String navVersion) {
            this.navVersion = navVersion;
        }

        public void setNextUpdateTime(long nextUpdateTime) {
            this.nextUpdateTime = nextUpdateTime;
        }
    }
}
