/*
 * Asks the server to create scan content from a piece of text, a type and the user id, sent as
 * JSON to the scan endpoint, and models the reply as Result. Result carries the content together
 * with its creation and expiry times as longs. It is Serializable, so it can be passed on whole.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class CreateQrCodeApi implements IRequestApi, IRequestType {

    private String content;

    /**
     * Sent as the int the caller gives; no allowed values are defined in this class, and an unset
     * type goes out as 0.
     */
    private int type;

    public CreateQrCodeApi setContent(String content) {
        this.content = content;
        return this;
    }

    public CreateQrCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/createScanContent/v2";
    }

    public static class Result implements Serializable {

        private String content;

        private long createTime;

        private long expireTime;

        public long getExpireTime() {
            return expireTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }
    }
}
