/*
 * Request descriptor for the updateGroupNetCallStatus endpoint. Callers chain setGroupId,
 * setStatus and setUserUid, each returning this, then hand the object to the HTTP client, which
 * takes the path from getApi and sends the fields as JSON per getBodyType.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseCallSetApi
        implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * A primitive int, so an unset status holds 0 rather than null.
     */
    private int status;
    private String userUid;


    public GroupCloseCallSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNetCallStatus";
    }

    public GroupCloseCallSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseCallSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
