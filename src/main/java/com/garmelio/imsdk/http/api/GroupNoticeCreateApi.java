/*
 * Describes a JSON request that creates a group notice, and the shape of the record the server
 * returns for it. Callers chain the setters to fill the request fields. The HTTP library then
 * sends those fields as a JSON body, as chosen by getBodyType, to the path returned by getApi. The
 * nested Response holds the created notice, and its setters keep any value the parser supplies
 * without checks.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Each setter returns this, so one expression can fill every field before the request is sent.
 * Fields never set stay null for strings and 0 for ints.
 */
public class GroupNoticeCreateApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    private String noticeContent;
    /**
     * Sent as its own field next to noticeContent; nothing here links the two strings or checks
     * one against the other.
     */
    private String translateContent;
    /**
     * Left unset, this stays 0, which by its comment means no notification is sent.
     */
    private int isSendMsg; // 是否发送群公告通知 0-不发送，1-发送
    /**
     * Also defaults to 0, so a notice is created unpinned unless setIsTop(1) is called; no range
     * check limits it to 0 or 1.
     */
    private int isTop; // 是否置顶公告 0-不置顶，1-置顶

    public GroupNoticeCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeCreateApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    public GroupNoticeCreateApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeCreateApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeCreateApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/createGroupNotice";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Plain holder for the created notice. topStatus uses the same coding as the request's isTop
     * field: 1 for pinned, 0 for unpinned.
     */
    public static class Response {
        private String content; //群公告内容
        private String groupId; //群chatId
        private String noticeCreateNickName; //群公告创建人的昵称
        private String noticeId; //群公告id
        /**
         * Needs a long, because an int tops out at 2,147,483,647 ms, which is only about 24.8 days
         * after zero; a 13-digit value is far beyond that.
         */
        private long createTime; //公告发布的时间（毫秒时间戳，13位）
        private int status; //公告状态0-已删除， 1-正常
        private int topStatus; //公告置顶状态，1-公告置顶 ,0-公告不置顶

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

        public void setContent(String content) {
            this.content = content;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickName = noticeCreateNickName;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Builds a log string of all seven fields in declaration order, quoting the strings and
         * printing the numbers bare.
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
