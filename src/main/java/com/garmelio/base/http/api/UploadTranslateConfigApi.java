/*
 * Uploads one user's translation settings for a dialog to the literal path in getApi. The fields
 * form two mirrored groups. channel, channelName, targetLang, targetLangName and translateSwitch
 * make up one group, and the five receive-prefixed fields make up the other. All setters chain,
 * and nothing checks that a code matches its display name.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class UploadTranslateConfigApi implements IRequestType, IRequestApi {

    /**
     * id stays 0 unless setId is called, and that 0 is sent as is.
     */
    private long id;
    private String userUid;
    private String channel;
    private String dialogId;
    private String channelName;
    private String targetLang;
    private String targetLangName;
    /**
     * translateSwitch and receiveTranslateSwitch default to 0 when their setters are skipped, and
     * no value given to them is checked here.
     */
    private int translateSwitch;
    private String receiveChannel;
    private String receiveChannelName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private int receiveTranslateSwitch;
    /**
     * level is the only field with a non-zero default, so a request that never calls setLevel
     * sends 1.
     */
    private int level=1;

    public UploadTranslateConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateConfigApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UploadTranslateConfigApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public UploadTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateConfigApi setTargetLangName(String targetLangName) {
        this.targetLangName = targetLangName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UploadTranslateConfigApi setTargetLang(String targetLang) {
        this.targetLang = targetLang;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is written out here instead of coming from an Api constant, so changing the
        // shared constants does not affect this request.
        return "/biz/userTranslate/uploadConfig";
    }

    public UploadTranslateConfigApi setId(long id) {
        this.id = id;
        return this;
    }

    public UploadTranslateConfigApi setTranslateSwitch(int translateSwitch) {
        this.translateSwitch = translateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTranslateSwitch(int receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setLevel(int level) {
        this.level = level;
        return this;
    }

    public UploadTranslateConfigApi setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }
}
