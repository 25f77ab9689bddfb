/*
 * Builds the do-not-disturb request for a one-to-one conversation. The friend's ID, the user's ID
 * and the status flag go as a JSON body to /biz/message/singleMessagePromt. The setters chain and
 * each stores one field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>单聊免打扰</p>
 * <pre>
 * 示例：{"friendUserUid": "friendUserUid122","userUid": "userUid11","status":1}
 * 备注：status 0取消免打扰 1开启免打扰
 * </pre>
 */
public class ConversationDndSingleApi implements IRequestApi, IRequestType {
    
    /**
     * 对象ID
     */
    private String friendUserUid;
    
    /**
     * 用户ID
     */
    private String userUid;
    
    /**
     * Defaults to 0, so a request built without setStatus asks, per the class comment, to cancel
     * do-not-disturb.
     */
    private int status;
    
    
    public ConversationDndSingleApi setStatus(int status) {
        this.status = status;
        return this;
    }
    
    
    public ConversationDndSingleApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }
    
    public ConversationDndSingleApi setUserUid(String userUid) {
        this.userUid = userUid;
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
        return "/biz/message/singleMessagePromt";
    }
    
    
}
