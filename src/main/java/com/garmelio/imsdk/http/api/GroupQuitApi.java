package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.http.easyhttp.config.IRequestApi;
import com.garmelio.imsdk.http.easyhttp.config.IRequestType;
import com.garmelio.imsdk.http.easyhttp.model.BodyType;

/**
 * Removes userUid from groupId. These two fields are all this request carries.
 */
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
