/*
 * Requests a user's system settings from the fixed path /biz/system/getSystemSetByuId, with
 * userUid as the JSON body. SystemSettingInfo is declared as the reply shape and holds the three
 * notification settings.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class SystemSettingApi implements IRequestApi, IRequestType {
    /**
     *  用户uid
     */
    private String userUid;
    @NonNull
    @Override
    public String getApi() {
        return "/biz/system/getSystemSetByuId";
    }

    public SystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    /**
     * Each setting is an int rather than a boolean, so the value is kept exactly as the server
     * sends it, and a setting missing from the reply reads 0. The class is Serializable so the
     * settings can be passed on as one object.
     */
    public static class SystemSettingInfo implements Serializable {
        private int isNewMsgNotify;
        private int isVoiceNotice;
        private int isShakeNotice;

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }

        public int getIsShakeNotice() {
            return isShakeNotice;
        }

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public int getIsVoiceNotice() {
            return isVoiceNotice;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }

        public int getIsNewMsgNotify() {
            return isNewMsgNotify;
        }
    }
}
