/*
 * Sends a JSON request to ApiPath.characterAccountRegister to create a new account for a user from
 * the user id, account and password set through chained setters. It carries the same three fields
 * as the bind request but goes to a different path.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CharacterAccountRegisterApi implements IRequestApi, IRequestType {
    private String userUid;
    private String password;
    private String account;

    public CharacterAccountRegisterApi setPassword(String password) {
        this.password = password;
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
        return ApiPath.characterAccountRegister;
    }

    public CharacterAccountRegisterApi setAccount(String account) {
        this.account = account;
        return this;
    }

    public CharacterAccountRegisterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
