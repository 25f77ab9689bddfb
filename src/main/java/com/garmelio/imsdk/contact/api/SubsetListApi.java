/*
 * Builds the JSON request that fetches a user's groups at a fixed path, carrying userUid and a
 * lastSyncTime value, both set with chained setters.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 获取用户的联系组/联系子列表
 */
public class SubsetListApi implements IRequestApi, IRequestType {
    // 上次同步时间
    private Long lastSyncTime;
    //用户uuid
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/selectUserGroup";
    }

    public SubsetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Takes a boxed Long, so passing null or never calling this leaves the value null rather than
     * 0.
     */
    public SubsetListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
}
