package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.http.easyhttp.config.IRequestApi;
import com.garmelio.imsdk.http.easyhttp.config.IRequestType;
import com.garmelio.imsdk.http.easyhttp.model.BodyType;

/**
 * Marks one notice as read for userUid. It uses the same groupId and noticeId pair as the get-info
 * and delete requests.
 */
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
