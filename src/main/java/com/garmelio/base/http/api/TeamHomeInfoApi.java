/*
 * Requests team home information for the userUid set through the chained setter, sent as a JSON
 * body to Api.teamHomeInfo. The reply type is chosen by the caller.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamHomeInfoApi implements IRequestType, IRequestApi{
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
