package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * Sends only the user uid, which is null unless set.
 */
public class TeamDefaultShareApi  implements BodyTypeRequest, ApiRequest{

    @NonNull
    @Override
    public String getApi() {
        return com.garmelio.base.http.api.Api.defaultTeamShare;
    }

    public TeamDefaultShareApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
