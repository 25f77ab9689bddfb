/*
 * Requests one page of collected stickers as form fields, with userUid, lastUpdateTime and three
 * paging values set by chained setters, and models the page in Response. Response holds the
 * StickersBean rows together with the total, current and pages counters. Its toString prints these
 * under labels that differ from the field names.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.im.chat.bean.StickersBean;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class StickersCollectGetListApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * lastUpdateTime is a long and, like the three int paging fields, stays 0 when unset.
     */
    private long lastUpdateTime;
    private int pageSize;
    private int pageNumber;
    private int pageStart;

    public StickersCollectGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public StickersCollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersCollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
    public StickersCollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersCollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/findList";
    }


    /**
     * Unlike the Response in StickersPackageMallGetListApi, this one has no size field.
     */
    public static class Response {
        private List<StickersBean> rows;
        private int total;
        private int current;
        private int pages;

        public List<StickersBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<StickersBean> rows) {
            this.rows = rows;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * The labels differ from the field names: rows prints as items, total as totalCount and
         * current as currentPage. For example, null rows, total 45, current 2 and pages 3 give
         * Response{items=null, totalCount=45, currentPage=2, pages=3}.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pages=" + pages +
                    '}';
        }

        public void setPages(int pages) {
            this.pages = pages;
        }



    }
}
