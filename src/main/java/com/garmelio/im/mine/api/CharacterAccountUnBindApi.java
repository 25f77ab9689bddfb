/*
 * Sends a JSON request to ApiPath.characterAccountUnBind with the user id and the account to
 * unlink. Unlike the bind request, it carries no password.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CharacterAccountUnBindApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Uses the same field name, account, as the bind request, so both calls name the linked
     * account the same way.
     */
    private String account;

    public CharacterAccountUnBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CharacterAccountUnBindApi setAccount(String account) {
        this.account = account;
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
        return ApiPath.characterAccountUnBind;
    }
}
