/*
 * Builds the request that adds a quick-command tag to one conversation, sent to /biz/tag/add.
 * Callers chain the setters; each stores one field and returns this. The HTTP library sends the
 * stored fields as a JSON body because getBodyType returns JSON.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * <p>新增快捷指令</p>
 * <pre>
 * 示例：{"userUid":"...","tagName":"s","tagUrl":"d","dialog":"user:000000","tagType":1}
 * </pre>
 */
public class ChatLinkCreateApi  implements IRequestApi, IRequestType {
    
    /**
     * 标签名称
     */
    private String tagName;
    
    /**
     * 访问URL
     */
    private String tagUrl;
    
    /**
     * 会话ID
     */
    private String dialog;
    
    /**
     * ID of the current user. Like the other String fields here, it stays null unless its setter
     * runs before the request is sent.
     */
    private String userUid;
    
    /**
     * 会话类型 1：单聊会话 3：群聊会话
     */
    private int tagType;
    
    
    public ChatLinkCreateApi setTagUrl (String tagUrl){
        this.tagUrl = tagUrl;
        return this;
    }
    
    public ChatLinkCreateApi setTagName (String tagName){
        this.tagName = tagName;
        return this;
    }
    
    
    public ChatLinkCreateApi setDialog (String dialog){
        this.dialog = dialog;
        return this;
    }
    
    
    public ChatLinkCreateApi setUserUid (String userUid){
        this.userUid = userUid;
        return this;
    }
    
    
    /**
     * Any int is stored unchanged here, including values other than 1 or 3. Without this call
     * tagType stays 0.
     */
    public ChatLinkCreateApi setTagType (int tagType){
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
        return "/biz/tag/add";
    }
}
