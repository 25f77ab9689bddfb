/*
 * Describes a paged JSON request to /biz/groupHair/getGroupHairErrorUserList and the page the
 * reply is read into. The request is built by chaining setters for the task, label, user and
 * paging values, each returning this. Result holds the paging counters and a records list of
 * Records. Each record pairs an errorUserUid with its taskId, an error message, a chat type and a
 * send time.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupSendErrorMemberApi implements IRequestType, IRequestApi {
    /**
     * pageStart and pageNumber are separate fields next to pageSize and are set independently.
     * Nothing here derives one from the other, so a caller that sets only one leaves the other at
     * 0.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    private String taskId;
    private String userUid;
    private String labelId;

    public GroupSendErrorMemberApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairErrorUserList";
    }

    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * hitCount and searchCount are ints in this page type, while GroupApplyListApi.Result declares
     * them as boolean.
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
        /**
         * orders is declared List<?>, so its elements need a cast before they can be used.
         */
        private List<?> orders;

        public void setHitCount(int hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(int searchCount) {
            this.searchCount = searchCount;
        }

        public int getPages() {
            return pages;
        }

        public int getHitCount() {
            return hitCount;
        }

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public int getSearchCount() {
            return searchCount;
        }

        public int getCurrent() {
            return current;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * One failed delivery. sendTime is kept as the raw string from the reply and chatType as
         * an int; neither is parsed or range-checked here.
         */
        public static class Records {

            private String id;
            private String taskId;
            private String errorUserUid;
            /**
             * errorMsg is stored as received, with no mapping to local text.
             */
            private String errorMsg;
            private int chatType;
            private String sendTime;

            public int getChatType() {
                return chatType;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public String getErrorUserUid() {
                return errorUserUid;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setChatType(int chatType) {
                this.chatType = chatType;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setErrorUserUid(String errorUserUid) {
                this.errorUserUid = errorUserUid;
            }
        }
    }
}
