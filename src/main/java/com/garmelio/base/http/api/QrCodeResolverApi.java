/*
 * Builds the request that sends scanned QR text and the current user to a literal scan path, and
 * defines the types its answers are read into. The request carries only content and userUid as
 * JSON. Result holds an int code and a String data. GroupData, PcLoginData and FriendData describe
 * three kinds of scanned target: a group with its members, a pending login with a device id, and a
 * user with a friend flag. The types hold data only, and the shown code does not map a code to a
 * type.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

/**
 * 描述：解析扫码结果
 */
public class QrCodeResolverApi implements IRequestApi, IRequestType {

    /**
     * The scanned text, passed through unchanged. Nothing here trims or validates it.
     */
    private String content;
    private String userUid;

    /**
     * An empty constructor. All fields stay null until the chained setters fill them in.
     */
    public QrCodeResolverApi() {
    }


    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;
    }

    public QrCodeResolverApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/readScanContent";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * A flat pair. code is an int that defaults to 0, and data is a plain String, so any
     * structured payload inside it must be parsed by the caller.
     */
    public static class Result implements Serializable {

        private int code;
        private String data;

        public void setCode(int code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public int getCode() {
            return code;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
    /**
     * GroupData and every type nested in it implement Serializable. A non-serializable nested type
     * would make Java serialization of GroupData throw NotSerializableException.
     */
    public static class GroupData implements Serializable{

        private GroupInfoBean groupInfo;
        /**
         * The field is named isOnGroup, but its accessors are setOnGroup and isOnGroup. Code that
         * matches properties by accessor name sees onGroup.
         */
        private boolean isOnGroup;
        /**
         * A String, not a number, so callers compare or display it as text.
         */
        private String showGroupCountOfAdm;
        /**
         * Null when never set, and an empty list is kept as it is. Callers must handle both cases
         * before looping.
         */
        private List<GroupMemberListBean> groupMemberList;
        private String shareUserUid;

        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        public boolean isOnGroup() {
            return isOnGroup;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        /**
         * Every status and flag here is an int rather than a boolean. isNeedVerify, gStatus,
         * groupStatus and estoppelStatus are only stored and returned.
         */
        public static class GroupInfoBean  implements Serializable{

            private String avatar;
            /**
             * The accessors for gName are getgName and setgName, with a lowercase g after get and
             * set. They must keep those exact names to match existing callers.
             */
            private String gName;
            private int gStatus;
            private String gid;
            /**
             * groupMemberCount and maxMemberCount are stored separately. Nothing here compares
             * them or enforces the limit.
             */
            private int groupMemberCount;
            private int groupStatus;
            private int isNeedVerify;
            private int maxMemberCount;
            private int estoppelStatus;


            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public String getGid() {
                return gid;
            }

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public String getgName() {
                return gName;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            public int getgStatus() {
                return gStatus;
            }

            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

            public int getGroupStatus() {
                return groupStatus;
            }
        }

        /**
         * One member entry. Apart from serialNumber, every field is a String, including
         * msgNoPromt, msgTimeStart and msgTop.
         */
        public static class GroupMemberListBean implements Serializable{

            private String msgNoPromt;
            private String msgTimeStart;
            private String msgTop;
            private String nickName;
            private String role;
            private String userAvatarFileName;
            private String userUid;
            /**
             * The only numeric member field. It defaults to 0 when it is never set.
             */
            private int serialNumber;

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getNickName() {
                return nickName;
            }

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public String getMsgTop() {
                return msgTop;
            }

            public String getRole() {
                return role;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }
        }
    }
    /**
     * Unlike the other holders in this file, PcLoginData does not implement Serializable. Writing
     * it with Java serialization throws NotSerializableException.
     */
    public static class PcLoginData {

        private String deviceUuid;
        /**
         * Both fields are strings and have no checks. They stay null until their setters run.
         */
        private String ewmKey;

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }

        public void setEwmKey(String ewmKey) {
            this.ewmKey = ewmKey;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getEwmKey() {
            return ewmKey;
        }
    }

    /**
     * Pairs a UserInfoBean with one boolean. The field is named isFriend, and its accessors are
     * setFriend and isFriend.
     */
    public static class FriendData implements Serializable{

        private UserInfoBean userInfo;
        private boolean isFriend;

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public boolean isFriend() {
            return isFriend;
        }

        /**
         * Holds four strings. uid and userName are kept as separate values, so callers pick
         * whichever one they need.
         */
        public static class UserInfoBean implements Serializable{

            private String avatar;
            private String nickName;
            private String uid;
            private String userName;

            public String getAvatar() {
                return avatar;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUserName() {
                return userName;
            }

            public String getUid() {
                return uid;
            }

            public String getNickName() {
                return nickName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
