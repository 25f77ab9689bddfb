/*
 * Builds the query posted as JSON to /biz/group/groupActivityShow, naming one group and one user
 * through chained setters that return this.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupActiveLevelApi implements IRequestApi, IRequestType {

    //群id（单个）
    private String groupId;

    //用户uid（单个）
    private String userUidStr;

    /**
     * An int, so when setIsActiveEnabled is not called the body carries 0. userUid sits beside
     * userUidStr as a separate field with its own setter.
     */
    private int isActiveEnabled;

    private String userUid;

    public GroupActiveLevelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupActiveLevelApi setUserUidStr(String userUidStr) {
        this.userUidStr = userUidStr;
        return this;
    }

    public GroupActiveLevelApi setIsActiveEnabled(int isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
        return this;
    }

    public GroupActiveLevelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupActivityShow";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
