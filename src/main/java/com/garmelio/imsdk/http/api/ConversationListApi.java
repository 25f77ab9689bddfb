/*
 * Fetches one page of the user's conversation list. The paging values (pageNumber, pageStart,
 * pageSize), the user ID and a lastSyncTime value go as a JSON body to
 * /biz/dialogs/getDialogsPaged. The reply is read into Response, which holds the page's items as
 * ConversationEntity objects from the greendao database package, plus page counters and a total
 * unread count. The nested ItemsDTO mirrors one item of the sample reply, including its last
 * message row of type FindSingleMessageApi.Response.RowsBean and a local delFlag. The setters
 * chain and each stores one field.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.garmelio.imsdk.db.greendao.ConversationEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class ConversationListApi implements IRequestApi, IRequestType {
    
    /**
     * Both pageNumber and pageStart are sent. Each stays 0 unless its own setter runs, and neither
     * setter touches the other field.
     */
    private int pageNumber;
    
    private int pageStart;
    
    /**
     * 分页大小
     */
    private int pageSize;
    
    /**
     * 用户ID
     */
    private String userUid;
    
    /**
     * 客户端最后同步的时间戳
     */
    private Long lastSyncTime;
    
    
    public ConversationListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }
    
    public ConversationListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }
    
    
    public ConversationListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    
    public ConversationListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
    
    /**
     * Takes a boxed Long, so null is accepted and stored. The field stays null when this setter is
     * never called.
     */
    public ConversationListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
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
        return "/biz/dialogs/getDialogsPaged";
    }
    
    /**
     * Unboxes the Long into a long, so it throws NullPointerException when lastSyncTime is null,
     * that is, when setLastSyncTime was never called or was given null.
     */
    public long getLastSyncTime() {
        return lastSyncTime;
    }
    
    /**
     * <pre>
     * {
     *     "currentPage": 0,
     *     "pageSize": 0,
     *     "pages": 0,
     *     "totalCount": 0,
     *     "unReadTotalCount": 0,
     *     "items": [
     *         {
     *             "avatar": "string",
     *             "dialogTime": 0,
     *             "dialogType": 0,
     *             "dnd": true,
     *             "headWearUrl": "string",
     *             "lastMsgId": "string",
     *             "messageDialogHistory": {
     *                 "companyCode": "string",
     *                 "companyName": "string",
     *                 "conversationId": "string",
     *                 "createBy": "string",
     *                 "createTime": "string",
     *                 "deleted": "string",
     *                 "fromUserUid": "string",
     *                 "fromUserUidAvatar": "string",
     *                 "id": 0,
     *                 "messageContent": {},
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
     *             },
     *             "peerUid": "string",
     *             "pinnedTime": 0,
     *             "roleName": "string",
     *             "roleNameEn": "string",
     *             "unReadCount": 0,
     *             "userName": "string"
     *         }
     *     ]
     * }
     * </pre>
     */
    public final static class Response {
        
        /**
         * Items of this page as ConversationEntity objects. The field is null until setItems or
         * the parser fills it.
         */
        private List<ConversationEntity> items;
        
        /**
         * Page counters and totals from the reply. Each stays 0 until set, and nothing in this
         * class checks them against one another or against the size of items.
         */
        private int pageSize;
        private int currentPage;
        private int totalCount;
        /**
         * One total for the whole list, separate from the per-conversation unReadCount that
         * ItemsDTO carries.
         */
        private int unReadTotalCount;
        private int pages;
        
        public void setItems(List<ConversationEntity> items) {
            this.items = items;
        }
        
        public int getPageSize() {
            return pageSize;
        }
        
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        
        public int getPages() {
            return pages;
        }
        
        public void setPages(int pages) {
            this.pages = pages;
        }
        
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
        
        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
        
        /**
         * Returns the stored list reference itself, not a copy, so a caller's edits change this
         * Response.
         */
        public List<ConversationEntity> getItems() {
            return items;
        }
        
        public int getCurrentPage() {
            return currentPage;
        }
        
        
        public int getUnReadTotalCount() {
            return unReadTotalCount;
        }
        
        public int getTotalCount() {
            return totalCount;
        }
        
        public void setUnReadTotalCount(int unReadTotalCount) {
            this.unReadTotalCount = unReadTotalCount;
        }
        
        /**
         * Plain data holder for one entry of the sample items array. Every field has one getter
         * and one setter, and the class has no other logic.
         */
        public static class ItemsDTO {
            /**
             * avatar : string
             * dialogTime : 0
             * dialogType : 0
             * dnd : true
             * headWearUrl : string
             * lastMsgId : string
             * messageDialogHistory : {"companyCode":"string","companyName":"string","conversationId":"string","createBy":"string","createTime":"string","deleted":"string","fromUserUid":"string","fromUserUidAvatar":"string","id":0,"messageContent":{},"messageId":"string","remark":"string","returnContent":"string","returnMicroClip":"string","returnType":"string","showFlag":"string","tenantId":"string","tenantName":"string","toUserUid":"string","type":"string","updateBy":"string","updateTime":"string"}
             * peerUid : string
             * pinnedTime : 0
             * roleName : string
             * roleNameEn : string
             * unReadCount : 0
             * userName : string
             */
            
            private String avatar;
            /**
             * Numeric time values held as long; dialogTime and pinnedTime stay 0 until set.
             */
            private long dialogTime;
            private int dialogType;
            /**
             * Do-not-disturb flag of this conversation; it reads false until setDnd runs.
             */
            private boolean dnd;
            private String headWearUrl;
            private String lastMsgId;
            /**
             * The conversation's message history row, typed as the row class of
             * FindSingleMessageApi so both replies share one parsed shape. It is null until set.
             */
            private FindSingleMessageApi.Response.RowsBean messageDialogHistory;
            private String peerUid;
            private long pinnedTime;
            private String roleName;
            private String roleNameEn;
            /**
             * Unread count of this one conversation; it stays 0 until set.
             */
            private int unReadCount;
            private String userName;
            /**
             * delFlag has no key in the sample layout. It starts at 0 from its initializer and
             * changes only through setDelFlag or a parsed value of the same name.
             */
            private int delFlag = 0;
            
            public void setPinnedTime(long pinnedTime) {
                this.pinnedTime = pinnedTime;
            }
            
            public void setDialogTime(long dialogTime) {
                this.dialogTime = dialogTime;
            }
            
            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }
            
            public void setLastMsgId(String lastMsgId) {
                this.lastMsgId = lastMsgId;
            }
            
            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }
            
            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }
            
            public void setUserName(String userName) {
                this.userName = userName;
            }
            
            public void setDnd(boolean dnd) {
                this.dnd = dnd;
            }
            
            public long getPinnedTime() {
                return pinnedTime;
            }
            
            public String getRoleName() {
                return roleName;
            }
            
            public String getUserName() {
                return userName;
            }
            
            public boolean isDnd() {
                return dnd;
            }
            
            public String getLastMsgId() {
                return lastMsgId;
            }
            
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
            
            public void setPeerUid(String peerUid) {
                this.peerUid = peerUid;
            }
            
            public String getRoleNameEn() {
                return roleNameEn;
            }
            
            public int getDialogType() {
                return dialogType;
            }
            
            /**
             * Stores the given row reference as is, without copying it.
             */
            public void setMessageDialogHistory(FindSingleMessageApi.Response.RowsBean messageDialogHistory) {
                this.messageDialogHistory = messageDialogHistory;
            }
            
            public FindSingleMessageApi.Response.RowsBean getMessageDialogHistory() {
                return messageDialogHistory;
            }
            
            public int getDelFlag() {
                return delFlag;
            }
            
            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }
            
            public int getUnReadCount() {
                return unReadCount;
            }
            
            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
            
            public String getPeerUid() {
                return peerUid;
            }
            
            public String getHeadWearUrl() {
                return headWearUrl;
            }
            
            public String getAvatar() {
                return avatar;
            }
            
            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
            
            public long getDialogTime() {
                return dialogTime;
            }
        }
    }
}
