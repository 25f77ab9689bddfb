/*
 * Builds a JSON request that sends one group-send message. A caller chains setUserUid, setMtype,
 * setLabelId and setBody, and the fields go to the path from getApi.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class GroupSendSendMessageApi implements IRequestApi, IRequestType {

    //用户id
    private String userUid;
    //消息类型
    private int mtype;
    //群id数组
    private String labelId;
    //消息类内容
    private String body;

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    /**
     * This is the class's one getter, so mtype is the one field a caller can read back. It is 0
     * until setMtype runs.
     */
    public int getMtype() {
        return mtype;
    }

    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }

    public GroupSendSendMessageApi() {

    }

    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/sendHairMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
