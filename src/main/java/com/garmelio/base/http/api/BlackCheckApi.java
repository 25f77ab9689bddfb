/*
 * Asks the server for the block state between the user and one friend, sending both uids as a JSON
 * body; the two chained setters fill the only fields this request carries.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class BlackCheckApi implements IRequestApi, IRequestType {

    private String userUid;
    private String friendUserUid;

    public BlackCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public BlackCheckApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/blackState";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
