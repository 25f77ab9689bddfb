/*
 * Plain holder of public, mutable fields with no logic: booleans stay false and strings null until
 * a caller sets them.
 */
package com.garmelio.login.bean;

/**
 * Network facts shown as JSON on the server setup screen: connected, airplane mode, Wi-Fi
 * available, behind a proxy, VPN, DNS works, network type and public IP.
 */
public class NetTestBean {
    public boolean c;
    public boolean airplane;
    public boolean wa;
    public boolean bp;
    public boolean vpn;
    public boolean dns;
    public String nt;
    public String ip;
}
