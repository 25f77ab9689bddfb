/*
 * Describes a request that changes a group's name. groupId, the new groupName and a userUid are
 * set through chained setters and sent as one JSON object to a fixed path.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNameModifyApi implements IRequestApi, IRequestType {

    private String groupId;
    /**
     * Sent exactly as given. This class does no trimming, emptiness check or length check.
     */
    private String groupName;
    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupName";
    }

    public GroupNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNameModifyApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }


}
