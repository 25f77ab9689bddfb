/*
 * Request for the deleteGroupMemberHistory endpoint, naming a group, the acting user, a list of
 * target uids and a free-text reason. All four values are set through chained setters and sent as
 * a JSON body.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

public class GroupDelMemberHistoryApi
        implements IRequestApi, IRequestType {
    private String groupId;
    private String reason;
    /**
     * Typed as ArrayList, so callers must pass that concrete class; the setter keeps the caller's
     * list itself, so later changes to it carry into the request.
     */
    private ArrayList<String> targetUidList;
    private String userUid;


    public GroupDelMemberHistoryApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/deleteGroupMemberHistory";
    }

    public GroupDelMemberHistoryApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupDelMemberHistoryApi setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public GroupDelMemberHistoryApi setTargetUidList(ArrayList<String> targetUidList) {
        this.targetUidList = targetUidList;
        return this;
    }
}
