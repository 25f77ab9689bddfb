/*
 * Removes a member from a team: setMemberId and setTeamId fill the two fields, which the library
 * sends as a JSON body to Api.teamKickMember. Both fields start null, so skipping a setter leaves
 * that id null.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamKickMemberApi implements IRequestType, IRequestApi{
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamKickMemberApi setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public TeamKickMemberApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    private String memberId;

    private String teamId;

    @NonNull
    @Override
    public String getApi() {
        return Api.teamKickMember;
    }
}
