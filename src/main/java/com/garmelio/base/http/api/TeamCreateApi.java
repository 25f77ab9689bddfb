/*
 * Creates a team: the chained setters fill the team name, an invite code and the default-team
 * flag, and the library sends them as a JSON body to Api.createTeam.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamCreateApi implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * An int flag that goes out as 0 unless setIsDefaultTeam is called.
     */
    private int isDefaultTeam;

    public TeamCreateApi setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public TeamCreateApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    private String teamName;

    private String inviteCode;

    @NonNull
    @Override
    public String getApi() {
        return com.garmelio.base.http.api.Api.createTeam;
    }
}
