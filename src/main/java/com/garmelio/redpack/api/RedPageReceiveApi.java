/*
 * Describes a paged request for the claims on one red packet. The chained setters fill the packet
 * id, page size and page number, which go out as a JSON body to the path from getApi. Result
 * carries the paging counters and one page of claims as RedPacketReceiveListBean items.
 */
package com.garmelio.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class RedPageReceiveApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/redPacket/pageReceive";
    }


    /**
     * One page of claims plus the counters the caller needs to decide whether to ask for the next
     * page. For example, a currentPage of 2 with pages 3 means one more page remains.
     */
    public static class Result{

        private int totalCount;
        private int pageSize;
        private int pages;
        private int currentPage;
        /**
         * Stays null until it is set, so callers must check it before iterating.
         */
        private List<RedPacketReceiveListBean> items;

        public int getTotalCount() {
            return totalCount;
        }

        public int getPages() {
            return pages;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setItems(List<RedPacketReceiveListBean> items) {
            this.items = items;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<RedPacketReceiveListBean> getItems() {
            return items;
        }


    }

    /**
     * The request fields are declared after Result but are still sent. Because they are ints,
     * pageSize and pageNumber go out as 0 when their setters are never called.
     */
    private String redPacketId;
    private int pageSize;
    private int pageNumber;

    /**
     * Each setter returns this so the three values can be chained onto one request.
     */
    public RedPageReceiveApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    public RedPageReceiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RedPageReceiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }
}
