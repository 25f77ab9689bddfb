/*
 * Adds or removes a friend on the block list through a JSON request naming the user, the friend
 * and a status flag; the setters chain, so all three can be set in one expression.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class BlacklistOperateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String friendUserUid;
    /**
     * Sent as the string "1" unless setStatus(false) turns it into "0", so a caller who never
     * calls setStatus gets "1".
     */
    private String status = "1";

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendBlack";
    }

    public BlacklistOperateApi setStatus(boolean status) {
        this.status = status ? "1" : "0";
        return this;
    }

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
