/*
 * Describes the JSON request that turns private chat within a group on or off. Callers chain
 * setUserUid, setGroupId and setStatus, and the library sends the fields as a JSON body to the
 * path from getApi.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupPrivateChatSetApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * Defaults to 0, the off value, if setStatus is never called; no range check limits it to 0 or
     * 1.
     */
    private int status; //私聊设置，1开 0 关

    public GroupPrivateChatSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupPrivateChatSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupPrivateChatStatus";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupPrivateChatSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
