/*
 * Fetches one team's details from Api.teamDetailInfo, sending the teamId set through the chained
 * setter as a JSON body. teamId stays null if the setter is skipped.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamInfoApi implements IRequestType, IRequestApi {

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
