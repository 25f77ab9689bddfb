/*
 * Carries a user's default translation settings as pairs of code and display name: a channel and a
 * target language for received messages, another channel and language for sent messages, and the
 * owning userUid. Every field is a String with a plain getter and setter, and stays null until it
 * is set or filled from data.
 */
package com.garmelio.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {
    /**
     * Receive-side settings: the channel code, its display name, the target language code and its
     * display name. Each name is stored separately and is not derived from its code.
     */
    private String receiveChannel;
    private String receiveChannelName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    /**
     * Send-side settings, with the same four-part layout as the receive side.
     */
    private String sendChannel;
    private String sendChannelName;
    private String sendTargetLang;
    private String sendTargetLangName;
    /**
     * Identifies the user these settings belong to.
     */
    private String userUid;

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }
}
