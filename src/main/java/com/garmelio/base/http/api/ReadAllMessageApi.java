/*
 * Builds a JSON request to a literal message path that carries only the userUid given through its
 * chained setter.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class ReadAllMessageApi implements IRequestApi, IRequestType {

    private String userUid;

    public ReadAllMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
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
        return "/biz/message/readAllMessage";
    }
}
