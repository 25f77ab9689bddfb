/*
 * Local model of a business-card message: the shared user's id, names and avatar URL. @Keep stops
 * shrinking from removing or renaming it.
 */
package com.garmelio.imsdk.netty.model;

import androidx.annotation.Keep;

/**
 * 名片消息内容（CardMessage 的本地结构）
 */
@Keep
public class CardMsgContent extends MsgContent {
    private String userId;
    private String userName;
    private String nickName;
    private String headPicUrl;

    @Override
    public String toString() {
        return "CardMsgContent{userId='" + userId + "', userName='" + userName + "', nickName='" + nickName + "', headPicUrl='" + headPicUrl + "'}";
    }
}
