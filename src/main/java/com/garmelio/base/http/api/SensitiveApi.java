/*
 * Builds the request that reads the sensitive-word list one page at a time, and declares the shape
 * its response is parsed into. A caller chains setPageSize, setPageNumber, setPageStart and
 * setUpdateTime, and the library sends those fields as a JSON body to Api.sensitiveApi. The reply
 * maps onto SensitiveResult, whose PageBean holds the paging counters and the SensitiveWordEntity
 * records.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.base.db.model.SensitiveWordEntity;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 读取敏感词列表
 *
 */
public class SensitiveApi implements IRequestApi, IRequestType {


    /**
     * Int fields that are never set go out as 0, so pageSize, pageStart and pageNumber each
     * default to 0 unless their setter is called.
     */
    private int pageSize;

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SensitiveApi setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Stays null unless setUpdateTime is called. It is a plain string, the same type as the
     * updateTime that SensitiveResult returns.
     */
    private String updateTime;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.sensitiveApi;
    }

    public SensitiveApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    private int pageStart;

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    private int pageNumber;



    /**
     * Response wrapper in which page carries the word list and its paging figures, with updateTime
     * kept beside it, so one request yields both.
     */
    public static class SensitiveResult{

        private PageBean page;

        private String updateTime;

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Paging block of the reply; its counters are copied from the parsed response as they
         * come, and none of them is checked against the others here.
         */
        public static class PageBean implements Serializable {
            private int current;
            private boolean hitCount;
            private int pages;
            /**
             * Typed as SensitiveWordEntity from the db model package, so the parsed list is
             * already in that entity type; it stays null until the parser or setRecords fills it.
             */
            private List<SensitiveWordEntity> records;
            private boolean searchCount;
            private int size;
            private int total;

            public void setTotal(int total) {
                this.total = total;
            }

            public List<SensitiveWordEntity> getRecords() {
                return records;
            }

            public int getTotal() {
                return total;
            }

            public int getPages() {
                return pages;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public int getSize() {
                return size;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }

            public int getCurrent() {
                return current;
            }

            public boolean isSearchCount() {
                return searchCount;
            }
        }
    }
}
