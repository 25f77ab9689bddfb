/*
 * Holds one friend request record: its key, status, last update time and read flag. The Integer
 * fields stay null when a value is absent, so callers must check them before unboxing; @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package com.garmelio.imsdk.contact.model;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {

    private final static String TAG = "FriendApplyEntity";

    private String hashKey;

    private Integer beStatus;

    private String latestUpdateTime;

    private Integer isRead;

    /**
     * The no-argument constructor leaves every field null.
     */
    public FriendApplyEntity(){}

    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime, Integer isRead ) {
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }

    public String getHashKey() {
        return hashKey;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public Integer getBeStatus() {
        return beStatus;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

}
