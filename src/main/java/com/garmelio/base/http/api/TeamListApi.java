/*
 * Requests a page of teams from Api.teamList and declares TeamListResult as the reply shape. A
 * caller chains setPageNumber and setPageSize, and the library sends both as a JSON body. The
 * parsed reply carries the paging counters together with the records as TeamInfoModel objects.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.base.http.model.TeamInfoModel;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamListApi  implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamList;
    }

    /**
     * Both paging ints start at 0, so a request built without the setters asks for page 0 with
     * size 0.
     */
    private int pageNumber;



    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    private int pageSize;



    /**
     * Uses the same paging layout as SensitiveApi's PageBean, plus an extra orders list. It is
     * Serializable so a parsed page can be passed on as one object.
     */
    public static class TeamListResult implements Serializable {

        private int total;
        private int size;
        private int current;
        /**
         * Declared as a wildcard list, so its elements can only be read as Object; this class
         * fixes no element type.
         */
        private List<?> orders;
        private boolean searchCount;
        private int pages;
        private boolean hitCount;
        /**
         * Stays null until the parser or setRecords fills it, so callers reading getRecords have
         * to allow for null.
         */
        private List<TeamInfoModel> records;

        public List<TeamInfoModel> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public int getTotal() {
            return total;
        }

        public List<?> getOrders() {
            return orders;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setRecords(List<TeamInfoModel> records) {
            this.records = records;
        }

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }
    }


}
