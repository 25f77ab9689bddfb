package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.http.easyhttp.config.IRequestApi;
import com.garmelio.imsdk.http.easyhttp.config.IRequestType;
import com.garmelio.imsdk.http.easyhttp.model.BodyType;

/**
 * Sent to the groupTransferOwner path. ownerUid and userUid are separate fields, so swapping them
 * sends a different pair.
 */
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
