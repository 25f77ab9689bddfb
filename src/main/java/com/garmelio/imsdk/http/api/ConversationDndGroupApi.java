/*
 * Builds the do-not-disturb request for a group conversation. The group ID, the user ID and a
 * status flag go as a JSON body to /biz/message/groupChatNoPromt. The setters chain and each
 * stores one field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <pre>
 *     {"groupId": "friendUserUid122","userUid": "userUid11","status":1}
 * </pre>
 */
public class ConversationDndGroupApi implements IRequestApi, IRequestType {
    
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
    
    
    public ConversationDndGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
    
    public ConversationDndGroupApi setStatus(int status) {
        this.status = status;
        return this;
    }
    
    public ConversationDndGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/groupChatNoPromt";
    }
    
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
