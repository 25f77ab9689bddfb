/*
 * Asks the getGroupForbidState endpoint for a group's forbid state as seen by a user, posting
 * groupId and userUid as JSON. The Response is a single record: an isGroupChat int flag, expire
 * and update times as strings, and the uid, nickname and icon of the forbidden user. Its fields
 * mirror part of GroupFindAllForbidApi.Response without the head-wear or role data. The two
 * classes share no type, so a change to their common fields has to be made in both.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetGroupForbidStatusApi
        implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;

    public GroupGetGroupForbidStatusApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetGroupForbidStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/getGroupForbidState";
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        /**
         * isGroupChat reads 0 when the reply lacks it; no constants for its values are defined
         * here.
         */
        private int isGroupChat;
        /**
         * Kept as raw strings; any parsing or comparison with the current time is left to the
         * caller.
         */
        private String expireTime;
        private String updateTime;
        private String forbidUserIcon;
        private String forbidUserNickName;
        private String forbidUserUid;

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        @Override
        public String toString() {
            // Strings are quoted in the output, so a missing one shows as 'null', e.g.
            // expireTime='null'.
            return "Response{" +
                    "isGroupChat=" + isGroupChat +
                    ", expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    '}';
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIsGroupChat(int isGroupChat) {
            this.isGroupChat = isGroupChat;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }
    }
}
