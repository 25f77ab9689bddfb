/*
 * Describes a request that removes group members, sent as a JSON object to a fixed path. It
 * carries the group id, a user uid, a list of member uids and a boolean flag, all filled through
 * chained setters.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupKickOutPersonApi implements IRequestApi, IRequestType {


    private String groupId;
    private String userUid;
    /**
     * A primitive boolean, so it goes out as false unless setDelMemberMsg(true) is called.
     */
    private boolean delMemberMsg;
    /**
     * Stored by reference without copying. It is null if setGroupMemberUidList is never called.
     */
    private List<String> groupMemberUidList;

    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/kickGroupMember";
    }

}
