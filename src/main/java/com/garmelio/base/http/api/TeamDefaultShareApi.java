/*
 * Sends the userUid, set through the chained setter, as a JSON body to Api.defaultTeamShare. This
 * class declares no reply type, so the caller chooses one.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamDefaultShareApi  implements IRequestType, IRequestApi{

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
