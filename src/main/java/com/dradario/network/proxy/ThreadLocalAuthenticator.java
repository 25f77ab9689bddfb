/*
 * Supplies proxy credentials to java.net. A ProxyConfig set on the current thread with
 * setThreadProxyConfig takes precedence over ProxyManager's current config. Requests that are
 * neither proxy nor SOCKS get null. Calls to set and clear must be paired on the same thread,
 * because the value stays on that thread until it is cleared and would also apply to the thread's
 * later requests.
 */
package com.dradario.network.proxy;

import android.text.TextUtils;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * 全局代理认证器：java.net 在 HTTP 代理返回 407 或 SOCKS5 代理要求用户名密码时向它索取凭据。
 * 当前线程设置了代理配置时用该配置（如测试某个尚未保存的配置），否则用 ProxyManager 当前生效的配置。
 */
public class ThreadLocalAuthenticator extends Authenticator {

    public static final ThreadLocalAuthenticator INSTANCE = new ThreadLocalAuthenticator();

    private static final ThreadLocal<ProxyConfig> THREAD_PROXY_CONFIG = new ThreadLocal<>();

    private ThreadLocalAuthenticator() {
    }

    public static void setThreadProxyConfig(ProxyConfig config) {
        THREAD_PROXY_CONFIG.set(config);
    }

    public static void clearThreadProxyConfig() {
        THREAD_PROXY_CONFIG.remove();
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // SOCKS asks without marking itself a proxy request, so the protocol is checked as well.
        String protocol = getRequestingProtocol();
        boolean socks = protocol != null && protocol.toUpperCase().startsWith("SOCKS");
        if (getRequestorType() != RequestorType.PROXY && !socks) {
            return null;
        }
        ProxyConfig config = THREAD_PROXY_CONFIG.get();
        if (config == null) {
            config = ProxyManager.getInstance().getCurrentConfig();
        }
        // Returning null offers no credentials. For example, a config with type NONE, or with a
        // username and a null password, gets none. An empty password "" still passes, since only
        // null is refused.
        if (config.type == null || config.type == ProxyManager.ProxyType.NONE
                || TextUtils.isEmpty(config.username) || config.password == null) {
            return null;
        }
        return new PasswordAuthentication(config.username, config.password.toCharArray());
    }
}
