/*
 * Request for the dissolutionGroup endpoint. The caller sets the group id and the acting user's
 * uid with chained setters, and the client posts both as JSON.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupDelApi
        implements IRequestApi, IRequestType {
    /**
     * Neither field is checked; an unset groupId or userUid stays null.
     */
    private String groupId;
    private String userUid;

    public GroupDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupDelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/dissolutionGroup";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
