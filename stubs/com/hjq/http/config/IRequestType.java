// Stand-in for EasyHttp (com.hjq.http): the body type of a request.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
