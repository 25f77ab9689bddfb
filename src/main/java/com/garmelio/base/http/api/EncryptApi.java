package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Uses FORM rather than JSON, unlike the other requests here. It has no fields to send.
 */
public class EncryptApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getEncryptKey;
    }
}
