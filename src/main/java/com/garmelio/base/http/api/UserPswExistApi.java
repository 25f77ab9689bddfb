/*
 * Asks whether an account and its password exist for a given login. setLoginType, setAreaCode and
 * setLoginInfo fill the request, which is sent as JSON to Api.userPswExist. Response returns two
 * flags.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class UserPswExistApi implements IRequestType, IRequestApi {

    /**
     * loginType defaults to 0 and areaCode to null when their setters are skipped, and both are
     * sent unchanged.
     */
    private int loginType;
    private String areaCode;
    private String loginInfo;

    public UserPswExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UserPswExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public UserPswExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }



    public static class Response {

        /**
         * Both flags fall back to false when the reply leaves them out, so an absent key reads the
         * same as a negative answer.
         */
        private boolean userExit;
        private boolean pwdExit;

        public void setUserExit(boolean userExit) {
            this.userExit = userExit;
        }

        public boolean isPwdExit() {
            return pwdExit;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userExit=" + userExit +
                    ", pwdExit=" + pwdExit +
                    '}';
        }

        public void setPwdExit(boolean pwdExit) {
            this.pwdExit = pwdExit;
        }

        public boolean isUserExit() {
            return userExit;
        }
    }
}
