package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.hu1;
import unnamed.st1;

public class RobotCountApi implements st1, hu1 {

    private String groupId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        // Form-encoded, unlike most requests in this package. groupId stays null unless set.
        return BodyType.FORM;
    }

    public RobotCountApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/count";
    }
}
