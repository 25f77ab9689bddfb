/*
 * Carries a friend-add request to the fixed path /biz/friend/addFriend as a JSON body. Each setter
 * returns this, so a caller can set both user ids, the friend's name and the add type in one
 * chained expression. The class is Serializable, so a built request can be handed on as a single
 * object.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SendApplyApi implements IRequestApi, IRequestType, Serializable {
    private String friendUserUid;

    private String userUid;

    public int getFriendAddType() {
        return friendAddType;
    }

    /**
     * Starts at 1, so a request built without setFriendAddType still sends type 1 rather than the
     * int default of 0.
     */
    private int friendAddType = 1;

    private String friendUserName;

    public SendApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public SendApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public SendApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public SendApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/addFriend";
    }
}
