/*
 * Request body for saving notification settings. Each chained setter stores one field and returns
 * this, and the object is sent as JSON to the update path.
 */
package com.garmelio.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Saves one of the user's notification settings ("1" on, "0" off); the fields left unset are not
 * changed. The keys are the ones SystemSettingApi reads back.
 */
public class UpdateSystemSettingApi implements IRequestApi, IRequestType {
    /**
     * Identifies whose settings change; the three flags below each carry one setting.
     */
    private String userUid;
    private String isNewMsgNotify;
    private String isVoiceNotice;
    private String isShakeNotice;

    @NonNull
    @Override
    public String getApi() {
        // This path is written here rather than taken from ApiPath.
        return "/biz/system/updateSystemSet";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // Sends the fields as a JSON body rather than as form parameters.
        return BodyType.JSON;
    }

    public UpdateSystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateSystemSettingApi setNewMsgNotify(String newMsgNotify) {
        this.isNewMsgNotify = newMsgNotify;
        return this;
    }

    public UpdateSystemSettingApi setVoiceNotice(String voiceNotice) {
        this.isVoiceNotice = voiceNotice;
        return this;
    }

    public UpdateSystemSettingApi setShakeNotice(String shakeNotice) {
        this.isShakeNotice = shakeNotice;
        return this;
    }
}
