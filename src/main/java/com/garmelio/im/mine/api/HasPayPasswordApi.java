/*
 * Asks the server whether a user has a payment password, sending the user id as JSON to a path
 * written inline.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class HasPayPasswordApi implements IRequestType, IRequestApi {
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The id can be given here or replaced later through setUserUid. Declaring this constructor
     * means the class has no no-argument constructor.
     */
    public HasPayPasswordApi(String userUid) {
        this.userUid = userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/hasPayPassword";
    }

    public HasPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
