/*
 * Builds the request that sets or clears the pinned state of a one-to-one conversation. The
 * friend's ID, the user's ID and the status flag go as a JSON body to
 * /biz/message/singleMessageTop. The setters chain and each stores one field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <pre>
 * 示例：{"friendUserUid": "friendUserUid122","userUid": "userUid11","status":1}
 * 备注：status:0取消置顶 1置顶
 * </pre>
 */
public class ConversationTopSingleApi implements IRequestApi, IRequestType {
    
    /**
     * 聊天对象ID
     */
    private String friendUserUid;
    
    /**
     * Defaults to 0, so a request built without setStatus asks, per the class comment, to unpin
     * the conversation.
     */
    private int status;
    
    /**
     * 用户ID
     */
    private String userUid;
    
    
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    
    public ConversationTopSingleApi setStatus(int status) {
        this.status = status;
        return this;
    }
    
    public ConversationTopSingleApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    public ConversationTopSingleApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }
    
    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/singleMessageTop";
    }
}
