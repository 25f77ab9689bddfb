/*
 * Balance lookup request sent as a JSON body to its path, carrying only the user uid. The server's
 * answer maps onto the nested Result, whose balance stays a String rather than a number.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class UserBalanceApi implements IRequestType, IRequestApi {

    private String userUid;

    public static class Result {

        private String balance;

        public String getBalance() {
            return this.balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/user/balance";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so the uid can be set inline while building the request.
     */
    public UserBalanceApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
