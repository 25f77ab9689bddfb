/*
 * Adds the server list returned by a navigation check to CheckBaseEntity. navResult stays null
 * until it is set.
 */
package com.dradario.network.entity;

/**
 * 导航检测结果：导航返回的IM服务器列表
 */
public class CheckNavEntity extends CheckBaseEntity {

    private IMServerListEntity navResult;

    public IMServerListEntity getNavResult() {
        return navResult;
    }

    public void setNavResult(IMServerListEntity navResult) {
        this.navResult = navResult;
    }
}
