package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * Declares no fields, so the request carries no parameters of its own.
 */
public class TeamGetRandomCodeApi implements BodyTypeRequest, ApiRequest {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getTeamRandomCode;
    }
}
