/*
 * Describes a paged request for a group's notices, sent as JSON to /biz/group/groupNotice with
 * userUid, groupId, pageNumber and pageSize set by chained setters. Result is the page the reply
 * is read into. Its entries are GroupEntity.GroupNoticeDTO from the SDK's greenDAO database types,
 * so the notices arrive already in that type.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.garmelio.imsdk.db.greendao.GroupEntity;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupNoticeListApi implements IRequestApi, IRequestType {
    private String userUid;
    private int pageNumber;
    private int pageSize;
    private String groupId;

    public GroupNoticeListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNotice";
    }

    public GroupNoticeListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupNoticeListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The entries sit in rows, not records as in the other paged results, so code copied from
     * those must read getRows. Because this class is Serializable, a non-empty rows list also
     * needs GroupNoticeDTO to be serializable, or Java serialization throws
     * NotSerializableException.
     */
    public static class Result implements Serializable {

        /**
         * The counters are copied from the reply as they come; nothing here checks current against
         * pages or total against the length of rows.
         */
        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private int pages;
        private boolean searchCount;
        private List<GroupEntity.GroupNoticeDTO> rows;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public List<GroupEntity.GroupNoticeDTO> getRows() {
            return rows;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setRows(List<GroupEntity.GroupNoticeDTO> rows) {
            this.rows = rows;
        }

        public int getCurrent() {
            return current;
        }


    }
}
