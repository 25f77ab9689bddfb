/*
 * Sends one groupId to the robots count path as form fields rather than JSON.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class RobotCountApi implements IRequestApi, IRequestType {

    private String groupId;

    /**
     * FORM means groupId goes as a form pair, not inside a JSON object.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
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
