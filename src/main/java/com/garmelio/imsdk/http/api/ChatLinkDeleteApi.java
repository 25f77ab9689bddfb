/*
 * Builds the request that removes one quick-command tag, sent as a JSON body to /biz/tag/remove.
 * The tag is picked by tagId together with the dialog, the user and the conversation type. Callers
 * chain the setters to fill these fields before the request is sent.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>删除指定快捷指令</p>
 * <pre>
 * 示例：{"dialog":"appuid2","tagId":"11111111","userUid":"useruid1","tagType":1}
 * </pre>
 */
public class ChatLinkDeleteApi implements IRequestApi, IRequestType {
    
    /**
     * 会话ID
     */
    private String dialog;
    
    /**
     * 标签ID
     */
    private String tagId;
    
    /**
     * ID of the user whose tag is removed. It stays null unless setUserUid is called.
     */
    private String userUid;
    
    /**
     * 会话类型 1：单聊会话 3：群聊会话
     */
    private int tagType;
    
    
    public ChatLinkDeleteApi setDialog (String dialog){
        this.dialog = dialog;
        return this;
    }
    
    
    public ChatLinkDeleteApi setTagId (String tagId){
        this.tagId = tagId;
        return this;
    }
    
    
    public ChatLinkDeleteApi setUserUid (String userUid){
        this.userUid = userUid;
        return this;
    }
    
    
    /**
     * Without this call tagType stays 0, which is neither of the two documented conversation
     * types.
     */
    public ChatLinkDeleteApi setTagType (int tagType){
        this.tagType = tagType;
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
        return "/biz/tag/remove";
    }
    
}
