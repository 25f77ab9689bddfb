/*
 * Builds the request that edits an existing quick-command tag, sent as a JSON body to
 * /biz/tag/update. tagId selects the tag, tagName and tagUrl carry its new values, and dialog,
 * userUid and tagType name the conversation and the user. Callers fill the fields with the chained
 * setters before sending.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>更新快捷指令</p>
 */
public class ChatLinkUpdateApi implements IRequestApi, IRequestType {
    
    /**
     * 指令ID
     */
    private String tagId;
    
    /**
     * 菜单名
     */
    private String tagName;
    
    /**
     * 指令内容对应的url
     */
    private String tagUrl;
    
    /**
     * ID of the conversation the tag belongs to, matching the dialog field of the create and
     * delete requests. It stays null unless set.
     */
    private String dialog;
    
    /**
     * ID of the current user. It stays null unless setUserUid runs.
     */
    private String userUid;
    
    /**
     * 会话类型 1：单聊会话 3：群聊会话
     */
    private int tagType;
    
    
    public ChatLinkUpdateApi setTagId (String tagId){
        this.tagId = tagId;
        return this;
    }
    
    
    public ChatLinkUpdateApi setTagName (String tagName){
        this.tagName = tagName;
        return this;
    }
    
    
    public ChatLinkUpdateApi setTagUrl (String tagUrl){
        this.tagUrl = tagUrl;
        return this;
    }
    
    
    public ChatLinkUpdateApi setDialog (String dialog){
        this.dialog = dialog;
        return this;
    }
    
    
    public ChatLinkUpdateApi setUserUid (String userUid){
        this.userUid = userUid;
        return this;
    }
    
    
    /**
     * Without this call tagType stays 0.
     */
    public ChatLinkUpdateApi setTagType (int tagType){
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
        return "/biz/tag/update";
    }
}
