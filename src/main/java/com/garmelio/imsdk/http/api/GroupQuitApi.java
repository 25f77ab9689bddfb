/*
 * Describes the JSON request by which the user in userUid leaves the group in groupId. The chained
 * setters fill both fields, and the library sends them as a JSON body to the path returned by
 * getApi.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupQuitApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupQuitApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupQuitApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/quitGroup";
    }
}
