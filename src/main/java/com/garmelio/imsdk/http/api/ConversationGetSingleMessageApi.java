/*
 * Asks in one call for the latest messages of several one-to-one conversations and reads them back
 * grouped by key. The peer ID list, the limit and the user ID go as a JSON body to
 * /biz/message/latestSingleMessages. The reply's conversation object is read into Response as a
 * map from each key to a list of rows of the type FindSingleMessageApi.Response.RowsBean.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Map;

public class ConversationGetSingleMessageApi implements IRequestApi, IRequestType {
    /**
     * 单聊会话列表,参照单聊会话实体类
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
    
    public ConversationGetSingleMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    
    /**
     * Without this call limit stays 0. The value is sent as given, with no range check here.
     */
    public ConversationGetSingleMessageApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }
    
    /**
     * Keeps the passed list reference rather than a copy, so edits the caller makes to that list
     * before the request is sent change the request.
     */
    public ConversationGetSingleMessageApi setPeerUidList(List<String> peerUidList) {
        this.peerUidList = peerUidList;
        return this;
    }
    
    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/latestSingleMessages";
    }
    
    /**
     * {
     *     "conversation": {
     *         "object": [
     *             {
     *                 "companyCode": "string",
     *                 "companyName": "string",
     *                 "conversationId": "string",
     *                 "createBy": "string",
     *                 "createTime": "string",
     *                 "deleted": "string",
     *                 "fromUserUid": "string",
     *                 "fromUserUidAvatar": "string",
     *                 "id": 0,
     *                 "messageContent": "string",
     *                 "messageId": "string",
     *                 "remark": "string",
     *                 "returnContent": "string",
     *                 "returnMicroClip": "string",
     *                 "returnType": "string",
     *                 "showFlag": "string",
     *                 "tenantId": "string",
     *                 "tenantName": "string",
     *                 "toUserUid": "string",
     *                 "type": "string",
     *                 "updateBy": "string",
     *                 "updateTime": "string"
     *             }
     *         ]
     *     }
     * }
     */
    public final static class Response {
        
        /**
         * conversation : {"object":[{"companyCode":"string","companyName":"string","conversationId":"string","createBy":"string","createTime":"string","deleted":"string","fromUserUid":"string","fromUserUidAvatar":"string","id":0,"messageContent":"string","messageId":"string","remark":"string","returnContent":"string","returnMicroClip":"string","returnType":"string","showFlag":"string","tenantId":"string","tenantName":"string","toUserUid":"string","type":"string","updateBy":"string","updateTime":"string"}]}
         */
        
        private Map<String, List<FindSingleMessageApi.Response.RowsBean>> conversation;
        
        
        @Override
        public String toString() {
            return "Response{" +
                    "conversation=" + conversation +
                    '}';
        }
        
        /**
         * Returns the stored map itself. Its keys are the names found under conversation in the
         * reply ("object" in the sample), each mapped to its list of message rows. It is null
         * until setConversation or the parser fills it.
         */
        public Map<String, List<FindSingleMessageApi.Response.RowsBean>> getConversation() {
            return conversation;
        }
        
        public void setConversation(Map<String, List<FindSingleMessageApi.Response.RowsBean>> conversation) {
            this.conversation = conversation;
        }
        
        
    }
}
