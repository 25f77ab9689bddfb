/*
 * Sends a group avatar change as JSON to /biz/group/updateGroupAvatar with the group id, a user
 * uid and the new avatar value, all set through chained setters that return this.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupAvatarModifyApi implements IRequestApi, IRequestType {

    //群id
    private String groupId;

    //用户uid
    private String userUid;

    //群头像
    private String avatar;

    public GroupAvatarModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupAvatarModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The method name says GroupAvatar but it fills the field avatar, so the key in the body is
     * avatar.
     */
    public GroupAvatarModifyApi setGroupAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupAvatar";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
