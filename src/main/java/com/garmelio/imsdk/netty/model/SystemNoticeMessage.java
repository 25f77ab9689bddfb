/*
 * Plain holder of a system notice's title, notice text and images string, filled by hand through
 * the constructors and setters or copied from a NoticeMessage protobuf by from.
 */
package com.garmelio.imsdk.netty.model;

import com.garmelio.imsdk.proto.message.NoticeMessage;

public class SystemNoticeMessage {
    private String title;
    private String notice;
    private String images;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public SystemNoticeMessage(String title, String notice, String images) {
        this.notice = notice;
        this.title = title;
        this.images = images;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public String toString() {
        return "SystemNoticeMessage{" +
                "notice='" + notice + '\'' +
                ", title='" + title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }

    public SystemNoticeMessage() {
    }

    /**
     * Copies the three protobuf values into the constructor in its title, notice, images order;
     * the result keeps no reference to the protobuf, so later setters change only this object.
     */
    public static SystemNoticeMessage from(NoticeMessage noticeMessage) {
        SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage(noticeMessage.getTitle(), noticeMessage.getNotice(), noticeMessage.getImages());
        return systemNoticeMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
