package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * Sends only teamId, which stays null unless set.
 */
public class TeamInfoApi implements BodyTypeRequest, ApiRequest {

    @NonNull
    @Override
    public String getApi() {
        return com.garmelio.base.http.api.Api.teamDetailInfo;
    }

    public TeamInfoApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    private String teamId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
