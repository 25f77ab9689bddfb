package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.http.easyhttp.config.IRequestApi;
import com.garmelio.imsdk.http.easyhttp.config.IRequestType;
import com.garmelio.imsdk.http.easyhttp.model.BodyType;

/**
 * Request that dissolves a group. Only groupId and userUid are sent, and neither is checked for
 * null here.
 */
public class GroupDelApi
        implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    public GroupDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupDelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/dissolutionGroup";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
