/*
 * Sends a group id, a user uid and an int status as a JSON object to a fixed path. All three
 * values are filled through chained setters.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *     desc   : 设置查看历史消息
 */
public class GroupNewMemberDisplayHistorySetApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    /**
     * Defaults to 0 when setStatus is not called. Nothing here limits which int values are
     * accepted.
     */
    private int status;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNewMemberDisplayHistorySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/isShowHistory";
    }

    public GroupNewMemberDisplayHistorySetApi setStatus(int status) {
        this.status = status;
        return this;
    }


}
