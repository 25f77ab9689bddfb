/*
 * Carries a server-message query posted as JSON to /biz/message/findServerMessage, with paging by
 * current and size plus two user ids. The setters return this for chaining, and any int left unset
 * is sent as 0 while an unset String stays null.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class FindServerMessageApi implements IRequestApi, IRequestType {

    private String fromUid;
    private int current;
    private int size;
    private String uid;

    public FindServerMessageApi setFromUid(String fromUid) {
        this.fromUid = fromUid;
        return this;
    }

    public FindServerMessageApi setCurrent(int current) {
        this.current = current;
        return this;
    }

    public FindServerMessageApi setSize(int size) {
        this.size = size;
        return this;
    }

    public FindServerMessageApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findServerMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
