/*
 * Keeps one process-wide proxy selection (none, HTTP or SOCKS5) and hands out OkHttp clients,
 * HttpURLConnections, input streams and Netty handlers that route through it. HTTP and SOCKS5
 * settings are stored under separate keys in a private SharedPreferences file, with username and
 * password Base64-encoded, and the active type is stored on its own and reloaded when the
 * singleton is built. The proxyHost, proxyPort, proxyUsername and proxyPassword fields mirror the
 * stored settings of the active type: switchTo reloads them from storage, while updateConfig
 * writes storage and copies into them only when the updated type is the active one. When the
 * active host or port fails the range check, the factory methods return objects that fail on use
 * instead of connecting directly.
 */
package com.welnetia.network.proxy;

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

/**
 * 代理管理器 - 提供代理配置管理、代理客户端创建和代理类型切换功能
 * 支持持久化的代理配置以及 HTTP、SOCKS5 两种代理协议
 */
public class ProxyManager {
    private static final String TAG = "ProxyManager";

    // 配置文件名和键值
    private static final String PREFS_NAME = "proxy_settings";
    /**
     * Each proxy type has its own four keys, so saving SOCKS5 settings never overwrites the HTTP
     * ones and the reverse.
     */
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";
    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";
    /**
     * Holds the enum constant's name(); loadCurrentConfig turns it back into a ProxyType with
     * valueOf.
     */
    private static final String KEY_CURRENT_TYPE = "current_type";
    /**
     * Built once in the constructor with an empty host and port 0, and getInnerConfig returns this
     * same instance. Passed to the config-taking getOkHttpClientWithProxy, it fails
     * isProxyConfigInvalid(config) and yields a blocking client.
     */
    private final ProxyConfig innerProxy;
    // 单例实例
    private static volatile ProxyManager instance;
    // 当前代理类型
    private ProxyType proxyType = ProxyType.NONE;
    // 当前代理配置
    private String proxyHost;
    /**
     * A value of 0 means unset; isProxyConfigInvalid accepts only 1 to 65535.
     */
    private int proxyPort;
    /**
     * Kept as plain text in memory. A null in either credential means no proxy authentication is
     * attached by the factory methods.
     */
    private String proxyUsername;
    private String proxyPassword;
    // 保存代理配置的SharedPreferences
    private final SharedPreferences preferences;

    /**
     * 代理类型枚举
     */
    public enum ProxyType {
        NONE,  // 无代理
        HTTP,  // HTTP代理
        SOCKS5 // SOCKS5代理
    }

    /**
     * 获取代理管理器单例实例
     *
     * @return 代理管理器实例
     */
    public static synchronized ProxyManager getInstance() {
        // The whole method is synchronized, so the first caller constructs the instance exactly
        // once, using the application context from Utils.getApp().
        if (instance == null) {
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    /**
     * 私有构造函数，用于单例模式
     *
     * @param context 应用上下文
     */
    private ProxyManager(Context context) {
        // 全局设置代理认证器
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        // preferences must be assigned before loadCurrentConfig below, which reads the stored type
        // and settings from it.
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        // A stored type name that is not a ProxyType constant makes valueOf throw
        // IllegalArgumentException, which propagates out of getInstance.
        loadCurrentConfig();
    }

    /**
     * 设置切换到新的代理类型
     * 不影响原有代理配置，只改变当前使用的代理
     *
     * @param proxyType 需要切换到的代理类型
     */
    public void switchTo(ProxyType proxyType) {
        // A null argument is treated as a request to drop the proxy.
        if (null == proxyType) {
            proxyType = ProxyType.NONE;
        }
        // Switching to a type with no stored host or no positive port is silently ignored, leaving
        // the type and fields unchanged and saving nothing. For example, switchTo(SOCKS5) before
        // socks_port was ever written reads port 0, so hasConfig returns false.
        if (proxyType != ProxyType.NONE && !hasConfig(proxyType)) {
            return;
        }
        this.proxyType = proxyType;
        if (proxyType != ProxyType.NONE) {
            // Reloads from storage and replaces whatever the in-memory fields held.
            loadConfig(proxyType);
        } else {
            // Only the in-memory fields are cleared; the stored HTTP and SOCKS5 settings stay, so
            // a later switchTo can restore them.
            clearConfig();
        }
        saveCurrentConfig();
    }

    /**
     * Builds from the manager's active settings. For NONE the passed client is returned as is, or
     * a default client if it is null. Otherwise a derived client is built whose other settings
     * come from the passed one, and any exception during setup yields a blocking client instead of
     * a direct connection.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client) {
        try {
            // NONE 类型特殊处理
            if (proxyType == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient(); // 返回原始或默认客户端
            }
            // 校验代理配置有效性
            if (isProxyConfigInvalid()) {
                // 创建全拦截器的客户端
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }
            // 类型转换逻辑
            java.net.Proxy systemProxy = new java.net.Proxy(
                    proxyType == ProxyType.HTTP ? java.net.Proxy.Type.HTTP : java.net.Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );
            // newBuilder copies the passed client's configuration into a new builder, so the
            // caller's client is left unchanged.
            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() : new OkHttpClient.Builder();
            // 设置代理
            builder.proxy(systemProxy);
            // 设置代理认证
            final String user = proxyUsername;
            final String pwd = proxyPassword;
            // OkHttp calls the proxy authenticator when the proxy answers with 407; each call
            // rebuilds the same request with a Basic Proxy-Authorization header.
            if (user != null && pwd != null) {
                // The credentials are captured when the client is built, so a later updateConfig
                // or switchTo does not change the credentials this client sends.
                builder.proxyAuthenticator((route, response) -> {
                    String credential = Credentials.basic(user, pwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }
            return builder.build();
        } catch (Exception e) {
            // 异常时返回全拦截客户端
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    // 根据指定代理配置获取 OkHttpClient
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client, ProxyConfig config) {
        // Same flow as the overload above, but every value comes from the given config, not the
        // manager's state. A null config is treated like NONE.
        try {
            // NONE 类型特殊处理
            if (config == null || config.type == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }
            // 校验代理配置有效性
            if (isProxyConfigInvalid(config)) {
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }
            // 类型转换逻辑
            java.net.Proxy systemProxy = new java.net.Proxy(
                    config.type == ProxyType.HTTP ? java.net.Proxy.Type.HTTP : java.net.Proxy.Type.SOCKS,
                    new InetSocketAddress(config.host, config.port)
            );
            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() : new OkHttpClient.Builder();
            // 设置代理
            builder.proxy(systemProxy);
            // 设置代理认证
            if (config.username != null && config.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        // Returning null tells OkHttp to stop retrying, so the 407 response
                        // reaches the caller.
                        String credential = Credentials.basic(config.username, config.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception ignored) {
                        return null;
                    }
                });
            }
            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Returns the shared instance, not a copy.
     */
    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }

    /**
     * Returns a fresh snapshot in which null fields become empty strings, so callers cannot tell
     * an unset credential from an empty one.
     */
    public ProxyConfig getCurrentConfig() {
        return new ProxyConfig(
                proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : ""
        );
    }

    /**
     * 获取为HttpURLConnection配置代理的连接
     *
     * @param url 请求URL
     * @return 配置了代理的HttpURLConnection
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String url) {
        // A null or malformed url throws inside the try, and the catch passes the same string to
        // createFailingHttpURLConnection. new URL then throws again there, so the caller receives
        // a DummyFailingConnection.
        try {
            // 校验URL有效性
            Objects.requireNonNull(url, "URL cannot be null");
            URL targetUrl = new URL(url);
            // NONE 类型特殊处理
            if (proxyType == ProxyType.NONE) {
                return (HttpURLConnection) targetUrl.openConnection();
            }
            // 校验代理配置有效性
            if (isProxyConfigInvalid()) {
                return createFailingHttpURLConnection(url);
            }
            // 类型转换逻辑
            java.net.Proxy systemProxy = new java.net.Proxy(
                    proxyType == ProxyType.HTTP ? java.net.Proxy.Type.HTTP : java.net.Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );
            // openConnection with a Proxy only creates the object; the network work starts when
            // the caller connects or reads.
            HttpURLConnection connection =
                    (HttpURLConnection) targetUrl.openConnection(systemProxy);
            // 添加HTTP代理认证（仅HTTP模式）
            if (proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                String credentials = proxyUsername + ":" + proxyPassword;
                String authHeader = "Basic " + Base64.encodeToString(
                        credentials.getBytes(), Base64.NO_WRAP);
                connection.setRequestProperty("Proxy-Authorization", authHeader);
            }
            return connection;
        } catch (Exception e) {
            return createFailingHttpURLConnection(url);
        }
    }

    /**
     * 获取通过代理的InputStream
     *
     * @param urlStr 请求URL
     * @return 代理后的InputStream，失败返回null
     */
    public InputStream getProxiedInputStream(String urlStr) {
        // Returns null on any failure. With an invalid config, the blocking connection throws on
        // getInputStream, and the catch turns that into null.
        try {
            // NONE 类型特殊处理
            if (proxyType == ProxyType.NONE) {
                URL url = new URL(urlStr);
                return url.openStream();
            }
            // 通过代理获取连接并返回输入流
            HttpURLConnection connection = getHttpURLConnectionWithProxy(urlStr);
            return connection.getInputStream();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 为Netty Pipeline配置代理处理器
     *
     * @param pipeline Netty ChannelPipeline
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        // A null pipeline is ignored, and NONE matches no case, so nothing is added.
        if (pipeline == null) return;
        try {
            switch (proxyType) {
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }
                    InetSocketAddress httpProxyAddr =
                            new InetSocketAddress(proxyHost, proxyPort);
                    HttpProxyHandler httpHandler;
                    // 如果有代理认证则使用它
                    if (proxyUsername != null && proxyPassword != null) {
                        httpHandler = new HttpProxyHandler(
                                httpProxyAddr, proxyUsername, proxyPassword);
                    } else {
                        httpHandler = new HttpProxyHandler(httpProxyAddr);
                    }
                    // addFirst places the handler at the head of the pipeline. Netty rejects a
                    // duplicate name, so calling this twice on one pipeline throws in the second
                    // addFirst, and the catch adds a "failed_proxy" blocking handler instead.
                    pipeline.addFirst("http_proxy", httpHandler);
                    break;
                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }
                    InetSocketAddress socksProxyAddr =
                            new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socksHandler;
                    // 如果有代理认证则使用它
                    if (proxyUsername != null && proxyPassword != null) {
                        socksHandler = new Socks5ProxyHandler(
                                socksProxyAddr, proxyUsername, proxyPassword);
                    } else {
                        socksHandler = new Socks5ProxyHandler(socksProxyAddr);
                    }
                    pipeline.addFirst("socks5_proxy", socksHandler);
                    break;
            }
        } catch (Exception e) {
            if (pipeline != null) addFailingHandler(pipeline, "failed_proxy");
        }
    }

    /**
     * 保存当前使用的代理类型到SharedPreferences
     */
    private void saveCurrentConfig() {
        // apply() writes asynchronously, so the new type may not be on disk yet when this returns.
        preferences.edit()
                .putString(KEY_CURRENT_TYPE, proxyType.name())
                .apply();
    }

    /**
     * 从SharedPreferences加载上次使用的代理类型
     */
    private void loadCurrentConfig() {
        // With no stored key the default is NONE, so a fresh install starts without a proxy.
        proxyType = ProxyType.valueOf(
                preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name()));
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    /**
     * 从SharedPreferences加载指定类型的代理配置
     *
     * @param type 需要加载配置的代理类型
     */
    private void loadConfig(ProxyType type) {
        // Any type other than HTTP reads the SOCKS5 keys; callers pass only HTTP or SOCKS5.
        String hostKey, portKey, userKey, pwdKey;
        if (type == ProxyType.HTTP) {
            hostKey = KEY_HTTP_HOST;
            portKey = KEY_HTTP_PORT;
            userKey = KEY_HTTP_USER;
            pwdKey = KEY_HTTP_PWD;
        } else {
            hostKey = KEY_SOCKS_HOST;
            portKey = KEY_SOCKS_PORT;
            userKey = KEY_SOCKS_USER;
            pwdKey = KEY_SOCKS_PWD;
        }
        // A missing host or port loads as "" and 0, which the factory methods treat as invalid.
        // Missing credentials load as null, meaning no authentication.
        proxyHost = preferences.getString(hostKey, "");
        proxyPort = preferences.getInt(portKey, 0);
        proxyUsername = decrypt(preferences.getString(userKey, null));
        proxyPassword = decrypt(preferences.getString(pwdKey, null));
    }

    /**
     * 更新代理配置
     *
     * @param type     代理类型
     * @param host     代理主机
     * @param port     代理端口
     * @param username 代理认证用户名
     * @param password 代理认证密码
     */
    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port,
                             String username, String password) {
        // For NONE or null, only the in-memory fields are cleared; proxyType is unchanged and
        // nothing is removed from storage. If HTTP is active, the factory methods then see a null
        // host and return blocking objects.
        if (null == type || type == ProxyType.NONE) {
            clearConfig();
        } else {
            // 保存到 SharedPreferences
            SharedPreferences.Editor editor = preferences.edit();
            if (type == ProxyType.HTTP) {
                editor.putString(KEY_HTTP_HOST, host)
                        .putInt(KEY_HTTP_PORT, port)
                        .putString(KEY_HTTP_USER, encrypt(username))
                        .putString(KEY_HTTP_PWD, encrypt(password));
            } else {
                editor.putString(KEY_SOCKS_HOST, host)
                        .putInt(KEY_SOCKS_PORT, port)
                        .putString(KEY_SOCKS_USER, encrypt(username))
                        .putString(KEY_SOCKS_PWD, encrypt(password));
            }
            // commit() blocks the caller until the write finishes; its boolean result is not
            // checked. Values are stored without range checks.
            editor.commit(); // 使用同步提交确保数据立即写入
            // 如果是当前代理类型，更新内存中的配置
            if (type == proxyType) {
                proxyHost = host;
                proxyPort = port;
                proxyUsername = username;
                proxyPassword = password;
            }
        }
    }

    /**
     * 清除当前代理配置
     */
    private void clearConfig() {
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    /**
     * 检查指定类型的代理是否已配置
     */
    public boolean hasConfig(ProxyType type) {
        // Only host and port are checked; credentials are optional for a configuration to count as
        // present.
        if (type == null || type == ProxyType.NONE) return false;
        String host = preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, null);
        int port = preferences.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        return host != null && !host.isEmpty() && port > 0;
    }

    /**
     * 获取指定类型的代理配置
     *
     * @param type 代理类型
     * @return 配置对象，类型为空或NONE时返回NONE类型的空配置
     */
    public ProxyConfig getConfig(ProxyType type) {
        // Unlike loadConfig, missing credentials default to "" rather than null, so the returned
        // config has non-null credentials. The config-taking getOkHttpClientWithProxy then
        // attaches an authenticator for them.
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }
        String host = preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, "");
        int port = preferences.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        String username = decrypt(preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER, ""));
        String password = decrypt(preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD, ""));
        return new ProxyConfig(type, host, port, username, password);
    }

    /**
     * 对敏感数据进行编码(Base64)
     */
    private String encrypt(String data) {
        // A reversible Base64 encoding without line breaks; decrypt below undoes it.
        return data != null ? Base64.encodeToString(data.getBytes(), Base64.NO_WRAP) : null;
    }

    /**
     * 对编码的数据进行解码(Base64)
     */
    private String decrypt(String data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and loadConfig and
        // getConfig do not catch it.
        return data != null ? new String(Base64.decode(data, Base64.NO_WRAP)) : null;
    }

    /**
     * 检查代理配置是否无效
     *
     * @return 配置是否无效
     */
    private boolean isProxyConfigInvalid() {
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    // 重载方法：使用指定的代理配置校验
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        return config == null
                || TextUtils.isEmpty(config.host)
                || config.port <= 0
                || config.port > 65535;
    }

    /**
     * 创建一个失败的HttpURLConnection，用于默认情况下阻止连接
     *
     * @param urlStr 原始请求URL
     * @return 失败的HttpURLConnection实例
     */
    private HttpURLConnection createFailingHttpURLConnection(String urlStr) {
        // The anonymous connection throws IOException from connect, getInputStream and
        // getOutputStream, so any use fails without touching the network.
        try {
            URL url = new URL(urlStr);
            return new HttpURLConnection(url) {
                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return true;
                }

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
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
            // 返回一个空的HttpURLConnection，将在使用时立即失败
            return new DummyFailingConnection();
        }
    }

    /**
     * 创建一个总是失败的OkHttpClient，用于默认情况下阻止连接
     *
     * @param client  原始OkHttpClient
     * @param message 失败信息
     * @return 配置了失败拦截器的OkHttpClient
     */
    private OkHttpClient createFailingOkHttpClient(OkHttpClient client, String message) {
        // The copied builder keeps the caller's other settings, and the added interceptor throws
        // before any call reaches the network, carrying the given message.
        OkHttpClient.Builder builder = client != null ?
                client.newBuilder() : new OkHttpClient.Builder();
        // 添加一个拦截器，阻止所有请求
        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + message);
        });
        return builder.build();
    }

    /**
     * 为Netty添加一个总是失败的处理器
     *
     * @param pipeline Netty ChannelPipeline
     * @param name     处理器名称
     */
    private void addFailingHandler(ChannelPipeline pipeline, String name) {
        // connect fails the promise without passing it on to ctx.connect, so no socket is opened
        // for this channel.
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
     * 这是一个总是失败的HttpURLConnection实现，用于默认情况下阻止连接
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        /**
         * Used when even a URL object cannot be made, so getURL on this connection returns null.
         */
        public DummyFailingConnection() {
            super(null); // URL为null，因为永远不会使用
            // connected is URLConnection's protected flag; false marks this as never opened.
            this.connected = false;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) return "No Proxy";
        return String.format("%s %s:%d %s %s",
                proxyType.name(),
                proxyHost,
                proxyPort,
                proxyUsername,
                proxyPassword);
    }


    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig currentProxy) {
        // The given config must not be null, since its type is read first.
        if (currentProxy.type == ProxyType.NONE) return "No Proxy";
        return String.format("%s %s:%d %s %s",
                currentProxy.type.name(),
                currentProxy.host,
                currentProxy.port,
                currentProxy.username,
                currentProxy.password);
    }

    /**
     * 设置全局代理认证器（仅在有认证信息时）
     *
     */
    private void applyProxySettings() {
        // Replaces the process-wide default Authenticator, including the one set in the
        // constructor. With NONE or missing credentials, no default is left after the null reset.
        try {
            // 先清理旧设置
            Authenticator.setDefault(null);

            // 只为有认证信息的代理设置认证器
            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        // Reads the fields each time it is called, not when it was installed, so
                        // later switchTo or updateConfig calls change what it returns.
                        if (proxyType != ProxyType.NONE) {
                            return new PasswordAuthentication(
                                    proxyUsername,
                                    proxyPassword.toCharArray()
                            );
                        }
                        return null;
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }
}
