/*
 * Asks in one call for the latest messages of several group conversations. The list of peer IDs, a
 * message limit and the user ID go as a JSON body to /biz/message/latestGroupMessages.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class ConversationGetGroupMessageApi implements IRequestApi, IRequestType {
    
    
    /**
     * 群聊会话列表,group:groupId
     */
    private List<String> peerUidList;
    
    /**
     * 消息返回条数
     */
    private int limit;
    
    /**
     * 需要传递userId参数
     */
    private String userUid;
    
    
    /**
     * Stores the caller's list reference itself. Changing that list before the request is
     * serialized changes what is sent.
     */
    public ConversationGetGroupMessageApi setPeerUidList(List<String> peerUidList) {
        this.peerUidList = peerUidList;
        return this;
    }
    
    
    /**
     * Without this call limit stays 0. The value is stored without any range check here.
     */
    public ConversationGetGroupMessageApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }
    
    public ConversationGetGroupMessageApi setUserUid(String userUid) {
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
        return "/biz/message/latestGroupMessages";
    }
}
