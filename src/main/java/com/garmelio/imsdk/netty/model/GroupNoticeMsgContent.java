/*
 * Decodes a group notice payload into its id and text, keeping the parsed GroupNotice proto; a
 * no-arg constructor and setters allow filling it by hand instead.
 */
package com.garmelio.imsdk.netty.model;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garmelio.imsdk.proto.message.GroupNotice;

@Keep
public class GroupNoticeMsgContent {
    private String noticeId;
    private String noticeContent;

    private GroupNotice mGroupNoticeMessage;

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public static GroupNoticeMsgContent from(byte[] bytes){
        return new GroupNoticeMsgContent(bytes);
    }

    /**
     * On an invalid payload the exception is only printed, leaving the proto, id and content null.
     */
    public GroupNoticeMsgContent(byte[] bytes){
        try {
            mGroupNoticeMessage = GroupNotice.parseFrom(bytes);
            noticeId = mGroupNoticeMessage.getNoticeId();
            noticeContent = mGroupNoticeMessage.getContent();
        }  catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Setters change only their own field; the proto is not updated, so getmGroupNoticeMessage can
     * disagree with getNoticeId or getNoticeContent after a set.
     */
    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public GroupNotice getmGroupNoticeMessage() {
        return mGroupNoticeMessage;
    }

    public void setmGroupNoticeMessage(GroupNotice mGroupNoticeMessage) {
        this.mGroupNoticeMessage = mGroupNoticeMessage;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public String toString() {
        return "GroupNoticeMsgContent{" +
                "noticeId='" + noticeId + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", mGroupNoticeMessage=" + mGroupNoticeMessage +
                '}';
    }

    /**
     * Leaves every field null, including the proto, until the setters fill them.
     */
    public GroupNoticeMsgContent(){

    }
}
