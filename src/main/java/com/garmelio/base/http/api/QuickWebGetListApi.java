/*
 * Builds the paged JSON request to Api.quickWebGetList and defines Response, one page of
 * QuickWebEntity items with its paging totals. The request carries pageStart, pageNumber and
 * pageSize from chained setters. It also implements IRequestCache, so the library caches this
 * request's result using the mode and time given below.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.garmelio.base.quickweb.QuickWebEntity;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;

public class QuickWebGetListApi implements IRequestApi, IRequestType, IRequestCache {

    /**
     * All three paging ints default to 0. Callers set whichever ones the server reads, and nothing
     * here derives one from another.
     */
    private int pageStart;
    private int pageNumber;
    private int pageSize;

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * With USE_CACHE_AFTER_FAILURE the network is tried first. The stored copy is used only when
     * that request fails.
     */
    @NonNull
    @Override
    public CacheMode getCacheMode() {
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    /**
     * The library reads this together with getCacheMode, and here it returns 0.
     */
    @Override
    public long getCacheTime() {
        return 0;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetList;
    }

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * Mirrors one page of results. Nothing here checks that items.size() matches pageSize or that
     * currentPage is within pages.
     */
    public static class Response{

        /**
         * Null when never set, so callers should check it before iterating.
         */
        private List<QuickWebEntity> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;

        public List<QuickWebEntity> getItems() {
            return items;
        }

        /**
         * Lists every field, and items is printed through its own toString. For example, a page
         * with no items shows items=[] next to the numbers.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public int getPages() {
            return pages;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setItems(List<QuickWebEntity> items) {
            this.items = items;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
