/*
 * Builds the JSON request to Api.quickWebGetDetail that fetches one entry by qaUuid, with qaPwd
 * sent alongside it. Both are set through chained setters.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class QuickWebGetDetailApi implements IRequestApi, IRequestType {

    private String qaUuid;
    /**
     * Stays null when setQaPwd is not called. It is then sent as null.
     */
    private String qaPwd;

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetDetail;
    }

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }
}
