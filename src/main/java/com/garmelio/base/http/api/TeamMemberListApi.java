/*
 * Describes a paged request for the members of one team. The three chained setters fill the team
 * id, page size and page number. getApi takes its path from the shared Api constants, and
 * getBodyType asks the HTTP library for a JSON body. The nested TeamMemberListResult models the
 * paged reply: page counters plus a list of RecordsBean entries, one per member. Both result
 * classes are Serializable.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class TeamMemberListApi implements IRequestApi, IRequestType {
    /**
     * None of the three request fields has a getter, so they leave this object only through the
     * body the library builds from its fields; renaming a field changes the key that is sent.
     */
    private String teamId;
    /**
     * pageSize and pageNumber stay 0 if their setters are never called, and that 0 is sent as is
     * because nothing here checks the range.
     */
    private int pageSize;
    private int pageNumber;

    /**
     * Each setter returns this so the request can be built in one chain, for example new
     * TeamMemberListApi().setTeamId(id).setPageSize(20).setPageNumber(1).
     */
    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamMemberList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * A field that the reply omits keeps its Java default: 0 for the int counters, false for
     * hitCount and searchCount, and null for the lists.
     */
    public static class TeamMemberListResult implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        /**
         * records is null rather than empty when the reply has no such key, so check it before
         * iterating.
         */
        private List<RecordsBean> records;
        /**
         * orders has no declared element type, so getOrders gives back only a List<?>.
         */
        private List<?> orders;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean implements Serializable {

            private String userUid;
            private String nickname;
            private int roleId;
            /**
             * joinTime and lastLineTime are kept as the raw strings received, with no parsing or
             * format check.
             */
            private String joinTime;
            private String avatar;
            private String lastLineTime;
            /**
             * latestOfflineTime is a boxed Long, so it stays null when no value arrives, unlike
             * roleId, which falls back to 0. Unboxing a null Long into a long throws
             * NullPointerException.
             */
            private Long latestOfflineTime;

            public void setLatestOfflineTime(Long latestOfflineTime) {
                this.latestOfflineTime = latestOfflineTime;
            }

            public void setLastLineTime(String lastLineTime) {
                this.lastLineTime = lastLineTime;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getLastLineTime() {
                return lastLineTime;
            }

            public Long getLatestOfflineTime() {
                return latestOfflineTime;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }
        }
    }
}
