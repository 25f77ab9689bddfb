/*
 * Builds the request that fetches a user's translation settings, and defines Bean, a holder for
 * one settings record. Callers chain setUserUid and setLastSyncTime, each of which returns this,
 * and then hand the object to the http library. The library reads getApi for the path and
 * getBodyType for the encoding, and sends the two fields as a JSON body. Bean has no logic beyond
 * its accessors. It keeps two parallel groups of values: switch, language and channel, plus a
 * receive-prefixed copy of each.
 */
package com.garmelio.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import com.hjq.http.config.IRequestType;
import com.hjq.http.config.IRequestApi;

public class GetTranslateConfigApi implements IRequestApi, IRequestType {

    /**
     * There is no getter for this field. It reaches the server only as one of the request's
     * fields.
     */
    private String userUid;
    /**
     * Kept as a plain String with no check or formatting here, so callers must pass it in the form
     * the server expects.
     */
    private String lastSyncTime;

    /**
     * Returns this so the setters can be chained in any order. If a setter is called twice, only
     * the last value is kept.
     */
    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The route is a string literal here rather than an Api constant, so moving the server route
     * means editing this line.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/all";
    }

    /**
     * Bean is final and holds only fields with getters and setters. id is a long, level and the
     * two switch values are ints, and everything else is a String.
     */
    public static final class Bean {

        private long id;
        private String userUid;
        private String channel;
        private int level;
        private String targetLang;
        private String dialogId;
        /**
         * This is an int, not a boolean, and no values are given a meaning here. Callers therefore
         * compare it against whatever the server sends.
         */
        private int translateSwitch;
        private String targetLangName;
        private String channelName;
        /**
         * Starts the receive group, which mirrors translateSwitch, targetLang, targetLangName,
         * channel and channelName under receive-prefixed names. Each field is set and read on its
         * own, so changing one group never touches the other.
         */
        private int receiveTranslateSwitch;
        private String receiveTargetLang;
        private String receiveTargetLangName;
        private String receiveChannel;
        private String receiveChannelName;

        public void setReceiveChannel(String receiveChannel) {
            this.receiveChannel = receiveChannel;
        }

        public String getTargetLang() {
            return targetLang;
        }

        public String getTargetLangName() {
            return targetLangName;
        }
        public long getId() {
            return id;
        }
        public void setTargetLangName(String targetLangName) {
            this.targetLangName = targetLangName;
        }

        public int getLevel() {
            return level;
        }
        public void setDialogId(String dialogId) {
            this.dialogId = dialogId;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }
        public String getChannel() {
            return channel;
        }
        public String getChannelName() {
            return channelName;
        }
        public void setChannel(String channel) {
            this.channel = channel;
        }
        public void setReceiveTranslateSwitch(int receiveTranslateSwitch) {
            this.receiveTranslateSwitch = receiveTranslateSwitch;
        }
        public void setTargetLang(String targetLang) {
            this.targetLang = targetLang;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public String getDialogId() {
            return dialogId;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public void setReceiveChannelName(String receiveChannelName) {
            this.receiveChannelName = receiveChannelName;
        }
        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }
        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
        public void setId(long id) {
            this.id = id;
        }
        public String getReceiveChannelName() {
            return receiveChannelName;
        }
        public String getReceiveChannel() {
            return receiveChannel;
        }
        public String getUserUid() {
            return userUid;
        }
        public void setTranslateSwitch(int translateSwitch) {
            this.translateSwitch = translateSwitch;
        }
        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }
        public void setReceiveTargetLangName(String receiveTargetLangName) {
            this.receiveTargetLangName = receiveTargetLangName;
        }
        public void setLevel(int level) {
            this.level = level;
        }
        public void setReceiveTargetLang(String receiveTargetLang) {
            this.receiveTargetLang = receiveTargetLang;
        }
    }

}
