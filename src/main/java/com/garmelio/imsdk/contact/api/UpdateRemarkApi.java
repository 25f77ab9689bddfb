/*
 * Describes a request that sets the remark and description remark one user keeps for a friend, for
 * the EasyHttp client. The four fields, each set by a chained setter, go out as the JSON body
 * posted to the friend-remark endpoint.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class UpdateRemarkApi implements IRequestApi, IRequestType {
    private String friendUserUid;
    private String remark;
    private String userUid;
    private String descRemark;

    /**
     * Each setter returns this, so calls can be chained in any order before the request is sent.
     */
    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public UpdateRemarkApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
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
        return "/biz/friend/friendRemarkDesc";
    }
}
