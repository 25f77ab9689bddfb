/*
 * Fetches a group's forbid window from the groupForbid endpoint, posting groupId and userUid as
 * JSON. The Response gives the start and end twice, as long values named with Milli and as
 * strings, plus two int flags, isGroupChat and isGroupForbid. Nothing here derives one form from
 * the other, so both forms must come from the reply.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetForbidApi
        implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbid";
    }

    public GroupGetForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Getters and setters only; the long and string times can disagree, and nothing here compares
     * them.
     */
    public static class Response {

        /**
         * Both longs read 0 when the reply omits them, which cannot be told apart from a real
         * zero.
         */
        private long endTimeMilli;
        private long startTimeMilli;
        private String endTime;
        private String startTime;
        /**
         * Both flags are raw ints with no constants defined here, and a missing flag reads as 0.
         */
        private int isGroupChat;
        private int isGroupForbid;

        public void setIsGroupForbid(int isGroupForbid) {
            this.isGroupForbid = isGroupForbid;
        }

        public void setIsGroupChat(int isGroupChat) {
            this.isGroupChat = isGroupChat;
        }

        public int getIsGroupForbid() {
            return isGroupForbid;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public String getEndTime() {
            return endTime;
        }

        @Override
        public String toString() {
            // Prints all six fields with numbers bare and strings quoted, e.g.
            // Response{endTimeMilli=0, startTimeMilli=0, endTime='null', ...} for an empty reply.
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
