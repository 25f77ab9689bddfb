/*
 * Builds the JSON request to Api.quickWebDelete that removes the entry named by qaUuid, along with
 * an appType string. Both are set through chained setters.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class QuickWebDeleteApi implements IRequestApi, IRequestType {

    /**
     * Both fields stay null unless their setters are called, and nothing here requires them.
     */
    private String appType;
    private String qaUuid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebDelete;
    }

    public QuickWebDeleteApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebDeleteApi setAppType(String appType) {
        this.appType = appType;
        return this;
    }
}
