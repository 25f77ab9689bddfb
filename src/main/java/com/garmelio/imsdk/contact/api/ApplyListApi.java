/*
 * Describes one request for a page of friend requests, sent to the fixed path from getApi with the
 * JSON body type from getBodyType, and the classes a response is read into. A caller builds the
 * request by chaining the setters, each of which returns the same instance, then hands the object
 * to the http library. ApplyListResult holds paging counters and a list of RowsBean. Each RowsBean
 * describes one request through two parallel groups of fields, prefixed be and from. RowsBean
 * identity rests only on hashKey, so collections treat two rows with the same hashKey as one
 * entry.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 申请列表
 */
public class ApplyListApi implements IRequestApi, IRequestType, Serializable {
    /**
     * The three paging counters are primitive ints, so any one never set stays 0. Nothing here
     * checks how pageStart, pageSize and pageNumber relate to each other.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    /**
     * Null until setUserUid is called; no method here checks it before the object is handed to the
     * http library.
     */
    private String userUid;

    /**
     * Returns this rather than void so calls chain, e.g. new
     * ApplyListApi().setPageStart(0).setPageSize(20).setUserUid(uid). The other request setters in
     * this class follow the same pattern.
     */
    public ApplyListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * JSON tells the http library to encode the request parameters as a JSON body rather than as
     * form fields.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Returns a fixed relative path, the same for every instance whatever the field values are.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/v2/friendReqList";
    }

    /**
     * Holds one decoded response page. current and pages are plain ints that stay 0 until set.
     * rows stays null, not empty, until setRows is called, so a caller iterating getRows must
     * handle null.
     */
    public static class ApplyListResult implements Serializable {
        private int current;
        private int pages;
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * The fields prefixed be and from form two parallel groups, each with its own uid, avatar,
         * role id and disable status; only the be group has a status and a nickname field. Times
         * and the IP are kept as raw strings and are not parsed here.
         */
        public static class RowsBean implements Serializable {
            private int beDisableStatus;
            private int beStatus;
            private int beRoleId;
            private int fromRoleId;
            private int fromDisableStatus;
            /**
             * expireTime and sendTime are plain strings, so this class enforces no format and does
             * no time arithmetic on them.
             */
            private String expireTime;
            private String beUserNickname;
            private String beUserUid;
            private String beUserAvatar;
            private String nickname;
            /**
             * hashKey is the only field that equals and hashCode read. Every other field may
             * differ between two rows that still compare equal.
             */
            private String hashKey;
            private String fromUserUid;
            private String fromUserAvatar;
            private String userUid;
            private String headWearUrl;
            private String roleNameEn;
            private String sendTime;
            private String roleName;
            private String sendIp;

            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public void setFromUserAvatar(String fromUserAvatar) {
                this.fromUserAvatar = fromUserAvatar;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            /**
             * Hashes only hashKey so it stays consistent with equals. Objects.hash wraps the value
             * in a one-element array, giving 31 + hashKey.hashCode(). When hashKey is null it
             * gives 31, so all rows without a hashKey share one hash bucket.
             */
            @Override
            public int hashCode() {
                return Objects.hash(hashKey);
            }

            public void setBeUserNickname(String beUserNickname) {
                this.beUserNickname = beUserNickname;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public void setBeDisableStatus(int beDisableStatus) {
                this.beDisableStatus = beDisableStatus;
            }

            public String getFromUserUid() {
                return fromUserUid;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public String getSendIp() {
                return sendIp;
            }

            public String getNickname() {
                return nickname;
            }

            public void setBeRoleId(int beRoleId) {
                this.beRoleId = beRoleId;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setBeUserAvatar(String beUserAvatar) {
                this.beUserAvatar = beUserAvatar;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setFromUserUid(String fromUserUid) {
                this.fromUserUid = fromUserUid;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getHashKey() {
                return hashKey;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public void setBeUserUid(String beUserUid) {
                this.beUserUid = beUserUid;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setFromDisableStatus(int fromDisableStatus) {
                this.fromDisableStatus = fromDisableStatus;
            }

            public void setFromRoleId(int fromRoleId) {
                this.fromRoleId = fromRoleId;
            }

            public int getBeRoleId() {
                return beRoleId;
            }

            public void setHashKey(String hashKey) {
                this.hashKey = hashKey;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            /**
             * Two rows are equal when they are the same object, or when both are exactly RowsBean
             * (getClass, not instanceof, so a subclass never matches) and their hashKey values are
             * equal by Objects.equals. Example: rows with hashKey "a" and different nicknames
             * compare equal, so a HashSet keeps only the first one added. Two rows whose hashKey
             * is null also compare equal.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) return true;
                if (obj == null || getClass() != obj.getClass()) return false;
                RowsBean rowsBean = (RowsBean) obj;
                return Objects.equals(hashKey, rowsBean.getHashKey());
            }

            public void setSendIp(String sendIp) {
                this.sendIp = sendIp;
            }

            public String getSendTime() {
                return sendTime;
            }
        }
    }

}
