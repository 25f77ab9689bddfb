/*
 * Describes a form-encoded request to /biz/group/checkExists that carries one noticeId, set by a
 * chained setter, with no result type declared here.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupNoticeCheckApi implements IRequestApi, IRequestType {
    private String noticeId;

    public GroupNoticeCheckApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/checkExists";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }


}
