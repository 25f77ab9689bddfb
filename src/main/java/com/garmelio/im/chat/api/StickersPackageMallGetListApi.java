/*
 * Requests one page from the sticker set not-used list path as form fields, with userUid and three
 * paging values set by chained setters, and models the page in Response. Response holds
 * StickersPackageBean rows with total, size, current and pages counters. Its toString prints these
 * under labels that differ from the field names.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.im.chat.bean.StickersPackageBean;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 获取用户未使用的贴图资源
 */
public class StickersPackageMallGetListApi implements IRequestApi, IRequestType {

    private String userUid;

    /**
     * pageSize, pageNumber and pageStart are plain ints. Each stays 0 when left unset, and no
     * method here relates one to another.
     */
    private int pageSize;

    private int pageNumber;

    private int pageStart;

    public StickersPackageMallGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersPackageMallGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersPackageMallGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersPackageMallGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findNotUseList";
    }


    /**
     * Adds a size field alongside total, current and pages, which the stickers collection Response
     * does not have.
     */
    public static class Response {
        private List<StickersPackageBean> rows;
        private int total;
        private int size;
        private int current;
        private int pages;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * rows prints as items, total as totalCount, current as currentPage and size as pageSize.
         * For example, null rows, total 12, current 1, size 10 and pages 2 give
         * Response{items=null, totalCount=12, currentPage=1, pageSize=10, pages=2}.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public void setRows(List<StickersPackageBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<StickersPackageBean> getRows() {
            return rows;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

    }
}
