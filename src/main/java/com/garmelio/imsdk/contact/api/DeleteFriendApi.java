/*
 * Carries the JSON request that removes a friend at a fixed path. It holds the deleting user, the
 * friend being removed, the friend's list name and an add-type value. Setters chain by returning
 * this, and each of the four fields also has a getter.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 删除好友接口
 */
public class DeleteFriendApi implements IRequestApi, IRequestType, Serializable {
    // 用户uuid (删除人)
    private String userUid;
    // 好友uuid (被删除人)
    private String friendUserUid;
    // 被删除好友的列表名称
    private String friendUserName;
    // 好友添加来源，默认 1
    private int friendAddType = 1;

    /**
     * Any value is stored as given, including null; no check is made that it differs from
     * friendUserUid.
     */
    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public DeleteFriendApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/deleteFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Overrides the initial value 1. Nothing here restricts the range, so any int is stored
     * unchanged.
     */
    public DeleteFriendApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }
}
