/*
 * Describes the JSON request that adds or lifts a send ban for a list of group members, and the
 * ban window the server returns. Callers chain setters for the operator, the group, the operation,
 * the target uids and the expiry. The library sends the fields as a JSON body to the path from
 * getApi. Response carries the window both as millisecond longs and as formatted strings, plus
 * flags for group-chat permission and ban state.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

public class GroupSaveMemberForbidApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * 操作类型，1为添加禁言，0为减少禁言
     */
    private int operationType;
    /**
     * 需要禁言的 UidList
     */
    private ArrayList<String> forbidUidList;
    /**
     * 过期时间
     */
    private int expireTime;

    public GroupSaveMemberForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return "/biz/group/saveGroupMemberForbidV2";
    }

    public GroupSaveMemberForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSaveMemberForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Keeps the caller's list itself, not a copy, so edits made to it before the request is built
     * also change what is sent; passing null leaves the field null.
     */
    public GroupSaveMemberForbidApi setForbidUidList(ArrayList<String> forbidUidList) {
        this.forbidUidList = forbidUidList;
        return this;
    }

    /**
     * Stores the value as given, with no unit conversion or range check; it stays 0 if this setter
     * is never called.
     */
    public GroupSaveMemberForbidApi setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    /**
     * Holds the ban window returned by the server. Each string time matches its millisecond
     * partner, but nothing here keeps a pair in step, so whoever fills the object must set both.
     */
    public static class Response {
        /**
         * A long is needed because millisecond timestamps pass the int limit of 2,147,483,647
         * about 24.8 days after zero.
         */
        private long endTimeMilli; //结束时间（毫秒时间戳）
        private long startTimeMilli;//开始时间（毫秒时间戳）
        private String endTime;//和endTimeMilli一样，转换格式
        private String startTime;//和startTimeMilli一样，转换格式
        private int isGroupChat; //是否能发群聊消息,1-能,0-否
        private int isGroupForbid; //是否被禁言

        public String getStartTime() {
            return startTime;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        /**
         * Prints both millisecond values and both formatted strings, so one log line shows whether
         * each pair agrees.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setIsGroupForbid(int isGroupForbid) {
            this.isGroupForbid = isGroupForbid;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public int getIsGroupForbid() {
            return isGroupForbid;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setIsGroupChat(int isGroupChat) {
            this.isGroupChat = isGroupChat;
        }
    }
}
