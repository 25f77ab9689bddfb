/*
 * Builds the JSON request to a literal group join path, carrying the group, the applicant, an
 * optional description, the inviter and two status ints. Every setter returns this, so the values
 * are chained onto one object before it is sent.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class JoinGroupApi implements IRequestApi, IRequestType {


    private String groupId;
    /**
     * Stays null unless setApplyDesc is called.
     */
    private String applyDesc;
    /**
     * Starts at 4, so a request built without setInviteType still sends 4 rather than 0.
     */
    private int inviteType = 4;
    private String inviteUserId;
    /**
     * topStatus and adviceStatus are ints that default to 0 when their setters are not called.
     */
    private int topStatus;
    private String userUid;
    private int adviceStatus;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public JoinGroupApi setInviteType(int inviteType) {
        this.inviteType = inviteType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberApplyJoin";
    }

    public JoinGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }

}
