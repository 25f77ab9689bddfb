/*
 * Builds a JSON request to "/biz/friend/recommentFriend" that recommends one user, friendUserId,
 * to a list of recipients, plus the caller's uid. Each recipient is a Request naming a friend or
 * group together with its chat type, and the setters chain by returning this instance. Response
 * holds the sender's info, a user card, and one ReceiveUserMsgInfosDTO per recipient with that
 * recipient's message ids and a status flag. Request converts between a Boolean group flag and the
 * "GROUP_CHAT" or "SINGLE_CHAT" string in both directions, through its second constructor and
 * isGroup.
 */
package com.garmelio.imsdk.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class RecommendFriendApi implements IRequestApi, IRequestType {

    /**
     * 被推荐好友id
     */
    private String friendUserId;
    /**
     * 接收推荐人信息
     */
    private List<Request> receiveUsers;
    /**
     * Stays null if setUserUid is not called.
     */
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/recommentFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public RecommendFriendApi setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so the request and the caller share one list.
     */
    public RecommendFriendApi setReceiveUsers(List<Request> receiveUsers) {
        this.receiveUsers = receiveUsers;
        return this;
    }

    public RecommendFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * One recipient; chatType holds one of the two strings in the field comment, and
     * friendIdOrGroupId is read as a user id or a group id according to it.
     */
    public static final class Request {


        /**
         * SINGLE_CHAT-单聊；GROUP_CHAT-群聊
         */
        private String chatType;

        /**
         * 接收推荐人好友id/群id
         */
        private String friendIdOrGroupId;

        /**
         * Leaves both fields null; with chatType null, isGroup returns false.
         */
        public Request() {
        }

        /**
         * Maps the flag to the chat type string: new Request("g1", true) gives chatType
         * "GROUP_CHAT", and new Request("u1", false) gives "SINGLE_CHAT". A null isGroup throws
         * NullPointerException when booleanValue is called.
         */
        public Request(String friendIdOrGroupId, Boolean isGroup) {
            this.friendIdOrGroupId = friendIdOrGroupId;
            this.chatType = isGroup.booleanValue() ? "GROUP_CHAT" : "SINGLE_CHAT";
        }

        public String getFriendIdOrGroupId() {
            return friendIdOrGroupId;
        }

        @Override
        public String toString() {
            return "Request{" +
                    "chatType='" + chatType + '\'' +
                    ", friendIdOrGroupId='" + friendIdOrGroupId + '\'' +
                    '}';
        }

        public void setFriendIdOrGroupId(String friendIdOrGroupId) {
            this.friendIdOrGroupId = friendIdOrGroupId;
        }

        public String getChatType() {
            return chatType;
        }

        /**
         * Takes any string without checking it, so a value other than the two names makes isGroup
         * return false.
         */
        public void setChatType(String chatType) {
            this.chatType = chatType;
        }

        /**
         * Compares against the literal first, so a null chatType gives false instead of throwing;
         * only the exact "GROUP_CHAT" counts, and "group_chat" gives false.
         */
        public boolean isGroup() {
            return "GROUP_CHAT".equals(chatType);
        }
    }

    /**
     * Three independent parts; any of them stays null when the reply leaves it out, and toString
     * prints all three through their own toString methods.
     */
    public static final class Response {

        private SendUserInfoDTO sendUserInfo;
        private UserCardInfoDTO userCardInfo;
        /**
         * One entry per recipient; the list is null, not empty, when the reply has no such field.
         */
        private List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos;


        public void setSendUserInfo(SendUserInfoDTO sendUserInfo) {
            this.sendUserInfo = sendUserInfo;
        }

        public void setUserCardInfo(UserCardInfoDTO userCardInfo) {
            this.userCardInfo = userCardInfo;
        }

        public List<ReceiveUserMsgInfosDTO> getReceiveUserMsgInfos() {
            return receiveUserMsgInfos;
        }

        public UserCardInfoDTO getUserCardInfo() {
            return userCardInfo;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "sendUserInfo=" + sendUserInfo +
                    ", userCardInfo=" + userCardInfo +
                    ", receiveUserMsgInfos=" + receiveUserMsgInfos +
                    '}';
        }

        public void setReceiveUserMsgInfos(List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos) {
            this.receiveUserMsgInfos = receiveUserMsgInfos;
        }

        public SendUserInfoDTO getSendUserInfo() {
            return sendUserInfo;
        }


        /**
         * The card part: a user id, nickname, user name and head picture URL, all strings that
         * stay null when absent.
         */
        public static class UserCardInfoDTO {

            private String userId;
            private String nickName;
            private String userName;
            private String headPicUrl;


            public String getNickName() {
                return nickName;
            }

            public void setHeadPicUrl(String headPicUrl) {
                this.headPicUrl = headPicUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            @Override
            public String toString() {
                return "UserCardInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        '}';
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Has the same id and name fields as the card but no picture URL; all three stay null when
         * absent.
         */
        public static class SendUserInfoDTO {

            private String userId;
            private String nickName;
            private String userName;

            @Override
            public String toString() {
                return "SendUserInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }


        }

        /**
         * The outcome for one recipient: its chat type, id, display name and picture, the two
         * message ids, and a primitive status flag that reads false when the reply omits it.
         */
        public static class ReceiveUserMsgInfosDTO {

            private String chatType;
            private String userIdOrGroupId;
            private String name;
            private String headPicUrl;
            private String smsgId;
            private String msgId;
            private boolean status;

            @Override
            public String toString() {
                return "ReceiveUserMsgInfosDTO{" +
                        "chatType='" + chatType + '\'' +
                        ", userIdOrGroupId='" + userIdOrGroupId + '\'' +
                        ", name='" + name + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        ", smsgId='" + smsgId + '\'' +
                        ", msgId='" + msgId + '\'' +
                        ", status=" + status +
                        '}';
            }

            public String getName() {
                return name;
            }

            /**
             * The getter follows the boolean naming rule for the field status, so it is isStatus,
             * not getStatus.
             */
            public boolean isStatus() {
                return status;
            }

            public String getChatType() {
                return chatType;
            }

            public String getSmsgId() {
                return smsgId;
            }

            public void setHeadPicUrl(String headPicUrl) {
                this.headPicUrl = headPicUrl;
            }

            public void setChatType(String chatType) {
                this.chatType = chatType;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public String getUserIdOrGroupId() {
                return userIdOrGroupId;
            }

            public String getMsgId() {
                return msgId;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            public void setUserIdOrGroupId(String userIdOrGroupId) {
                this.userIdOrGroupId = userIdOrGroupId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
