/*
 * Builds the request that clears the message history with one receiver, sent as a JSON body to
 * /biz/message/clearMessage. The setters chain and each stores one field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>清空历史消息</p>
 */
public class ClearMessageApi implements IRequestApi, IRequestType {
    
    /**
     * 接收方ID
     */
    private String receiveId;
    
    /**
     * 用户ID
     */
    private String userUid;
    
    /**
     * Chat type as an int; its values are not documented here. It stays 0 if setChatType is never
     * called.
     */
    private int chatType;
    
    
    public ClearMessageApi setChatType(int chatType) {
        this.chatType = chatType;
        return this;
    }
    
    public ClearMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    
    public ClearMessageApi setReceiveId(String receiveId) {
        this.receiveId = receiveId;
        return this;
    }
    
    
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    
    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/clearMessage";
    }
}
