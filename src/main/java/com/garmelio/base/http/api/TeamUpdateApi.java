/*
 * Builds a JSON request that updates a team's name and default-team flag, sent to the path in
 * Api.updateTeamInfo.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamUpdateApi implements IRequestApi, IRequestType {
    private String teamId;
    /**
     * isDefaultTeam is a String, not a boolean, so whatever text the caller passes is sent
     * unchanged.
     */
    private String isDefaultTeam;
    private String teamName;

    public TeamUpdateApi setIsDefaultTeam(String isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    public TeamUpdateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.updateTeamInfo;
    }

    public TeamUpdateApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
