/*
 * Queries the findAllForbid endpoint for one group on behalf of a user, sending groupId and
 * userUid as JSON. The nested Response describes one forbidden member: who it is, when the entry
 * was updated and when it expires, the member's icon and head-wear URL, and a role given as an id
 * plus two names. Times are kept as strings, so any comparison or formatting falls to the caller.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupFindAllForbidApi
        implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/findAllForbid";
    }

    public GroupFindAllForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupFindAllForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * A plain holder with a getter and setter for each field and no checks or derived values.
     */
    public static class Response {

        private String expireTime;
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        private String updateTime;
        private String headWearUrl;



        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        /**
         * This setter sits above the field it writes; Java does not care about declaration order,
         * so the three role fields below are ordinary members like the rest.
         */
        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        private String roleName;
        /**
         * roleName and roleNameEn are independent strings stored next to roleId; nothing here
         * keeps the three consistent.
         */
        private String roleNameEn;
        /**
         * A primitive int, so an entry without a role reads as 0 rather than null.
         */
        private int roleId;

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public int getRoleId() {
            return roleId;
        }

        @Override
        public String toString() {
            // Lists every field, with roleId wrapped in quotes like the strings, e.g. roleId='2',
            // and null strings shown as 'null'.
            return "Response{" +
                    "expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId='" + roleId + '\'' +
                    '}';
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }
    }
}
