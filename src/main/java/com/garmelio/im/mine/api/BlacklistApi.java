/*
 * Requests one user's blacklist as JSON from ApiPath.blackList and defines BlackUser, the
 * serializable entry for each blocked user. BlackUser chooses a display name: a localized disabled
 * label when disableStatus is 4, otherwise the remark, otherwise the nickname. generatePy turns
 * that same name into pinyin and stores it in word, so word only matches the current name after
 * generatePy runs again.
 */
package com.garmelio.im.mine.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.model.BodyType;
import com.garmelio.im.mine.R;

import java.io.Serializable;

import unnamed.PinyinUtils;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

public class BlacklistApi implements IRequestApi, IRequestType {
    private String userUid; //用户id

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.blackList;
    }

    public BlacklistApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Serializable, so every field below is part of the serialized form, and renaming or retyping
     * a field changes that form.
     */
    public static class BlackUser implements Serializable {

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        /**
         * Example: disableStatus 4 gives the disabled label whatever the names are. With
         * disableStatus 0, remarks "" and nickname "Tom" give "Tom", and remarks "Boss" gives
         * "Boss". A null remark counts as empty because TextUtils.isEmpty treats null as empty.
         */
        public String getNickNameOrRemark(){
            if (isStatusDisabled())
                return StringUtils.getString(R.string.member_status_disabled);
            return TextUtils.isEmpty(remarks) ? nickname : remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        private int roleId;
        private String roleName;
        private String roleNameEn;
        private String nickname;
        private String remarks;
        private String avatar;
        private String word;
        private String friendUserUID;
        /*
        用户禁用状态，4 表示已禁用
         */
        private int disableStatus;
        private String headWearUrl;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * Repeats the choice in getNickNameOrRemark rather than calling it, so the two must change
         * together to keep word in step with the shown name. Call this again after setRemarks,
         * setNickname or setDisableStatus.
         */
        public void generatePy() {
            String nickNameOrRemark;
            if (isStatusDisabled())
                nickNameOrRemark = StringUtils.getString(R.string.member_status_disabled);
            else nickNameOrRemark = TextUtils.isEmpty(remarks) ? nickname : remarks;
            word = PinyinUtils.toPinyin(nickNameOrRemark);
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        /**
         * Only the exact value 4 counts as disabled; any other status, including the default 0,
         * leaves the remark and nickname in use.
         */
        public boolean isStatusDisabled(){
            return disableStatus == 4;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }
    }
}
