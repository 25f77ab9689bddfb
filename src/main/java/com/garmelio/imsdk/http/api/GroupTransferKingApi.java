/*
 * Describes the JSON request that hands group ownership to another member. userUid names the user
 * making the call, ownerUid the member who is to become owner, and groupId the group. The setters
 * chain, and the library sends the fields as a JSON body to the path from getApi.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupTransferKingApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    private String ownerUid;

    @Override
    public @NonNull String getApi() {
        return "/biz/group/groupTransferOwner";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupTransferKingApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    public GroupTransferKingApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupTransferKingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
