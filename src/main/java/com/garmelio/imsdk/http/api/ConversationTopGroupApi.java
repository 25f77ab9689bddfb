/*
 * Group-conversation counterpart of ConversationTopSingleApi. The group ID, the user ID and a
 * status flag go as a JSON body to /biz/message/groupMsgTop. The setters chain and each stores one
 * field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <pre>
 * 示例：{"groupId": "friendUserUid122","userUid": "userUid11","status":1}
 * </pre>
 */
public class ConversationTopGroupApi implements IRequestApi, IRequestType {
    
    /**
     * 群ID
     */
    private String groupId;
    
    /**
     * Status flag; its values are not documented in this class, and the sample body uses 1. It
     * stays 0 until setStatus runs.
     */
    private int status;
    
    /**
     * 用户ID
     */
    private String userUid;
    
    
    public ConversationTopGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    public ConversationTopGroupApi setStatus(int status) {
        this.status = status;
        return this;
    }
    
    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/groupMsgTop";
    }
    
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    
    public ConversationTopGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
