/*
 * Fetches an encryption key from Api.getEncryptKey; it is the only request in this group sent as a
 * form body rather than JSON, and it carries no fields.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class EncryptApi implements IRequestApi, IRequestType {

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
