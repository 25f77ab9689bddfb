/*
 * Same shape as GroupCloseCallSetApi but aimed at updateGroupMessageInformStatus. Its three fields
 * are filled through chained setters, each returning this, and go out as a JSON body.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseServerMsgNotifySetApi
        implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * An unset status holds 0, not null, because int cannot be null, so callers should always set
     * it explicitly.
     */
    private int status;
    private String userUid;


    public GroupCloseServerMsgNotifySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupMessageInformStatus";
    }

    public GroupCloseServerMsgNotifySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
