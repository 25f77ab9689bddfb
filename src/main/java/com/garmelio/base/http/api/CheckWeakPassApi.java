/*
 * Asks the server whether a password is weak by sending user id, password and encryption key as
 * JSON to Api.weakPasswordCheck, and describes the reply in WeakPasswordCheckResult. The reply
 * says whether the password is weak and gives the reason as one of two type strings. It also holds
 * a map of role settings that decides whether a reset is forced.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.HashMap;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CheckWeakPassApi implements IRequestType, IRequestApi {

    private String userUid;

    private String password;

    private String encryptKey;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CheckWeakPassApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CheckWeakPassApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CheckWeakPassApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.weakPasswordCheck;
    }

    public static class WeakPasswordCheckResult implements Serializable {

        /**
         * 密码与分身号相同
         */
        public static final String TYPE_PASSWORD_EQ_ACCOUNT = "PASSWORD_EQ_ACCOUNT";

        /**
         * 密码不够复杂
         */
        public static final String TYPE_WEAK_PASSWORD = "WEAK_PASSWORD";

        private boolean isWeakPassword;

        private String type;

        private HashMap<String, Object> roleConfigMap;

        /**
         * Reads the "forced_password_reset" entry from roleConfigMap, which must have been filled
         * in. A missing entry counts as "false", and only a value whose string form is exactly
         * "true" gives true, so Boolean true and the text "true" both pass while "TRUE" does not.
         */
        public boolean isForcedPasswordReset() {
            return "true".equals(roleConfigMap.get("forced_password_reset") == null ? "false" : roleConfigMap.get("forced_password_reset").toString());
        }

        public String getType() {
            return type;
        }

        public boolean isWeakPassword() {
            return isWeakPassword;
        }
    }
}
