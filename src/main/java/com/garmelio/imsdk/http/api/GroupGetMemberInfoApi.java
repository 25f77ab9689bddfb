/*
 * Describes a request that looks up one member of a group, sending the group id and user uid as a
 * JSON object to a fixed path. The two setters chain and can run in any order.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetMemberInfoApi implements IRequestApi, IRequestType {

    /**
     * Both fields stay null until set. This class never validates them.
     */
    private String groupId;
    private String userUid;


    public GroupGetMemberInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/getMemberByGidUid";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


}
