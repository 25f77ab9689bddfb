/*
 * Holds a system message's affected users and a free extra string, stored as JSON with Gson. The
 * call events and group notice are transient, so Gson neither writes nor reads them; callers set
 * them through their setters after fromJson, and they do not survive a toJson and fromJson round
 * trip. @Keep marks the class for keeping under code shrinking, since Gson matches JSON keys to
 * field names by reflection.
 */
package com.garmelio.imsdk.netty.model;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.garmelio.imsdk.db.greendao.GroupEntity;
import com.garmelio.imsdk.netty.model.call.GroupCallNotifyEvent;
import com.garmelio.imsdk.netty.model.call.SingleCallEvent;

import io.netty.util.internal.StringUtil;

import java.util.List;

@Keep
public class SystemMsgContent {
    private List<UserInfo> operatedUsers;
    private String extra;
    private transient SingleCallEvent extraSingleCall;
    private transient GroupCallNotifyEvent extraGroupCall;
    private transient GroupEntity.GroupNoticeDTO extraGroupNotice;
    /**
     * Gson skips transient fields and builds the object through the implicit no-argument
     * constructor, so this initializer runs and a parsed message still starts with needDisplay
     * true.
     */
    private transient boolean needDisplay = true; // 默认为true

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public GroupCallNotifyEvent getExtraGroupCall() {
        return extraGroupCall;
    }

    public GroupEntity.GroupNoticeDTO getExtraGroupNotice() {
        return extraGroupNotice;
    }

    public void setExtraGroupNotice(GroupEntity.GroupNoticeDTO extraGroupNotice) {
        this.extraGroupNotice = extraGroupNotice;
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public void setExtraSingleCall(SingleCallEvent extraSingleCall) {
        this.extraSingleCall = extraSingleCall;
    }

    public String getExtra() {
        return extra;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    @Override
    public String toString() {
        return "SystemMsgContent{" +
                "operatedUsers=" + operatedUsers +
                ", extra='" + extra + '\'' +
                ", extraSingleCall=" + extraSingleCall +
                ", extraGroupCall=" + extraGroupCall +
                ", extraGroupNotice=" + extraGroupNotice +
                ", needDisplay=" + needDisplay +
                '}';
    }

    /**
     * Null or empty input gives null rather than an empty object; toJson in turn gives an empty
     * string for null.
     */
    public static SystemMsgContent fromJson(String j) {
        if (StringUtil.isNullOrEmpty(j)) {
            return null;
        }
        return new Gson().fromJson(j, SystemMsgContent.class);
    }

    public List<UserInfo> getOperatedUsers() {
        return operatedUsers;
    }

    public void setOperatedUsers(List<UserInfo> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public void setExtraGroupCall(GroupCallNotifyEvent extraGroupCall) {
        this.extraGroupCall = extraGroupCall;
    }

    public SingleCallEvent getExtraSingleCall() {
        return extraSingleCall;
    }

    public static String toJson(SystemMsgContent systemMsgContent) {
        if (systemMsgContent == null) {
            return "";
        }
        return new Gson().toJson(systemMsgContent);
    }

    /**
     * One user affected by the system message, serialized inside operatedUsers with uid, name and
     * isInquire as keys. isInquire is left out of toString.
     */
    public static class UserInfo {
        private String uid;
        private String name;
        private boolean isInquire;

        public void setInquire(boolean inquire) {
            isInquire = inquire;
        }

        public boolean isInquire() {
            return isInquire;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid='" + uid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        public String getUid() {
            return uid;
        }

        /**
         * Gson uses this no-argument constructor when parsing operatedUsers entries.
         */
        public UserInfo() {
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        /**
         * For callers building a user directly; isInquire stays false.
         */
        public UserInfo(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }
    }
}
