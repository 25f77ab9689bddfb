/*
 * Builds the JSON request that updates one user group, identified by ugUuid, with a name and an
 * order value at a fixed path. Setters return this so the request is built in one chain. There are
 * no getters or result class here.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 修改子集
 */
public class SubsetModifyApi implements IRequestApi, IRequestType {
    //ug_uuid	指定被操作的Ug Uuid。
    private String ugUuid;
    // 子集名称
    private String ugName;
    // 子集排序
    private Long ugOrder;
    //用户uuid
    private String userUid;

    /**
     * ugOrder is a boxed Long, so it can stay null while only ugName is set. A primitive field
     * here would instead hold 0.
     */
    public SubsetModifyApi setUgOrder(Long ugOrder) {
        this.ugOrder = ugOrder;
        return this;
    }

    public SubsetModifyApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    public SubsetModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetModifyApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/updateUserGroup";
    }
}
