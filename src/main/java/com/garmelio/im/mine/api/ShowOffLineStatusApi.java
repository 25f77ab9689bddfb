/*
 * Sends the logged-in user's id as JSON to ApiPath.setShowOffLineStatus. The request carries only
 * the user id, with no separate on or off value.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class ShowOffLineStatusApi implements IRequestApi, IRequestType {
    private String userUid; //当前登陆用户id

    public ShowOffLineStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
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
        return ApiPath.setShowOffLineStatus;
    }
}
