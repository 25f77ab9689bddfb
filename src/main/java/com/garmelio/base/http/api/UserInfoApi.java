/*
 * Fetches one user's profile. The outer class is the request: userUid picks the user, the body is
 * JSON and the path is a literal string. The same class also carries nickName and userName with
 * getters and setters and is Serializable, so one object can hold those values next to the
 * request. The nested UserInfo models the profile reply, and its only logic is isStatusDisabled.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class UserInfoApi implements IRequestType, IRequestApi, Serializable {
    private String userUid;

    /**
     * The outer class spells nickName with a capital N while UserInfo uses nickname. They are
     * separate fields with no link between them.
     */
    private String nickName;
    private String userName;

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }



    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/userInfo";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public UserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UserInfoApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * A field that the reply omits keeps its Java default: null for strings, 0 for ints and false
     * for hasSecurityCode. So getRoleId, getUserType and getUserSex cannot tell an absent value
     * from 0.
     */
    public static class UserInfo implements Serializable {

        private String nickname;
        private String userPhone;
        private int userType;
        private String userBackgroundFile;
        private String userName;
        private boolean hasSecurityCode;
        private String userUid;
        private String avatar;
        private int roleId;
        private String userRegion;
        private String userMail;
        private int userSex;
        /**
         * disableStatus keeps the raw value received; isStatusDisabled is the only method that
         * interprets it.
         */
        private int disableStatus;
        /**
         * showOfflineStatus is stored and returned as the raw int, with no mapping applied here.
         */
        private int showOfflineStatus;
        private String roleNameEn;
        private String roleName;
        /**
         * headWearUrl, avatar and userBackgroundFile are plain strings passed through unchanged,
         * and nothing here checks their format.
         */
        private String headWearUrl;

        public String getUserUid() {
            return userUid;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setUserRegion(String userRegion) {
            this.userRegion = userRegion;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setUserBackgroundFile(String userBackgroundFile) {
            this.userBackgroundFile = userBackgroundFile;
        }

        /**
         * Returns true only when disableStatus is exactly 4. Any other value, including the
         * default 0 when the key is absent, counts as not disabled, and getDisableStatus still
         * gives the raw number.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getShowOfflineStatus() {
            return showOfflineStatus;
        }

        public void setHasSecurityCode(boolean hasSecurityCode) {
            this.hasSecurityCode = hasSecurityCode;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserBackgroundFile() {
            return userBackgroundFile;
        }

        /**
         * The is-prefixed getter is named isHasSecurityCode, so code that looks up the property by
         * name must use that exact form.
         */
        public boolean isHasSecurityCode() {
            return hasSecurityCode;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getUserRegion() {
            return userRegion;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public String getUserMail() {
            return userMail;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
