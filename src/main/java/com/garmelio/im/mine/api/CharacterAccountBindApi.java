/*
 * Builds a JSON request to ApiPath.characterAccountBind that links another account to a user.
 * Chained setters fill the user id, account and password, and the request library sends these
 * fields as the body.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CharacterAccountBindApi implements IRequestApi, IRequestType {
    /**
     * Field names are sent as keys, so renaming one changes what the server receives.
     */
    private String userUid;
    private String password;
    private String account;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountBind;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CharacterAccountBindApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CharacterAccountBindApi setAccount(String account) {
        this.account = account;
        return this;
    }
}
