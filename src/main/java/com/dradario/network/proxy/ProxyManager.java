/*
 * Keeps one process-wide proxy choice (none, HTTP or SOCKS5) and turns it into connection objects
 * for three networking stacks: HttpURLConnection, OkHttpClient and Netty pipelines. HTTP and
 * SOCKS5 settings are stored separately in private SharedPreferences, with user name and password
 * Base64-encoded, and the active type is stored under its own key. The constructor restores the
 * active type and loads its settings into in-memory fields; switchTo and updateConfig later change
 * those fields, and the builder methods read them at call time. When the active host or port fails
 * validation, the builders return objects that fail on use instead of connecting directly.
 */
package com.dradario.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyConnectException;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;
import java.util.Objects;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

public class ProxyManager {

    private static final String TAG = "ProxyManager";

    public enum ProxyType {
        NONE, HTTP, SOCKS5
    }

    /**
     * Built once in the constructor as SOCKS5 with empty host and port 0, and only exposed through
     * getInnerConfig; being final, it is never replaced.
     */
    private final ProxyConfig innerProxy;

    private final SharedPreferences preferences;

    /**
     * Active type; NONE makes every builder connect directly or return the caller's client
     * unchanged.
     */
    private ProxyType proxyType = ProxyType.NONE;

    // 当前 Type 的配置（对应 proxyType）
    private String proxyHost;
    /**
     * Holds the active type's settings in plain text (not Base64); null or 0 after clearConfig,
     * and null credentials mean no authentication is attached by any builder.
     */
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;

    // ---------- SharedPreferences Key ----------
    private static final String PREFS_NAME = "proxy_settings";

    /**
     * Stores the enum constant's name, which loadCurrentConfig parses with valueOf, so renaming a
     * constant makes an already stored value throw in the constructor.
     */
    private static final String KEY_CURRENT_TYPE = "current_type";

    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";

    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";

    /**
     * Written only inside the synchronized getInstance, so every caller shares one instance and
     * one set of fields.
     */
    private static volatile ProxyManager instance;

    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }

    // 单例
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            // Uses the application context, so the singleton does not keep any shorter-lived
            // context alive.
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    private ProxyManager(Context context) {
        // 在构造函数或初始化时设置
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);

        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        // Must run after preferences is assigned, because it reads the stored type and settings
        // from it.
        loadCurrentConfig();
    }

    /**
     * 切换类型 proxyType 规则：
     * 1. null -> NONE
     * 2. proxyType == NONE ，可以切换
     * 3. proxyType 为 HTTP 或 SOCKS5 ，如果该类型没有配置，不能切换
     */
    public void switchTo(ProxyType proxyType) {
        new StringBuilder().append("Switched to: ")
                .append(getCurrentConfigDesc()).toString();
        // A null argument is treated as NONE, which can always be selected.
        if (proxyType == null) proxyType = ProxyType.NONE;
        // HTTP or SOCKS5 is refused unless a non-empty host and a positive port are stored; the
        // early return leaves type, fields and preferences unchanged.
        if (proxyType != ProxyType.NONE && !hasConfig(proxyType)) {
            new StringBuilder().append("Cannot switch to unConfigured type: ")
                    .append(proxyType).toString();
            return;
        }
        this.proxyType = proxyType;
        // Keeps the static noProxy flag in unnamed.ProxyConfig equal to "type is NONE", the same
        // as loadCurrentConfig does at startup.
        unnamed.ProxyConfig.noProxy = proxyType == ProxyType.NONE;

        if (proxyType != ProxyType.NONE) {
            // Reloads from preferences, because updateConfig only refreshes the fields when the
            // type it saves is already active.
            loadConfig(proxyType);
        } else {
            clearConfig();
        }
        // Persists only the type, with apply, so the write finishes asynchronously.
        saveCurrentConfig();
    }

    /**
     * Fallback used when the URL cannot even be parsed; it passes a null URL to the superclass,
     * and connect and both stream getters always throw IOException while usingProxy reports true.
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            super(null);
            connected = false;
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public void disconnect() {
            // 空实现
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public java.io.InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public java.io.OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }

    /**
     * Returns a connection bound to the parsed URL whose connect and stream getters throw; if URL
     * parsing throws, for example on null or "not a url", it returns DummyFailingConnection
     * instead.
     */
    private HttpURLConnection createFailingHttpURLConnection(String url) {
        try {
            return new HttpURLConnection(new URL(url)) {
                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return true;
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception e) {
            // 如果创建失败，返回一个总会失败的连接
            return new DummyFailingConnection();
        }
    }

    /**
     * Resets only the in-memory fields; stored settings and proxyType are left as they are.
     */
    private void clearConfig() {
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    /**
     * Returns null on any failure, including the IOException thrown by the failing connection
     * returned for invalid settings, so callers must check for null.
     */
    public InputStream getProxiedInputStream(String urlString) {
        try {
            // 无代理直连
            if (proxyType == ProxyType.NONE) {
                return new URL(urlString).openStream();
            }
            // 有代理走代理连接
            HttpURLConnection connection = getHttpURLConnectionWithProxy(urlString);
            return connection.getInputStream();
        } catch (Exception e) {
            new StringBuilder().append("Get proxied InputStream failed for URL: ")
                    .append(urlString).toString();
            return null;
        }
    }


    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        new StringBuilder().append("Updated config for: ")
                .append(type).toString();
        // NONE or null only clears the in-memory fields; nothing is written and proxyType keeps
        // its value.
        if (type == null || type == ProxyType.NONE) {
            clearConfig();
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        // Any type other than HTTP reaches here as SOCKS5 and is written under the SOCKS keys.
        if (type == ProxyType.HTTP) {
            edit.putString(KEY_HTTP_HOST, host)
                    .putInt(KEY_HTTP_PORT, port)
                    .putString(KEY_HTTP_USER, encrypt(username))
                    .putString(KEY_HTTP_PWD, encrypt(password));
        } else {
            edit.putString(KEY_SOCKS_HOST, host)
                    .putInt(KEY_SOCKS_PORT, port)
                    .putString(KEY_SOCKS_USER, encrypt(username))
                    .putString(KEY_SOCKS_PWD, encrypt(password));
        }
        // Uses a synchronous commit, so a following hasConfig or switchTo on this type sees the
        // new values.
        edit.commit();

        // 如果当前正好是这个 Type，顺手刷新（但不改变激活状态）
        if (type == proxyType) {
            this.proxyHost = host;
            this.proxyPort = port;
            this.proxyUsername = username;
            this.proxyPassword = password;
        }
    }

    /**
     * Returns a snapshot in which null fields become empty strings; later changes to the manager
     * do not affect it.
     */
    public ProxyConfig getCurrentConfig() {
        return new ProxyConfig(proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : "");
    }

    /**
     * Reads the stored settings of the given type rather than the active fields. Absent
     * credentials default to "", which decodes to "", whereas loadConfig yields null. For example,
     * with no stored user name, getConfig gives username "" but proxyUsername stays null. That
     * matters because the builders attach credentials only when both values are non-null.
     */
    public ProxyConfig getConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }
        SharedPreferences pre = this.preferences;
        String host = pre.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, "");
        int port = pre.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        String user = decrypt(pre.getString(type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER, ""));
        String pwd = decrypt(pre.getString(type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD, ""));
        return new ProxyConfig(type, host, port, user, pwd);
    }

    /* ================= 私有加载/保存 ================= */

    private void loadCurrentConfig() {
        // Defaults to NONE when nothing is stored; valueOf throws IllegalArgumentException for a
        // stored name that matches no constant.
        String name = preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name());
        proxyType = ProxyType.valueOf(name);
        unnamed.ProxyConfig.noProxy = proxyType == ProxyType.NONE;
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    private void saveCurrentConfig() {
        preferences.edit()
                .putString(KEY_CURRENT_TYPE, proxyType.name())
                .apply();
    }

    /**
     * Picks the HTTP keys for HTTP and the SOCKS keys for any other type, then replaces all four
     * fields at once.
     */
    private void loadConfig(ProxyType type) {
        SharedPreferences pre = this.preferences;
        String host = pre.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, "");
        int port = pre.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        // A null default keeps absent credentials null, because decrypt passes null through.
        String user = decrypt(pre.getString(type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER, null));
        String pwd = decrypt(pre.getString(type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD, null));

        proxyHost = host;
        proxyPort = port;
        proxyUsername = user;
        proxyPassword = pwd;
    }

    /**
     * Checks only that the host is non-empty and the port is positive. A stored port of 70000
     * passes, so switchTo succeeds, but isProxyConfigInvalid then rejects it and the builders
     * return failing objects.
     */
    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return false;
        }
        SharedPreferences pre = this.preferences;
        String host = pre.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, null);
        int port = pre.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        return host != null && !host.isEmpty() && port > 0;
    }

    /* ================= 工具方法 ================= */

    private String encrypt(String value) {
        // Base64 without line breaks over the bytes of the string in the platform default charset;
        // decrypt reverses it with the same flag, and null passes through unchanged.
        return value != null ? Base64.encodeToString(value.getBytes(), Base64.NO_WRAP) : null;
    }

    private String decrypt(String value) {
        return value != null ? new String(Base64.decode(value, Base64.NO_WRAP)) : null;
    }






    /**
     * 获取配置了代理的HttpURLConnection
     *
     * @param urlString 完整的URL字符串
     * @return 配置好代理的HttpURLConnection
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        // Passing a null URL makes requireNonNull throw into the catch;
        // createFailingHttpURLConnection(null) then fails to parse and returns
        // DummyFailingConnection.
        try {
            // 1. 验证参数
            Objects.requireNonNull(urlString, "URL cannot be null");

            URL url = new URL(urlString);

            // 2. 如果没有配置代理，返回普通连接
            if (proxyType == ProxyType.NONE) {
                // Calls openConnection without a Proxy argument, so the platform's default proxy
                // selection applies.
                return (HttpURLConnection) url.openConnection();
            }

            // Invalid active settings give an always-failing connection, not a direct one, so
            // traffic never bypasses the chosen proxy.
            if (isProxyConfigInvalid()) {
                new StringBuilder().append("Invalid proxy configuration: ")
                        .append(getCurrentConfigDesc()).toString();
                return createFailingHttpURLConnection(urlString);
            }

            // 3. 创建代理对象
            Proxy.Type javaProxyType = proxyType == ProxyType.HTTP ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;

            // The InetSocketAddress constructor tries to resolve the host name, so a DNS lookup
            // may block the calling thread here.
            InetSocketAddress proxyAddress = new InetSocketAddress(proxyHost, proxyPort);
            Proxy proxy = new Proxy(javaProxyType, proxyAddress);

            // 4. 打开连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);

            // 5. HTTP代理：设置代理认证（如果需要）
            if (proxyType == ProxyType.HTTP &&
                    proxyUsername != null && proxyPassword != null) {
                // 使用请求头（Basic认证）
                String auth = proxyUsername + ":" + proxyPassword;
                // Only HTTP proxies get a header; SOCKS credentials are not attached in this
                // method. For example, user "a" and password "b" give "a:b", which encodes to
                // "YTpi".
                String encodedAuth = Base64.encodeToString(
                        auth.getBytes(), Base64.NO_WRAP);
                // Sets the header on the first request instead of waiting for the proxy to answer
                // 407.
                connection.setRequestProperty("Proxy-Authorization",
                        "Basic " + encodedAuth);
            }


            return connection;

        } catch (Exception e) {
            new StringBuilder().append("Failed to create proxied HttpURLConnection for URL: ")
                    .append(urlString).toString();
            // Any exception, including a parse failure, gives a failing connection instead of
            // propagating.
            return createFailingHttpURLConnection(urlString);
        }
    }

    /**
     * The caller's client is never modified; newBuilder copies its settings into a new client,
     * which still shares its connection pool and dispatcher.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient existingClient) {
        try {
            // 1. 无代理直接返回原客户端（如果代理类型为NONE）
            if (proxyType == ProxyType.NONE) {
                // Returns the same instance it was given, or a default client when it was given
                // null.
                return existingClient != null ? existingClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid()) {
                new StringBuilder().append("Invalid proxy configuration: ")
                        .append(getCurrentConfigDesc()).toString();
                // The failing client keeps the caller's other settings but rejects every request.
                return createFailingOkHttpClient(existingClient, "Invalid proxy configuration");
            }

            // 2. 创建 Java 标准代理对象
            Proxy.Type javaProxyType = proxyType == ProxyType.HTTP ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;

            Proxy proxy = new Proxy(javaProxyType,
                    new InetSocketAddress(proxyHost, proxyPort));

            // 3. 创建或复用 OkHttpClient.Builder
            OkHttpClient.Builder builder = existingClient != null ?
                    existingClient.newBuilder() :
                    new OkHttpClient.Builder();

            // Sets a fixed proxy, so this client ignores any ProxySelector it had.
            builder.proxy(proxy);

            // 4. 配置代理认证
            if (proxyUsername != null && proxyPassword != null) {
                // OkHttp calls this when the proxy demands authentication; returning null makes
                // OkHttp stop retrying and pass the proxy's response to the caller.
                builder.proxyAuthenticator((route, response) -> {
                    // Reads the fields when it runs, not when the client is built, so updateConfig
                    // on the active type changes the credentials of clients already built, and
                    // clearConfig makes them give up.
                    String user = proxyUsername;
                    String pwd = proxyPassword;
                    if (user == null || pwd == null) {
                        return null;
                    }
                    String credential = Credentials.basic(user, pwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();

        } catch (Exception e) {
            return createFailingOkHttpClient(existingClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Uses the given config instead of the active fields, so it works whatever type is active; a
     * null config behaves like NONE.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient existingClient, ProxyConfig proxyConfig) {
        try {
            // 1. 无代理直接返回原客户端（如果代理类型为NONE）
            if (proxyConfig == null || proxyConfig.type == ProxyType.NONE) {
                return existingClient != null ? existingClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid(proxyConfig)) {
                new StringBuilder().append("Invalid proxy configuration: ")
                        .append(getCurrentConfigDesc(proxyConfig)).toString();
                return createFailingOkHttpClient(existingClient, "Invalid proxy configuration");
            }

            // 2. 创建 Java 标准代理对象
            Proxy.Type javaProxyType = proxyConfig.type == ProxyType.HTTP ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;

            Proxy proxy = new Proxy(javaProxyType,
                    new InetSocketAddress(proxyConfig.host, proxyConfig.port));

            // 3. 创建或复用 OkHttpClient.Builder
            OkHttpClient.Builder builder = existingClient != null ?
                    existingClient.newBuilder() :
                    new OkHttpClient.Builder();

            builder.proxy(proxy);

            // 4. 配置代理认证
            if (proxyConfig.username != null && proxyConfig.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        // 生成 Basic Auth 字符串
                        String credential = Credentials.basic(proxyConfig.username, proxyConfig.password);

                        // 添加代理认证头
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        // Returning null makes OkHttp give up authenticating and return the
                        // proxy's response.
                        return null;
                    }
                });
            }

            return builder.build();

        } catch (Exception e) {
            return createFailingOkHttpClient(existingClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Each request fails in the added application interceptor before any network access, with an
     * IOException carrying errorMessage.
     */
    private OkHttpClient createFailingOkHttpClient(OkHttpClient existingClient, String errorMessage) {
        // 复用现有客户端（如果有）
        OkHttpClient.Builder builder = existingClient != null ?
                existingClient.newBuilder() :
                new OkHttpClient.Builder();

        // 添加拦截器直接失败
        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + errorMessage);
        });

        return builder.build();
    }

    private void applyProxySettings() {
        try {
            // 清空之前设置的认证器（重要！）
            Authenticator.setDefault(null);

            if (this.proxyType == ProxyType.NONE
                    || proxyUsername == null || proxyPassword == null) {
                return;
            }

            // 设置认证器处理HTTP代理认证和SOCKS认证
            Authenticator authenticator = new Authenticator() {
                @Override
                public PasswordAuthentication getPasswordAuthentication() {
                    if (proxyType == ProxyType.NONE) {
                        return null;
                    }
                    // 返回代理认证信息
                    return new PasswordAuthentication(
                            proxyUsername,
                            proxyPassword.toCharArray()
                    );
                }
            };
            Authenticator.setDefault(authenticator);
        } catch (Exception ignore) {
        }
    }

    /**
     * The pipeline must be configured before the channel connects, since the proxy handlers do
     * their handshake when the connect passes through them.
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {

        if (pipeline == null) {
            return;
        }

        try {
            switch (proxyType) {
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        new StringBuilder().append("Invalid HTTP proxy configuration: ")
                                .append(getCurrentConfigDesc()).toString();

                        // 配置无效，添加一个会失败的处理器
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }

                    InetSocketAddress proxyAddress = new InetSocketAddress(proxyHost, proxyPort);

                    // Both credentials must be non-null for an authenticated handler; otherwise
                    // the handler connects without authentication.
                    HttpProxyHandler httpProxyHandler = proxyUsername != null && proxyPassword != null ?
                            new HttpProxyHandler(proxyAddress, proxyUsername, proxyPassword) :
                            new HttpProxyHandler(proxyAddress);

                    // addFirst puts the handler at the head of the pipeline. A second call on the
                    // same pipeline throws IllegalArgumentException for the duplicate name, which
                    // lands in the catch and adds "failed_proxy".
                    pipeline.addFirst("http_proxy", httpProxyHandler);
                    break;

                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        new StringBuilder().append("Invalid SOCKS5 proxy configuration: ")
                                .append(getCurrentConfigDesc()).toString();

                        // 配置无效，添加一个会失败的处理器
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }

                    InetSocketAddress socksAddress = new InetSocketAddress(proxyHost, proxyPort);

                    Socks5ProxyHandler socks5ProxyHandler = proxyUsername != null && proxyPassword != null ?
                            new Socks5ProxyHandler(socksAddress, proxyUsername, proxyPassword) :
                            new Socks5ProxyHandler(socksAddress);

                    pipeline.addFirst("socks5_proxy", socks5ProxyHandler);
                    break;

                // Leaves the pipeline untouched, so the channel connects directly.
                case NONE:
                default:
                    break;
            }
        } catch (Exception e) {
            // Adds a failing handler for any unexpected exception, so a setup error can never turn
            // into a direct connection.
            if (pipeline != null) {
                // 发生未知异常，添加一个会失败的处理器
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }


    private void addFailingHandler(ChannelPipeline pipeline, String name) {
        // Fails the connect promise with ProxyConnectException and does not pass the connect on,
        // so no socket is opened.
        pipeline.addFirst(name, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress,
                    SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException(
                        "Proxy connection failed due to invalid configuration"));
            }
        });
    }

    /**
     * Accepts only a non-null config with a non-empty host and a port from 1 to 65535. For
     * example, port 0 or 65536 is rejected, while port 8080 with a host passes.
     */
    private boolean isProxyConfigInvalid(ProxyConfig proxyConfig) {
        // 1. 检查host是否为空
        if (proxyConfig == null || TextUtils.isEmpty(proxyConfig.host)) {
            return true;
        }

        // 2. 检查端口范围（通常代理端口在1-65535之间）
        if (proxyConfig.port <= 0 || proxyConfig.port > 65535) {
            return true;
        }

        return false;
    }

    /**
     * Applies the same host and port rules to the active fields; the type is not checked, so
     * callers test for NONE first.
     */
    private boolean isProxyConfigInvalid() {
        // 1. 检查host是否为空
        if (TextUtils.isEmpty(proxyHost)) {
            return true;
        }

        // 2. 检查端口范围（通常代理端口在1-65535之间）
        if (proxyPort <= 0 || proxyPort > 65535) {
            return true;
        }

        return false;
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig item) {
        if (item.type == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s",
                item.type.name(),
                item.host,
                item.port,
                item.username,
                item.password);
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s",
                proxyType.name(),
                proxyHost,
                proxyPort,
                proxyUsername,
                proxyPassword);
    }

}
