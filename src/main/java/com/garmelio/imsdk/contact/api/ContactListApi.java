/*
 * Describes a paged JSON request for the friend list at a fixed path, and the ContactsResult page
 * a response is read into. The request is built with chained setters, each returning this. Unlike
 * the apply requests, the request class itself is not Serializable, though its result class is.
 * ContactsResult carries page counters, a total and a list of ContactEntity rows.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.imsdk.contact.model.ContactEntity;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class ContactListApi implements IRequestApi, IRequestType {
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    /**
     * A boxed Long, so leaving it unset keeps it null, which stays distinguishable from 0. The int
     * paging fields always hold a number, 0 by default.
     */
    private Long lastSyncTime;
    private String userUid;

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/list";
    }

    public int getPageStart() {
        return pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ContactListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ContactListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ContactListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ContactListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ContactListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }


    /**
     * total is stored independently of rows, so rows.size() and getTotal need not match. rows is
     * null until setRows is called, and the int counters stay 0 until set.
     */
    public static class ContactsResult implements Serializable {

        private int pages;
        private int current;
        private List<ContactEntity> rows;
        private int total;

        public void setRows(List<ContactEntity> rows) {
            this.rows = rows;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ContactEntity> getRows() {
            return rows;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }
    }
}
