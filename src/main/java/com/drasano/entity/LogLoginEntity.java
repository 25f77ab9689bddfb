/*
 * A login log entry that adds user id, user name and organisation to LogBaseEntity. These fields
 * have setters here but no getters.
 */
package com.drasano.entity;

/**
 * 登录日志实体类
 */
public class LogLoginEntity extends LogBaseEntity {
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 所属企业
     */
    private String orgName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
