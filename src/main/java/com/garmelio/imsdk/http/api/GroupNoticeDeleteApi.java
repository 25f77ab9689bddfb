/*
 * Describes the JSON request that deletes one group notice. Callers chain setUserUid, setGroupId
 * and setNoticeId, and the library sends those three fields as a JSON body to the path returned by
 * getApi. No response type is declared here, and no field is checked before sending.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeDeleteApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    private String noticeId;

    public GroupNoticeDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeDeleteApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeDeleteApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/delGroupNotice";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}
