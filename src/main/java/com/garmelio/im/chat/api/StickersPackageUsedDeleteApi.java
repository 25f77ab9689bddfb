/*
 * Describes a sticker-set removal request for the HTTP library: getApi gives the relative path and
 * getBodyType asks for a JSON body. The two chained setters each return the same instance and fill
 * the user and sticker-set ids before the object is submitted.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class StickersPackageUsedDeleteApi implements IRequestApi, IRequestType {

    private String userUid;
    private String stickersSetId;

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull
    String getApi() {
        return "/biz/stickersSet/remove";
    }

    public StickersPackageUsedDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageUsedDeleteApi setStickersSetId(String stickersSetId) {
        this.stickersSetId = stickersSetId;
        return this;
    }
}
