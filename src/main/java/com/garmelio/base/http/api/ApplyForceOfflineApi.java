/*
 * Sends an unban application as a JSON body to the account endpoint, carrying a code and a ban
 * type set through chained setters that each return the same object.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class ApplyForceOfflineApi implements IRequestApi, IRequestType {

    private String code;

    /**
     * Sent as the int given, with no range check; left unset it goes out as 0.
     */
    private int banType;

    public ApplyForceOfflineApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ApplyForceOfflineApi setBanType(int banType) {
        this.banType = banType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/auth/account/applyUnban";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
