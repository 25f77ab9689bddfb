/*
 * Adds the detected region to CheckBaseEntity. region starts as "" rather than null, and becomes
 * null only if setRegion is given null.
 */
package com.dradario.network.entity;

/**
 * 网络状态检测结果，附带所在地区
 */
public class CheckNetworkEntity extends CheckBaseEntity {

    /**
     * 所在国家或地区代码，如 "CN"；无法判断时为 ""
     */
    private String region = "";

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
