package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * Sends only userUid, which stays null unless set.
 */
public class TeamHomeInfoApi implements BodyTypeRequest, ApiRequest{
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    public TeamHomeInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamHomeInfo;
    }
}
