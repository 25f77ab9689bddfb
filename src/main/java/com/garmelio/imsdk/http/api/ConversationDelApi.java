/*
 * Builds the request that deletes the conversation between userUid and peerUid, sent as a JSON
 * body to /biz/dialogs/delDialog. dialogType tells a group conversation (3) from a one-to-one one
 * (1). Callers fill the fields with the chained setters.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>删除会话</p>
 * <pre>
 * 示例：{"peerUid": "friendUserUid122","userUid": "userUid11","dialogType":1}
 * 备注：dialogType  3:群   1:user
 * </pre>
 */
public class ConversationDelApi implements IRequestApi, IRequestType {
    
    /**
     * 用户ID
     */
    private String userUid;
    
    /**
     * Only 1 and 3 are documented, but any int is stored. The field stays 0 when setDialogType is
     * not called.
     */
    private int dialogType;
    
    /**
     * 聊天对象UID
     */
    private String peerUid;
    
    
    public ConversationDelApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }
    
    public ConversationDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    
    public ConversationDelApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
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
        return "/biz/dialogs/delDialog";
    }
    
}
