/*
 * Builds a JSON request for the friend-request sync path, carrying a lastSyncTime value alongside
 * the same paging fields and user uid as the plain list request. Callers chain the setters, each
 * returning this, then pass the object to the http library, which reads the path from getApi and
 * JSON encoding from getBodyType. The response is read into ApplyListResult, whose records are
 * FriendApplyEntity objects rather than a nested row type.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.imsdk.contact.model.FriendApplyEntity;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 同步好友添加申请
 */
public class ApplyListSyncApi implements IRequestApi, IRequestType, Serializable {
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    /**
     * Kept as a String here, unlike the Long lastSyncTime in the contact, group, online and subset
     * requests. It is null until set and is passed through unparsed.
     */
    private String lastSyncTime;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/syncReqList";
    }

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApplyListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getPageStart() {
        return pageStart;
    }

    /**
     * Shares its simple name with ApplyListApi.ApplyListResult but is a separate nested class with
     * a records list instead of rows, so code must refer to the right outer class. current and
     * pages stay 0, and records stays null, until set.
     */
    public static class ApplyListResult implements Serializable {
        private int current;
        private int pages;
        private List<FriendApplyEntity> records;

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<FriendApplyEntity> getRecords() {
            return records;
        }

        public void setRecords(List<FriendApplyEntity> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }
    }
}
