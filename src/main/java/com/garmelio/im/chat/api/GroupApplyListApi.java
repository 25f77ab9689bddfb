/*
 * Describes a paged request for the join requests of one group, sent as JSON to
 * /biz/group/groupMemberReqGroupId, and the page the reply is read into. The caller chains
 * setGroupId, setUserId, setPageNumber, setPageSize and setBeStatus on one instance, and each of
 * these returns that same object. Result carries the paging counters and a records list of
 * RecordsBean, one per request entry. Result and RecordsBean are both Serializable, so a whole
 * page can be passed on through Java serialization.
 */
package com.garmelio.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class GroupApplyListApi implements IRequestApi, IRequestType {
    /**
     * groupId is the only request field with a getter, so it is the only one that can be read back
     * from a built request.
     */
    private String groupId;
    private String userUid;
    /**
     * pageNumber and pageSize stay 0 until set, and no range check is made on them here.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * Held as a String, not a boolean: it holds whatever setBeStatus chose, and stays null if that
     * was never called.
     */
    private String beStatus;

    public String getGroupId() {
        return groupId;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Sets the userUid field even though the method name says UserId.
     */
    public GroupApplyListApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqGroupId";
    }

    public GroupApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Maps the flag to a string: true gives an empty string and false gives "1".
     * GroupApplyListByUserIdApi.setBeStatus uses the same mapping, so changing one without the
     * other makes the two requests send different values for the same flag.
     */
    public GroupApplyListApi setBeStatus(boolean all) {
        if (all) {
            this.beStatus = "";
        } else {
            this.beStatus = "1";
        }

        return this;
    }

    public GroupApplyListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    /**
     * Paging envelope in which total, size, current and pages are plain counters copied from the
     * reply. Nothing here checks that records holds size entries or that current stays within
     * pages.
     */
    public static class Result implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private int pages;
        /**
         * No default list is created, so records is null until a setter or the reply fills it.
         */
        private List<RecordsBean> records;
        /**
         * orders is a list of strings here, unlike the List<?> used by the group-send result
         * pages.
         */
        private List<String> orders;
        private boolean searchCount;

        public int getSize() {
            return size;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<String> getOrders() {
            return orders;
        }

        /**
         * One join request entry. Its groupId and memreqUuid are the two values that
         * GroupApplyVerifyApi.MemReq takes. That constructor takes groupId first, so passing them
         * in the other order sends the values swapped.
         */
        public static class RecordsBean implements Serializable {

            private String memreqUuid;
            private String groupName;
            private String groupId;
            private String beInviteUserId;
            private String beInviteType;
            private String beInviteNickname;
            private String beInviteTime;
            private String userNickName;
            /**
             * roleId is numeric while roleName and roleNameEn are strings stored beside it; no
             * mapping between them is done here.
             */
            private int roleId;
            private String roleName;
            private String roleNameEn;
            private String beDesc;
            private String batchId;
            /**
             * beStatus is an int in the reply, while the request sends its beStatus as a String,
             * so comparing the two needs a conversion.
             */
            private int beStatus;
            private String userUid;
            /**
             * userAvatarFileName, headWearUrl and beUserAvatarFileName are kept exactly as
             * received; nothing here turns the file names into full addresses.
             */
            private String userAvatarFileName;
            private String headWearUrl;
            private String beUserAvatarFileName;
            /**
             * num is only stored and returned; nothing in this class derives it.
             */
            private int num;

            public String getBeInviteUserId() {
                return beInviteUserId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public int getNum() {
                return num;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getBeDesc() {
                return beDesc;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getBeInviteType() {
                return beInviteType;
            }
        }

    }
}
