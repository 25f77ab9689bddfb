/*
 * A mutable holder for one proxy's type, host, port and credentials. The fields are public and can
 * be changed directly. The constructor stores the values as given, with no check for null or port
 * range. toString lists every field except the password.
 */
package com.dradario.network.proxy;

/**
 * 一种代理类型的配置：地址、端口和认证信息
 */
public class ProxyConfig {

    public ProxyManager.ProxyType type;
    public String host;
    public int port;
    public String username;
    public String password;

    public ProxyConfig(ProxyManager.ProxyType type, String host, int port, String username, String password) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        return "ProxyConfig{" +
                "type=" + type +
                ", host='" + host + '\'' +
                ", port=" + port +
                ", username='" + username + '\'' +
                '}';
    }
}
