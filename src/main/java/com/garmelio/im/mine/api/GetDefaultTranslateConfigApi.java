/*
 * Requests a user's default translation settings by sending the user id as JSON. The path is
 * written inline here rather than taken from ApiPath, so a path change must be made in this file.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GetDefaultTranslateConfigApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GetDefaultTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslateDefault";
    }
}
