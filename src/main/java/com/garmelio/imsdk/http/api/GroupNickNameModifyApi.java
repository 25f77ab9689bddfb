/*
 * Describes a request that sets a nickname within a group. It sends groupId, groupNickname and
 * userUid as a JSON object to a fixed path.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNickNameModifyApi implements IRequestApi, IRequestType {

    private String groupId;
    /**
     * The key comes from this field's spelling, groupNickname with a lowercase n, not from the
     * setter name setGroupNickName.
     */
    private String groupNickname;
    private String userUid;

    public GroupNickNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNickNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNickName";
    }

    public GroupNickNameModifyApi setGroupNickName(String groupNickName) {
        this.groupNickname = groupNickName;
        return this;
    }


}
