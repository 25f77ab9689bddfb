/*
 * Describes a request for the list of sticker sets a user has already used, sent as a form body.
 * Callers chain setLastUpdateTime and setUserUid, each of which returns the same instance;
 * lastUpdateTime stays 0 if it is never set.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class StickersPackageUsedGetListApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull
    String getApi() {
        return "/biz/stickersSet/findYetUseList";
    }

    private long lastUpdateTime;
    private String userUid;

    public StickersPackageUsedGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public StickersPackageUsedGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.FORM;
    }
}
