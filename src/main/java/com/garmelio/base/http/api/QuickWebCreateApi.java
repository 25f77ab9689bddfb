/*
 * Builds the JSON request to Api.quickWebCreate that creates a quick web entry from a name, URL,
 * picture, password and password flag, all set through chained setters that return this.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class QuickWebCreateApi implements IRequestApi, IRequestType {

    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;
    /**
     * Sent exactly as stored. Nothing here hashes or checks it.
     */
    private String qaPwd;
    /**
     * An int that defaults to 0 when setQaPwdOpen is not called.
     */
    private int qaPwdOpen;

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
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
        return Api.quickWebCreate;
    }
}
