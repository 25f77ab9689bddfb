/*
 * Builds the JSON request for one friend's detail at a fixed path, keyed by the pair userUid and
 * friendUserUid.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 获取好友详情
 */
public class FriendDetailApi implements IRequestApi, IRequestType {
    /**
     * Both ids stay null unless their setters are called. There are no getters, so from outside
     * the class these fields can only be written.
     */
    private String userUid;
    private String friendUserUid;

    public FriendDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public FriendDetailApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/detailByUserUidAndFriendUserUid";
    }
}
