/*
 * Builds a paged JSON request to the online-friend-ids path and defines OnlineResult, the page
 * read back, whose rows are plain strings rather than entity objects. The request class has only
 * setters, each returning this for chaining, so its fields cannot be read from outside. The http
 * library takes the fixed path from getApi and JSON encoding from getBodyType.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 获取好友在线情况
 */
public class OnlineFriendIdsApi implements IRequestApi, IRequestType {
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    /**
     * Boxed, so unset means null rather than 0, while the int paging fields above default to 0
     * when not set.
     */
    private Long lastSyncTime;
    private String userUid;

    public OnlineFriendIdsApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public OnlineFriendIdsApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public OnlineFriendIdsApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public OnlineFriendIdsApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/onlineFriendIds";
    }

    public OnlineFriendIdsApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * rows is a List<String>, so each entry is a bare id string with no further fields. As in the
     * other result classes, the counters stay 0 and rows stays null until set.
     */
    public static class OnlineResult implements Serializable {

        private int total;
        private int pages;
        private int current;
        private List<String> rows;

        public List<String> getRows() {
            return rows;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<String> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }


        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
