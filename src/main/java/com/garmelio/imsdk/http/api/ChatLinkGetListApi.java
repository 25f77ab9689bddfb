/*
 * Fetches the quick-command tags of one conversation. The dialog, user and type fields go as a
 * JSON body to /biz/tag/list, and the reply is read into the nested Response: a list of
 * ChatLinkDTO entries plus a groupNotice flag. ChatLinkDTO defines equals and hashCode on tagId
 * alone, so lists and hash sets of entries match and de-duplicate by tag ID only.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

/**
 * <p>获取快捷指令</p>
 * <pre>
 * 示例：{"userUid":"...","dialog":"group:...","tagType":3}
 * 备注：type 1：单聊会话 3：群聊会话
 * </pre>
 */
public class ChatLinkGetListApi implements IRequestApi, IRequestType {
    
    /**
     * 会话ID
     */
    private String dialog;
    
    /**
     * ID of the requesting user. It stays null unless setUserUid runs.
     */
    private String userUid;
    
    /**
     * 会话类型 1：单聊会话 3：群聊会话
     */
    private int tagType;
    
    
    public ChatLinkGetListApi setDialog (String dialog){
        this.dialog = dialog;
        return this;
    }
    
    
    public ChatLinkGetListApi setUserUid (String userUid){
        this.userUid = userUid;
        return this;
    }
    
    
    public ChatLinkGetListApi setTagType (int tagType){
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
        return "/biz/tag/list";
    }
    
    /**
     * {
     *     "conversationTagVos": [
     *         {
     *             "dialog": "string",
     *             "index": 0,
     *             "ownerUId": "string",
     *             "tagIcon": "string",
     *             "tagId": "string",
     *             "tagName": "string",
     *             "tagUrl": "string"
     *         }
     *     ],
     *     "groupNotice": true
     * }
     */
    public static class Response {
        
        /**
         * conversationTagVos : [{"dialog":"string","index":0,"ownerUId":"string","tagIcon":"string","tagId":"string","tagName":"string","tagUrl":"string"}]
         * groupNotice : true
         */
        
        private List<ChatLinkDTO> conversationTagVos;
        /**
         * Plain boolean, so it reads false until a value is set.
         */
        private boolean groupNotice;
        
        /**
         * Returns the stored list reference itself, not a copy, so a caller's edits change this
         * Response. It is null until a list is set.
         */
        public List<ChatLinkDTO> getConversationTagVos() {
            return conversationTagVos;
        }
        
        public boolean isGroupNotice() {
            return groupNotice;
        }
        
        public void setConversationTagVos(List<ChatLinkDTO> conversationTagVos) {
            this.conversationTagVos = conversationTagVos;
        }
        
        public void setGroupNotice(boolean groupNotice) {
            this.groupNotice = groupNotice;
        }
        
        @Override
        public String toString() {
            return "Response{" +
                    "conversationTagVos=" + conversationTagVos +
                    ", groupNotice=" + groupNotice +
                    '}';
        }
    }
    
    /**
     * One entry of the tag list. Its fields mirror the keys of the sample reply; apart from
     * equals, hashCode and toString it only has getters and setters.
     */
    public static class ChatLinkDTO {
        /**
         * dialog : string
         * index : 0
         * ownerUId : string
         * tagIcon : string
         * tagId : string
         * tagName : string
         * tagUrl : string
         */
        
        private String tagId;
        private String tagName;
        private String tagUrl;
        private String tagIcon;
        private String ownerUId;
        /**
         * Position value of the entry, held as a long. It stays 0 until setIndex or the parser
         * fills it.
         */
        private long index;
        
        public String getTagName() {
            return tagName;
        }
        
        /**
         * Two entries count as equal when their tagId values are equal, whatever their names,
         * URLs, icons or indexes. For example, entries with tagId "7" named "a" and "b" are equal.
         * Two entries whose tagId are both null are equal as well, because Objects.equals treats
         * two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof means an instance of a subclass
            // never equals a plain ChatLinkDTO, which keeps equals symmetric.
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkDTO that = (ChatLinkDTO) o;
            return Objects.equals(tagId, that.tagId);
        }
        
        public String getOwnerUId() {
            return ownerUId;
        }
        
        public String getTagId() {
            return tagId;
        }
        
        @Override
        public String toString() {
            return "ChatLinkDTO{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", tagUrl='" + tagUrl + '\'' +
                    ", tagIcon='" + tagIcon + '\'' +
                    ", ownerUId='" + ownerUId + '\'' +
                    ", index=" + index +
                    '}';
        }
        
        public String getTagUrl() {
            return tagUrl;
        }
        
        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
        
        public void setIndex(long index) {
            this.index = index;
        }
        
        @Override
        public int hashCode() {
            // Hashes only tagId, so entries that are equal by equals always share a hash code.
            // Every entry with a null tagId gets the same hash code.
            return Objects.hash(tagId);
        }
        
        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }
        
        public long getIndex() {
            return index;
        }
        
        public void setTagId(String tagId) {
            this.tagId = tagId;
        }
        
        public void setOwnerUId(String ownerUId) {
            this.ownerUId = ownerUId;
        }
        
        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }
        
        public String getTagIcon() {
            return tagIcon;
        }
    }
}
