/*
 * Describes a lookup of a user by user name at a fixed path, and SearchResult, the shape a found
 * user is read into. Unlike the other requests here, it implements only IRequestApi, not
 * IRequestType. It therefore chooses no body type, and the http library's default applies instead
 * of JSON. SearchResult adds an added flag and a role id alongside the display fields.
 */
package com.garmelio.imsdk.contact.api;

import androidx.annotation.NonNull;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;

public class SearchFriendApi implements IRequestApi, Serializable {
    /**
     * The only request parameter; it is null until setUserName is called.
     */
    private String userName;

    public SearchFriendApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/search/v1_0_11/searchUserByUserName";
    }

    /**
     * Declared final, so it cannot be subclassed. Each field has a plain getter and setter. added
     * defaults to false, roleId to 0 and each string to null until set.
     */
    public final static class SearchResult implements Serializable {
        private String avatar;
        private String roleName;
        private String userName;
        /**
         * Spelled userUID in capitals, unlike the userUid used elsewhere in this package, so its
         * accessors are getUserUID and setUserUID.
         */
        private String userUID;
        private String headWearUrl;
        private String nickname;
        private String roleNameEn;
        private boolean added;
        private int roleId;

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserUID(String userUID) {
            this.userUID = userUID;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        /**
         * Follows the is-prefix convention for a boolean getter; it returns false until
         * setAdded(true) is called.
         */
        public boolean isAdded() {
            return added;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserUID() {
            return userUID;
        }
    }
}
