/*
 * Builds the JSON request that deletes one user group, identified by ugUuid, for a user at a fixed
 * path. Both setters return this for chaining. There is no result class or getter here, and unset
 * fields stay null.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 删除子集
 */
public class SubsetDeleteApi implements IRequestApi, IRequestType {
    //ug_uuid	指定被操作的Ug Uuid。
    private String ugUuid;
    //用户uuid
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/deleteUserGroup";
    }

    public SubsetDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetDeleteApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }

}
