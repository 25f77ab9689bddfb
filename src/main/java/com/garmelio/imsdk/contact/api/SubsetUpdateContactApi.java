/*
 * Describes one request to the user-group-user update endpoint for the EasyHttp client. The three
 * uid fields, filled through chained setters, are the request parameters and are sent as a JSON
 * body.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class SubsetUpdateContactApi implements IRequestApi, IRequestType {
    private String uguUgUuid;
    private String uguUserUid;
    private String userUid;

    public SubsetUpdateContactApi setUguUserUid(String uguUserUid) {
        this.uguUserUid = uguUserUid;
        return this;
    }
    public SubsetUpdateContactApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SubsetUpdateContactApi setUguUgUuid(String uguUgUuid) {
        this.uguUgUuid = uguUgUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // This is a relative path: the server address comes from the HTTP client's setup, not from
        // this class.
        return "/biz/userGroupUser/updateUserGroupUser";
    }
}
