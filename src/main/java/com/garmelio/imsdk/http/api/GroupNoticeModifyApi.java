/*
 * Describes the JSON request that updates an existing group notice, and the notice record returned
 * for it. It carries the same content, translation, notify and pin fields as the create request,
 * plus noticeId, which picks the notice to change. The setters chain, and the library sends the
 * fields as a JSON body to the path from getApi. Response matches the create request's Response
 * field for field but is a separate class, so a change to one does not reach the other.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Fields left unset keep Java defaults. A caller that only sets new content still sends isSendMsg
 * 0 and isTop 0.
 */
public class GroupNoticeModifyApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    /**
     * Names the notice the update targets; this is the one field the create request lacks.
     */
    private String noticeId;
    private String noticeContent;
    private String translateContent;
    /**
     * Defaults to 0 when setIsSendMsg is not called; by the create request's comment, 0 means no
     * notification is sent.
     */
    private int isSendMsg; // 是否发送群公告通知
    /**
     * An int cannot be absent, so an update that skips setIsTop still carries 0 rather than
     * leaving the field out.
     */
    private int isTop; // 是否置顶公告

    public GroupNoticeModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeModifyApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    public GroupNoticeModifyApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeModifyApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeModifyApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeModifyApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/updateGroupNotice";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Holds the notice as returned after the update. Values are stored exactly as parsed, with no
     * range checks on status or topStatus.
     */
    public static class Response {
        private String content; //群公告内容
        private String groupId; //群chatId
        private String noticeCreateNickName; //群公告创建人的昵称
        private String noticeId; //群公告id
        /**
         * Kept as a long because any 13-digit value, at least 1,000,000,000,000, is far above the
         * int maximum of 2,147,483,647.
         */
        private long createTime; //公告发布的时间（毫秒时间戳，13位）
        private int status; //公告状态 0-已删除 1-正常
        private int topStatus; //公告置顶状态，1-公告置顶,0-公告不置顶

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getContent() {
            return content;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickName;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickName = noticeCreateNickName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Lists all seven fields for logs in declaration order; strings are quoted and numbers are
         * not.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    '}';
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }


    }
}
