/*
 * Saves a chat message to the user's collection by sending the user id, chat type and smsgId as a
 * JSON body to the path in Api.collectAdd; the chained setters fill all three fields before the
 * request is sent.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CollectAddApi implements IRequestApi, IRequestType {

    private String userUid;

    private String chatType;

    public CollectAddApi setSmsgId(String smsgId) {
        this.smsgId = smsgId;
        return this;
    }

    private String smsgId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectAdd;
    }

    public CollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectAddApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }
}
