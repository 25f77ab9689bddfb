/*
 * Requests the current user's invite data by sending the userUid, set through the chained setter,
 * as a JSON body to Api.inviteApi. The reply is read into ShareInviteResult, which holds a friend
 * count, an invitation code and a registerHtml string.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

/**
 * 分享邀请
 *
 */
public class ShareInviteApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return com.garmelio.base.http.api.Api.inviteApi;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     *  用户表上的uid
     */
    private String userUid;

    public ShareInviteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * 获取用户 邀请相应数据
     */
    public static class ShareInviteResult{

        /**
         * A plain int, so it reads 0 if the reply never sets it; invitationCode and registerHtml
         * stay null in the same case.
         */
        private int friendNum;

        private String invitationCode;

        private String registerHtml;

        public int getFriendNum() {
            return friendNum;
        }

        public void setRegisterHtml(String registerHtml) {
            this.registerHtml = registerHtml;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getRegisterHtml() {
            return registerHtml;
        }
    }
}
