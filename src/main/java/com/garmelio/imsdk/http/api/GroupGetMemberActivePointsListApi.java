/*
 * Describes a paged request for members' activity scores in one group, and the shape of one reply
 * page. Callers set groupId, pageNumber, pageSize and lastSyncTime through chained setters before
 * sending. Response carries paging counters plus a list of Records. Each record pairs a member uid
 * with two long scores.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupGetMemberActivePointsListApi implements IRequestApi, IRequestType {

    /**
     * Because this is static and final, it belongs to the class rather than to any request
     * instance's state.
     */
    public static final String KEY_GROUP_MEMBER_ACTIVITY = "GroupMemberListActivity_";
    private String groupId;
    /**
     * Both paging ints default to 0 if their setters are never called. Nothing here decides
     * whether pages are counted from 0 or from 1.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * Defaults to 0L when setLastSyncTime is not called. It is sent as a raw long.
     */
    private long lastSyncTime;


    public GroupGetMemberActivePointsListApi setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetMemberActivePointsListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupGetMemberActivePointsListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetMemberActivePointsListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/activity/page";
    }


    /**
     * The four counters are copied from the reply as given. Nothing here computes pages from
     * totalCount and pageSize, or checks that they agree.
     */
    public static class Response {

        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;
        /**
         * The JSON key is records, following the field name, even though the accessors below are
         * named getItems and setItems.
         */
        private List<Records> records;

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotalCount() {
            return totalCount;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        /**
         * Returns the stored records reference. It is null when the reply carries no records key.
         */
        public List<Records> getItems() {
            return records;
        }

        public void setItems(List<Records> items) {
            this.records = items;
        }

        /**
         * One member's scores on the current page. It is filled key by field name.
         */
        public static class Records {

            /**
             * Both scores are longs, so large totals do not overflow an int.
             */
            private long activityScore;
            private long dailyScore;
            private String memberUid;

            @Override
            public String toString() {
                return "Records{" +
                        "activityScore=" + activityScore +
                        ", dailyScore=" + dailyScore +
                        ", memberUid='" + memberUid + '\'' +
                        '}';
            }

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }

            public String getMemberUid() {
                return memberUid;
            }

            public void setActivityScore(long activityScore) {
                this.activityScore = activityScore;
            }

            public long getActivityScore() {
                return activityScore;
            }

            public void setDailyScore(long dailyScore) {
                this.dailyScore = dailyScore;
            }

            public long getDailyScore() {
                return dailyScore;
            }
        }
    }
}
