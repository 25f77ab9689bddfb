/*
 * Describes a paged sticker search request, sent as a form body to the find-list path, together
 * with the Response type that carries one page of results. Callers chain the five setters, each
 * returning the same instance, to set paging, the searched name and the user id. Fields left unset
 * keep their defaults of 0 or null. Response holds the current page number, the totals and the
 * StickersBean records for that page.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.im.chat.bean.StickersBean;

import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class StickersSearchListApi implements IRequestApi, IRequestType {

    @Override
    public @NonNull
    String getApi() {
        return "/biz/stickers/findList";
    }

    /**
     * pageStart and pageNumber are stored separately with their own setters, and neither setter
     * derives one from the other.
     */
    private int pageStart;
    private int pageNumber;
    private int pageSize;
    private String name;
    private String userUid;

    public StickersSearchListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersSearchListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersSearchListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersSearchListApi setName(String name) {
        this.name = name;
        return this;
    }

    public StickersSearchListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Plain holder for one page: every field has a getter and a setter, and records stays null if
     * it is never filled.
     */
    public static class Response {
        private int current; // 当前页
        private int total; // 总共多少条记录
        private int pages; // 总共多少页
        private int size; // 页大小
        private List<StickersBean> records;// 返回列表数据

        public int getCurrent() {
            return current;
        }

        public List<StickersBean> getRecords() {
            return records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        @Override
        public String toString() {
            // The labels here differ from the field names: records prints as items, total as
            // totalCount, current as currentPage and size as pageSize.
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public void setTotal(int totalCount) {
            this.total = totalCount;
        }

        public void setCurrent(int currentPage) {
            this.current = currentPage;
        }

        public void setRecords(List<StickersBean> records) {
            this.records = records;
        }
    }
}
