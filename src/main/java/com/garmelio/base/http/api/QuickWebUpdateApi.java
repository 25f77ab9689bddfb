/*
 * Builds the JSON request to Api.quickWebUpdate that changes an existing quick web entry, found by
 * qaUuid, with a new name, URL, picture, password and password flag. All of these are set through
 * chained setters that return this.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class QuickWebUpdateApi implements IRequestApi, IRequestType {


    /**
     * Left null unless setQaUuid is called. Nothing here requires it before sending.
     */
    private String qaUuid;
    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;
    /**
     * Sent together with qaPwd as a separate field, so the request can carry the previous password
     * next to the new one. Neither value is checked here.
     */
    private String qaPwdBefore;
    private String qaPwd;
    /**
     * An int that defaults to 0, so it is sent as 0 unless setQaPwdOpen is called.
     */
    private int qaPwdOpen;


    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebUpdateApi setQaPwdBefore(String qaPwdBefore) {
        this.qaPwdBefore = qaPwdBefore;
        return this;
    }

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }
    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebUpdate;
    }

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
