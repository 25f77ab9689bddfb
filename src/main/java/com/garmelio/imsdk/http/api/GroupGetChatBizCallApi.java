/*
 * Fetches a group's current call info from getGroupNetCallInfo. Unlike the other group requests it
 * sends only groupId, as a JSON body, with no user uid. The Response gives the call's id and type
 * plus a list of ReceiveUserDTO entries, each holding one user's uid, avatar and nickname.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupGetChatBizCallApi
        implements IRequestApi, IRequestType {
    private String groupId;


    @NonNull
    @Override
    public String getApi() {
        return "/biz/call/getGroupNetCallInfo";
    }

    public GroupGetChatBizCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Defines no toString, unlike several other responses, so logging it prints only the default
     * object identity.
     */
    public static class Response {

        private String callId;
        /**
         * callType is a raw int with no constants defined here; it reads 0 when the reply lacks
         * it.
         */
        private int callType;
        /**
         * Stays null when the reply has no list, so callers need a null check before looping.
         */
        private List<ReceiveUserDTO> receiveUserInfo;

        public void setReceiveUserInfo(List<ReceiveUserDTO> receiveUserInfo) {
            this.receiveUserInfo = receiveUserInfo;
        }

        public String getCallId() {
            return callId;
        }

        public int getCallType() {
            return callType;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public void setCallType(int callType) {
            this.callType = callType;
        }

        public List<ReceiveUserDTO> getReceiveUserInfo() {
            return receiveUserInfo;
        }

        /**
         * Holder for one listed user with getters and setters only; each field stays null until
         * filled.
         */
        public static class ReceiveUserDTO {

            private String userUid;
            private String avatar;
            private String nickname;

            public String getUserUid() {
                return userUid;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }
        }
    }
}
