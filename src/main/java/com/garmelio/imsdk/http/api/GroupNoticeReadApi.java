/*
 * Describes the JSON request that marks a group notice as read for a user. The chained setters
 * fill userUid, groupId and noticeId, and the library sends them as a JSON body to the path
 * returned by getApi. The class declares no response type and checks no field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeReadApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String noticeId;

    public GroupNoticeReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeReadApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupNoticeRead";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}
