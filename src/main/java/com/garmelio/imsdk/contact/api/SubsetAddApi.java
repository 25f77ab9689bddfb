/*
 * Builds the JSON request that creates a user group with a given name for a user, sent to a fixed
 * path. Both fields are set through chained setters, have no getters and stay null unless set.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 新增子集
 */
public class SubsetAddApi implements IRequestApi, IRequestType {
    private String ugName;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SubsetAddApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/createUserGroup";
    }

}
