/*
 * Describes the JSON request that fetches a single group notice, picked by groupId and noticeId
 * for the given userUid. The chained setters fill the fields, getApi names the path, and
 * getBodyType makes the library send them as a JSON body. This class declares no response type.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeGetInfoApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    private String noticeId;

    public GroupNoticeGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeGetInfoApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupNoticeOne";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
