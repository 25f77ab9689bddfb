/*
 * Builds the request that sets a conversation's unread count to zero on the server. The
 * conversation type, the peer ID and the current user's ID go as a JSON body to
 * /biz/dialogs/settingReaded. The setters chain and each stores one field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>修改会话可读消息数为0</p>
 * <pre>
 * 示例：{"dialogType":1,"peerUid":"...","userUid":"..."}
 * 备注：dialogType:3 表示群聊, 1表示单聊
 * </pre>
 */
public class ConversationReadApi implements IRequestApi, IRequestType {
    
    /**
     * 会话类型 3：群聊 1：单聊
     */
    private int dialogType;
    
    /**
     * 单聊:参照单聊会话实体类  群组聊天:group:groupId
     */
    private String peerUid;
    
    /**
     * 当前用户ID
     */
    private String userUid;
    
    
    /**
     * This is the caller's own ID, separate from peerUid, which names the other side of the
     * conversation.
     */
    public ConversationReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    /**
     * Without this call dialogType stays 0, which is neither documented type.
     */
    public ConversationReadApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }
    
    
    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialogs/settingReaded";
    }
    
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    
    public ConversationReadApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }
}
