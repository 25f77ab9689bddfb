/*
 * Adds a DNS check's resolved record to CheckBaseEntity. dnsResult stays null until it is set.
 */
package com.dradario.network.entity;

/**
 * 域名解析检测结果
 */
public class CheckDNSEntity extends CheckBaseEntity {

    /**
     * 解析得到的记录
     */
    private CfDNSEntity dnsResult;

    public CfDNSEntity getDnsResult() {
        return dnsResult;
    }

    public void setDnsResult(CfDNSEntity dnsResult) {
        this.dnsResult = dnsResult;
    }
}
