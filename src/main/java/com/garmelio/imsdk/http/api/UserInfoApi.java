/*
 * Describes a user-info request: the request carries one user UID, tells the HTTP library to send
 * its body as JSON, and names a fixed relative endpoint path. The nested Response holds the UID
 * and name read back.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UserInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    /**
     * Returns this so the UID can be set in one chained expression while building the request.
     */
    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // JSON means the request's fields go out as a JSON body rather than as form fields.
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/userInfo";
    }

    /**
     * Both fields stay null when a reply omits them, and toString then prints null.
     */
    public static class Response {
        private String userUid;
        private String userName;

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }
    }
}
