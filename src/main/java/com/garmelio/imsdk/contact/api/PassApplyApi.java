/*
 * Builds the JSON request that approves a friend request at the verify path. It carries the user,
 * the other party, the name to list them under and an add-type value that starts at 1. Setters
 * return this for chaining, and each of the four fields also has a getter.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class PassApplyApi implements IRequestApi, IRequestType, Serializable {
    // 用户uuid
    private String userUid;
    // 好友uuid
    private String friendUserUid;
    // 申请通过后，被添加人列表名称
    private String friendUserName;
    // 默认 1
    private int friendAddType = 1;

    public int getFriendAddType() {
        return friendAddType;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public PassApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    /**
     * Replaces the initial 1. Any int is accepted without a check.
     */
    public PassApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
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
        return "/biz/friend/friendReqVerify";
    }

    public PassApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Stored as given, null included; no length or content check happens here.
     */
    public PassApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }
}
