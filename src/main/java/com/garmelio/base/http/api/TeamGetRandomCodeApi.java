/*
 * Requests a team random code from Api.getTeamRandomCode; the class has no fields, so the JSON
 * body carries no parameters.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamGetRandomCodeApi implements IRequestType, IRequestApi {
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
