/*
 * Describes a paged JSON request to /biz/groupHair/getGroupHairUserList, plus the page the reply
 * is read into. The request fields match those of GroupSendErrorMemberApi and are set the same
 * way, by chained setters that return this. Result has the same counters and field types. Each of
 * its Records ties a memberUid to a labelId and a chatType.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupSendMembersApi implements IRequestType, IRequestApi {
    /**
     * pageStart and pageNumber are separate fields next to pageSize. Neither is derived from the
     * other here, so setting only one leaves the other at 0.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    private String taskId;
    private String userUid;
    private String labelId;

    public GroupSendMembersApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairUserList";
    }

    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * hitCount and searchCount are ints, as in GroupSendErrorMemberApi.Result, and orders is a
     * List<?> whose elements need a cast.
     */
    public static class Result {

        private int total;
        private int size;
        private int current;
        private int hitCount;
        private int pages;
        private int searchCount;
        /**
         * No default list is created, so records is null until a setter or the reply fills it.
         */
        private List<Records> records;
        private List<?> orders;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public int getCurrent() {
            return current;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public int getSearchCount() {
            return searchCount;
        }

        public void setSearchCount(int searchCount) {
            this.searchCount = searchCount;
        }

        public int getHitCount() {
            return hitCount;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setHitCount(int hitCount) {
            this.hitCount = hitCount;
        }

        public int getPages() {
            return pages;
        }

        /**
         * One member entry, with memberUid and labelId kept as strings as received and chatType
         * kept as an int. equals is not overridden, so equality is object identity and two entries
         * with the same memberUid stay distinct in lists and sets.
         */
        public static class Records {

            private String id;
            private String labelId;
            private String memberUid;
            private int chatType;

            public void setChatType(int chatType) {
                this.chatType = chatType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }

            public int getChatType() {
                return chatType;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelId() {
                return labelId;
            }

            public String getMemberUid() {
                return memberUid;
            }
        }
    }
}
