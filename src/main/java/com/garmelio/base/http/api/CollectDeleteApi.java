/*
 * Removes an entry from the user's collection through a JSON request to Api.collectDelete,
 * carrying a collectId, the user id and a message id, each set through a setter that returns the
 * same object so calls can be chained.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CollectDeleteApi implements IRequestApi, IRequestType {

    private String collectId;
    public CollectDeleteApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDelete;
    }

    public CollectDeleteApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    private String msgId;
}
