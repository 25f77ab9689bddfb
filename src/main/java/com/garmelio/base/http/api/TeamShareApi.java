/*
 * Describes the team share request: it targets the teamShare path, sends a JSON body, and takes
 * teamId through a chained setter.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 团队的分享信息（邀请码、注册链接），结果为 ShareInviteApi.ShareInviteResult
 */
public class TeamShareApi implements IRequestType, IRequestApi {

    private String teamId;

    /**
     * Returns this, so the request can be built in one expression.
     */
    public TeamShareApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamShare;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
