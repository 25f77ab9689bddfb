/*
 * Describes a paged JSON request for the group list and the GroupResult page read back from it.
 * The setters return this so the request can be built in one chain. The http library then takes
 * the fixed path from getApi and JSON encoding from getBodyType. GroupResult carries total, pages,
 * current and a list of GroupEntity rows, and its toString prints all four.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.imsdk.contact.model.GroupEntity;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupListApi implements IRequestApi, IRequestType {
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    /**
     * The only request field without a getter. It stays null until setLastSyncTime is called,
     * whereas the int paging fields default to 0.
     */
    private Long lastSyncTime;
    private String userUid;

    public int getPageStart() {
        return pageStart;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GroupListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public GroupListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }


    /**
     * Plain holder: each counter stays 0, and rows stays null, until its setter runs. Nothing ties
     * pages or total to the size of rows.
     */
    public static class GroupResult implements Serializable {

        private int total;
        private int pages;
        private int current;
        private List<GroupEntity> rows;

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public List<GroupEntity> getRows() {
            return rows;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<GroupEntity> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Concatenating rows calls the list's own toString, which calls toString on each
         * GroupEntity, so a large page yields a long string; a null rows prints as null. Example:
         * total 3, pages 1, current 1 with two rows prints GroupResult{total=3, pages=1,
         * current=1, rows=[x, y]}, where x and y are each GroupEntity's own text.
         */
        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }


    }
}
