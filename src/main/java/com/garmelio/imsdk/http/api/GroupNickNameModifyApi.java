package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.http.easyhttp.config.IRequestApi;
import com.garmelio.imsdk.http.easyhttp.config.IRequestType;
import com.garmelio.imsdk.http.easyhttp.model.BodyType;

public class GroupNickNameModifyApi implements IRequestApi, IRequestType {

    private String groupId;
    /**
     * The field is groupNickname with a lower-case n, while its setter is setGroupNickName.
     * Anything keyed on the field name sees groupNickname.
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
